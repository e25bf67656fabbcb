package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** The focus ring shown where the preview was tapped: white while focusing, then green or red. */
class FocusImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Centres the ring on the tap. Width and height are zero before first layout, so the ring's
     * corner then sits on the point.
     */
    fun startFocus(point: Point) {
        x = point.x - width / 2f
        y = point.y - height / 2f
        setColorFilter(Color.WHITE)
        visibility = View.VISIBLE
    }

    fun onFocusSuccess() = done(Color.GREEN)
    fun onFocusFailed() = done(Color.RED)

    private fun done(color: Int) {
        setColorFilter(color)
        postDelayed({ visibility = View.GONE }, 800)
    }
}
