/*
 * Lays out one equal-width, centred text tab per label. A tap or selectIndex colours the chosen
 * tab yellow and the rest white, then tells the listener.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A row of mode tabs; the selected one is highlighted. */
class MyWheelView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: OnWheelItemSelectedListener? = null
    /**
     * Stays -1 until the first selection, and setItems does not reset it.
     */
    var selectedIndex = -1
        private set

    /**
     * Replaces all tabs, and each tap passes that label's index in this list.
     */
    fun setItems(items: List<String>) {
        removeAllViews()
        items.forEachIndexed { i, label ->
            addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                setOnClickListener { selectIndex(i) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun selectIndex(index: Int) {
        val changed = index != selectedIndex
        selectedIndex = index
        // Every child is cast to TextView, so only tabs made by setItems may be children; an
        // out-of-range index leaves all tabs white.
        for (i in 0 until childCount) (getChildAt(i) as TextView).setTextColor(if (i == index) Color.YELLOW else Color.WHITE)
        // The changed callback fires only for a new index, while the selected callback fires on
        // every call, re-selections included.
        if (changed) listener?.onWheelItemChanged(this, index)
        listener?.onWheelItemSelected(this, index)
    }

    fun setOnWheelItemSelectedListener(l: OnWheelItemSelectedListener) { listener = l }

    interface OnWheelItemSelectedListener {
        fun onWheelItemSelected(wheelView: MyWheelView, position: Int)
        fun onWheelItemChanged(wheelView: MyWheelView, position: Int)
    }
}
