/*
 * Shows up to three text rows, each tied to one named attribute of the template data.
 * onDataUpdated looks up each attribute by key. When the status is true it copies the value into
 * that row and makes the row visible. Otherwise the row becomes GONE and gives up its layout
 * space. Calls to onLocationUpdated and onTimeUpdated leave the layout unchanged.
 */
package com.taltavan.fomozysxj.widget.template.repast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateRepast7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateRepast7 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), TemplateView.Impl {
    /**
     * attachToParent true puts the inflated views inside this ConstraintLayout.
     */
    private val binding =
        LayoutTemplateRepast7Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val map = DataUtils.attrsToMap(data.defaultAttrList)

        TemplateUtils.apply {
            // The !! requires a "清洁区域" entry. The next two lookups have the same requirement.
            map["清洁区域"]!!.let { attr ->
                val visibility = if (attr.status) {
                    // A row that is switched off keeps whatever text it had before.
                    binding.tip1.text = attr.value
                    View.VISIBLE
                } else View.GONE
                // The title and its value are hidden or shown together.
                listOf(binding.tip1,binding.tip1Title).forEach {
                    it.visibility = visibility
                }
            }
            map["清洁内容"]!!.let { attr ->
                val visibility = if (attr.status) {
                    binding.tip2.text = attr.value
                    View.VISIBLE
                } else View.GONE
                listOf(binding.tip2, binding.tip2Title).forEach {
                    it.visibility = visibility
                }
            }
            map["负责人、单位、拍摄时间"]!!.let { attr ->
                listOf(binding.tip3).forEach {
                    // With one element in the list, this sets tip3's visibility and, when status
                    // is true, its text.
                    it.visibility = if (attr.status) {
                        binding.tip3.text = attr.value
                        View.VISIBLE
                    } else View.GONE
                }
            }
        }
    }

    override fun onLocationUpdated(location: String) {
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }
}
