/*
 * An ADSDKListener that saves the settings dialog on both success and error, passing the binding,
 * dialog activity and dialog unchanged to activity.saveSetting; show and skip do nothing.
 */
package com.taltavan.fomozysxj.activity

import android.app.Activity
import android.app.Dialog

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.taltavan.fomozysxj.databinding.DialogSettingBinding

class SettingSaveListener(
    private val activity: NewCameraActivity,
    private val binding: DialogSettingBinding,
    private val dialogActivity: Activity,
    private val dialog: Dialog
) : ADSDKListener {
    override fun show() {

    }

    override fun error(code: Int, message: String?) {
        activity.saveSetting(binding, dialogActivity, dialog)
    }

    override fun success() {
        activity.saveSetting(binding, dialogActivity, dialog)
    }

    override fun skip() {

    }
}
