package com.taltavan.fomozysxj.interceptors

/** The user's answer to the privacy agreement. */
interface AgreeListener {
    /**
     * Called when the user accepts; disAgree when the user declines.
     */
    fun agree()
    fun disAgree()
}
