/*
 * Adds nothing to BaseViewModel; it only passes the Application on.
 */
package com.taltavan.fomozysxj.viewmodel

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SettingViewModel(application: Application) : BaseViewModel(application)
