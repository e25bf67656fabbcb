/*
 * Shows a watermark template with three entries whose text and visibility come from a
 * TemplateWatermark. The host calls it through the TemplateView.Impl callbacks, but only
 * onDataUpdated changes anything. Each data update turns the attribute list into a map, looks up
 * three fixed keys and shows or hides the matching tip views by each attribute's status.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHomemaking4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout as soon as the instance is built.
     */
    private val binding = LayoutTemplateHomemaking4Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun onLocationUpdated(location: String) {
    }
    override fun onTimeUpdated(format: TimeFormat?, time: Long){

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        // The !! needs all three keys in the map; a missing key throws NullPointerException and
        // leaves later entries untouched.
        attrMap["服务人员"]!!.let {
            // Text is only filled in when the attribute is shown
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // Value and title share one visibility, so a label never shows without its value.
            binding.tip1.visibility = visibility
            binding.tip1Title.visibility = visibility
        }
        attrMap["签收人员"]!!.let {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tip2.visibility = visibility
            binding.tip2Title.visibility = visibility
        }
        attrMap["拍摄时间、地点、单位"]!!.let {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // This entry has no title view, so only tip3 is toggled.
            binding.tip3.visibility = visibility
        }
    }
}
