/*
 * Feedback screen. Submit only checks that the text box holds something other than whitespace. The
 * text is then neither sent nor stored here: the screen thanks the user and closes.
 */
package com.taltavan.fomozysxj.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.base.BaseActivity
import com.taltavan.fomozysxj.utils.ToastUtil

/** 意见反馈: a text box and a submit that thanks the user and closes. */
class SuggestionActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_suggestion

    override fun initViews() {
        findViewById<TextView>(R.id.tv_title)!!.text = "意见反馈"
        findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener { finish() }
        val content = findViewById<EditText>(R.id.et_content)!!
        findViewById<View>(R.id.tv_submit)!!.setOnClickListener {
            // isBlank also rejects text made only of spaces or line breaks. Such text gets the
            // prompt, and the screen stays open.
            if (content.text.isBlank()) {
                ToastUtil.showToast(this, "请输入反馈内容")
            } else {
                ToastUtil.showToast(this, "感谢您的反馈")
                finish()
            }
        }
    }
}
