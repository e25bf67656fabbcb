/*
 * Shows a watermark template on a blue background for site-visa records, with rows filled from a
 * TemplateWatermark's attribute entries. onDataUpdated builds a map from the attribute list and
 * handles the keys 时间, 现场签证施工区域, 现场签证施工内容, 见证人 and 监理单位 in turn. For each key, the row is hidden,
 * made visible again only when the entry's status is true, and then given the entry's value. The
 * time row goes through onTimeUpdated, so updating the data or the time alone formats the text the
 * same way.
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
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC3r4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateProjectC3R4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Attaching at inflation puts the layout's views inside this ConstraintLayout, so binding can
     * reach every row from construction on.
     */
    private val binding = LayoutTemplateProjectC3r4Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // All five lookups use !!, so each key must be present: a missing one throws
        // NullPointerException, and the rows already processed keep their new state.
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        with(attrsMap["时间"]!!) {
            // The datetime row becomes INVISIBLE rather than GONE, so its space stays reserved and
            // the layout around it does not move.
            arrayOf(binding.tvDatetime).forEach { v ->
                v.visibility = View.INVISIBLE
            }
            if (status) {
                arrayOf(binding.tvDatetime).forEach { v ->
                    v.visibility = View.VISIBLE
                }

                // value is parsed with toLong, so time text that is not numeric throws
                // NumberFormatException before the text is set.
                onTimeUpdated(timeFormat = data.timeFormat, value.toLong())
            }
        }
        with(attrsMap["现场签证施工区域"]!!) {
            // Each row is hidden before the status check, so the result depends only on the
            // current data, never on what an earlier call showed.
            arrayOf(binding.tvArea, binding.vAreaTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvArea, binding.vAreaTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvArea.text = value
            }
        }
        with(attrsMap["现场签证施工内容"]!!) {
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
        with(attrsMap["见证人"]!!) {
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
        with(attrsMap["监理单位"]!!) {
            arrayOf(binding.tvOrgan, binding.vOrganTitle).forEach { v ->
                v.visibility = View.GONE
            }
            if (status) {
                arrayOf(binding.tvOrgan, binding.vOrganTitle).forEach { v ->
                    v.visibility = View.VISIBLE
                }
                binding.tvOrgan.text = value
            }
        }
    }

    override fun onTimeUpdated(timeFormat: TimeFormat?, time: Long) {
        // Formats one instant twice, as date and as time, and joins the two parts with a space.
        binding.tvDatetime.text = "${timeFormat?.formatDate(time)} ${timeFormat?.formatTime(time)}"
    }

    override fun onLocationUpdated(location: String) {

    }
}
