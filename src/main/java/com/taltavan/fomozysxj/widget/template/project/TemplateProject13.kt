/*
 * Binds a watermark template's three text rows to TemplateWatermark data inside a
 * ConstraintLayout. onDataUpdated converts the default attribute list to a map, looks up three
 * fixed keys and passes each to TemplateUtils.updateTextView along with a setter for tip1, tip2 or
 * tip3. Neither time nor location updates touch any view.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject13Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject13 constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Attaching to this during inflation makes the binding's views children of this layout from
     * construction on.
     */
    val binding = LayoutTemplateProject13Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        // All three lookups below use !!, so an absent key raises NullPointerException partway
        // through, and the rows after it keep their old state.
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        // Shows the views and fills in the text when the attribute is enabled, hides them otherwise
        TemplateUtils.updateTextView(
            map["施工区域"]!!, binding.tip1, binding.tip1Title
        ) { binding.tip1.text = it }

        TemplateUtils.updateTextView(
            map["施工内容"]!!, binding.tip2, binding.tip2Title
        ) { binding.tip2.text = it }

        // Only tip3 is passed here, so this row has no separate title.
        TemplateUtils.updateTextView(
            map["施工负责人、单位、拍摄时间"]!!, binding.tip3
        ) { binding.tip3.text = it }
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
    }

    /**
     * Location is not shown by this template.
     */
    override fun onLocationUpdated(location: String) = Unit

}
