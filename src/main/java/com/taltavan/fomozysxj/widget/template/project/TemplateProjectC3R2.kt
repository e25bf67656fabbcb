/*
 * Shows a watermark template on a blue background, with rows filled from the attribute entries of
 * a TemplateWatermark. onDataUpdated turns the attribute list into a map and reads the entries
 * keyed 时间, 安全巡检, 安全隐患 and 安全监管人员. Each row is hidden first and shown again only when its entry's
 * status is true, and then its text is set. The time row is written through onTimeUpdated.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC3r2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC3R2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with attachToParent true makes the layout's views children of this view, so
     * binding can reach them from construction on.
     */
    private val binding = LayoutTemplateProjectC3r2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // Every lookup below uses !!, so a list missing any key throws a NullPointerException
        // partway through, after the earlier rows have already changed.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        with(attrsMap["时间"]!!) {
            // The datetime row uses INVISIBLE rather than GONE, so it keeps its space when time is
            // switched off.
            arrayOf(binding.tvDatetime).forEach { v ->
                v.visibility = View.INVISIBLE
            }
            if (status) {
                arrayOf(binding.tvDatetime).forEach { v ->
                    v.visibility = View.VISIBLE
                }

                // value must parse as a Long, or toLong throws NumberFormatException.
                onTimeUpdated(timeFormat = data.timeFormat, value.toLong())
            }
        }
        with(attrsMap["安全巡检"]!!) {
            // Hiding before the status check resets a row shown by an earlier call, so a later
            // update with status false leaves no stale row visible.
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
        with(attrsMap["安全隐患"]!!) {
            arrayOf(binding.tvDanger, binding.tvDangerTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvDanger, binding.tvDangerTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvDanger.text = value
            }
        }
        with(attrsMap["安全监管人员"]!!) {
            arrayOf(binding.tvPeopleName, binding.vPeopleNameTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvPeopleName, binding.vPeopleNameTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvPeopleName.text = value
            }
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // Joins the date part and the time part of the same instant with one space.
        binding.tvDatetime.text = "${timeFormat?.formatDate(time)} ${timeFormat?.formatTime(time)}"
    }

    override fun onLocationUpdated(location: String) {

    }
}
