/*
 * A single-field text editor that returns its result to the caller. The caller passes a "key"
 * extra, used as the title and hint, and a "value" extra that prefills the field. Tapping 完成 with
 * non-blank text finishes with result code 200 and the text under "value"; blank text only shows a
 * toast. The title-bar back control hides the keyboard and finishes without setting a result. The
 * keyboard is raised on a short delay after initView.
 */
package com.taltavan.fomozysxj.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.databinding.ActivityTemplateAttrEditBinding
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.viewmodel.TemplateEditViewModel

class TemplateAttrEditActivity: MvvmActivity<ActivityTemplateAttrEditBinding, TemplateEditViewModel>() {
    override fun getViewModel(): TemplateEditViewModel = provideViewModel(TemplateEditViewModel::class.java)

    override fun getBindingVariable(): Int = 10

    override fun getLayoutId() = R.layout.activity_template_attr_edit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        val key = intent.getStringExtra("key")
        val value = intent.getStringExtra("value")

        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The !! throws if the header layout has no view with this id.
        mViewDataBinding.llHead.findViewById<TextView>(R.id.tv_title)!!.text = key

        mViewDataBinding.llHead.findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener {
            // The window token comes from editText, so the keyboard is hidden before the window
            // goes away.
            inputManager.hideSoftInputFromWindow(mViewDataBinding.editText.windowToken, 0)
            finish()
        }

        mViewDataBinding.llHead.findViewById<TextView>(R.id.tv_titleRight)!!.let {
            it.text = "完成"
            it.setTextColor(Color.parseColor("#3B83EB"))
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            mViewDataBinding.editText.hint = "请输入${key}"
            mViewDataBinding.editText.setText(value)
            it.setOnClickListener {
                val text = mViewDataBinding.editText.text
                // isBlank rejects whitespace-only input, but accepted text is returned exactly as
                // typed, without trimming.
                if (!text.isBlank()) {
                    val intent = Intent()
                    intent.putExtras(Bundle().apply {
                        putString("value", text.toString())
                    })
                    // The caller must check for 200 specifically, because this is not RESULT_OK.
                    setResult(200, intent)
                    inputManager.hideSoftInputFromWindow(mViewDataBinding.editText.windowToken, 0)
                    finish()
                } else {
                    ToastUtil.showToast(this,"请输入内容")
                }
            }
        }

        // The field is focused and the keyboard forced open 100 ms later, after initView has
        // returned.
        mViewDataBinding.editText.postDelayed({
            mViewDataBinding.editText.requestFocus()
            inputManager.showSoftInput(mViewDataBinding.editText,InputMethodManager.SHOW_FORCED)
        },100)
    }

    override fun initData() {

    }

    override fun enableToolbar(): Boolean {
        return false
    }

}
