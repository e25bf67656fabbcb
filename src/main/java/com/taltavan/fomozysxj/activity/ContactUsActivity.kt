/*
 * Shows a contact name and number taken from one "name_number" string, which is fetched by the key
 * "telNumber". Tapping the number copies it to the clipboard.
 */
package com.taltavan.fomozysxj.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.hhjz.adlib.HHADSDK
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.base.BaseActivity
import com.taltavan.fomozysxj.utils.ToastUtil

class ContactUsActivity : BaseActivity() {
    lateinit var headView: View
    lateinit var tv_contactNo: TextView
    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun initViews() {
        tv_contactNo = findViewById<View>(R.id.tv_contactNo) as TextView
        headView = findViewById<View>(R.id.ll_head) as View
        val rl_titleBack = headView.findViewById<View>(R.id.rl_titleBack)
        rl_titleBack?.setOnClickListener { finish() }
        val tv_title = headView.findViewById<View>(R.id.tv_title) as TextView
        tv_title.text = "联系我们"
        // A null or empty result is replaced with "", so the !! below cannot throw.
        var contactInfo = HHADSDK.getServerValueByKey(this, "telNumber")
        if (TextUtils.isEmpty(contactInfo)) contactInfo = ""
        // 格式为 "名称_号码"
        val splitString = contactInfo!!.split('_')
        val contactName = splitString[0]
        // For "A_B", this gives name A and number B. With no underscore, split returns one
        // element, so the number falls back to "" and the text ends in the colon. With "A_B_C", C
        // is dropped.
        val contactNo = splitString.getOrElse(1) { "" }
        tv_contactNo.text = "$contactName：$contactNo"
        tv_contactNo.setOnClickListener {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Only the number is copied, so when no number is present the clipboard receives empty
            // text.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", contactNo))
            ToastUtil.showToast(this, "已将$contactNo" + "复制到粘贴板")
        }
    }
}
