/*
 * Shows a food watermark whose only dynamic part is a location line; time updates are ignored. The
 * place text comes first from the template's location attribute and is later replaced through
 * onLocationUpdated.
 */
package com.taltavan.fomozysxj.widget.template.general

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateGeneralFood @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    private val tvLocation: TextView

    init {
        inflate(context, R.layout.listitem_template_general_food, this)
        tvLocation = findViewById(R.id.tv_locate)!!
    }

    /**
     * Empty because no time view is bound in this layout.
     */
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)

        tvLocation.text = attrs["地点"]?.value
        // An absent location attribute gives null text, shown as empty, and keeps the line
        // visible; only status false hides it.
        tvLocation.visibility = if (attrs["地点"]?.status == false) GONE else VISIBLE
    }

    override fun onLocationUpdated(location: String) {
        tvLocation.text = location
    }
}
