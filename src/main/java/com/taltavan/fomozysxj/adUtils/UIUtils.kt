/*
 * Screen size in pixels, taken from the display metrics of the given context's resources.
 */
package com.taltavan.fomozysxj.adUtils

import android.content.Context

object UIUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
