/*
 * Fills a project watermark layout whose three tip rows are driven by attributes looked up from
 * the watermark's default attribute list. The time attribute's value is parsed as epoch
 * milliseconds and rendered by onTimeUpdated. onTimeUpdated writes only the year-month-day date
 * into tip1, the same view handed to setAttributeVisible for that attribute, so the raw
 * millisecond value is never shown.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject2Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding = LayoutTemplateProject2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)
        // Lookups use !!, so a missing key throws NullPointerException. toLong likewise throws if
        // the value is not a decimal Long.
        TemplateUtils.setAttributeVisible(attrsMap["\u65f6\u95f4"]!!, binding.tip1, binding.tip1Title) {
            onTimeUpdated(null, it.value.toLong())
        }
        TemplateUtils.setAttributeVisible(attrsMap["\u65bd\u5de5\u5185\u5bb9"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        // Only tip3 is passed here, with no title view, unlike the two rows above.
        TemplateUtils.setAttributeVisible(attrsMap["\u65bd\u5de5\u5355\u4f4d\u3001\u5929\u6c14\u3001\u5730\u70b9\u3001\u6d77\u62d4"]!!, binding.tip3) {
            binding.tip3.text = it.value
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)
        //显示年-月-日
        binding.tip1.text = DateUtils.getDateOfYMD(date)
    }

    override fun onLocationUpdated(location: String) {

    }

}
