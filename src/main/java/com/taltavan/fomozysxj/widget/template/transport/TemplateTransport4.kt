/*
 * Shows up to three text rows of a watermark template, each driven by one named entry of the
 * TemplateWatermark's default attribute list. For each entry, an enabled status writes its value
 * into the matching tip view and shows it, while a disabled one hides it with GONE. Time and
 * location callbacks are empty, so the rows change only when onDataUpdated runs again.
 */
package com.taltavan.fomozysxj.widget.template.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateTransport4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateTransport4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    private val binding = LayoutTemplateTransport4Binding.inflate(LayoutInflater.from(context), this, true)


    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)

        // Each key must exist in the map, or !! throws NullPointerException before the later rows
        // are set.
        attrMap["营业部"]!!.also {
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip1, binding.tip1Title).forEach { view -> view.visibility = visibility }
        }

        attrMap["拍摄人"]!!.also {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip2, binding.tip2Title).forEach { view -> view.visibility = visibility }
        }

        // This row has no title view, so only tip3 is toggled.
        attrMap["装载数量、物品、拍摄时间"]!!.also {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            arrayOf<View>(binding.tip3).forEach { view -> view.visibility = visibility }
        }

    }


    /**
     * Time updates leave the layout unchanged.
     */
    override fun onTimeUpdated(format: TimeFormat?, timestamp: Long) {}

    override fun onLocationUpdated(location: String) {}

}
