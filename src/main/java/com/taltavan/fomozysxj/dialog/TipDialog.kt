package com.taltavan.fomozysxj.dialog

import android.app.AlertDialog
import android.content.Context

/** A confirm dialog that shows itself: title, content, cancel and confirm. */
class TipDialog(context: Context, title: String, content: String, listener: TipListener) {
    init {
        // Shows from the constructor; closing it without a button calls neither listener method.
        AlertDialog.Builder(context).setTitle(title).setMessage(content)
            .setNegativeButton("取消") { _, _ -> listener.clickCancel() }
            .setPositiveButton("确定") { _, _ -> listener.clickSure() }
            .show()
    }

    interface TipListener {
        fun clickCancel()
        fun clickSure()
    }
}
