/*
 * A seek bar whose maximum is set to 100; setListener takes the bar's own listener interface,
 * which only extends the platform seek bar listener.
 */
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** The preview's brightness bar, 0-100 %. */
class BrightnessSeekBar(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {
    init { max = 100 }

    fun setListener(l: OnSeekChangeListener) = setOnSeekBarChangeListener(l)

    interface OnSeekChangeListener : OnSeekBarChangeListener
}
