/*
 * A view model holding no state beyond BaseViewModel, built from the Application.
 */
package com.taltavan.fomozysxj.viewmodel

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class TemplateEditViewModel(application: Application) : BaseViewModel(application)
