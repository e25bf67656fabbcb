/*
 * Shows a watermark template as a ConstraintLayout built from an inflated view binding.
 * onDataUpdated builds a key map from the watermark's default attributes. It passes the 时间, 地点 and
 * 备注 entries in turn to isVisibleWhereNot with the views they fill. Unlike the layouts that also
 * show a time, the 时间 entry here drives only the date and week views. The parsed Long still goes
 * through onTimeUpdated, and location text goes through onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.isVisibleWhereNot
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight11(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Attaching on inflate puts the binding's views under this layout before any update runs.
     */
    val binding =
        LayoutTemplateHighlight11Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! throws if 时间 is missing, stopping the remaining entries; toLong() throws on a
        // value that is not a whole number.
        attrMap["时间"]!!.let {
            it.isVisibleWhereNot(binding.tvDate, binding.tvWeek) {
                onTimeUpdated(data.timeFormat, it.value.toLong())
            }
        }
        attrMap["地点"]!!.let {
            it.isVisibleWhereNot(binding.tvLocation) {
                onLocationUpdated(it.value)
            }
        }
        attrMap["备注"]!!.let {
            it.isVisibleWhereNot(binding.tvHighLight) {
                binding.tvHighLight.text = it.value
            }
        }
    }

    /**
     * Copies the raw 地点 value into tvLocation as given.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }


}
