/*
 * Shows a grid of bitmaps. Each cell is a full-width ImageView 160 pixels tall that crops its
 * bitmap to fill the cell.
 */
package com.taltavan.fomozysxj.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView

/** The burst shots, shown as thumbnails in the puzzle grid. */
class MoreImageAdapter(private val context: Context) : BaseAdapter() {
    private var bitmaps: List<Bitmap> = emptyList()

    fun setBitmaps(list: ArrayList<Bitmap>) {
        // The list is copied, so later changes to the caller's list do not reach the grid until
        // setBitmaps is called again.
        bitmaps = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getCount() = bitmaps.size
    override fun getItem(position: Int) = bitmaps[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled ImageView is reused as it is. Only a new view gets the size and crop
        // settings.
        val view = convertView as? ImageView ?: ImageView(context).apply {
            layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 160)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        view.setImageBitmap(bitmaps[position])
        return view
    }
}
