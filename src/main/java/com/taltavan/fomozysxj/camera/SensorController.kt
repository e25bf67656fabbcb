/*
 * Turns accelerometer readings into focus requests. Each reading is compared with the one before
 * it. A large change marks the phone as moved, and the first nearly still reading after that calls
 * the focus listener once. The sensor is registered when the listener is set.
 */
package com.taltavan.fomozysxj.camera

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.taltavan.fomozysxj.MyApplication
import kotlin.math.abs

/** Asks the camera to focus again once the phone comes to rest after it was moved. */
class SensorController private constructor() : SensorEventListener {
    private var listener: (() -> Unit)? = null
    private var last: FloatArray? = null
    private var moved = false

    fun setCameraFocusListener(listener: () -> Unit) {
        this.listener = listener
        val sensorManager = MyApplication.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL) }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        val previous = last
        // A copy is kept because the system may reuse an event's values array for later events.
        last = values.copyOf()
        if (previous == null) return
        val delta = abs(values[0] - previous[0]) + abs(values[1] - previous[1]) + abs(values[2] - previous[2])
        // For example, the reading (0,0,9.8) followed by (1,0.5,9.8) gives a sum of 1.5, which is
        // over 1.4, so moved is set. A next reading of (1.1,0.5,9.8) sums to 0.1, under 0.3, so
        // focus fires. Sums between 0.3 and 1.4 change nothing.
        if (delta > 1.4f) moved = true
        else if (moved && delta < 0.3f) {
            moved = false
            listener?.invoke()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private val instance = SensorController()

        @JvmStatic
        fun getInstance() = instance
    }
}
