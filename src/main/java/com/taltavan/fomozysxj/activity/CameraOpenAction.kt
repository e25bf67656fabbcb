package com.taltavan.fomozysxj.activity

import com.otaliastudios.cameraview.controls.Audio

/**
 * Opens the camera with audio disabled, leaving it untouched if already open.
 */
class CameraOpenAction(private val activity: NewCameraActivity) : () -> Unit {
    override fun invoke() {
        // open the camera without audio if it is not open yet
        if (!activity.mViewDataBinding.cameraView.isOpened) {
            activity.mViewDataBinding.cameraView.setAudio(
                Audio.OFF)

            activity.mViewDataBinding.cameraView.open()
        }
    }
}
