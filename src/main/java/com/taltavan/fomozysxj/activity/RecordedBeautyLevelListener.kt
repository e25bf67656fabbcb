/*
 * A function object that passes a chosen beauty level to the activity's camera view.
 */
package com.taltavan.fomozysxj.activity

class RecordedBeautyLevelListener(private val activity: RecordedActivity):(Int) -> Unit {
    override fun invoke(level: Int) {
        activity.binding.cameraView.changeBeautyLevel(level)
    }
}
