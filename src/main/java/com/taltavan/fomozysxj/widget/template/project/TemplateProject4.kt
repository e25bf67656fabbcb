/*
 * Shows a template with one date line and a tappable brand image kept as a file under the template
 * icon directory. The image is loaded at construction and loaded again after the user picks a
 * gallery picture, which is copied over that same file. Because the path never changes, the Glide
 * cache key is built from the file's modification time. onDataUpdated formats the 时间 entry through
 * onTimeUpdated, which shows only the year-month-day date.
 */
package com.taltavan.fomozysxj.widget.template.project

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateProject4Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DateUtils
import com.taltavan.fomozysxj.utils.TemplateUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper

import java.io.File
import java.util.Date

/**
 * 时间
 */
class TemplateProject4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {
    /**
     * One fixed file path shared by the loader and the gallery copy, so a new pick replaces the
     * old image file.
     */
    val defBrandPath = TemplateHelper.templateIconDir + "project4"
    val binding: LayoutTemplateProject4Binding =
        LayoutTemplateProject4Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateBrandIcon()

        // Each tap builds a fresh TemplateHelper; updateBrandIcon is chained into copyFile's
        // callback so the reload follows the copy.
        binding.ivPic.setOnClickListener {
            val templateHelper = TemplateHelper(context)
            templateHelper.openGallery { uri ->
                templateHelper.copyFile(uri, File(defBrandPath)) {
                    updateBrandIcon()
                }
            }
        }
    }

    fun updateBrandIcon() {
        // The load runs 500 ms later on the UI thread; every call schedules its own load, so
        // repeated calls queue several loads into ivPic.
        postDelayed({
            // With the path unchanged after a copy, the lastModified key (0 when the file is
            // missing) makes Glide treat a replaced file as a new image instead of reusing its
            // cached one; the placeholder shows while loading.
            Glide.with(this)
                .load(defBrandPath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A new picture can differ in size, so layout is measured again; false
                        // still lets Glide set the drawable on ivPic.
                        requestLayout()
                        return false
                    }

                })
                .signature(ObjectKey(File(defBrandPath).lastModified()))
                .placeholder(R.drawable.ic_photo_frame)
                .into(binding.ivPic)
        }, 500)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrsMap = DataUtils.attrsToMap(data.defaultAttrList)

        // Throws NullPointerException without a 时间 entry and NumberFormatException if its value is
        // not numeric milliseconds.
        attrsMap["时间"]!!.apply {
            TemplateUtils.initAttribute(binding.tip1, binding.tip1Title, status = status) {
                onTimeUpdated(null, value.toLong())
            }
        }

    }

    override fun onLocationUpdated(location: String) {
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, millis: Long) {
        val date = Date(millis)
        // Time of day and format are ignored; tip1 gets only the date.
        binding.tip1.text = DateUtils.getDateOfYMD(date)
    }
}
