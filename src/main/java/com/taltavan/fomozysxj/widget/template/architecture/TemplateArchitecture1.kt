/*
 * Watermark template view that shows a date, time and weekday group and a location line.
 * onDataUpdated turns the watermark's default attributes into a map and looks up the time and
 * location entries. It passes each entry to TemplateUtils.updateForStatusVisible together with the
 * views that entry governs and a lambda. The lambdas fill the text through onTimeUpdated and
 * onLocationUpdated, which callers can also call directly.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 样式一
 * 【时间】【地点】
 */
@SuppressLint("ViewConstructor")
class TemplateArchitecture1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated once at construction and attached to this layout.
     */
    val binding = LayoutTemplateArchitecture1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        data.run {
            with(DataUtils.attrsToMap(defaultAttrList)) {
                // The !! throws if the map lacks the key. The lambda parses the entry's value with
                // toLong, which throws when the value is not numeric.
                TemplateUtils.updateForStatusVisible(get("时间")!!, binding.tvDate, binding.tvTime, binding.tvWeek) {
                    onTimeUpdated(timeFormat, it.value.toLong())
                }
                TemplateUtils.updateForStatusVisible(get("地点")!!, binding.tvLocation) {
                    onLocationUpdated(it.value)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // When timeFormat is null, the safe calls yield null, so all three fields are set to null
        // text.
        binding.tvDate.text = timeFormat?.formatDate(time)
        binding.tvTime.text = timeFormat?.formatTime(time)
        binding.tvWeek.text = timeFormat?.formatWeek(time)
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }
}
