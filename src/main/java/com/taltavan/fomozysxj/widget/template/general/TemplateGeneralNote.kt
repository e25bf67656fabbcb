/*
 * Shows only a watermark's location line, in a view inflated from its own layout. onDataUpdated
 * sets the text and visibility from the 地点 entry, and onLocationUpdated later replaces only the
 * text. Time updates leave the view unchanged.
 */
package com.taltavan.fomozysxj.widget.template.general

import android.annotation.SuppressLint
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
 * Desc:通用-备忘录
 */
@SuppressLint("SetTextI18n")
class TemplateGeneralNote @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    TemplateView.Impl {

    private val tvLocation: TextView

    init {
        inflate(context, R.layout.listitem_template_general_note, this)
        // The layout must contain tv_locate, or the !! throws during construction.
        tvLocation = findViewById(R.id.tv_locate)!!
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        tvLocation.text = map["地点"]?.value
        // No entry is required here: a missing 地点 entry gives null text and the view stays
        // visible.
        tvLocation.visibility = if (map["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }
}
