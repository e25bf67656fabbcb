/*
 * Shows a three-row watermark template from TemplateWatermark attributes: onDataUpdated builds a
 * map from defaultAttrList once and feeds one entry to each tip row through TemplateUtils. Nothing
 * here reacts to time or location updates.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture7 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated straight into this ConstraintLayout, so the binding's views are in place once the
     * constructor finishes.
     */
    val binding =
        LayoutTemplateArchitecture7Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three keys must be present in the map; !! throws on the first absent one and the
        // rows after it are skipped.
        val watermarkAttrsMap = DataUtils.attrsToMap(data.defaultAttrList)
/*
 * 页面布局：
 * tip1：工程名称
 * tip2：施工单位
 * tip3：拍摄时间、地点、天气
 * */
        TemplateUtils.initTip(
            watermarkAttrsMap["工程名称"]!!,
            binding.tip1, binding.tip1Title
        )

        TemplateUtils.initTip(
            watermarkAttrsMap["施工单位"]!!,
            binding.tip2, binding.tip2Title
        )

        // The third row passes only binding.tip3 to initTip1, with no title view.
        TemplateUtils.initTip1(
            watermarkAttrsMap["拍摄时间、地点、天气"]!!,
            binding.tip3
        )
    }
}
