/*
 * Shows a check watermark whose three tip lines are driven by the watermark's default attributes.
 * Construction inflates the bound layout into this view. Each onDataUpdated call turns the
 * attribute list into a key map and feeds three entries to TemplateUtils.setStatusTxt, and the
 * callback copies each entry's value into a tip. The time and location callbacks do nothing.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck27Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck27 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent true makes the inflated views children of this view while the field
     * initializes, so the tips exist before onDataUpdated runs.
     */
    val binding = LayoutTemplateCheck27Binding
        .inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // If any of the three keys below is absent, its !! throws NullPointerException.
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        // Each entry shows its views and fills the text when enabled, otherwise hides them
        TemplateUtils.setStatusTxt(attrs["巡检区域"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.setStatusTxt(attrs["巡检人"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        // No title view accompanies this entry.
        TemplateUtils.setStatusTxt(attrs["地点、工作单位、拍摄时间"]!!, binding.tip3) {
            binding.tip3.text = it.value
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

    override fun onLocationUpdated(location: String) {
    }
}
