/*
 * Binds a TemplateWatermark to a date, a weekday and a location view. onDataUpdated builds a map
 * from the attribute list and gives two entries, picked by fixed keys, to
 * TemplateUtils.setWaterMark along with their views and a filling callback. The date callback runs
 * through onTimeUpdated using data.timeFormat, so later onTimeUpdated calls from outside produce
 * matching text. Both the callback and onLocationUpdated set tvLocation, and the last writer wins.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention11Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention11 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Created and attached as this view's child during construction, before any update method can
     * be called.
     */
    private val binding: LayoutTemplatePollutionPrevention11Binding =
        LayoutTemplatePollutionPrevention11Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Each !! lookup throws NullPointerException if its key is absent.
        TemplateUtils.setWaterMark(
            attrsMap["\u65f6\u95f4"]!!,
            binding.tvDate,
            binding.tvWeek
        ) {
            // The attribute value is converted to Long before formatting, so it must hold a whole
            // number.
            onTimeUpdated(data.timeFormat, it.value.toLong())
        }
        TemplateUtils.setWaterMark(
            attrsMap["\u5730\u70b9"]!!,
            binding.tvLocation
        ) {
            binding.tvLocation.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // Both texts come from the passed format; a null format clears them.
        binding.tvDate.text = format?.formatDate(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
