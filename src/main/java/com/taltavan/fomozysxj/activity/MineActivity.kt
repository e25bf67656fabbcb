/*
 * Builds a profile screen: initData fills flAd with a feed ad, initListener links the rows to web
 * pages, other activities or a toast, and initView shows a contact row from a server value. The
 * contact row appears only when the server returns a non-empty "telNumber" value. Tapping it
 * copies the number part to the clipboard.
 */
package com.taltavan.fomozysxj.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.hhjz.adlib.HHADSDK
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.databinding.ActivityMineBinding
import com.taltavan.fomozysxj.utils.ADPlayerInstance
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.viewmodel.MineViewModel

class MineActivity : MvvmActivity<ActivityMineBinding, MineViewModel>() {
    override fun getViewModel(): MineViewModel {
        return provideViewModel(MineViewModel::class.java)
    }
    override fun enableToolbar(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine
    }

    override fun initData() {
        val mAdPlayerInstance = ADPlayerInstance.getInstance()
        // Places the feed ad inside flAd with the count 1 and the label shown, and passes null for
        // the last argument.
        mAdPlayerInstance.showFeed(
            getContext(),
            mViewDataBinding.flAd,
            1,
            "我的页面信息流",
            null
        )
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // 用户协议
        mViewDataBinding.clUserAgreement.setOnClickListener{
            // Both web links open WebViewActivity; only the second argument differs, 0 here and 1
            // for the privacy policy.
            WebViewActivity.goWebView(getContext(), 0)
        }
        // 隐私中心
        mViewDataBinding.clPrivacyCenter.setOnClickListener {
            startActivity(Intent(this@MineActivity, SecretSettingActivity::class.java))
        }
        // 隐私政策
        mViewDataBinding.clPrivacyPolicy.setOnClickListener{
            WebViewActivity.goWebView(getContext(), 1)
        }
        // 意见反馈
        mViewDataBinding.clFeedback.setOnClickListener {
            startActivity(Intent(this@MineActivity, SuggestionActivity::class.java))
        }
        // 检测更新
        mViewDataBinding.clUpdate.setOnClickListener {
            // No check is made here; the toast is always shown.
            ToastUtil.showToast(getContext(), "当前已是最新版本")
        }
    }

    override fun initView() {
        val contact = HHADSDK.getServerValueByKey(getContext(), "telNumber")
        if (!TextUtils.isEmpty(contact)) {
            // The server value is expected as "label_value"; without an underscore the number is "".
            val split: List<String> = contact.split("_")
            // For example, "Service_12345" gives the name "Service" and the number "12345". For
            // "a_b_c", only "a" and "b" are used.
            val contactName = split[0]
            val contactNo = split.getOrElse(1) { "" }
            mViewDataBinding.tvContact.setText(contactName + "：" + contactNo)
            mViewDataBinding.clContact.setOnClickListener {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", contactNo))
                ToastUtil.showToast(getContext(), "已将" + contactName + "复制到粘贴板")
            }
            mViewDataBinding.clContact.setVisibility(View.VISIBLE)
        } else {
            // An empty or missing server value hides the row, and no click listener is set.
            mViewDataBinding.clContact.setVisibility(View.GONE)
        }
    }
}
