/*
 * Shows a single description line from a TemplateWatermark. onDataUpdated maps the attribute list
 * by key. It writes the "时间、地点" value into tvDesc and makes it VISIBLE when the attribute's status
 * is true, and sets it to GONE otherwise. Location and time callbacks do nothing, so the view
 * changes only on data updates.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck18Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck18(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck18Binding =
        LayoutTemplateCheck18Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap: Map<String, BaseWatermarkAttributes> = DataUtils.attrsToMap(data.defaultAttrList)

        // If the key is absent, !! throws NullPointerException. When status is false the text is
        // left untouched, so tvDesc still holds any earlier value while hidden.
        val descAttr = attrsMap["时间、地点"]!!
        val descViews = arrayOf<View>(binding.tvDesc)
        val descVisibility = if (descAttr.status) {
            binding.tvDesc.text = descAttr.value
            View.VISIBLE
        } else {
            View.GONE
        }
        descViews.forEach { it.visibility = descVisibility }
    }
}
