/*
 * Food watermark view whose only changing part is a location line. onDataUpdated and
 * onLocationUpdated both write that line, and time updates are ignored.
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
 * 人生 - 吃货模板
 */
class TemplateLifeFood @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        TemplateView.Impl {

    private val tvLocation: TextView

    init {
        inflate(context, R.layout.layout_template_life_food, this)

        tvLocation = findViewById(R.id.tv_locate)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // 地点
        tvLocation.text = attrsMap["地点"]?.value
        // Only an explicit false status hides the line; a missing "地点" entry leaves it visible and
        // empty, since its value is null.
        tvLocation.visibility = if (attrsMap["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // do nothing
    }

    override fun onLocationUpdated(location: String) {
        // Only the text changes, so a line hidden by onDataUpdated stays hidden.
        tvLocation.text = location
    }
}
