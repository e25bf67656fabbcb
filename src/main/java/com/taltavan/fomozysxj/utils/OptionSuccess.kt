/*
 * Success outcome of OptionResult, optionally carrying data of type T.
 */
package com.taltavan.fomozysxj.utils

class OptionSuccess<out T : Any?>(val data: T? = null) : OptionResult<T>()
