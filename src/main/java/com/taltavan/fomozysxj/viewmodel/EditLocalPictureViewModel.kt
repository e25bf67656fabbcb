/*
 * A view model that adds nothing to BaseViewModel, built from the Application.
 */
package com.taltavan.fomozysxj.viewmodel

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class EditLocalPictureViewModel(application: Application) : BaseViewModel(application)
