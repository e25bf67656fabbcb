/*
 * Inflates a fixed layout into this ConstraintLayout as a watermark template. All three
 * TemplateView.Impl callbacks are empty, so this class never changes the views after inflation.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck10Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck10Binding

    init {
        // The third argument, true, attaches the layout under this view. This is the only
        // assignment of the binding val.
        binding = LayoutTemplateCheck10Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    override fun onDataUpdated(data: TemplateWatermark) {
    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}
