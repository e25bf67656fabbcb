/*
 * Formats the time from activity.startRecordTime to now and posts it to tvTime, so the text is set
 * on the view's UI thread rather than the timer thread.
 */
package com.taltavan.fomozysxj.activity

import java.util.TimerTask

class VideoRecordingStartTimerTask(private val activity: NewCameraActivity) : TimerTask() {
    override fun run() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedText = activity.getTimeDiffFormatted(activity.startRecordTime,currentTimeMillis)
        activity.mViewDataBinding.tvTime.post {
            activity.mViewDataBinding.tvTime.text = elapsedText
        }

    }
}
