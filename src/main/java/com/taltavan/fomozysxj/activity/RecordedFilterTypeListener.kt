/*
 * A function object that passes a selected filter type to the activity's camera view.
 */
package com.taltavan.fomozysxj.activity

class RecordedFilterTypeListener(private val activity: RecordedActivity): (Int) -> Unit {
    override fun invoke(filterType: Int) {
        activity.binding.cameraView.setFilterType(filterType)
    }
}
