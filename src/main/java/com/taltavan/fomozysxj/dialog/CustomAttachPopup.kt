/*
 * Shows the popup_white_balance layout attached to an anchor view. Each tap on a child of the
 * popup's first child is turned into a numbered callback, and then the popup closes.
 */
package com.taltavan.fomozysxj.dialog

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.core.AttachPopupView
import com.taltavan.fomozysxj.R

/** The white-balance presets; a tap reports the preset's position (1..6) and closes the popup. */
class CustomAttachPopup(context: Context, private val callBack: ClickCallBack) : AttachPopupView(context) {
    interface ClickCallBack {
        fun onClickCallBack(position: Int)
    }

    override fun getImplLayoutId() = R.layout.popup_white_balance

    override fun onCreate() {
        // The cast throws if the first child is not a ViewGroup.
        val list = getChildAt(0) as ViewGroup
        for (i in 0 until list.childCount) {
            list.getChildAt(i).setOnClickListener {
                // i counts from 0, so the first child reports 1.
                callBack.onClickCallBack(i + 1)
                dismiss()
            }
        }
    }
}
