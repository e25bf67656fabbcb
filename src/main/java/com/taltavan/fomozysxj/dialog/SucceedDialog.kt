/*
 * A DialogFragment set up through chained setters that each return the same instance, so the calls
 * can be strung together before it is shown.
 */
package com.taltavan.fomozysxj.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Tells the user a save worked; its button runs the agree callback, closing it runs the close callback. */
class SucceedDialog : DialogFragment() {
    private var title = ""
    private var agreeText = ""
    private var agree: (() -> Unit)? = null
    private var close: (() -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }
    fun setAgreeCallback(text: String, callback: () -> Unit) = apply { agreeText = text; agree = callback }
    fun setCloseCallback(callback: () -> Unit) = apply { close = callback }

    /**
     * title and agreeText are read only when the dialog is built; if they were never set, both are
     * empty.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(title).setPositiveButton(agreeText) { _, _ -> agree?.invoke() }.create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // AlertDialog buttons dismiss the dialog, so after a tap on the button agree runs first
        // and close runs after it.
        close?.invoke()
    }
}
