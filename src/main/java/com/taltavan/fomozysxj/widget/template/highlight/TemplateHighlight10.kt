/*
 * Shows a watermark template as a ConstraintLayout built from an inflated view binding.
 * onDataUpdated maps the watermark's default attribute list by key. It hands the 时间, 地点 and 备注
 * entries, in that order, to isVisibleWhereNot along with their views and a block that fills them.
 * Time and location text go through onTimeUpdated and onLocationUpdated, so callers can also
 * refresh those fields directly without rebuilding the whole map.
 */
package com.taltavan.fomozysxj.widget.template.highlight

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHighlight10Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils.isVisibleWhereNot
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHighlight10(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent true places the inflated views inside this layout at construction time.
     */
    val binding =
        LayoutTemplateHighlight10Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each !! lookup throws when its key is absent, so a missing 时间 also skips 地点 and 备注;
        // toLong() throws on non-numeric text.
        attrMap["时间"]!!.let {
            it.isVisibleWhereNot(binding.tvDate,binding.tvTime,binding.tvWeek) {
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
     * Writes the string unchanged into tvLocation; onDataUpdated passes the raw 地点 value here.
     */
    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }


}
