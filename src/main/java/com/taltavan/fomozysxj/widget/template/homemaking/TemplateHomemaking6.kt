/*
 * Binds a three-entry watermark layout to the default attributes of a TemplateWatermark. Of the
 * TemplateView.Impl callbacks, only onDataUpdated does any work; the location and time ones are
 * empty. The update maps the attributes by name, reads three fixed keys and, for each, sets the
 * tip's text when its status is true and gives the tip, and its title where one exists, a shared
 * visibility.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking6Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHomemaking6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * The inflated views are added under this ConstraintLayout straight away, so the binding
     * fields can be used in every callback.
     */
    private val binding = LayoutTemplateHomemaking6Binding.inflate(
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

        // Each lookup uses !!, so the method expects DataUtils.attrsToMap to return an entry for
        // every key read below; otherwise a NullPointerException is thrown.
        attrMap["服务内容"]!!.let {
            // Text is only filled in when the attribute is shown
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tip1.visibility = visibility
            // Title and value are toggled together to keep them in step.
            binding.tip1Title.visibility = visibility
        }
        attrMap["服务人员"]!!.let {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tip2.visibility = visibility
            binding.tip2Title.visibility = visibility
        }
        attrMap["地点、工作单位、服务宗旨"]!!.let {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // No title view belongs to this third entry, so only tip3 changes visibility.
            binding.tip3.visibility = visibility
        }
    }
}
