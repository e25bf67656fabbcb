/*
 * Shows a homemaking watermark template whose three text rows come from a TemplateWatermark's
 * default attributes. On each onDataUpdated the attribute list is mapped, and every row gives its
 * views and the attribute under its key to setVisibilityByStatus, whose block sets the row's text
 * from its argument. Time and location updates are ignored.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking2Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.setVisibilityByStatus
import com.taltavan.fomozysxj.widget.TemplateView

/**
 * 维修区域
 * 维修内容
 * 拍摄时间、地点、维修人员
 */
class TemplateHomemaking2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int=0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflating with this as the parent and attachToParent true makes the layout this view's
     * content from construction onward.
     */
    private val binding = LayoutTemplateHomemaking2Binding.inflate(LayoutInflater.from(context),
            this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // The lookups below use !!, so this map must contain all three keys, or a
        // NullPointerException ends the update at the missing one.
        val attributeMap = data.defaultAttrList.attrsToMap()

        arrayOf<View>(binding.tip1, binding.tip1Title).setVisibilityByStatus(attributeMap["维修区域"]!!){
            binding.tip1.text = it
        }
        arrayOf<View>(binding.tip2, binding.tip2Title).setVisibilityByStatus(attributeMap["维修内容"]!!){
            binding.tip2.text = it
        }
        // The third row has no title view in its array, so its status touches tip3 only.
        arrayOf<View>(binding.tip3).setVisibilityByStatus(attributeMap["拍摄时间、地点、维修人员"]!!){
            binding.tip3.text = it
        }
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {

    }

    override fun onLocationUpdated(location: String) {

    }
}
