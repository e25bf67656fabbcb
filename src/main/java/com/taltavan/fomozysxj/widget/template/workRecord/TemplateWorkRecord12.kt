/*
 * Shows date, time, weekday, location, a brand name, a brand slogan and a brand icon on a
 * ConstraintLayout. Text comes from a TemplateWatermark through onDataUpdated, where each named
 * attribute's status toggles its views between VISIBLE and GONE. Glide loads the icon from a fixed
 * file path. Tapping the icon opens a gallery through TemplateHelper, copies the chosen image over
 * that file and reloads it.
 */
package com.taltavan.fomozysxj.widget.template.workRecord

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.LayoutTemplateWorkRecord12Binding
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.widget.TemplateView
import com.taltavan.fomozysxj.widget.template.TemplateHelper
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey

/**
 * 模板12:
 * - 相关属性: 时间,地点,品牌名称,品牌宣传语、公司口号,品牌图标-自定义添加照片
 */
class TemplateWorkRecord12(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), TemplateView.Impl {

    /**
     * There is one fixed file per template, so a newly picked image replaces the previous one
     * instead of adding a file.
     */
    private val defBrandPath = TemplateHelper.templateIconDir + "workRecord12"
    val binding = LayoutTemplateWorkRecord12Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This block runs after defBrandPath and binding are initialized, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        updateBrandIcon()
        binding.ivBrand.setOnClickListener {
            val helper = TemplateHelper(context)
            helper.openGallery {
                // The reload is passed as copyFile's callback, so the icon is refreshed when
                // copyFile invokes it, not immediately after this call.
                helper.copyFile(it, File(defBrandPath)) { updateBrandIcon() }
            }
        }
    }

    /** 更新品牌图标 */
    private fun updateBrandIcon() {
        // Keying the cache signature on the file's modification time makes Glide drop its cached
        // image once the file is overwritten; if there is no file, lastModified returns 0. The
        // placeholder shows while loading.
        Glide.with(this)
            .load(defBrandPath)
            .signature(ObjectKey(File(defBrandPath).lastModified()))
            .placeholder(R.drawable.ic_template_work_record_12)
            .into(binding.ivBrand)
    }

    override fun onDataUpdated(data: TemplateWatermark) {
        val attrMap = DataUtils.attrsToMap(data.defaultAttrList)
        attrMap["时间"]!!
            .apply {
                val visibility = if (status) {
                    onTimeUpdated(data.timeFormat, value.toLong())
                    View.VISIBLE
                } else View.GONE
                binding.tvDate.visibility = visibility
                binding.tvTime.visibility = visibility
                // The weekday shares the time entry's status, so all three views hide or show
                // together.
                binding.tvWeek.visibility = visibility
            }
        attrMap["地点"]!!
            .apply {
                val visibility = if (status) {
                    onLocationUpdated(value)
                    View.VISIBLE
                } else View.GONE
                binding.tvLocation.visibility = visibility
            }
        attrMap["品牌名称"]!!
            .apply {
                binding.tvBrandTitle.visibility = if (status) {
                    binding.tvBrandTitle.text = value
                    View.VISIBLE
                } else View.GONE
            }
        attrMap["品牌宣传语、公司口号"]!!
            .apply {
                binding.tvBrandSlogan.visibility = if (status) {
                    binding.tvBrandSlogan.text = value
                    View.VISIBLE
                } else View.GONE
            }
    }

    override fun onLocationUpdated(location: String) {
        binding.tvLocation.text = location
    }

    @SuppressLint("SetTextI18n")
    override fun onTimeUpdated(format: TimeFormat?, time: Long) {
        binding.tvDate.text = format?.formatDate(time)
        binding.tvTime.text = format?.formatTime(time)
        binding.tvWeek.text = format?.formatWeek(time)
    }
}
