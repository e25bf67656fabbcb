/*
 * A row of filter names with one current position, drawn blue while the others are light grey. A
 * tap makes the tapped row current, redraws all rows and passes that position to the callback.
 */
package com.taltavan.fomozysxj.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The filter names in a row; the chosen one is marked and its position handed on. */
class FilterTypeAdapter(private val context: Context, private val list: List<String>) :
    RecyclerView.Adapter<FilterTypeAdapter.Holder>() {
    private var callback: ((Int) -> Unit)? = null
    /**
     * Starts at 0, so the first filter is marked before any tap or setCurrentPosition call.
     */
    private var current = 0

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setSelectedCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun setCurrentPosition(position: Int) {
        current = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(context).apply { setPadding(24, 24, 24, 24) })

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position]
        holder.text.setBackgroundColor(if (position == current) Color.parseColor("#3B83EB") else Color.LTGRAY)
        holder.text.setOnClickListener {
            // adapterPosition is read at tap time, so the reported position matches the row's
            // current place even if the list has shifted since binding.
            setCurrentPosition(holder.adapterPosition)
            callback?.invoke(current)
        }
    }
}
