package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.databinding.ActivityNewCameraBinding

import com.otaliastudios.cameraview.controls.Audio

/**
 * Opens the camera with audio disabled, leaving it untouched if already open.
 */
class CameraOpenAction(private val activity: NewCameraActivity) : () -> Unit {
    override fun invoke() {
        // open the camera without audio if it is not open yet
        if (!(activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.isOpened) {
            (activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.setAudio(
                Audio.OFF)

            (activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.open()
        }
    }
}
