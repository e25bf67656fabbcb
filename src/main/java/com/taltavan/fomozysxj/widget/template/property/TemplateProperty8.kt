/*
 * Fills a watermark template from a TemplateWatermark's default attributes. onDataUpdated turns
 * defaultAttrList into a map keyed by label, then passes the status flag and value of three fixed
 * entries to TemplateUtils.setVisibilityAndText along with the views each one drives. Only
 * onDataUpdated writes to the views, so all shown text comes from the attribute data.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement8Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProperty8 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToParent set to true, so the layout is added as this view's child as
     * soon as the instance is built.
     */
    val binding: LayoutTemplatePropertyManagement8Binding =
        LayoutTemplatePropertyManagement8Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each lookup below uses !!, so a key missing from the map throws NullPointerException,
        // and any entries after it are not applied.
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        with(TemplateUtils) {
            map["巡检类型"]!!.run {
                setVisibilityAndText(status, value, binding.tip1, binding.tip1Title)
            }
        }
        with(TemplateUtils) {
            map["巡检内容"]!!.run {
                setVisibilityAndText(status, value, binding.tip2, binding.tip2Title)
            }
        }
        with(TemplateUtils) {
            map["巡检人、巡检结果、拍摄时间"]!!.run {
                // This entry has no separate title view, so only tip3 is passed.
                setVisibilityAndText(status, value, binding.tip3)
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
