package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.databinding.ActivityNewCameraBinding

import l.t.a.k.a_2

/**
 * Opens the camera with audio disabled, leaving it untouched if already open.
 */
class CameraOpenAction(private val activity: NewCameraActivity) : () -> Unit {
    override fun invoke() {
        // open the camera without audio if it is not open yet
        if (!(activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.d()) {
            (activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.setAudio(
                a_2.OFF)

            (activity.mViewDataBinding as ActivityNewCameraBinding).cameraView.open()
        }
    }
}
