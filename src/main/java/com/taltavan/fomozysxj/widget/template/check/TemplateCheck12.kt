/*
 * A watermark template whose layout is inflated into this ConstraintLayout and then left
 * unchanged, since onDataUpdated, onLocationUpdated and onTimeUpdated have empty bodies.
 */
package com.taltavan.fomozysxj.widget.template.check

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateCheck12Binding
import com.taltavan.fomozysxj.widget.TemplateView

class TemplateCheck12 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    val binding: LayoutTemplateCheck12Binding

    init {
        // Setting attachToParent to true adds the inflated views as children of this view. The
        // binding is final after this assignment.
        binding = LayoutTemplateCheck12Binding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
    }

}
