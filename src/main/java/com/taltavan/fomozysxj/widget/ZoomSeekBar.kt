/*
 * A seek bar whose maximum is set to 10; its listener interface adds nothing to the platform one.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** The preview's zoom bar, 1x to 10x. */
class ZoomSeekBar(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    init { max = 10 }

    fun setListener(l: OnSeekChangeListener) = setOnSeekBarChangeListener(l)

    interface OnSeekChangeListener : OnSeekBarChangeListener
}
