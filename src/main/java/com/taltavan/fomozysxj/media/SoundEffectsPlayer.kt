/*
 * Plays camera sounds through one MediaActionSound that is created on the first play and kept
 * until release; a play after release creates a new one.
 */
package com.taltavan.fomozysxj.media

import android.content.Context
import android.media.MediaActionSound

/** The camera's countdown beep and shutter sound. */
class SoundEffectsPlayer {
    private var sound: MediaActionSound? = null

    private fun play(kind: Int) {
        val s = sound ?: MediaActionSound().also { sound = it }
        s.play(kind)
    }

    fun playCountDownSound(context: Context) = play(MediaActionSound.FOCUS_COMPLETE)

    fun playTakePhotoSound(context: Context) = play(MediaActionSound.SHUTTER_CLICK)

    fun release() {
        sound?.release()
        sound = null
    }
}
