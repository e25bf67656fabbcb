/*
 * Shows up to three text rows of a watermark template, each driven by one keyed attribute from the
 * map that DataUtils.attrsToMap builds. For the first two rows a single visibility value is
 * computed and applied to both the value view and its title view, so each pair appears or vanishes
 * together. The third row has only a value view. The time and location callbacks change no view.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProperty6(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    val binding = LayoutTemplatePropertyManagement6Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            // The !! throws if the key is absent, so the watermark's attribute list must contain
            // all three keys.
            val attr = map["实到人数"]!!
            val visibility = if (attr.status) {
                // Text is written only when the row is visible, so a hidden row keeps whatever
                // text it had before.
                binding.tip1.text = attr.value
                View.VISIBLE
            } else View.GONE
            arrayOf<View>(binding.tip1,binding.tip1Title).forEach {
                it.visibility = visibility
            }
        }
        TemplateUtils.apply {
            val attr = map["会议主持"]!!
            val visibility = if (attr.status) {
                binding.tip2.text = attr.value
                View.VISIBLE
            } else View.GONE
            arrayOf<View>(binding.tip2,binding.tip2Title).forEach {
                it.visibility = visibility
            }
        }
        TemplateUtils.apply {
            val attr = map["拍摄时间、单位名称、地点"]!!
            // A one-element array, so only the value view is toggled for this row.
            arrayOf<View>(binding.tip3).forEach {
                it.visibility = if (attr.status) {
                    binding.tip3.text = attr.value
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
    }

    override fun onLocationUpdated(location: String) {

    }
}
