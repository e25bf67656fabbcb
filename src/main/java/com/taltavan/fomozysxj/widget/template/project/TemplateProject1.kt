/*
 * Displays a project watermark template with a date line, a content line and a combined line, all
 * filled from the template's default attributes. The date line has two writers. onTimeUpdated
 * formats a timestamp into tip1, and onDataUpdated hands the time attribute to a callback that
 * calls onTimeUpdated with no format. Location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject1Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

import java.util.Date

class TemplateProject1 constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), TemplateView.Impl {
    val binding: LayoutTemplateProject1Binding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = LayoutTemplateProject1Binding.inflate(layoutInflater, this, true)
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
        binding.tip1.text = DateUtils.getDateOfYMD(date)
    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["时间"]!!,
            binding.tip1,
            binding.tip1Title
        ) {
            onTimeUpdated(null, it.toLong())
        }
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["施工内容"]!!,
            binding.tip2,
            binding.tip2Title,
        )
        TemplateUtils.setTextWithEnableStatusList(
            1,
            attrMap["施工单位、天气、地点、海拔"]!!,
            binding.tip3,
        )
    }
}
