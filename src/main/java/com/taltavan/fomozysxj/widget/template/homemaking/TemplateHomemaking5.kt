/*
 * Fills a three-entry watermark template from a TemplateWatermark and leaves the location and time
 * callbacks of TemplateView.Impl empty. On each data update the attribute list becomes a map keyed
 * by name. Three fixed keys are read in turn, and each attribute's status decides whether its tip
 * view, and for the first two its title, is VISIBLE or GONE.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking5Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHomemaking5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Attaching to this layout at inflation means the binding's views exist and are on screen
     * before any callback arrives.
     */
    private val binding = LayoutTemplateHomemaking5Binding.inflate(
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

        // A key absent from the map makes !! throw, so the attribute list must carry all three
        // names used here.
        attrMap["记录内容"]!!.let {
            // Text is only filled in when the attribute is shown
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // GONE rather than INVISIBLE lets the constraint layout close the gap left by a hidden
            // entry.
            binding.tip1.visibility = visibility
            binding.tip1Title.visibility = visibility
        }
        attrMap["负责人"]!!.let {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tip2.visibility = visibility
            binding.tip2Title.visibility = visibility
        }
        attrMap["拍摄时间、地点、负责人"]!!.let {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // Only tip3 is hidden here, because this entry has no separate title.
            binding.tip3.visibility = visibility
        }
    }
}
