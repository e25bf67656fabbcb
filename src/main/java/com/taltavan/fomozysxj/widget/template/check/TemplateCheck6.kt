/*
 * Draws an inspection watermark template with three attribute-driven text lines. onDataUpdated
 * converts the default attribute list into a map by name and calls setupAttributeView for each
 * line. The first two lines pass their title views as extras, so each label's visibility follows
 * its value. Time and location callbacks are empty, so only data updates alter what is shown.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck6@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent set to true, so the bound views belong to this view once it is
     * constructed.
     */
    val binding = LayoutTemplateCheck6Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        // Because tip1Title shares tip1's visibility, turning the attribute off removes both the
        // label and the value from the layout.
        setupAttributeView("巡检区域", map, binding.tip1, binding.tip1Title)
        setupAttributeView("巡检人", map, binding.tip2, binding.tip2Title)
        setupAttributeView("单位名称、拍摄时间、地点", map, binding.tip3)
    }

    // Shows the attribute's value in textView and shows or hides all given views by its status.
    private fun setupAttributeView(
        key: String,
        map: Map<String, BaseWatermarkAttributes>,
        textView: TextView,
        vararg others: View
    ) {
        // Throws NullPointerException when any of the three keys is missing from the map.
        val attributes = map[key]!!
        val visibility = if (attributes.status) {
            textView.text = attributes.value
            View.VISIBLE
        } else {
            // GONE leaves the previous text in place. For example, status true with value "C"
            // shows "C", and a later status false only hides it.
            View.GONE
        }
        textView.visibility = visibility
        for (view in others) {
            view.visibility = visibility
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {}

    override fun onLocationUpdated(location: String) {}

}
