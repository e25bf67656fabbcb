package com.taltavan.fomozysxj.analytics

import android.util.Log

/** Counts the user's actions by event name (kept on this device). */
class AnalyticsManager private constructor() {
    val counts = HashMap<String, Int>()

    @Synchronized
    fun trackEvent(event: String) {
        counts[event] = (counts[event] ?: 0) + 1
        Log.d("Analytics", event)
    }

    companion object {
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
