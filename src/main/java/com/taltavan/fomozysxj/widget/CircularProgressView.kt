/*
 * Draws a white ring with a red arc over it, starting at the top and running clockwise. The arc
 * sweeps process/total of a full turn.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The shot button's ring: it fills as the recording runs toward its total. */
class CircularProgressView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var process = 0
        private set
    private var total = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }

    /** May be called off the UI thread. */
    fun setProcess(value: Int) {
        process = value
        postInvalidate()
    }

    /**
     * Only stores the total, with no invalidate; the next redraw uses it.
     */
    fun setTotal(value: Int) { total = value }

    override fun onDraw(canvas: Canvas) {
        // Inset by 4 px, half the 8 px stroke, so the ring stays inside the view.
        val radius = minOf(width, height) / 2f - 4f
        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
        paint.color = Color.RED
        // For example, process 25 of total 100 sweeps 360*25/100 = 90 degrees; a process above
        // total runs past a full circle.
        canvas.drawArc(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius, -90f, 360f * process / total, false, paint)
    }
}
