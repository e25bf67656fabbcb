package com.taltavan.fomozysxj.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.utils.ADPlayerInstance
import com.taltavan.fomozysxj.utils.ToastUtil

/**
 * Shows at once: [title] is a members' function, open after a watched ad or to a member.
 * [onOption] runs only after an ad was watched through or for a paid member.
 */
class SeeAdOrVipDialog(context: Context, title: String, onOption: () -> Unit) {
    init {
        // Member status "0" counts as not a member: that button then only toasts instead of
        // running onOption.
        AlertDialog.Builder(context).setTitle(title).setMessage("观看广告或开通会员后可用")
            .setPositiveButton("看广告") { _, _ ->
                ADPlayerInstance.getInstance().showInner(context as Activity, 0, "see_ad", object : ADSDKListener {
                    override fun show() {}
                    // With ads off, showInner calls error at once, so this toast is what the user
                    // sees.
                    override fun error(code: Int, message: String) = ToastUtil.showToast(context, "暂无广告，未能解锁")
                    override fun success() = onOption()
                    override fun skip() {}
                })
            }
            .setNegativeButton("开通会员") { _, _ ->
                if ("0" == MyApplication.getUserInfo().getMemberStatus()) ToastUtil.showToast(context, "暂不支持开通会员")
                else onOption()
            }
            .show()
    }
}
