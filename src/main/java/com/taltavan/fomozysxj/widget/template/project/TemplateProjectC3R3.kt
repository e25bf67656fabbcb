/*
 * Shows a five-row watermark template on a blue background, filled from a TemplateWatermark's
 * attribute entries. onDataUpdated maps the attribute list by key and handles 时间, 巡检类型, 巡检内容, 设备型号
 * and 责任人 in that order. Each row, usually a value view plus its title view, is hidden first and
 * made visible only when the entry's status is true, and then it receives the entry's value. The
 * time row is formatted through onTimeUpdated, the same method used for time-only updates.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC3r3Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC3R3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * The layout is attached to this view at inflation, so its views exist and can be reached
     * through binding as soon as the constructor finishes.
     */
    private val binding = LayoutTemplateProjectC3r3Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each lookup below uses !!, so a missing key throws NullPointerException, and the rows
        // handled before it keep their new state.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        with(attrsMap["时间"]!!) {
            // INVISIBLE keeps the datetime row's space reserved, while the other rows use GONE and
            // collapse when they are off.
            arrayOf(binding.tvDatetime).forEach { v ->
                v.visibility = View.INVISIBLE
            }
            if (status) {
                arrayOf(binding.tvDatetime).forEach { v ->
                    v.visibility = View.VISIBLE
                }

                // The time arrives as text in value and is converted with toLong, which throws
                // NumberFormatException on non-numeric input.
                onTimeUpdated(timeFormat = data.timeFormat, value.toLong())
            }
        }
        with(attrsMap["巡检类型"]!!) {
            // Resetting to GONE on every call means that flipping status from true to false hides
            // a row that an earlier update showed.
            arrayOf(binding.tvType, binding.vTypeTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvType, binding.vTypeTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvType.text = value
            }
        }
        with(attrsMap["巡检内容"]!!) {
            arrayOf(binding.tvContent, binding.vContentTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvContent, binding.vContentTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvContent.text = value
            }
        }
        with(attrsMap["设备型号"]!!) {
            arrayOf(binding.tvNumber, binding.vNumberTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvNumber, binding.vNumberTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvNumber.text = value
            }
        }
        with(attrsMap["责任人"]!!) {
            // The explicit View type argument only fixes the array's element type; the hide and
            // show steps are the same as for the other rows.
            arrayOf<View>(binding.tvPeopleName, binding.vPeopleNameTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf<View>(binding.tvPeopleName, binding.vPeopleNameTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvPeopleName.text = value
            }
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // A date part and a time part of one instant, separated by a single space, form the
        // datetime text.
        binding.tvDatetime.text = "${timeFormat?.formatDate(time)} ${timeFormat?.formatTime(time)}"
    }

    override fun onLocationUpdated(location: String) {

    }
}
