/*
 * Converts pixels to dp at the screen density, rounding to the nearest value.
 */
package com.taltavan.fomozysxj.utils

import android.content.Context

object DensityUtils {
    fun px2dp(context: Context, px: Float): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
