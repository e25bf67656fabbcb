package com.taltavan.fomozysxj.utils

import android.app.Activity
import android.app.ProgressDialog

object MaskUtil {
    /**
     * Holds only the most recently shown dialog; showing again dismisses the earlier one first.
     */
    var progressDialog: ProgressDialog? = null

    fun showMaskDialog(message: String?, activity: Activity?) {
        // The dialog cannot be dismissed by the user, so dismissMaskDialog must be called.
        dismissMaskDialog()
        val progressDialog = ProgressDialog(activity).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setMessage(message)
        }
        if (!progressDialog.isShowing) progressDialog.show()
        MaskUtil.progressDialog = progressDialog
    }

    fun dismissMaskDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
