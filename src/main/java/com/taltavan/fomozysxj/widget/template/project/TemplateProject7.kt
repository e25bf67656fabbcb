/*
 * Renders a watermark template with three text slots filled from a TemplateWatermark's attributes.
 * The location and time callbacks leave the view as it is, so within this class only onDataUpdated
 * sets text. It fetches three attributes by key and gives TemplateUtils.attrAsVisibility each tip
 * view, plus a title view for the first two, together with a block that copies the attribute value
 * into the tip.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject7 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflated and attached to this layout during construction; it is public, so other code can
     * reach the tip views directly.
     */
    val binding: LayoutTemplateProject7Binding =
        LayoutTemplateProject7Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onLocationUpdated(location: String) {}

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, timeMillis: Long) {
        val date = Date(timeMillis)

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        // Each of the three lookups uses !!, so a list lacking any key throws
        // NullPointerException, and the slots after it are not filled. The third key must match
        // exactly, including its full-width separators.
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        //旁站项目
        map["旁站项目"]!!.let { attr ->
            TemplateUtils.attrAsVisibility(
                attr,
                binding.tip1,
                binding.tip1Title
            ) {
                binding.tip1.text = attr.value
            }
        }


        //施工旁站人
        map["施工旁站人"]!!.let { attr ->
            TemplateUtils.attrAsVisibility(
                attr,
                binding.tip2,
                binding.tip2Title
            ) { binding.tip2.text = attr.value }
        }

        //存在问题、时间、地点
        map["存在问题、时间、地点"]!!.let { attr ->
            TemplateUtils.attrAsVisibility(
                attr,
                binding.tip3
            ) { binding.tip3.text = attr.value }
        }
    }
}
