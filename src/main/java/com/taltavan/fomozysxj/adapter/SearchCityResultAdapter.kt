/*
 * Lists places by name and address. setNewData swaps in a whole new list and redraws it. A tap
 * reports the row's current position to the onClick given at construction.
 */
package com.taltavan.fomozysxj.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.databinding.ListitemCitySearchBinding

/** Place rows (name, address); a tap hands the row's position to onClick. */
class SearchCityResultAdapter(
    private val rv: RecyclerView,
    private var list: List<MyPoiInfo>,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<SearchCityResultAdapter.Holder>() {

    class Holder(val binding: ListitemCitySearchBinding) : RecyclerView.ViewHolder(binding.root)

    fun setNewData(data: List<MyPoiInfo>) {
        list = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ListitemCitySearchBinding.inflate(LayoutInflater.from(rv.context)))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvName.text = list[position].poiName
        holder.binding.tvLocation.text = list[position].poiAddress
        holder.binding.root.setOnClickListener {
            // A row that is being removed has position -1, which fails the indices check, so no
            // tap is reported for it.
            if (holder.adapterPosition in list.indices) onClick(holder.adapterPosition)
        }
    }
}
