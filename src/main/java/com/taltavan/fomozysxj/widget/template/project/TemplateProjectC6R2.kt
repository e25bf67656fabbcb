/*
 * Fills a witness-style watermark card: a date plus four labelled text fields taken from the
 * watermark's default attribute list under fixed escaped keys. onDataUpdated maps that list and
 * gives each value, its value view and its title view to TemplateUtils. The callbacks set the
 * text, and the date callback goes through onTimeUpdated. Location text can also come from
 * onLocationUpdated, which shares tvLocation with the location entry, so whichever call runs last
 * shows.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC6r2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC6R2 : ConstraintLayout, TemplateView.Impl {

    /**
     * The views are attached to this layout at inflation, so the binding must not be added to
     * another parent.
     */
    private val binding: LayoutTemplateProjectC6r2Binding = LayoutTemplateProjectC6r2Binding.inflate(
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
        val dataMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.refreshTemplateDate(dataMap["\u65f6\u95f4"]!!, binding.tvDatetime) {
            // it.toLong() throws NumberFormatException unless the date value is a whole number of
            // milliseconds.
            onTimeUpdated(null, it.toLong())
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u89c1\u8bc1\u5185\u5bb9"]!!, binding.tvContent, binding.vContentTitle
        ) {
            binding.tvContent.text = it
        }
        // Like every lookup here, the !! makes this key required in defaultAttrList.
        TemplateUtils.refreshTemplateContent(
           dataMap["\u89c1\u8bc1\u4eba"]!!, binding.tvPeopleName, binding.vPeopleNameTitle
        ) {
            binding.tvPeopleName.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u5730\u70b9"]!!, binding.tvLocation, binding.vLocationTitle
        ) {
            binding.tvLocation.text = it
        }
        TemplateUtils.refreshTemplateContent(
            dataMap["\u76d1\u7406\u5355\u4f4d"]!!, binding.tvOrgan, binding.vOrganTitle
        ) {
            binding.tvOrgan.text = it
        }
    }

    override fun onLocationUpdated(location: String) {
        // This replaces any location text set by onDataUpdated until the next data update.
        binding.tvLocation.text = location
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        // A new formatter is built on each call. Seconds are dropped, so two times within the same
        // minute show the same text.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time)
    }

}
