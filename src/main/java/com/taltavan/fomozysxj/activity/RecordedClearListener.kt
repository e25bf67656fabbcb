/*
 * A dialog listener: confirm clears the activity's bitmaps list and then calls flushMoreImage;
 * cancel does nothing.
 */
package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.dialog.TipDialog

class RecordedClearListener(private val activity: RecordedActivity): TipDialog.TipListener {

    override fun clickSure() {
        activity.bitmaps.clear()
        activity.flushMoreImage()
    }

    override fun clickCancel() {
    }

}
