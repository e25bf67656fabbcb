/*
 * Renders a project watermark card on a blue rounded background, filling a datetime row and four
 * titled rows from a TemplateWatermark. onDataUpdated turns the default attribute list into a map
 * and looks up five fixed keys. For each entry, the status flag decides visibility and the value
 * supplies the text. The time entry is special: its value is parsed as epoch milliseconds and
 * routed through onTimeUpdated, the same callback used for later clock updates. Location updates
 * are ignored.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProjectC6r3Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.visibleOrGone
import com.taltavan.fomozysxj.widget.TemplateView
import java.text.SimpleDateFormat
import java.util.Locale

class TemplateProjectC6R3 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * Declared before init and attached to this layout, so the inflated views are already children
     * when the background is set.
     */
    private val binding = LayoutTemplateProjectC6r3Binding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.shape_template_project_blue_bg)

    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = data.defaultAttrList.attrsToMap()

        // Every key looked up here must exist in the map, or !! throws NullPointerException and
        // later entries are skipped.
        attrsMap["\u65f6\u95f4"]!!.let {
            // The time keeps its space in the layout when hidden
            val visibility = if (it.status) {
                // The value must parse as a Long, or toLong throws NumberFormatException; a null
                // format is fine because onTimeUpdated never reads it.
                onTimeUpdated(null, it.value.toLong())
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            binding.tvDatetime.visibility = visibility
        }
        attrsMap["\u65bd\u5de5\u533a\u57df"]!!.let {
            // The value view and its title view are toggled together by status, through
            // visibleOrGone.
            arrayOf<View?>(binding.tvArea, binding.vAreaTitle).visibleOrGone(it.status) {
                binding.tvArea.text = it.value
            }
        }
        attrsMap["\u9a8c\u6536\u5185\u5bb9"]!!.let {
            arrayOf<View?>(binding.tvContent, binding.vContentTitle).visibleOrGone(it.status) {
                binding.tvContent.text = it.value
            }
        }
        attrsMap["\u9a8c\u6536\u4eba"]!!.let {
            arrayOf<View?>(binding.tvPeopleName, binding.vPeopleNameTitle).visibleOrGone(it.status) {
                binding.tvPeopleName.text = it.value
            }
        }
        attrsMap["\u76d1\u7406\u5355\u4f4d"]!!.let {
            arrayOf<View?>(binding.tvOrgan, binding.vOrganTitle).visibleOrGone(it.status) {
                binding.tvOrgan.text = it.value
            }
        }
    }

    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        // A new formatter is built on every call, using the default locale and time zone, with
        // minute precision.
        binding.tvDatetime.text = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(millis)
    }

    override fun onLocationUpdated(location: String) {

    }
}
