/*
 * A watermark template that shows only a location line. onDataUpdated takes the location entry
 * from the map built by DataUtils.attrsToMap and sets the view's text and visibility, and
 * onLocationUpdated later replaces just the text. Time updates are accepted but have no effect.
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

class TemplateLifeNote @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    init {
        inflate(context, R.layout.layout_template_life_note, this)
    }

    /**
     * This is declared after init so the layout is already inflated when the lookup runs;
     * otherwise the !! would throw.
     */
    private val tvLocation: TextView = findViewById(R.id.tv_locate)!!

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        tvLocation.text = map["\u5730\u70b9"]?.value
        // The view is hidden only when the entry exists with status false, so a missing entry
        // leaves it shown and empty.
        tvLocation.visibility = if (map["\u5730\u70b9"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }

    /**
     * Does nothing, because this template has no time or date view.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }
}
