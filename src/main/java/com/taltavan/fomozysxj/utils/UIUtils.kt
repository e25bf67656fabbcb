/*
 * Converts dp to whole pixels, rounding to nearest, and reads the display height in pixels.
 */
package com.taltavan.fomozysxj.utils

import android.content.Context

object UIUtils {
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
