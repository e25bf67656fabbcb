package com.taltavan.fomozysxj.analytics

import android.util.Log

/** Logs the user's actions by event name (kept on this device). */
class AnalyticsManager private constructor() {
    fun trackEvent(event: String) {
        // Only written to logcat under "Analytics"; nothing is sent or stored.
        Log.d("Analytics", event)
    }

    companion object {
        private val instance = AnalyticsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
