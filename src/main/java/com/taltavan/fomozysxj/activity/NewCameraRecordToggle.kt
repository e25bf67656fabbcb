/*
 * Toggles video recording on the activity's camera view: it opens the camera if needed, then
 * either starts a recording into a timestamped temp file and shows the recording icon and timer,
 * or stops the running one.
 */
package com.taltavan.fomozysxj.activity

import android.os.Build
import android.view.View

import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.R

import java.io.File

class NewCameraRecordToggle(private val activity: NewCameraActivity) : () -> Unit {
    override fun invoke() {
        // open the camera first if it is not open yet
        if (!activity.mViewDataBinding.cameraView.isOpened) {
            activity.mViewDataBinding.cameraView.open()
        }
        // not recording yet: start recording into a temp file, otherwise stop
        if (!activity.mViewDataBinding.cameraView.isTakingVideo) {
            // Names the file after the current time in milliseconds, so recordings started in
            // different milliseconds get different paths.
            val vPath = Constants.getTempPath("${System.currentTimeMillis()}.mp4")
            activity.mViewDataBinding.cameraView.takeVideo(File(vPath))
            activity.mViewDataBinding.ivShot.setImageResource(R.mipmap.icon_shoting)
            activity.mViewDataBinding.tvTime.visibility = View.VISIBLE
        } else {
            // Below API 29 the stop is passed as a callback to checkPermissions together with the
            // storage permissions; from API 29 up it stops directly.
            if (Build.VERSION.SDK_INT < 29) {
                activity.checkPermissions("为了保证视频的正常保存，请允许使用存储权限",
                    activity.storagePermissions,
                    {
                        activity.stopRecord()
                    })
            } else {
                activity.stopRecord()
            }
        }
    }
}
