/*
 * Renders a project watermark card from the watermark's default attribute list, which is read
 * through fixed escaped keys. onDataUpdated turns the list into a map and passes each field's
 * value, its value view and its title view to TemplateUtils. The date callback goes through
 * onTimeUpdated, so both time paths share one format. onLocationUpdated writes the same view that
 * the location entry fills, so the later call wins.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC5r5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC5R5 : ConstraintLayout, TemplateView.Impl {

    /**
     * Inflating with attach set to true adds the layout's views as children of this view, using
     * the context already given to super.
     */
    private val binding: LayoutTemplateProjectC5r5Binding = LayoutTemplateProjectC5r5Binding.inflate(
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
        // Each lookup below uses !!, so a list missing any of the four keys throws
        // NullPointerException and leaves the later fields unchanged.
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.refreshTemplateDate(dataMap["\u65f6\u95f4"]!!, binding.tvDatetime) {
            // The callback value must parse as a Long, or toLong throws NumberFormatException.
            onTimeUpdated(null, it.toLong())
        }
        TemplateUtils.refreshTemplateContent(dataMap["\u65bd\u5de5\u533a\u57df"]!!, binding.tvArea, binding.vAreaTitle) {
            binding.tvArea.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u65bd\u5de5\u5185\u5bb9"]!!, binding.tvContent, binding.vContentTitle
        ) {
            binding.tvContent.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u5730\u70b9"]!!, binding.tvLocation, binding.vLocationTitle
        ) {
            binding.tvLocation.text = it
        }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

}
