/*
 * Shows a time and date pair plus a location text, driven by a TemplateWatermark. onDataUpdated
 * looks up one attribute by a fixed key. When its status is true, it formats the stored value
 * through onTimeUpdated with the watermark's TimeFormat and shows both views. Otherwise, it hides
 * both views. The location text changes only through onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated and attached as this view's child while the property initialises, so it is ready
     * before any update method runs.
     */
    private val binding: LayoutTemplatePollutionPrevention1Binding =
        LayoutTemplatePollutionPrevention1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Throws NullPointerException when the key is missing from the map.
        val timeAttr = attrsMap["\u65f6\u95f4"]!!
        // A false status skips reformatting, so the views keep whatever text an earlier call set.
        val visibility = if (timeAttr.status) {
            onTimeUpdated(data.timeFormat, timeAttr.value.toLong())
            View.VISIBLE
        } else {
            // hidden views keep their space in the layout
            View.INVISIBLE
        }
        binding.tvDate.visibility = visibility
        binding.tvTime.visibility = visibility
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A null format yields null text, which the TextView shows as empty.
        binding.tvTime.text = format?.formatTime(time)
        binding.tvDate.text = format?.formatDate(time)
    }
}
