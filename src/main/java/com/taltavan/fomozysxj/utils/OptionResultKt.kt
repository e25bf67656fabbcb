/*
 * Shared constants: a success without data, and an error without code or message.
 */
@file:JvmName("OptionResultKt")

package com.taltavan.fomozysxj.utils

val OPTION_SUCCESS = OptionSuccess<Any?>()
val OPTION_ERROR = OptionError(null, null)
