/*
 * Fills a homemaking watermark's three text rows from its default attributes. Each row is looked
 * up by key in the map built from defaultAttrList, and its status, views and a text-setting block
 * go to TemplateUtils.showViews.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 家政服务模板
 */
class TemplateHomemaking9 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with attachToParent true makes this ConstraintLayout the root that holds the
     * template's views.
     */
    private val binding =
        LayoutTemplateHomemaking9Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // A missing key makes !! throw, so the service-person, recipient and combined place keys
        // must all be present.
        attrsMap["服务人员"]!!.apply {
            TemplateUtils.showViews(status, binding.tip1, binding.tip1Title) {
                binding.tip1.text = value
            }
        }
        attrsMap["签收人员"]!!.apply {
            TemplateUtils.showViews(status, binding.tip2, binding.tip2Title) {
                binding.tip2.text = value
            }
        }
        // The combined row has no title view, so showViews receives tip3 alone.
        attrsMap["地点、工作单位、拍摄时间"]!!.apply {
            TemplateUtils.showViews(status, binding.tip3) {
                binding.tip3.text = value
            }
        }
    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }
}
