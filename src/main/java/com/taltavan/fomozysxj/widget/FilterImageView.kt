package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView

/** The picture of the edit screen, drawn through a filter: a 4x5 colour matrix. */
class FilterImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    /**
     * Needs at least 20 entries, read row by row as a 4x5 matrix.
     */
    fun setFilter(matrix: FloatArray) {
        colorFilter = ColorMatrixColorFilter(matrix)
    }
}
