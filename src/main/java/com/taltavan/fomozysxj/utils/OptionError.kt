/*
 * Failure outcome of OptionResult, carrying an optional code and message.
 */
package com.taltavan.fomozysxj.utils

class OptionError(val code: Int? = null, val message: String? = null) : OptionResult<Any?>()
