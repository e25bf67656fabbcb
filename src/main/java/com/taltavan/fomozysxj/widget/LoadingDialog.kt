/*
 * Builds its content in code as a centred vertical column. It holds the title if one is given, a
 * spinner, and a tips text that setTips can change later.
 */
package com.taltavan.fomozysxj.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A waiting dialog: an optional title, a spinner and a line of tips. */
class LoadingDialog(context: Context, title: String?, tips: String?) : Dialog(context) {
    /**
     * True whenever a non-null title was passed, even an empty one.
     */
    val isWithTitle = title != null
    private val tvTips = TextView(context).apply { text = tips }

    constructor(context: Context) : this(context, null, null)

    /**
     * Never has a title; cancelable is applied after the primary constructor's init has set the
     * content.
     */
    constructor(context: Context, tips: String?, cancelable: Boolean) : this(context, null, tips) {
        setCancelable(cancelable)
    }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            if (title != null) addView(TextView(context).apply { text = title })
            addView(ProgressBar(context))
            addView(tvTips)
        })
    }

    fun setTips(tips: String?) {
        tvTips.text = tips
    }
}
