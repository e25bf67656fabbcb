/*
 * Renders a three-entry watermark template whose contents come only from TemplateWatermark data
 * passed to onDataUpdated. The empty location and time callbacks leave those parts of the view
 * unchanged. Each update builds a name-to-attribute map, then handles three fixed keys in order,
 * copying a value into its tip when status is true and setting the same visibility on the tip and
 * any title.
 */
package com.taltavan.fomozysxj.widget.template.homemaking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateHomemaking7Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateHomemaking7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Inflating with this view as parent and attachToRoot true puts the template's children inside
     * this ConstraintLayout at construction.
     */
    private val binding = LayoutTemplateHomemaking7Binding.inflate(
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

        // With !!, a key missing from the map throws NullPointerException before later entries are
        // set, so the data must carry all three keys.
        attrMap["维修区域"]!!.let {
            // Text is only filled in when the attribute is shown
            val visibility = if (it.status) {
                binding.tip1.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // One visibility value drives both views, so a title is hidden whenever its value is.
            binding.tip1.visibility = visibility
            binding.tip1Title.visibility = visibility
        }
        attrMap["维修内容"]!!.let {
            val visibility = if (it.status) {
                binding.tip2.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tip2.visibility = visibility
            binding.tip2Title.visibility = visibility
        }
        attrMap["拍摄时间、地点、维修人员"]!!.let {
            val visibility = if (it.status) {
                binding.tip3.text = it.value
                View.VISIBLE
            } else {
                View.GONE
            }
            // Unlike the first two entries, this one has no title, so only tip3 is shown or
            // hidden.
            binding.tip3.visibility = visibility
        }
    }
}
