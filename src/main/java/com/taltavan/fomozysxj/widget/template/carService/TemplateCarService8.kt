/*
 * A watermark template that only inflates its layout into this ConstraintLayout. Every
 * TemplateView.Impl callback is empty, so data, location and time updates leave the views as the
 * layout defines them.
 */
package com.taltavan.fomozysxj.widget.template.carService

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCarService8Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCarService8 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    lateinit var binding: LayoutTemplateCarService8Binding

    init {
        // Passing true attaches the inflated layout to this view, so no separate addView call is
        // needed.
        binding = LayoutTemplateCarService8Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
    }

    override fun onLocationUpdated(location: String) {
    }

    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}
