/*
 * Maps a popup item position to a camera white-balance mode and shows a matching label in
 * tvWhiteBalance.
 */
package com.taltavan.fomozysxj.activity

import com.taltavan.fomozysxj.dialog.CustomAttachPopup

import com.otaliastudios.cameraview.controls.WhiteBalance

class WhiteBalanceCallBack(val activity: NewCameraActivity) : CustomAttachPopup.ClickCallBack {
    override fun onClickCallBack(position: Int) {

        // Only positions 1 to 6 are handled, and any other value changes nothing; the label is
        // display text only, e.g. position 2 sets DAYLIGHT and shows 5200K.
        when (position) {
            1 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.AUTO)
                activity.mViewDataBinding.tvWhiteBalance.text = "AUTO"
            }
            2 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.DAYLIGHT)
                activity.mViewDataBinding.tvWhiteBalance.text = "5200K"
            }
            3 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.CLOUDY)
                activity.mViewDataBinding.tvWhiteBalance.text = "6000K"

            }
            4 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.INCANDESCENT)
                activity.mViewDataBinding.tvWhiteBalance.text = "3000K"
            }
            5 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.FLUORESCENT)
                activity.mViewDataBinding.tvWhiteBalance.text =
                    "4000K"
            }
            // Position 6 sets the same CLOUDY mode as position 3 and differs only in its 7500K
            // label.
            6 -> {
                activity.mViewDataBinding.cameraView.setWhiteBalance(WhiteBalance.CLOUDY)
                activity.mViewDataBinding.tvWhiteBalance.text = "7500K"
            }
        }
    }
}
