/*
 * Saves the recorded result.file through activity.saveVideo on both success and error, so a failed
 * ad call still keeps the video; show and skip do nothing.
 */
package com.taltavan.fomozysxj.activity

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener

import com.otaliastudios.cameraview.VideoResult

class VideoTakenListener(private val activity: NewCameraActivity,private val result: VideoResult) :
    ADSDKListener {
    override fun show() {

    }

    override fun error(code: Int, message: String?) {
        activity.saveVideo(result.file)
    }

    override fun success() {
        activity.saveVideo(result.file)
    }

    override fun skip() {

    }
}
