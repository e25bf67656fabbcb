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
    fun setProcess(p: Int) {
        process = p
        postInvalidate()
    }

    fun setTotal(t: Int) { total = t }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - 4f
        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        paint.color = Color.RED
        canvas.drawArc(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, -90f, 360f * process / total, false, paint)
    }
}
