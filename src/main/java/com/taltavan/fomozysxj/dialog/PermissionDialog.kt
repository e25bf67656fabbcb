/*
 * Builds a vertical box of icon, title and message in code and shows it at once in a plain Dialog
 * whose window sits at the top of the screen.
 */
package com.taltavan.fomozysxj.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Tells why a permission is asked while the system's request is up (shown at the top). */
class PermissionDialog(private val activity: Activity) {
    var dialog: Dialog? = null

    fun show(iconRes: Int, title: String, message: String) {
        val box = LinearLayout(activity)
        box.orientation = LinearLayout.VERTICAL
        box.setPadding(40, 40, 40, 40)
        box.addView(ImageView(activity).apply { setImageResource(iconRes) })
        box.addView(TextView(activity).apply { text = title })
        box.addView(TextView(activity).apply { text = message })
        // Each call makes a new Dialog and replaces the dialog field; an earlier dialog is not
        // dismissed here.
        dialog = Dialog(activity).apply {
            setContentView(box)
            window?.setGravity(Gravity.TOP)
            show()
        }
    }
}
