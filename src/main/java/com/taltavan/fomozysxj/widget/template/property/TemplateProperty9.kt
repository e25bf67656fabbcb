/*
 * Fills a cleaning-style watermark template from a TemplateWatermark's default attributes.
 * onDataUpdated builds a map keyed by label from defaultAttrList, then hands the status flag and
 * value of three fixed entries to TemplateUtils.setVisibilityAndText together with their views.
 * The time and location callbacks do not touch the views, so the displayed text depends only on
 * the attribute data.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement9Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProperty9 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Passing true attaches the inflated layout to this view, so no further addView is needed.
     */
    val binding: LayoutTemplatePropertyManagement9Binding =
        LayoutTemplatePropertyManagement9Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Entries are read with !!, so a label absent from the map throws NullPointerException
        // before the remaining entries are set.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        with(TemplateUtils) {
            map["保洁区域"]!!.run {
                setVisibilityAndText(status, value, binding.tip1, binding.tip1Title)
            }
        }
        with(TemplateUtils) {
            map["保洁内容"]!!.run {
                setVisibilityAndText(status, value, binding.tip2, binding.tip2Title)
            }
        }
        with(TemplateUtils) {
            map["保洁人员、拍摄时间、地点"]!!.run {
                // The combined entry drives the single tvDesc view and has no title view.
                setVisibilityAndText(status, value, binding.tvDesc)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        Date(time).run {

        }
    }

    override fun onLocationUpdated(location: String) {
    }

}
