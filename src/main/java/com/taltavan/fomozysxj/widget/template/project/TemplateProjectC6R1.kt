/*
 * Shows a meeting-style watermark card with a date and four text fields, all read from the
 * watermark's default attribute list by fixed escaped keys. Each update rebuilds a map from that
 * list and hands every entry, with its value view and title view, to TemplateUtils, whose
 * callbacks write the text. The date entry is routed through onTimeUpdated. onLocationUpdated
 * overwrites the view that the location entry fills, so the last of the two calls decides what is
 * shown.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC6r1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC6R1 : ConstraintLayout, TemplateView.Impl {

    private val binding: LayoutTemplateProjectC6r1Binding = LayoutTemplateProjectC6r1Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // All five lookups use !!, so a missing key throws NullPointerException, and any fields
        // after it are left as they were.
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.refreshTemplateDate(dataMap["\u65f6\u95f4"]!!, binding.tvDatetime) {
            onTimeUpdated(null, it.toLong())
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u4f1a\u8bae\u540d\u79f0"]!!, binding.tvMeeting, binding.vMeetingTitle
        ) {
            binding.tvMeeting.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u4e3b\u6301\u4eba"]!!, binding.tvPeopleName, binding.vPeopleNameTitle
        ) {
            binding.tvPeopleName.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u62cd\u6444\u5730\u70b9"]!!, binding.tvLocation, binding.vLocationTitle
        ) {
            binding.tvLocation.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u53c2\u4f1a\u5355\u4f4d"]!!, binding.tvOrgan, binding.vOrganTitle
        ) {
            binding.tvOrgan.text = it
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // The format argument is ignored, and time is treated as epoch milliseconds in the default
        // time zone. For example, 0 in a UTC zone shows as 1970.01.01 00:00.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

}
