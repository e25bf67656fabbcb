/*
 * Rows for a watermark's attributes, each bound from one BaseWatermarkAttributes. The switch
 * writes straight into that object's status, so the list objects hold the edits. Text and format
 * edits go out through onUpdateCallback. setDatas takes a new list and redraws a single row.
 */
package com.taltavan.fomozysxj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.activity.TemplateEditActivity
import com.taltavan.fomozysxj.bean.templateWatermark.BaseWatermarkAttributes
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A watermark's attributes: title, value (a time in millis is shown as a date) and a switch that
 * shows or hides it. A tap on an editable row, or on "格式" of the time row, goes to [onUpdateCallback].
 */
class TemplateEditAdapter(val context: Context, private var list: List<BaseWatermarkAttributes>) :
    RecyclerView.Adapter<TemplateEditAdapter.Holder>() {
    /**
     * Receives the row position, a title and the attribute's current value. The title is the
     * attribute's own, or TIME_FORMAT when the time row's format button is tapped.
     */
    var onUpdateCallback: ((position: Int, title: String, text: String) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_attr_title)!!
        val value: TextView = view.findViewById(R.id.tv_attr_value)!!
        val format: View = view.findViewById(R.id.tv_attr_format)!!
        val status: CompoundButton = view.findViewById(R.id.sw_attr)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.listitem_template_edit, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attr = list[position]
        val isTime = attr.title == TemplateEditActivity.TIMETITLE
        holder.title.text = attr.title
        // Only the time row is converted. There, a numeric value is read as milliseconds and shown
        // as yyyy-MM-dd HH:mm. A number on any other row, or text that is not a number, is shown
        // unchanged.
        holder.value.text = attr.value.toLongOrNull()?.takeIf { isTime }
            ?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it)) } ?: attr.value
        // The old listener is cleared first. Otherwise setting isChecked on a recycled row would
        // write this state into the attribute that row showed before.
        holder.status.setOnCheckedChangeListener(null)
        holder.status.isChecked = attr.status
        holder.status.setOnCheckedChangeListener { _, checked -> attr.status = checked }
        holder.format.visibility = if (isTime) View.VISIBLE else View.GONE
        holder.format.setOnClickListener { onUpdateCallback?.invoke(holder.adapterPosition, TIME_FORMAT, attr.value) }
        holder.itemView.setOnClickListener {
            if (attr.isEdit) onUpdateCallback?.invoke(holder.adapterPosition, attr.title, attr.value)
        }
    }

    fun setDatas(list: List<BaseWatermarkAttributes>, position: Int) {
        this.list = list
        // The whole list is replaced, but only the given row is redrawn. Other rows show the new
        // list when they are next bound.
        notifyItemChanged(position)
    }

    /**
     * code is not used; this behaves the same as setDatas.
     */
    fun setDatasChangeTime(list: List<BaseWatermarkAttributes>, position: Int, code: Int) = setDatas(list, position)

    fun updateData(position: Int) = notifyItemChanged(position)

    companion object {
        const val TIME_FORMAT = "时间格式"
    }
}
