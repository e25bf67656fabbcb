/*
 * Renders a watermark template as a ConstraintLayout that inflates its own layout and implements
 * TemplateView.Impl, so callers can push data, location and time into it. onDataUpdated turns the
 * attribute list into a map via DataUtils.attrsToMap and uses two keyed entries. The first shows
 * or hides the date and time views together and seeds them through onTimeUpdated. The second shows
 * or hides the top-right text and fills it. onLocationUpdated and onTimeUpdated write straight to
 * their views.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProperty4(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view once
     * the constructor finishes.
     */
    val binding = LayoutTemplatePropertyManagement4Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.apply {
            // The !! throws NullPointerException when the list lacks this key, so every watermark
            // sent here must carry both keys.
            val attr = map["时间"]!!
            arrayOf<View>(binding.tvDate, binding.tvTime).forEach {
                // With status true the seeding call runs once per view, so twice, writing the same
                // text each time; toLong throws NumberFormatException if the stored value is not a
                // decimal number.
                it.visibility = if (attr.status) {
                    // Seeds both time and date from the stored value. Later onTimeUpdated calls
                    // overwrite them even while they are hidden.
                    onTimeUpdated(null, attr.value.toLong())
                    View.VISIBLE
                } else View.GONE
            }
        }
        TemplateUtils.apply {
            val attr = map["会议主题"]!!
            arrayOf<View>(binding.tvTopRight).forEach {
                it.visibility = if (attr.status) {
                    binding.tvTopRight.text = attr.value
                    View.VISIBLE
                } else View.GONE
            }
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
        binding.tvTime.text = DateUtils.getDateOfHM(date)
        binding.tvDate.text = DateUtils.getDateOfYMD(date)
    }
}
