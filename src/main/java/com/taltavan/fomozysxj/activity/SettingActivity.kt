/*
 * Settings screen that stores three on/off switches through SharePreferenceUtils, opens web pages,
 * and handles account removal and sign-out. Each switch view's selected flag is loaded from
 * preferences in initView and written back on every tap. Account removal and sign-out both lead
 * into login(), which drops the stored token, logs in again, saves the new token and user id, and
 * then refreshes the user info. Every ending of these network chains sets result 201 and finishes,
 * except a successful login whose body is null. onResume shows the two account rows only to users
 * who are not visitors.
 */
package com.taltavan.fomozysxj.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.LoginInfo
import com.taltavan.fomozysxj.bean.UserInfo
import com.taltavan.fomozysxj.databinding.ActivitySettingBinding
import com.taltavan.fomozysxj.net.LoginNet
import com.taltavan.fomozysxj.net.Net
import com.taltavan.fomozysxj.net.ServerApi
import com.taltavan.fomozysxj.net.interceptors.OnResponseListener
import com.taltavan.fomozysxj.utils.JsonParser
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.viewmodel.SettingViewModel

/**
 * 设置界面
 */
class SettingActivity : MvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    /** 请求升级会员的requestCode */
    private val goVipRequestCode = Utils.getRequestCode()
    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return 9
    }

    override fun initData() {
    }

    override fun initView() {
        val binding = mViewDataBinding
        binding.imgKeepOriginSwitch.isSelected = SharePreferenceUtils.getKeepOriginStatus(this)
        binding.imgWatermarkSwitch.isSelected =
            SharePreferenceUtils.getOfficialWatermarkStatus(this)
        binding.imgLineSwitch.isSelected = SharePreferenceUtils.getReferenceLineStatus(this)
        // Each switch works the same way: a tap flips the view's selected flag and saves the new
        // value at once, so the stored preference and the view stay in step.
        binding.imgKeepOriginSwitch.setOnClickListener {
            mViewDataBinding.imgKeepOriginSwitch.isSelected =
                !mViewDataBinding.imgKeepOriginSwitch.isSelected
            SharePreferenceUtils.saveKeepOriginStatus(
                this,
                mViewDataBinding.imgKeepOriginSwitch.isSelected
            )
        }
        binding.imgWatermarkSwitch.setOnClickListener {
            mViewDataBinding.imgWatermarkSwitch.isSelected =
                !mViewDataBinding.imgWatermarkSwitch.isSelected
            SharePreferenceUtils.saveOfficialWatermarkStatus(
                this,
                mViewDataBinding.imgWatermarkSwitch.isSelected
            )
        }
        binding.imgLineSwitch.setOnClickListener {
            mViewDataBinding.imgLineSwitch.isSelected =
                !mViewDataBinding.imgLineSwitch.isSelected
            SharePreferenceUtils.saveReferenceLineStatus(
                this,
                mViewDataBinding.imgLineSwitch.isSelected
            )
        }
        // Each row opens WebViewActivity with a page index; the rlSdk and rlInfo rows pass the
        // same index, 5.
        binding.rlSecret.setOnClickListener {
            WebViewActivity.goWebView(this, 1)
        }
        binding.rlUserService.setOnClickListener {
            WebViewActivity.goWebView(this, 0)
        }
        binding.rlSdk.setOnClickListener {
            WebViewActivity.goWebView(this, 5)
        }
        binding.rlInfo.setOnClickListener {
            WebViewActivity.goWebView(this, 5)
        }
        binding.rlLogOff.setOnClickListener { deleteUser() }
        // The logout row runs login(), which clears the saved token and logs in again to get a new
        // one.
        binding.rlLogout.setOnClickListener { login() }
        (binding.llHead.findViewById<View>(R.id.tv_title) as TextView).text = "设置"
        binding.llHead.findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener {
            finish()
        }
        binding.llHead.setBackgroundColor(Color.WHITE)
    }

    override fun onResume() {
        super.onResume()
        // Both rows depend on the same flag, so they are shown or hidden together; a visitor sees
        // neither.
        if (MyApplication.getUserInfo().isVisitor) {
            mViewDataBinding.rlLogOff.visibility = View.GONE
        } else {
            mViewDataBinding.rlLogOff.visibility = View.VISIBLE
        }
        if (!MyApplication.getUserInfo().isVisitor) {
            mViewDataBinding.rlLogout.visibility = View.VISIBLE
        } else {
            mViewDataBinding.rlLogout.visibility = View.GONE
        }
    }

    /**
     * On success, login() signs in again; on error, the server message is shown and the screen
     * closes with result 201.
     */
    private fun deleteUser() {
        ServerApi.deleteUser(object : OnResponseListener {
            override fun onSuccess(o: Any) {
                ToastUtil.showToast(context, "注销成功")
                login()
            }

            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                ToastUtil.showToast(context, message)
                finish()
            }
        })
    }

    override fun getViewModel(): SettingViewModel {
        return provideViewModel(SettingViewModel::class.java)
    }

    /**
     * Saves the fetched user info in MyApplication, then closes with result 201 whether the
     * request succeeds or fails.
     */
    private fun getUserInfo() {
        ServerApi.getUserInfo(MyApplication.getUserId(), object : OnResponseListener {
            override fun onSuccess(o: Any) {
                val userInfo = o as UserInfo?
                Log.d("devlog", "onSuccess: $userInfo")
                MyApplication.setUserInfo(userInfo)
                setResult(201)
                finish()
            }

            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                finish()
            }
        })
    }

    private fun login() {
        // Both network helpers are cleared and the saved token is set to null before the login
        // request is sent.
        Net.get().clear()
        LoginNet.get().clear()
        SharePreferenceUtils.saveToken(context, null)
        val listener: OnResponseListener = object : OnResponseListener {
            override fun onSuccess(o: Any) {
                // The response is handled on the UI thread, where the toast below is shown.
                runOnUiThread {
                    val s = o as String?
                    Net.get().clear()
                    LoginNet.get().clear()
                    // A null body skips saving the token and fetching user info, so the screen
                    // stays open, yet the success toast is still shown.
                    if (s != null) {
                        val info =
                            JsonParser.fromJson<LoginInfo>(s, LoginInfo::class.java)
                        // The new token and user id are saved before getUserInfo() runs, because
                        // getUserInfo() reads the user id from MyApplication.
                        SharePreferenceUtils.saveToken(MyApplication.getmInstance(), info.authorization)
                        MyApplication.setUserId(info.userId)
                        println("bean:" + JsonParser.toJson(info))
                        getUserInfo()
                    }
                    ToastUtil.showToast(this@SettingActivity, "退出登录成功")
                }
            }

            // Any login failure is reported to the user as a network problem, and the screen
            // closes with result 201.
            override fun onError(code: String, message: String, data: String) {
                setResult(201)
                ToastUtil.showToast(context, "请先检查网络")
                finish()
            }
        }
        ServerApi.login(listener)
    }


}
