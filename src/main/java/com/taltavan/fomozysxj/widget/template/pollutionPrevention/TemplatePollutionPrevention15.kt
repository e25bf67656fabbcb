/*
 * Fills three text fields from the template's attribute list, keyed "治理区域", "治理内容" and
 * "地点、单位、拍摄时间". Each entry's status and views go to TemplateUtils.setViewVisibleStatus with a
 * block that sets the text. Direct location and time pushes are ignored, so onDataUpdated is the
 * only path that changes this layout.
 */
package com.taltavan.fomozysxj.widget.template.pollutionPrevention

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePollutionPrevention15Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplatePollutionPrevention15 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplatePollutionPrevention15Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Left empty, so location pushes leave the layout unchanged.
     */
    override fun onLocationUpdated(location: String) {

    }

    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {

        var map = DataUtils.attrsToMap(data.defaultAttrList)
        TemplateUtils.run {

            // Every lookup uses !!, so a missing key throws and leaves the later fields unfilled.
            var item = map["治理区域"]!!
            setViewVisibleStatus(item.status, binding.tip1, binding.tip1Title) {
                binding.tip1.text = item.value
            }
            item = map["治理内容"]!!
            setViewVisibleStatus(item.status, binding.tip2, binding.tip2Title) {
                binding.tip2.text = item.value
            }
            item = map["地点、单位、拍摄时间"]!!
            // Only tip3 is passed here, unlike the two entries above, which also pass their title
            // views.
            setViewVisibleStatus(item.status, binding.tip3) {
                binding.tip3.text = item.value
            }
        }
    }
}
