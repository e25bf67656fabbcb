/*
 * Watermark template view with three text tips, each filled from one default attribute of the
 * watermark. onDataUpdated maps the attributes by name and hands each looked-up entry to
 * TemplateUtils.updateForStatusVisible. Along with the entry it passes the tip views, and the
 * title views where they exist, plus a lambda that writes the entry's value into the tip. The time
 * and location callbacks do nothing here.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 样式十一
 * 【Tip1】【Tip2】【Tip3】
 */
@SuppressLint("ViewConstructor")
class TemplateArchitecture11 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated once at construction and attached to this layout.
     */
    val binding = LayoutTemplateArchitecture11Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        data.run {
            with(DataUtils.attrsToMap(defaultAttrList)) {
                // The !! throws if the key is missing. Each of the three keys must therefore be
                // present in defaultAttrList.
                TemplateUtils.updateForStatusVisible(get("材料名称")!!, binding.tip1, binding.tip1Title) {
                    binding.tip1.text = it.value
                }
                TemplateUtils.updateForStatusVisible(get("验收人")!!, binding.tip2, binding.tip2Title) {
                    binding.tip2.text = it.value
                }
                // Only the tip view is passed here, since this tip has no title view.
                TemplateUtils.updateForStatusVisible(get("数量+品质、时间、地点")!!, binding.tip3) {
                    binding.tip3.text = it.value
                }
            }
        }
    }

    /**
     * Both time and location callbacks are empty, so only onDataUpdated changes this template's
     * text.
     */
    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
    }

    override fun onLocationUpdated(location: String) {
    }
}
