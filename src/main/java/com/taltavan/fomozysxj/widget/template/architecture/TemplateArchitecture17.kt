/*
 * Binds a TemplateWatermark to a three-row template layout. Construction inflates the layout as
 * children of this view. Every onDataUpdated call looks up three fixed keys in a map built from
 * the default attributes, then copies each value into its row or hides the row.
 */
package com.taltavan.fomozysxj.widget.template.architecture

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateArchitecture17Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateArchitecture17 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * attachToParent is true, so the binding's views are added to this layout during construction.
     */
    val binding = LayoutTemplateArchitecture17Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each key below must exist, because !! on a missing one throws NullPointerException.
        val stepToAttr = DataUtils.attrsToMap(data.defaultAttrList)
        stepToAttr["施工内容"]!!.apply {
            val controlView = listOf(
                binding.tip1,
                binding.tip1Title,
            )
            val visible = if (status) {
                binding.tip1.text = value
                VISIBLE
            } else GONE
            controlView.forEach {
                it.visibility = visible
            }
        }
        stepToAttr["施工单位"]!!.apply {
            val controlView = listOf(
                binding.tip2,
                binding.tip2Title,
            )
            // For example, status false sets tip2 and tip2Title to GONE without touching tip2's
            // text, while status true sets the text and makes both VISIBLE.
            val visible = if (status) {
                binding.tip2.text = value
                VISIBLE
            } else GONE
            controlView.forEach {
                it.visibility = visible
            }
        }
        stepToAttr["工程名称、时间、地点"]!!.apply {
            val controlView = listOf(
                binding.tip3,
            )
            // Only tip3 follows this status, as the row has no title view.
            val visible = if (status) {
                binding.tip3.text = value
                VISIBLE
            } else GONE
            controlView.forEach {
                it.visibility = visible
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
    }

    override fun onLocationUpdated(location: String) {
    }
}
