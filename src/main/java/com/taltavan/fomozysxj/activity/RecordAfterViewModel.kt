/*
 * An empty view model; it adds nothing to BaseViewModel.
 */
package com.taltavan.fomozysxj.activity

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class RecordAfterViewModel  constructor(application: Application) : BaseViewModel(application)
{

}
