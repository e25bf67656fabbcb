/*
 * Fills a watermark template with three text rows, each bound to one named entry of the
 * TemplateWatermark's default attributes. onDataUpdated builds a name-to-entry map once and walks
 * the entries in order. It writes an enabled entry's value into its tip view and collapses a
 * disabled one with GONE. Neither the time nor the location callback changes anything, so the text
 * stays as set until the next onDataUpdated call.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport5 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateTransport5Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        // A missing key throws at !!, which leaves the rows after it in their previous state.
        attrMap["司机姓名"]!!.also {
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip1, binding.tip1Title).forEach { view -> view.visibility = visibility }
        }

        attrMap["司机电话"]!!.also {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip2, binding.tip2Title).forEach { view -> view.visibility = visibility }
        }

        attrMap["车牌号、地点、拍摄时间"]!!.also {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // tip3 has no title view, so it is toggled alone, and its hidden text is kept rather
            // than cleared.
            arrayOf<View>(binding.tip3).forEach { view -> view.visibility = visibility }
        }

    }


    override fun onTimeUpdated(format: TimeFormat?, timestamp: Long) {}

    override fun onLocationUpdated(location: String) {}

}
