/*
 * Hosts a watermark template view that shows only what its inflated layout defines, because all
 * three TemplateView.Impl callbacks have empty bodies and ignore location, time and data.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck16Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck16(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * Created in the constructor and attached to this layout, so the child views are in place
     * before any update call.
     */
    val binding: LayoutTemplateCheck16Binding =
        LayoutTemplateCheck16Binding.inflate(LayoutInflater.from(context), this, true)

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

    override fun onDataUpdated(data: TemplateWatermark) {
    }
}
