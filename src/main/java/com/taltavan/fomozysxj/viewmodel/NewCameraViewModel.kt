package com.taltavan.fomozysxj.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

/**
 * The LiveData starts empty, so observers get nothing until a row is set.
 */
class NewCameraViewModel(application: Application) : BaseViewModel(application) {
    /** The control row whose list the wheel shows: 1 exposure, 3 ISO, 6 zoom. */
    val currentSelected = MutableLiveData<Int>()
}
