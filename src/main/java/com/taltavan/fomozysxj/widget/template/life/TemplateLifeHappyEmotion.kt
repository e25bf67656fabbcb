/*
 * Happy-mood watermark view with time, date and location lines filled from a TemplateWatermark.
 * onDataUpdated passes the watermark's own timeFormat and the parsed "时间" value to onTimeUpdated,
 * so both time lines follow the chosen format. It then sets each line's visibility from its
 * entry's status.
 */
package com.taltavan.fomozysxj.widget.template.life

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 人生 - 开心心情模板
 */
class TemplateLifeHappyEmotion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        TemplateView.Impl {

    private val tvLocation: TextView
    private val tvTime: TextView
    private val tvDate: TextView

    init {
        inflate(context, R.layout.layout_template_life_happy_emotion, this)

        tvLocation = findViewById(R.id.tv_locate)!!
        tvTime = findViewById(R.id.tv_time)!!
        tvDate = findViewById(R.id.tv_date)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 时间
        onTimeUpdated(data.timeFormat, attrsMap["时间"]!!.value.toLong())
        // The timestamp is parsed and formatted before visibility is decided, so even a hidden
        // time needs a numeric "时间" value.
        listOf(tvTime, tvDate).forEach { it.visibility = if (attrsMap["时间"]!!.status) VISIBLE else GONE }

        // 地点
        tvLocation.text = attrsMap["地点"]?.value
        tvLocation.visibility = if (attrsMap["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // With a null timeFormat both lines get null text and appear empty, not stale.
        tvTime.text = timeFormat?.formatTime(time)
        tvDate.text = timeFormat?.formatDate(time)
    }

    override fun onLocationUpdated(location: String) {
        // Only the text changes; the visibility set by onDataUpdated is kept.
        tvLocation.text = location
    }
}
