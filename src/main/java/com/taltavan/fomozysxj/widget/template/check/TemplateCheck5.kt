/*
 * Draws a watermark template with a single description line taken from the default attributes.
 * onDataUpdated builds a name-to-attribute map and passes one key to setupAttributeView, which
 * sets the text and the visibility at once. The time and location callbacks do nothing, so the
 * view changes only on data updates.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck5@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated with attachToParent set to true, so the layout is attached to this view by the end
     * of construction.
     */
    val binding = LayoutTemplateCheck5Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        setupAttributeView("时间、地点", map, binding.tvDesc)
    }

    // Shows the attribute's value in textView and shows or hides all given views by its status.
    private fun setupAttributeView(
        key: String,
        map: Map<String, BaseWatermarkAttributes>,
        textView: TextView,
        vararg others: View
    ) {
        // If the key is absent from defaultAttrList, this !! throws NullPointerException.
        val attributes = map[key]!!
        // When status is false, the text is not touched and the view is only hidden. When status
        // is true with value "B", the view shows "B" and is VISIBLE.
        val visibility = if (attributes.status) {
            textView.text = attributes.value
            View.VISIBLE
        } else {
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
