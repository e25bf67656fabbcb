// Stand-in for the app's GL camera preview: no device and no frames here, but every call is answered.
// Photos are a blank bitmap of the view's size, a recording is an empty file at the save path.
package com.taltavan.fomozysxj.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.hardware.Camera
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.taltavan.fomozysxj.gpufilter.helper.MagicFilterType
import java.io.File

class CameraView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Only switchCamera flips it between 0 and 1 after open sets it; onResume reopens with the
     * last id.
     */
    var cameraId = 0
        private set
    var beautyLevel = 0
        private set
    /**
     * Set only through setFilterType, where a null type falls back to NONE; filterType exposes its
     * ordinal.
     */
    private var filter = MagicFilterType.NONE
    /** The current filter's place in [MagicFilterType]. */
    val filterType: Int get() = filter.ordinal
    var brightness = 0
    var zoom = 1
    var lightOn = false
    /**
     * Set by open and cleared by onPause; onFocus reports it as the focus result.
     */
    var opened = false
    var recording = false
    private var savePath: String? = null
    /**
     * Each callback slot holds one listener, and setting a new one replaces the old.
     */
    private var inited: ((Int, Int, Int) -> Unit)? = null
    private var filterChange: ((MagicFilterType) -> Unit)? = null
    private var photo: ((Bitmap) -> Unit)? = null

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    /**
     * The init callback runs later from the view's queue, so a callback set after open but before
     * that post runs is still called.
     */
    fun open(id: Int) {
        cameraId = id
        opened = true
        // Exposure compensation range of the stand-in device: -4..4, now 0.
        post { inited?.invoke(-4, 0, 4) }
    }

    fun stickerInit() {}
    fun onPause() { opened = false }
    fun onResume() {
        // Reopens only when the shared hasPermission flag is set, so with it false the view stays
        // closed after a pause.
        if (hasPermission) open(cameraId)
    }
    fun switchCamera() { cameraId = 1 - cameraId }
    fun changeBeautyLevel(level: Int) { beautyLevel = level }

    fun setFilterType(type: MagicFilterType?) {
        filter = type ?: MagicFilterType.NONE
        filterChange?.invoke(filter)
    }

    /**
     * The index is a MagicFilterType ordinal; for example, -1 or one past the last gives null and
     * so NONE.
     */
    fun setFilterType(index: Int) = setFilterType(MagicFilterType.values().getOrNull(index))
    fun setOnFilterChangeListener(l: (MagicFilterType) -> Unit) { filterChange = l }
    fun setOnCameraInitedCallBack(l: (Int, Int, Int) -> Unit) { inited = l }
    fun onTouch(event: MotionEvent) = true
    /**
     * Answers on a later turn of the view's queue, with success equal to opened and a null Camera.
     */
    fun onFocus(point: Point, callback: Camera.AutoFocusCallback) { post { callback.onAutoFocus(opened, null) } }
    fun setCameraBrightness(value: Int) { brightness = value }
    fun setCameraZoom(value: Int) { zoom = value }
    fun setViewSize(width: Int, height: Int) {}
    fun setSavePath(path: String?) { savePath = path }

    fun startRecord() {
        // With a save path, creates an empty file there and leaves an existing file alone; with
        // none, only the flag changes.
        savePath?.let { File(it).createNewFile() }
        recording = true
    }

    fun stopRecord() { recording = false }
    fun pause(auto: Boolean) {}
    fun resume(auto: Boolean) {}
    fun clearWaterMarker() {}
    fun switchLight(on: Boolean) { lightOn = on }

    fun setTakePhoto(take: Boolean) {
        // False does nothing; true passes a new ARGB_8888 bitmap of the view's size, at least 1x1,
        // to the photo callback.
        if (take) photo?.invoke(Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888))
    }

    fun setPhotoByGl(l: (Bitmap) -> Unit) { photo = l }

    companion object {
        /**
         * Shared by every instance and exposed to Java as a static; onResume reads it.
         */
        @JvmStatic
        var hasPermission = false
    }
}
