/*
 * On confirm, it asks for storage permission when that is not granted on Android 11 (API 30) or
 * later. Otherwise it opens the app settings screen with the activity's camera-permission request
 * code.
 */
package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.dialog.TipDialog2

class RecordedConfirmListener(
    private val grantStorage: Boolean,
    private val activity: RecordedActivity
) : TipDialog2.OnEventListener {
    override fun onConfirm() {
        if (!grantStorage && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity.requestStoragePermission()
            return
        } else activity.goApplicationSetting(activity.tipCameraPerSettingRequestCode)
    }
}
