/*
 * Fills a constraint layout, inflated from its own binding, with watermark fields. onDataUpdated
 * turns the watermark's default attributes into a map. It then passes three fixed entries, with
 * their views, to TemplateUtils.checkStatus, and each lambda copies the entry's value into its
 * text view. The time and location callbacks change no view.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject15Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProject15 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Inflated and attached to this layout at construction, so the tip views exist before any
     * update callback runs.
     */
    val binding = LayoutTemplateProject15Binding.inflate(LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        val date = Date(time)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrs = DataUtils.attrsToMap(data.defaultAttrList)
        // Every key must be in the map. A missing one makes !! throw NullPointerException, and the
        // later fields are not filled.
        TemplateUtils.checkStatus(attrs["材料名称"]!!, binding.tip1, binding.tip1Title) {
            binding.tip1.text = it.value
        }
        TemplateUtils.checkStatus(attrs["规格数量"]!!, binding.tip2, binding.tip2Title) {
            binding.tip2.text = it.value
        }
        // Only the value view is passed for this combined field, with no title view.
        TemplateUtils.checkStatus(attrs["使用部位、验收人、拍摄时间"]!!, binding.tip3) {
            binding.tip3.text = it.value
        }
    }

    override fun onLocationUpdated(location: String) {

    }

}
