package com.taltavan.fomozysxj.dialog

import android.app.AlertDialog
import android.content.Context

/** A tip with a cancel button and a confirm button that runs the listener. */
class TipDialog2(private val context: Context) {
    interface OnEventListener {
        fun onConfirm()
    }

    fun show(message: String, confirmText: String, listener: OnEventListener) {
        // Cancel has a null listener and only closes; onConfirm runs for the confirm button alone.
        AlertDialog.Builder(context).setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(confirmText) { _, _ -> listener.onConfirm() }
            .show()
    }
}
