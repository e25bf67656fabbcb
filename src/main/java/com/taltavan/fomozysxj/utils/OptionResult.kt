/*
 * Sealed result type, extended here by OptionSuccess and OptionError.
 */
package com.taltavan.fomozysxj.utils

sealed class OptionResult<out T>
