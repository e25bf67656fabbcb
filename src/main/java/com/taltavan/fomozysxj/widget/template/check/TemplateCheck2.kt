/*
 * Fills three inspection fields of a watermark template from a TemplateWatermark. onDataUpdated
 * maps the attribute list by key and handles three entries the same way. When an entry's status is
 * true, its value goes into a tip view and its views become VISIBLE; otherwise they become GONE.
 * The location and time callbacks have empty bodies, so nothing here reacts to live updates.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck2(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck2Binding =
        LayoutTemplateCheck2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap: Map<String, BaseWatermarkAttributes> = DataUtils.attrsToMap(data.defaultAttrList)

        val areaAttr = attrsMap["巡检区域"]!!
        // The value view and its title share one visibility, so a hidden entry removes its label
        // as well.
        val areaViews = arrayOf<View>(binding.tip1, binding.tip1Title)
        val areaVisibility = if (areaAttr.status) {
            binding.tip1.text = areaAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        areaViews.forEach { it.visibility = areaVisibility }

        // Each lookup uses !!, so if any of the three keys is missing, NullPointerException is
        // thrown before the later fields are set.
        val inspectorAttr = attrsMap["巡检人"]!!
        val inspectorViews = arrayOf<View>(binding.tip2, binding.tip2Title)
        val inspectorVisibility = if (inspectorAttr.status) {
            binding.tip2.text = inspectorAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        inspectorViews.forEach { it.visibility = inspectorVisibility }

        val unitAttr = attrsMap["单位名称、拍摄时间、地点"]!!
        // This entry has no title view, so only tip3 is toggled.
        val unitViews = arrayOf<View>(binding.tip3)
        val unitVisibility = if (unitAttr.status) {
            binding.tip3.text = unitAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        unitViews.forEach { it.visibility = unitVisibility }
    }
}
