/*
 * Shows three attribute entries of a TemplateWatermark on a property-management layout.
 * onDataUpdated builds a key-to-entry map from the default attribute list and visits three fixed
 * keys in order. Each entry hands its status and a block that writes its value to visibleOrGone.
 * The first two keys drive a value view paired with a title view, and the last drives the
 * description view alone. The time and location callbacks do not touch the views, so only
 * onDataUpdated changes what is displayed.
 */
package com.taltavan.fomozysxj.widget.template.property

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplatePropertyManagement10Binding
import com.taltavan.fomozysxj.utils.DataUtils.attrsToMap
import com.taltavan.fomozysxj.utils.TemplateUtils.visibleOrGone
import com.taltavan.fomozysxj.widget.TemplateView
import java.util.Date

class TemplateProperty10 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Public binding, inflated attached to this layout, so its views are children of this
     * ConstraintLayout.
     */
    val binding = LayoutTemplatePropertyManagement10Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = data.defaultAttrList.attrsToMap()
        // A key absent from the map makes !! throw NullPointerException, aborting the entries that
        // follow.
        attrsMap["\u517b\u62a4\u533a\u57df"]!!.let {
            arrayOf<View?>(binding.tip1, binding.tip1Title).visibleOrGone(it.status) {
                binding.tip1.text = it.value
            }
        }
        attrsMap["\u65bd\u5de5\u5185\u5bb9"]!!.let {
            arrayOf<View?>(binding.tip2, binding.tip2Title).visibleOrGone(it.status) {
                binding.tip2.text = it.value
            }
        }
        attrsMap["\u4fdd\u6d01\u4eba\u5458\u3001\u62cd\u6444\u65f6\u95f4\u3001\u5730\u70b9"]!!.let {
            // The description has no title view, so it is toggled on its own.
            arrayOf<View?>(binding.tvDesc).visibleOrGone(it.status) {
                binding.tvDesc.text = it.value
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
    }

    override fun onLocationUpdated(location: String) {

    }
}
