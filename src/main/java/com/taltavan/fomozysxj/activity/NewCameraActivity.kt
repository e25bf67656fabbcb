/*
 * Runs a full-screen video camera screen: it opens the preview once camera permission is held,
 * lets the user adjust exposure, HDR, ISO label, white balance, focus and zoom, and records video
 * to the app album. Row clicks set mViewModel.currentSelected and load a value list into the
 * shared wheel; onWheelSelected reads that same value to decide which list the picked position
 * indexes. Capture, resolution, frame rate and quality settings come from SharePreferenceUtils
 * through initConfig, which runs each time the camera opens and again after the settings dialog
 * saves. Recording start and end drive a Timer held in a field, and onVideoTaken hands the result
 * to an interstitial listener before the file is saved.
 */
package com.taltavan.fomozysxj.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.controls.Hdr
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.otaliastudios.cameraview.size.SizeSelectors
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.adUtils.UIUtils
import com.taltavan.fomozysxj.databinding.ActivityNewCameraBinding
import com.taltavan.fomozysxj.databinding.DialogInfoBinding
import com.taltavan.fomozysxj.databinding.DialogSettingBinding
import com.taltavan.fomozysxj.dialog.CustomAttachPopup
import com.taltavan.fomozysxj.dialog.PermissionDialog
import com.taltavan.fomozysxj.dialog.TipDialog2
import com.taltavan.fomozysxj.utils.ADPlayerInstance
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.viewmodel.NewCameraViewModel

import java.io.File
import java.util.Timer

import kotlin.math.abs
import kotlin.math.floor

/**
 * Hosts the camera screen on MvvmActivity, which supplies mViewDataBinding and mViewModel; the
 * lifecycle pairs open in onResume with close in onPause and destroy in onDestroy.
 */
@SuppressLint("SetTextI18n")
class NewCameraActivity : MvvmActivity<ActivityNewCameraBinding, NewCameraViewModel>() {

