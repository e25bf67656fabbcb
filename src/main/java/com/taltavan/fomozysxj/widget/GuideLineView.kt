/*
 * Draws two vertical and two horizontal translucent white lines at thirds of its size.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Reference lines over the preview: a 3 x 3 grid. */
class GuideLineView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.argb(150, 255, 255, 255); strokeWidth = 2f }

    fun updateLineView() {
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // i = 1 and 2 give lines at 1/3 and 2/3; for example, width 300 puts the vertical ones at
        // x 100 and 200.
        for (i in 1..2) {
            canvas.drawLine(width * i / 3f, 0f, width * i / 3f, height.toFloat(), paint)
            canvas.drawLine(0f, height * i / 3f, width.toFloat(), height * i / 3f, paint)
        }
    }
}
