package com.taltavan.fomozysxj.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

/**
 * The app's ad slots. Ads come from the ad SDK (a stand-in here that serves none): with ads off a
 * feed slot stays empty and an interstitial reports at once that none was shown, so the caller's
 * own path goes on.
 */
class ADPlayerInstance private constructor() {

    fun showFeed(context: Context, container: ViewGroup, count: Int, position: String, listener: ADSDKListener?) {
        // With ads off the container is emptied and the listener gets error -1, so the caller goes
        // on at once.
        if (!HHADSDK.getAllSwitch(context)) {
            container.removeAllViews()
            listener?.error(-1, "ads are off")
        }
    }

    /**
     * Ads off: the listener hears error -1 right away, so the caller's own path continues.
     */
    fun showInner(activity: Activity, type: Int, position: String, listener: ADSDKListener?) {
        if (!HHADSDK.getAllSwitch(activity)) {
            listener?.error(-1, "ads are off")
        }
    }

    companion object {
        /**
         * One instance, made eagerly and shared by all callers.
         */
        private val instance = ADPlayerInstance()

        @JvmStatic
        fun getInstance(): ADPlayerInstance = instance
    }
}