    /**
     * Created anew in onVideoRecordingStart and cancelled on recording end or destroy, so at most
     * one timer is kept in this field.
     */
    private var timer: Timer? = null
    /**
     * Null until the first white-balance click; after that it holds the same popup because it is
     * built with isDestroyOnDismiss(false).
     */
    private var customAttachPopup: CustomAttachPopup? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_new_camera
    }

    override fun getBindingVariable(): Int {
        return 7
    }
    /**
     * Only camera is needed to show the preview; recording asks for camera and microphone together
     * through cameraAndAudioPermissions.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    private val cameraAndAudioPermissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    val storagePermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Time of the last back press that showed the exit toast; onKeyDown compares against it to
     * require a second press within 2000 ms.
     */
    private var clickBackTime: Long = 0

    override fun enableToolbar(): Boolean {
        return false
    }

    /**
     * Labels for the ISO wheel; position 0 is "AUTO", and a selection only updates tvIso.
     */
    private val isoList = listOf(
        "AUTO",
        "50",
        "200",
        "600",
        "1000",
        "1200",
        "1600",
        "2000",
        "2500",
        "3200",
        "4000",
        "5000",
        "6400"
    )

    /**
     * Ten zoom labels, one per wheel position; onWheelSelected turns positions 0 to 9 into zoom
     * fractions and shows the label from this list.
     */
    private val zoomList = listOf(
        "1.0x",
        "2.0x",
        "3.0x",
        "4.0x",
        "5.0x",
        "6.0x",
        "7.0x",
        "8.0x",
        "9.0x",
        "10.0x"
    )

    /**
     * Exposure values from -4.0 to 4.0, 41 entries with "0.0" at index 20; each selected string is
     * parsed with toFloat() and passed to setExposureCorrection.
     */
    private val evList = listOf(
        "-4.0",
        "-3.8",
        "-3.5",
        "-3.3",
        "-3.1",
        "-3.0",
        "-2.8",
        "-2.5",
        "-2.3",
        "-2.1",
        "-2.0",
        "-1.8",
        "-1.5",
        "-1.3",
        "-1.1",
        "-1.0",
        "-0.8",
        "-0.5",
        "-0.3",
        "-0.1",
        "0.0",
        "0.1",
        "0.3",
        "0.5",
        "0.8",
        "1.0",
        "1.1",
        "1.3",
        "1.5",
        "1.8",
        "2.0",
        "2.1",
        "2.3",
        "2.5",
        "2.8",
        "3.0",
        "3.1",
        "3.3",
        "3.5",
        "3.8",
        "4.0"
        )

    override fun getViewModel(): NewCameraViewModel {
        return provideViewModel(NewCameraViewModel::class.java)
    }

    override fun initData() {
    }

    /**
     * Hides the status and navigation bars and lets the layout draw under them; IMMERSIVE_STICKY
     * brings the bars back only briefly after a swipe.
     */
    override fun initView() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override fun initListener() {
        // Exposure row: the model value 1 must be set before the wheel fires, because
        // onWheelSelected uses it to index evList.
        mViewDataBinding.ll1.setOnClickListener {
            mViewDataBinding.run {
                mViewModel.currentSelected.value = 1
                tvType.text = "曝光"

                wheelView.setData(evList)
                // Index 20 is "0.0", so the wheel opens centred on no correction.
                wheelView.setDefaultPosition(20)
                wheelView.visibility = View.VISIBLE
            }
        }
        // HDR toggle keeps its state in the label text: "关" switches to "开" with Hdr.ON, and any
        // other text switches back to "关" with Hdr.OFF.
        mViewDataBinding.ll2.setOnClickListener {
            mViewDataBinding.run {
                if ("关" == tvHdr.text.toString()) {
                    tvHdr.text = "开"
                    cameraView.setHdr(Hdr.ON)
                } else {
                    tvHdr.text = "关"
                    cameraView.setHdr(Hdr.OFF)

                }
            }
        }
        // ISO row sets model value 3 and resets the wheel to "AUTO" at position 0.
        mViewDataBinding.ll3.setOnClickListener {
            mViewDataBinding.run {
                mViewModel.currentSelected.value = 3
                tvType.text = "感光度"

                wheelView.setData(isoList)
                wheelView.setDefaultPosition(0)
                wheelView.visibility = View.VISIBLE
            }
        }
        mViewDataBinding.ll4.setOnClickListener {
            // The popup is built once and cached. Later clicks reuse the same instance.
            // WhiteBalanceCallBack applies the tapped preset.
            if (customAttachPopup == null) {
                customAttachPopup = XPopup.Builder(this)
                    .hasShadowBg(false)
                    .atView(it)
                    .popupPosition(PopupPosition.Top)
                    .isDestroyOnDismiss(false)
                    .asCustom(
                        CustomAttachPopup(this, WhiteBalanceCallBack(this))
                    ).show() as CustomAttachPopup
            } else {
                customAttachPopup?.show()
            }

        }
        // Focus toggle also keeps its state in the label; switching back to "自动" asks the camera
        // to focus at the preview's centre pixel, e.g. (540, 960) for a 1080 by 1920 view.
        mViewDataBinding.ll5.setOnClickListener {
            mViewDataBinding.run {
                if ("自动" == tvFocus.text.toString()) {
                    tvFocus.text = "手动"
                } else {
                    tvFocus.text = "自动"
                    // 对画面中心点对焦
                    cameraView.startAutoFocus(
                        (cameraView.width / 2).toFloat(),
                        (cameraView.height / 2).toFloat()
                    )
                }
            }
        }
        // Zoom row sets model value 6 and starts the wheel at "1.0x".
        mViewDataBinding.ll6.setOnClickListener {
            mViewDataBinding.run {
                mViewModel.currentSelected.value = 6
                tvType.text = "变焦"

                wheelView.setData(zoomList)
                wheelView.setDefaultPosition(0)
                wheelView.visibility = View.VISIBLE
            }
        }

        mViewDataBinding.ivSetting.setOnClickListener {
            startActivity(Intent(this, MineActivity::class.java))
        }
        mViewDataBinding.ivPhoto.setOnClickListener {
            openSystemGallery(this)
        }

        mViewDataBinding.tvPermission.setOnClickListener {
            // The callback runs only when the camera permission is fully granted: it hides the
            // permission overlay, then runs CameraOpenAction with this activity.
            checkPermissions("为了保证视频画面正常显示，请允许使用相机权限", cameraPermissions) {
                checkPermissionsView()
                CameraOpenAction(this)()
            }
        }

        mViewDataBinding.ivShot.setOnClickListener {
                // Audio is switched on before the permission check, so it stays on even when the
                // request is refused.
                mViewDataBinding.cameraView.setAudio(Audio.ON)
                checkPermissions(
                    "为了保证视频画面声音的正常录制，请允许使用相机和和麦克风权限",
                    cameraAndAudioPermissions
                ) {
                    checkPermissionsView()
                    NewCameraRecordToggle(this)()
                }
        }

        mViewDataBinding.wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(view: WheelView?) {
            }

            override fun onWheelScrolled(view: WheelView?, offset: Int) {
            }

            override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {
            }

            // Only the final selected position matters here; the scroll and loop callbacks above
            // are left empty.
            override fun onWheelSelected(view: WheelView, position: Int) {
                mViewDataBinding.run {
                    // The branch follows the last row tapped (1 exposure, 3 ISO, 6 zoom); a null
                    // or any other value leaves the selection ignored.
                    when (mViewModel.currentSelected.value) {
                        1 -> {
                            val ev = evList[position]
                            cameraView.setExposureCorrection(ev.toFloat())
                            tvEv.text = evList[position]
                        }

                        3 -> {
                            tvIso.text = isoList[position]
                        }

                        6 -> {
                            // Wheel positions map to the camera's 0 to 1 zoom fraction: position 0
                            // gives 0.0, position 1 gives 0.2, and each later step adds 0.1 up to
                            // 1.0 at position 9.
                            when (position) {
                                0 -> cameraView.setZoom(0.0f)
                                1 -> cameraView.setZoom(0.2f)
                                2 -> cameraView.setZoom(0.3f)
                                3 -> cameraView.setZoom(0.4f)
                                4 -> cameraView.setZoom(0.5f)
                                5 -> cameraView.setZoom(0.6f)
                                6 -> cameraView.setZoom(0.7f)
                                7 -> cameraView.setZoom(0.8f)
                                8 -> cameraView.setZoom(0.9f)
                                9 -> cameraView.setZoom(1.0f)
                            }
                            tvZoom.text = zoomList[position]
                        }
                    }
                }
            }
        })

        mViewDataBinding.cameraView.addCameraListener(object : CameraListener() {
            override fun onCameraOpened(options: CameraOptions) {
                // Mode and gestures are set on every open, since onResume reopens the camera each
                // time the screen returns.
                mViewDataBinding.cameraView.mode = Mode.VIDEO
                mViewDataBinding.cameraView.mapGesture(
                    Gesture.PINCH,
                    GestureAction.ZOOM
                )
                mViewDataBinding.cameraView.mapGesture(
                    Gesture.TAP,
                    GestureAction.AUTO_FOCUS
                )
                mViewDataBinding.cameraView.mapGesture(
                    Gesture.SCROLL_VERTICAL,
                    GestureAction.EXPOSURE_CORRECTION
                )
                // Settings are applied only after the camera reports it is open, so bit rate,
                // frame rate and size selection act on a live camera.
                initConfig()
            }

            override fun onZoomChanged(
                newValue: Float,
                bounds: FloatArray,
                fingers: Array<PointF>?
            ) {
                // Posted to tvZoom so the label is written on the UI thread; the zoom range is
                // read again from CameraManager on every change.
                mViewDataBinding.tvZoom.post {
                    // 获取相机支持的焦距范围
                    val zoomRange = getCameraZoomRange(this@NewCameraActivity)
                    // With no back camera the range falls back to 1 to 10; with one, max is its
                    // SCALER_AVAILABLE_MAX_DIGITAL_ZOOM.
                    val minZoom = zoomRange?.first ?: 1f
                    val maxZoom = zoomRange?.second ?: 10f // 默认最大值

                    // 将进度 (0.00 ~ 1.00) 映射到实际焦距范围
                    val zoomValue = mapProgressToRange(newValue, minZoom, maxZoom)

                    // Example: newValue 0.5 with range 1 to 10 gives 1 + 9 × 0.5 = 5.5, shown as
                    // "5.5x".
                    mViewDataBinding.tvZoom.text = "${String.format("%.1f", zoomValue)}x"
                }

            }

            override fun onExposureCorrectionChanged(
                newValue: Float,
                bounds: FloatArray,
                fingers: Array<PointF>?
            ) {
                // Covers vertical-scroll exposure changes, which do not go through the wheel, so
                // tvEv stays in step with both inputs.
                mViewDataBinding.tvEv.text = String.format("%.1f", newValue)
            }

            override fun onVideoRecordingStart() {
                startRecordTime = System.currentTimeMillis()
                timer = Timer()
                // The tick runs off the UI thread and posts the label. The first run is immediate,
                // then it repeats every 1000 ms. A new Timer is created on each start, and
                // recording end or onDestroy cancels it.
                timer!!.schedule(VideoRecordingStartTimerTask(this@NewCameraActivity), 0, 1000)
            }

            override fun onVideoRecordingEnd() {
                timer?.cancel()
            }

            override fun onVideoTaken(result: VideoResult) {
                // The video is saved when the interstitial ends, shown or failed.
                ADPlayerInstance.getInstance()
                    .showInner(
                        this@NewCameraActivity,
                        4,
                        "保存视频到应用相册插屏",
                        VideoTakenListener(this@NewCameraActivity, result)
                    )

            }
        })

        mViewDataBinding.llConfig.setOnClickListener {
            showSettingDialog(this@NewCameraActivity)
        }
    }

    /**
     * Reads the saved scale, resolution, frame rate and quality, applies them to cameraView and
     * updates the matching labels; it runs on camera open and after saveSetting.
     */
    private fun initConfig() {
        val configScale = SharePreferenceUtils.getConfigScale(this)
        var width = UIUtils.getScreenWidth(this)
        val height = UIUtils.getScreenHeight(this)

        // Integer division happens before multiplying: scale 2 with height 1080 gives 1080/9×16 =
        // 1920, scale 3 gives 1080/3×4 = 1440, and any other value uses the screen width.
        val minVideoWidth = if (2 == configScale) {
            height / 9 * 16
        } else if (3 == configScale) {
            height / 3 * 4
        } else {
            width
        }

        // Values 1 to 4 pick bit rate and label directly; any other value, including 5, falls to
        // the 720p branch.
        val configRatio = SharePreferenceUtils.getConfigRatio(this)
        when(configRatio){
            1->{
                mViewDataBinding.cameraView.setVideoBitRate(4 * 1000 * 1000)
                mViewDataBinding.tvRatio.text = "4K"
            }
            2->{
                mViewDataBinding.cameraView.setVideoBitRate(3 * 1000 * 1000)
                mViewDataBinding.tvRatio.text = "3K"
            }
            3->{
                mViewDataBinding.cameraView.setVideoBitRate(1440 * 1000)
                mViewDataBinding.tvRatio.text = "1440p"
            }
            4->{
                mViewDataBinding.cameraView.setVideoBitRate(1080 * 1000)
                mViewDataBinding.tvRatio.text = "1080p"
            }
            else->{
                mViewDataBinding.cameraView.setVideoBitRate(720 * 1000)
                mViewDataBinding.tvRatio.text = "720p"
            }
        }

        // The stored float goes straight to setPreviewFrameRate, and toInt() drops the fraction
        // for the label, e.g. 25.0 shows "25fps".
        val configFrameRate = SharePreferenceUtils.getConfigFrameRate(this)
        mViewDataBinding.cameraView.setPreviewFrameRate(configFrameRate)
        mViewDataBinding.tvRate.text = "${configFrameRate.toInt()}fps"

        val configQuality = SharePreferenceUtils.getConfigQuality(this)
        if (1==configQuality){
            mViewDataBinding.cameraView.setVideoBitRate(1080 * 1000)
        }else{
            mViewDataBinding.cameraView.setVideoBitRate(4 * 1000 * 1000)
        }

        // The selector is built here but only applied inside the posted block below, together with
        // the new layout width.
        val sizeSelector = SizeSelectors.minWidth(minVideoWidth)

        // Posted to the view's queue, so the width and the size selector are applied on the UI
        // thread after the current layout pass. The selector picks video sizes at least
        // minVideoWidth pixels wide.
        mViewDataBinding.cameraView.post {
            val params = mViewDataBinding.cameraView.layoutParams
            params.width = minVideoWidth
            mViewDataBinding.cameraView.layoutParams = params

            mViewDataBinding.cameraView.setVideoSize(sizeSelector)
        }
    }

    /**
     * The overlay follows camera permission only; microphone status never shows it.
     */
    private fun checkPermissionsView() {
        if (!XXPermissions.isGranted(this, cameraPermissions)) {
            mViewDataBinding.clPermission.visibility = View.VISIBLE
        } else {
            mViewDataBinding.clPermission.visibility = View.GONE
        }
    }

    /**
     * The camera is opened only with permission; without it the overlay stays up until the user
     * acts, and battery and storage labels refresh on every resume.
     */
    override fun onResume() {
        super.onResume()

        if (XXPermissions.isGranted(this, cameraPermissions)) {
            mViewDataBinding.cameraView.open()
        }

        checkPermissionsView()
        // Returns -1 when the battery broadcast or its extras are missing, so the label can read
        // "-1%".
        val batteryLevel = getBatteryLevel(this)
        mViewDataBinding.tvBa.text = "$batteryLevel%"

        val storageInfo = getStorageInfo()

        val gb = 1024 * 1024 * 1024
        val availableGb =storageInfo.second/gb.toDouble()
        // Keeps two decimals by flooring, never rounding up: 12.3456 GB becomes floor(1234.56)/100
        // = 12.34.
        val roundedValue = floor(availableGb * 100) / 100
        mViewDataBinding.tvStorage.text = "${roundedValue}GB"
    }

    /**
     * Fallback picker when no known gallery app can be launched; request code 999 is not handled
     * in this class.
     */
    private fun openAlbum() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 999)
    }

    /**
     * 打开应用设置页面
     * @param message 提示信息
     */
    private fun openSetting(message: String) {
        TipDialog2(this@NewCameraActivity)
            .show(
                message,
                "去开启",
                object : TipDialog2.OnEventListener {
                    // Opens this app's details page in system settings, where the user can grant
                    // permissions that were refused for good.
                    override fun onConfirm() {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.parse("package:" + getPackageName())
                        intent.setData(uri)
                        this@NewCameraActivity.startActivity(intent)
                    }
                })
    }

    /**
     * Chooses candidate gallery packages by Build.MANUFACTURER, ignoring case, and launches the
     * first one that has a launch intent.
     */
    private fun openSystemGallery(context: Context) {
        val manufacturer = Build.MANUFACTURER // 获取设备品牌
        val packageNames = when {
            manufacturer.equals("oppo", ignoreCase = true) -> listOf("com.coloros.gallery3d") // OPPO
            manufacturer.equals("vivo", ignoreCase = true) -> listOf("com.android.gallery3d") // VIVO
            manufacturer.equals("huawei", ignoreCase = true) || manufacturer.equals("honor", ignoreCase = true) -> listOf("com.huawei.photos", "com.android.gallery3d") // 华为/荣耀
            else -> listOf("com.miui.gallery", "com.samsung.android.gallery3d", "com.sec.android.gallery3d", "com.google.android.apps.photos", "com.android.gallery3d") // 通用相册
        }

        var opened = false
        // Order matters: on non-OPPO, non-vivo and non-Huawei/Honor devices the first installed
        // app in the generic list wins.
        for (packageName in packageNames) {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName) // 获取相册启动 Intent
            if (intent != null) {
                context.startActivity(intent) // 启动相册
                opened = true
                break
            }
        }

        // Reached when no candidate package resolved, so some picker is still shown.
        if (!opened) {
            openAlbum()
        }
    }

    /**
     * 权限检查和请求方法
     * @param message 提示信息
     * @param permissions 权限数组
     * @param onCallback 权限通过后的回调
     */
    fun checkPermissions(message: String, permissions: Array<String>, onCallback: () -> Unit) {
        // When all permissions are already held, the callback runs at once with no dialog or
        // request.
        if (!XXPermissions.isGranted(this, permissions)) {
            // The explanation dialog is shown while the system request is pending, and both result
            // paths dismiss it.
            mPermissionDialog = PermissionDialog(this@NewCameraActivity)

            mPermissionDialog!!.show(R.mipmap.ic_lock, "权限使用说明", message)

            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (mPermissionDialog != null && mPermissionDialog!!.dialog != null) {
                            mPermissionDialog!!.dialog!!.dismiss()
                        }
                        // A partial grant is treated like a refusal: it leads to the settings
                        // prompt, and onCallback is skipped.
                        if (!all) {
                            openSetting(message)
                        } else {
                            onCallback()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (mPermissionDialog != null && mPermissionDialog!!.dialog != null) {
                            mPermissionDialog!!.dialog!!.dismiss()
                        }
                        // Only a permanent refusal leads to settings; a plain refusal just closes
                        // the dialog, and the user can tap again.
                        if (never) {
                            openSetting(message)
                        }
                    }
                })
        } else {
            onCallback()
        }
    }

    private fun getBatteryLevel(context: Context): Int {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last Intent without listening for updates.
        val batteryStatus: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Integer percentage: level 45 with scale 100 gives 45, and level 3 with scale 4 gives 75.
        return if (level != -1 && scale != -1) {
            (level * 100) / scale
        } else {
            -1
        }
    }

    /**
     * Returns the range for the first back-facing camera in cameraIdList order, or null when none
     * is found.
     */
    private fun getCameraZoomRange(context: Context): Pair<Float, Float>? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds = cameraManager.cameraIdList

        for (id in cameraIds) {
            val characteristics = cameraManager.getCameraCharacteristics(id)

            // 仅检查后置摄像头
            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                // CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM 可以获取最大数字变焦倍率
                val maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1f
                val minZoom = 1f  // 相机的默认最小焦距为 1f

                return Pair(minZoom, maxZoom)
            }
        }

        return null
    }

    /**
     * Builds a full-screen settings dialog whose radio buttons are pre-checked from the stored
     * values that saveSetting writes.
     */
    private fun showSettingDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val layoutInflater = LayoutInflater.from(activity)
        val root =
            layoutInflater.inflate(R.layout.dialog_setting, null) as ConstraintLayout
        val binding = DataBindingUtil.bind<DialogSettingBinding>(root)

        // The read side mirrors saveSetting: scale 2 and 3 check rb12 and rb13, and every other
        // value checks rb11.
        when(SharePreferenceUtils.getConfigScale(activity)){
            2-> binding!!.rb12.isChecked = true
            3-> binding!!.rb13.isChecked = true
            else-> binding!!.rb11.isChecked = true
        }

        when(SharePreferenceUtils.getConfigRatio(activity)){
            1-> binding!!.rb21.isChecked = true
            2-> binding!!.rb22.isChecked = true
            3-> binding!!.rb23.isChecked = true
            4-> binding!!.rb24.isChecked = true
            else-> binding!!.rb25.isChecked = true
        }

        // Stored 15 fps, which has no case of its own, lands in else and checks rb32, the button
        // saveSetting maps to 15f.
        when(SharePreferenceUtils.getConfigFrameRate(activity)){
            10f-> binding!!.rb31.isChecked = true
            20f-> binding!!.rb33.isChecked = true
            25f-> binding!!.rb34.isChecked = true
            30f-> binding!!.rb35.isChecked = true
            else-> binding!!.rb32.isChecked = true
        }

        if (1==SharePreferenceUtils.getConfigQuality(activity)){
            binding!!.rb41.isChecked = true
        }else{
            binding!!.rb42.isChecked = true
        }


        // Saving goes through an interstitial; the listener receives the dialog binding, activity
        // and dialog, the values saveSetting needs.
        binding.ivSave.setOnClickListener {
            ADPlayerInstance.getInstance()
                .showInner(this@NewCameraActivity,5,"分辨率帧率设置确认插屏",SettingSaveListener(this@NewCameraActivity,binding,activity,dialog))
        }
        binding.ivInfo.setOnClickListener {
            showInfoDialog(activity)
        }
        dialog.setContentView(root)
        // The immersive flags are set on the dialog's own window, since a dialog window does not
        // take the activity's system UI flags.
        val dialogWindow = dialog.window
        dialogWindow?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp.x = 0 //新位置X坐标
        lp.y = 0 //新位置Y坐标
        // Size is set to the full display in pixels, so the dialog covers the whole screen.
        lp.width = activity.resources.displayMetrics.widthPixels //宽度
        lp.height = activity.resources.displayMetrics.heightPixels //高度
        dialogWindow.attributes = lp
        dialog.show()
    }

    /**
     * Saves the checked radio button of each group, falling back to defaults when none matches:
     * scale 1, resolution 5, 30 fps, quality 2. It then reapplies the settings to the camera and
     * closes the dialog.
     */
    fun saveSetting(
        binding: DialogSettingBinding,
        activity: Activity,
        dialog: Dialog
    ) {
        when(binding.rg1.checkedRadioButtonId){
            R.id.rb1_1-> SharePreferenceUtils.saveConfigScale(activity,1)
            R.id.rb1_2-> SharePreferenceUtils.saveConfigScale(activity,2)
            R.id.rb1_3-> SharePreferenceUtils.saveConfigScale(activity,3)
            else->   SharePreferenceUtils.saveConfigScale(activity,1)
        }
        when(binding.rg2.checkedRadioButtonId){
            R.id.rb2_1-> SharePreferenceUtils.saveConfigRatio(activity,1)
            R.id.rb2_2-> SharePreferenceUtils.saveConfigRatio(activity,2)
            R.id.rb2_3-> SharePreferenceUtils.saveConfigRatio(activity,3)
            R.id.rb2_4-> SharePreferenceUtils.saveConfigRatio(activity,4)
            R.id.rb2_5-> SharePreferenceUtils.saveConfigRatio(activity,5)
            else->   SharePreferenceUtils.saveConfigRatio(activity,5)
        }

        // Each button stores a fixed rate: rb3_1 to rb3_5 store 10, 15, 20, 25 and 30 fps.
        when(binding.rg3.checkedRadioButtonId){
            R.id.rb3_1-> SharePreferenceUtils.saveConfigFrameRate(activity,10f)
            R.id.rb3_2-> SharePreferenceUtils.saveConfigFrameRate(activity,15f)
            R.id.rb3_3-> SharePreferenceUtils.saveConfigFrameRate(activity,20f)
            R.id.rb3_4-> SharePreferenceUtils.saveConfigFrameRate(activity,25f)
            R.id.rb3_5-> SharePreferenceUtils.saveConfigFrameRate(activity,30f)
            else->   SharePreferenceUtils.saveConfigFrameRate(activity,30f)
        }

        when(binding.rg4.checkedRadioButtonId){
            R.id.rb4_1-> SharePreferenceUtils.saveConfigQuality(activity,1)
            else-> SharePreferenceUtils.saveConfigQuality(activity,2)
        }
        // Runs initConfig before dismissing, so the preview and labels show the new values as the
        // dialog closes.
        initConfig()
        dialog.dismiss()
    }

    /**
     * Moves the recorded file under Constants.getPath with its name unchanged, then tells the
     * media store about it.
     */
    fun saveVideo(file: File) {
        val newName = file.name
        val destinationFile = File(Constants.getPath("", newName))

        // File.renameTo returns false instead of throwing when the move cannot be done, which
        // leads to the failure toast.
        val success = file.renameTo(destinationFile)
        if (success) {
            Utils.notifyMediaToGallery(this, destinationFile)
            ToastUtil.showToast(context,"录制完成,已保存到相册")
        }else{
            ToastUtil.showToast(this,"保存失败")
        }
    }

    /**
     * Measures the partition behind Environment.getDataDirectory(); the result is (total bytes,
     * available bytes), and onResume uses only the second.
     */
    private fun getStorageInfo(): Pair<Long, Long> {
        val path = Environment.getDataDirectory().path
        val stat = StatFs(path)
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong

        // Block counts times block size, both Long, so large volumes do not overflow Int.
        val totalStorage = totalBlocks * blockSize  // 总存储空间（字节）
        val availableStorage = availableBlocks * blockSize  // 可用存储空间（字节）
        return Pair(totalStorage, availableStorage)
    }

    /**
     * Set when recording starts; it is the start point for the elapsed time in
     * getTimeDiffFormatted.
     */
    var startRecordTime = 0L

    /**
     * Stops capture and resets the shot button and the hidden time label to "00:00:00" for the
     * next recording.
     */
    fun stopRecord(){
        mViewDataBinding.run {
            cameraView.stopVideo()
            ivShot.setImageResource(R.mipmap.icon_shot)
            tvTime.visibility = View.GONE
            tvTime.text = "00:00:00"
        }
    }

    /**
     * Linear map from 0 to 1 onto the range: progress 0 gives minZoom, and progress 1 gives
     * maxZoom.
     */
    private fun mapProgressToRange(progress: Float, minZoom: Float, maxZoom: Float): Float {
        return minZoom + (maxZoom - minZoom) * progress
    }

    /**
     * Releases the camera whenever the screen leaves the foreground; onResume reopens it.
     */
    override fun onPause() {
        super.onPause()
        mViewDataBinding.cameraView.close()

    }

    /**
     * Cancels any running timer first so no tick posts to views after the camera is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        mViewDataBinding.cameraView.destroy()
    }

    /**
     * Only the back key is intercepted; any other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 两秒内再按一次返回键才退出
            if (System.currentTimeMillis() - clickBackTime > 2000) {
                clickBackTime = System.currentTimeMillis()
                ToastUtil.showToast(this, "再点一次退出应用")
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Order of the two times does not matter because of abs; partial seconds are dropped by
     * integer division.
     */
    fun getTimeDiffFormatted(startTimeInMillis: Long, endTimeInMillis: Long): String {
        // 计算两个时间戳的毫秒差
        val diffInMillis = abs(endTimeInMillis - startTimeInMillis)

        // 转换为秒
        val diffInSeconds = diffInMillis / 1000

        // 计算小时、分钟和秒
        val hours = diffInSeconds / 3600
        // Example: 3725000 ms gives 3725 s, so hours 1, minutes (3725 % 3600)/60 = 2, seconds 5,
        // formatted "01:02:05".
        val minutes = (diffInSeconds % 3600) / 60
        val seconds = diffInSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Shows a centred information dialog, half the screen wide, that closes from its own close
     * button.
     */
    private fun showInfoDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.DialogStyle)
        val root =
            LayoutInflater.from(activity).inflate(R.layout.dialog_info, null) as LinearLayout
        val binding = DataBindingUtil.bind<DialogInfoBinding>(root)

        binding!!.tvClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        val lp = dialogWindow.attributes
        lp.x = 0 //新位置X坐标
        lp.y = 0 //新位置Y坐标
        // Half the display width in pixels, with height following the content.
        lp.width = activity.resources.displayMetrics.widthPixels/2 //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        dialogWindow.attributes = lp
        dialog.show()
    }

    /**
     * Replaced each time checkPermissions has to request, so it always refers to the most recent
     * explanation dialog.
     */
    private var mPermissionDialog: PermissionDialog? = null

    companion object {
        /**
         * Starts this screen from any Context; it adds no flags, so a non-Activity context has to
         * supply its own.
         */
        @JvmStatic
        fun startSelf(context: Context) {
            context.startActivity(Intent(context, NewCameraActivity::class.java))
        }
    }

}
