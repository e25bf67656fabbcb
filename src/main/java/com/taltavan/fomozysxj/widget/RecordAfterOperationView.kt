/*
 * Builds three equal-width text buttons in a fixed order: save, share, retake. Each one calls the
 * matching method on the listener given to setOnOperationChooseListener.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** The after-capture buttons: save, share, retake. */
class RecordAfterOperationView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: OnOperationChooseListener? = null

    init {
        listOf<Pair<String, OnOperationChooseListener.() -> Unit>>("保存" to { save() }, "分享" to { share() }, "重拍" to { repeat() })
            .forEach { (label, op) ->
                addView(TextView(context).apply {
                    text = label
                    gravity = Gravity.CENTER
                    setPadding(0, 24, 0, 24)
                    // The listener is read at click time, so one set after construction takes
                    // effect; with none, a click does nothing.
                    setOnClickListener { listener?.op() }
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
    }

    fun setOnOperationChooseListener(l: OnOperationChooseListener) { listener = l }

    interface OnOperationChooseListener {
        fun save()
        fun share()
        fun repeat()
    }
}
