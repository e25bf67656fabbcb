package com.taltavan.fomozysxj.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.hardware.Camera
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.hhjz.adlib.HHADSDK
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.adapter.MoreImageAdapter
import com.taltavan.fomozysxj.analytics.AnalyticsManager
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.bean.HotSetUpToFront
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.camera.SensorController
import com.taltavan.fomozysxj.databinding.ActivityRecordeBinding
import com.taltavan.fomozysxj.databinding.LayoutVipFloatBinding
import com.taltavan.fomozysxj.dialog.FilterDialog
import com.taltavan.fomozysxj.dialog.PermissionRequestDialog
import com.taltavan.fomozysxj.dialog.SeeAdOrVipDialog
import com.taltavan.fomozysxj.dialog.TipDialog
import com.taltavan.fomozysxj.dialog.TipDialog2
import com.taltavan.fomozysxj.gpufilter.helper.MagicFilterType
import com.taltavan.fomozysxj.interceptors.AgreeListener
import com.taltavan.fomozysxj.media.SoundEffectsPlayer
import com.taltavan.fomozysxj.net.ReportApi
import com.taltavan.fomozysxj.utils.ADPlayerInstance
import com.taltavan.fomozysxj.utils.SharePreferenceUtils
import com.taltavan.fomozysxj.utils.StringUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.UIUtils
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.widget.BrightnessSeekBar
import com.taltavan.fomozysxj.widget.CameraView
import com.taltavan.fomozysxj.widget.MyWheelView
import com.taltavan.fomozysxj.widget.ZoomSeekBar

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import com.taltavan.fomozysxj.utils.BitmapUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页的视频录制+拍照
 */
class RecordedActivity : BaseActivity(), ActivityCompat.OnRequestPermissionsResultCallback,
    AgreeListener {

    /**
     * Registered in initLauncher; initPermission dereferences it with !!, so no permission prompt
     * may launch before onCreate has called initLauncher.
     */
    private var startPermissionRequest: ActivityResultLauncher<Array<String>>? = null
    /**
     * Registered in initLauncher; its callback opens the camera when camera access is granted and
     * otherwise sends the user to the app settings page.
     */
    private var tipCameraPermissionRequest: ActivityResultLauncher<Array<String>>? = null

    companion object {
        /**
         * These indexes match the positions of titles in the bottom wheel, so onWheelItemSelected
         * can assign the wheel position straight to selectTab.
         */
        private const val SELECT_TAB_RECORD = 0 // 视频
        private const val SELECT_TAB_TAKE_PHOTO = 1 // 拍照
        private const val SELECT_TAB_PUZZLE = 2 // 拼图
        private const val SELECT_TAB_REPORT = 3 // 拼图报告
        /**
         * Recording cap in milliseconds (60,000); recordRunnable's loop ends once timeCount passes
         * it, and initView gives it to mCapture as the progress total.
         */
        private const val maxTime = 60 * 1000

        /**
         * Handled in onActivityResult together with editVipWatermarkRequestCode; either code opens
         * SeeAdOrVipDialog when HHADSDK.getAllSwitch returns true.
         */
        const val REQUEST_CODE_WATERMARK_EDIT = 202
    }

    /**
     * 模版水印编辑
     */
    private var watermarkEditOfVip: TemplateWatermark? = null

    private var delayPopup: PopupWindow? = null

    /**
     * Alias for this instance, used as the Context for dialogs, toasts and permission checks
     * throughout the class.
     */
    val activity = this@RecordedActivity

    /**
     * Assigned in onCreate before initView; every handler and callback below reads it, so none of
     * them may run before setContentView.
     */
    lateinit var binding: ActivityRecordeBinding
    /**
     * Inflated in onCreate directly into binding.vVipFloat; initVipIcon wires its drag and close
     * controls.
     */
    lateinit var vipFloatBinding: LayoutVipFloatBinding

    /**
     * Starts on the photo tab; the capture, permission and photo-callback paths all branch on it.
     */
    var selectTab = SELECT_TAB_TAKE_PHOTO

    /**
     * Recording loop tick in ms: 1000 / 50 = 20 ticks per second, so the timeCount % 1000 check
     * passes exactly once each second.
     */
    private val timeStep = 50L

    /**
     * Elapsed recorded milliseconds. Only the recording thread advances it, and only while neither
     * pause flag is set.
     */
    private var timeCount = 0L
    @Volatile
    private var recordFlag = false
    /**
     * Set by onPause when the activity leaves the foreground mid-recording and cleared by
     * onResume. It is kept apart from pausing so that returning to the screen never undoes a pause
     * the user chose.
     */
    private var autoPausing = false //自动暂停
    private var pausing = false //暂停
    var savePath: String? = null //录制完成后临时路径

    /**
     * Time of the last first back press; a second press within 2000 ms of it finishes the
     * activity.
     */
    private var clickBackTime = 0L

    /**
     * Created in onCreate on the main thread and fed by recordRunnable from the recording thread.
     */
    private var recordTimeHandler: MyRecordTimeHandler? = null
    /**
     * Top bar height in px. flushScreenSizeType sets it for each ratio, and it also serves as the
     * preview's top margin and as the upper edge of the band where a tap draws the focus frame.
     */
    private var topHeight = 0 // 顶部高度
    /**
     * Time of the last interaction; startListenerTools hides the brightness and zoom controls once
     * 3000 ms have passed since it, and every touch on those controls moves it forward.
     */
    var onTouchTime = 0L //屏幕触碰的时间
    /**
     * Non-null only while the hide check is scheduled; startListenerTools creates a timer only
     * when this is null, so at most one check runs at a time.
     */
    private var timer: Timer? = null

    /**
     * Starting zoom level, written both to the zoom seek bar and to the camera in initView.
     */
    private var zoomMin = 1

    /**
     * Filled by the camera-opened callback in initView. totalBrightness is |min| + |max|, which
     * equals the span max − min when min ≤ 0 ≤ max, e.g. -4..4 gives 8. A value of 0 makes the
     * brightness seek bar show a toast instead of changing the camera.
     */
    var minBrightness = 0//最小亮度
    var totalBrightness = 0//亮度差值
    /**
     * The brightness the camera reported when it opened; focusCallback turns it back into a seek
     * bar position.
     */
    private var currentBrightness = 0//当前亮度

    /**
     * Self-timer length chosen in the delay popup: 0, 3, 5 or 10.
     */
    private var delayOnSecond = 0 // 选中的延迟时间 0秒则不延迟

    /**
     * Lets initPermission show at most one PermissionRequestDialog; the dialog's dismissCallback
     * clears it.
     */
    var isShowPermissionDialog = false // 权限弹框是否正在展示


    /**
     * -1 means not yet loaded; the first flushScreenSizeType call replaces it with the saved
     * value.
     */
    var screenSizeType = -1 //比例类型
    /**
     * Index 0..2 of the highlighted zoom preset; it is only read by the initial changeScaleUI call
     * in initView.
     */
    private var selectScaleTab = 0 //当前选中的缩放比例

    /**
     * True for the auto flash choice; startTakePhotoInner then switches the light on for 1000 ms
     * at each capture.
     */
    private var isAutoLight = false //是否是自动闪光灯模式

    /** 是否正在等待延时， 默认0秒 */
    var isWaitingDelay = false
        /**
         * Only this class changes it: true from the start of a self-timer until its onFinish,
         * during which most controls ignore clicks.
         */
        private set

    /** 上一次选择的延时icon */
    private var lastDelayIcon: ImageView? = null

    /**
     * Wheel labels; their order defines the tab indexes SELECT_TAB_RECORD through
     * SELECT_TAB_REPORT.
     */
    private var titles =
        arrayListOf<String>("视频打卡", "拍照打卡", "连拍拼图", "拼图报告")
            set(value) {
                field = value
            }


    private var locationManager: LocationManager? = null

    // 展示连拍拼图的adapter
    private var moreImageAdapter: MoreImageAdapter? = null

    /**
     * Checked only on record-tab paths; the photo tabs never ask for the microphone.
     */
    private fun checkAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Read and write must both be granted. If either is missing, the code treats storage as
     * denied, and initPermission then requests both.
     */
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Single-thread executor created in onCreate. recordRunnable runs on it, so recordings run one
     * after another and never in parallel, and shutdownNow in onDestroy interrupts a running one.
     */
    private var executorService: ExecutorService? = null
    /**
     * The current self-timer; onDestroy cancels it so that onFinish cannot start a capture after
     * the activity is gone.
     */
    private var timerCountDown: CountDownTimer? = null

    /**
     * Obtained in onCreate before initView, which registers the motion focus listener on it
     * through !!.
     */
    private var mSensorControler: SensorController? = null

    var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
    )

    /**
     * Request code used by openAlbum; onActivityResult forwards the picked image to
     * EditLocalPictureActivity.
     */
    private val REQUEST_CODE_CHOOSE = 100

    /**
     * A single TipDialog2 that is reused for the denied-permission prompt after a request and for
     * the storage prompt in tipCameraPermission.
     */
    private val tipDialog = TipDialog2(activity)


    /**
     * Receives the recording thread's once-per-second messages and writes the elapsed time into
     * tvTime1. It is built in onCreate on the main thread, so the no-argument Handler constructor
     * binds it to the main looper.
     */
    @SuppressLint("HandlerLeak")
    inner class MyRecordTimeHandler(activity: Activity) : Handler() {
        // handleMessage updates the label only while the referenced activity is still present and
        // not destroyed.
        private val weakReference = WeakReference<Activity>(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = weakReference.get()

            activity?.let {
                if (!activity.isDestroyed) {
                    // msg.obj carries timeCount in ms, and integer division gives whole seconds,
                    // e.g. 5000 → 5.
                    val second = (msg.obj as Long).div(1000)
                    binding.tvTime1.text = StringUtils.getRecordTimeText(second)
                }
            }
        }
    }

    /**
     * Zero core threads, no upper bound and a SynchronousQueue: each execute hands the task to an
     * idle thread or starts a new one, idle threads exit after 60 s, and DiscardPolicy silently
     * drops tasks once shutdown has been called. onResume posts its camera resume here.
     */
    private val threadPool =
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            Executors.defaultThreadFactory(),
            ThreadPoolExecutor.DiscardPolicy()
        )

    private val perCameraRequestCode = Utils.getRequestCode()
    private val perLocationRequestCode = Utils.getRequestCode()
    private val perStorageRequestCode = Utils.getRequestCode()

    private val cameraPerSettingRequestCode = Utils.getRequestCode()
    private val locationPerSettingRequestCode = Utils.getRequestCode()
    /**
     * Passed to goApplicationSetting when the user is sent to the settings page; onActivityResult
     * reopens the camera for this code if camera access is now granted.
     */
    val tipCameraPerSettingRequestCode = Utils.getRequestCode()
    private val gpsTipSettingRequestCode = Utils.getRequestCode()

    private val openAlbumChooseRequestCode = Utils.getRequestCode()

    /**
     * activityResultLauncher invokes it with the picked Uri; while it is null, a picked result is
     * dropped.
     */
    var onImageSelectedListener: ((Uri) -> Unit)? = null

    /**
     * Treated exactly like REQUEST_CODE_WATERMARK_EDIT in onActivityResult.
     */
    private val editVipWatermarkRequestCode = Utils.getRequestCode()

    /**
     * Only a RESULT_OK result that carries a data Uri reaches onImageSelectedListener; cancelled
     * picks and results without data are ignored.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 这里的result就是当前的选择图片的结果
            val resultCode = result.resultCode
            if (resultCode == Activity.RESULT_OK) {
                val data = result.data
                // 获取选中图片的信息
                if (data != null) {
                    val selectedImagePath = data.data
                    if (selectedImagePath != null) {
                        onImageSelectedListener?.invoke(selectedImagePath);
                    }
                }
            }
        }

    /**
     * Marks exactly one preset as selected and adds the x suffix only to that one, e.g. index 1
     * shows the labels 1, 5x, 10.
     */
    private fun changeScaleUI(selectScaleTab: Int) {
        binding.tvScaleMin.isSelected = selectScaleTab == 0
        binding.tvScaleMiddle.isSelected = selectScaleTab == 1
        binding.tvScaleMax.isSelected = selectScaleTab == 2


        binding.tvScaleMin.text = if (selectScaleTab == 0) "1x" else "1"
        binding.tvScaleMiddle.text = if (selectScaleTab == 1) "5x" else "5"
        binding.tvScaleMax.text = if (selectScaleTab == 2) "10x" else "10"
    }

    /**
     * Sizes the preview, top bar and bottom bar for screenSizeType and saves the type. The preview
     * is always screen-wide and its height follows the ratio, e.g. a width of 1080 gives 1440 for
     * 4:3, 1920 for 16:9 and 1080 for 1:1. Any type value outside these three keeps the previous
     * topHeight and preview height.
     */
    private fun flushScreenSizeType() {
        var first = false // 第一次进入
        // Only the first call, while the type is still -1, loads the saved ratio; that call also
        // skips the GL resize and the preview hide at the end.
        if (screenSizeType == -1) {
            first = true
            screenSizeType = SharePreferenceUtils.getScreenSize(this)
        }

        // 保存类型到sp
        SharePreferenceUtils.saveScreenSize(this, screenSizeType)

        val cameraViewParam = binding.cameraView.layoutParams as FrameLayout.LayoutParams
        cameraViewParam.width = Constants.screenWidth

        val cameraBottomParam = binding.bottomBg.layoutParams as RelativeLayout.LayoutParams
        cameraBottomParam.width = Constants.screenWidth

        val topBgParam = binding.rlTop.layoutParams
        val zoomTypeParam = binding.llZoom.layoutParams as RelativeLayout.LayoutParams
        when (screenSizeType) {
            ConstantsPool.CAMERA_SCREEN_SIZE_4_3 -> {
                topHeight = UIUtils.dip2px(this, 160f)
                binding.imgScreenSize.setImageResource(R.mipmap.icon_screen_size_34) // 3:4
                binding.bottomBg.alpha = 1f
                cameraViewParam.height = cameraViewParam.width * 4 / 3 // 竖屏时4:3
                zoomTypeParam.bottomMargin = UIUtils.dip2px(this, 20f)
            }
            ConstantsPool.CAMERA_SCREEN_SIZE_16_9 -> {
                topHeight = UIUtils.dip2px(this, 90f)
                binding.imgScreenSize.setImageResource(R.mipmap.icon_screen_size_916) // 9:16
                binding.bottomBg.alpha = 0.2f

                cameraViewParam.height =
                    cameraViewParam.width * 16 / 9 // 竖屏时16:9
                zoomTypeParam.bottomMargin = UIUtils.dip2px(this, 60f)
            }
            ConstantsPool.CAMERA_SCREEN_SIZE_1_1 -> {
                topHeight = UIUtils.dip2px(this, 190f)
                binding.imgScreenSize.setImageResource(R.mipmap.icon_screen_size_11) // 1:1
                binding.bottomBg.alpha = 1f
                cameraViewParam.height = cameraViewParam.width // 竖屏时1:1
                zoomTypeParam.bottomMargin = UIUtils.dip2px(this, 20f)
            }
        }

        binding.llZoom.layoutParams = zoomTypeParam

        // The preview starts right under the top bar, so topHeight decides both the bar's height
        // and the preview's offset.
        cameraViewParam.topMargin = topHeight


        // 头部背景高度
        topBgParam.height = topHeight

        // The bottom bar takes whatever height is left under the top bar and the preview. Before
        // the first layout binding.root.height is 0, so the screen height stands in for it.
        cameraBottomParam.height = (binding.root.height.takeIf { it > 0 } ?: Constants.screenHeight) - topHeight - cameraViewParam.height

        binding.cameraView.layoutParams = cameraViewParam
        binding.rlTop.layoutParams = topBgParam
        binding.bottomBg.layoutParams = cameraBottomParam

        // 更新参考线
        binding.guideLineView.layoutParams = cameraViewParam
        binding.guideLineView.updateLineView()

        // Later ratio changes also resize the GL view and hide the preview for 1500 ms before
        // showing it again.
        if (!first) {
            // 通知opengl纹理分辨率
            binding.cameraView.setViewSize(cameraViewParam.width, cameraViewParam.height)
            binding.cameraView.visibility = View.GONE
            Handler().postDelayed({ binding.cameraView.visibility = View.VISIBLE }, 1500)
        }
    }

    private val selected = ColorStateList.valueOf(Color.parseColor("#FF0067ED"))
    private val unselected = ColorStateList.valueOf(Color.parseColor("#FF101010"))

    /**
     * Runs after each autofocus attempt. It turns currentBrightness into a seek bar position, e.g.
     * min -4, total 8 and current 0 give (0 + 4) / 8 × 100 = 50, and applies that value to the
     * camera again. It then shows the brightness and zoom controls, restarts the 3 s hide timer,
     * and marks the focus frame as succeeded or failed.
     */
    var focusCallback: Camera.AutoFocusCallback =  // 自动聚焦回调
        Camera.AutoFocusCallback { success, camera ->
            Log.e("hero", "----onAutoFocus====$success")

            // 定位到焦点的时候更新调节亮度的进度条显示情况
            var lum =
                (currentBrightness - minBrightness) / 1.0 / totalBrightness * 100// 得到0-100的亮度最新值
            val progress = lum.toInt()


            // 滚动条更新
            binding.seekBar.progress = progress
            // Maps progress back to a camera value: 50 gives 50 / 100 × 8 = 4, plus min -4 gives
            // 0. initBrightnessSeekBar uses the same scale.
            val lumValue =
                (progress / 1.0 / 100 * totalBrightness).toInt() + minBrightness
            binding.cameraView.setCameraBrightness(lumValue)


            // 显示滚动条，几秒后再隐藏
            binding.seekBar.visibility = View.VISIBLE
            binding.llZoom.visibility = View.VISIBLE

            onTouchTime = System.currentTimeMillis()
            startListenerTools()
            if (success) {
                binding.focusImageView.onFocusSuccess()
            } else {
                binding.focusImageView.onFocusFailed()
            }
        }


    val bitmaps: ArrayList<Bitmap> = ArrayList()

    /**
     * Runs on executorService, off the UI thread. It resets the flags, picks a fresh temp .mp4
     * path, starts recording, then ticks every 50 ms until recordFlag is cleared or timeCount
     * passes maxTime. All UI changes go through runOnUiThread or recordTimeHandler.
     */
    var recordRunnable: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            recordFlag = true
            pausing = false
            autoPausing = false
            timeCount = 0
            savePath = Constants.getTempPath("${System.currentTimeMillis()}.mp4")
            try {
                binding.cameraView.setSavePath(savePath)
                binding.cameraView.startRecord()
                // While either pause flag is set, timeCount and the progress ring stay still until
                // the flag clears or recordFlag goes false.
                while (timeCount <= maxTime && recordFlag) {
                    if (!pausing && !autoPausing) {
                        binding.mCapture.setProcess(timeCount.toInt())
                        Thread.sleep(timeStep)
                        timeCount += timeStep
                        // Posts once per whole second (1000, 2000 … 60000 ms) to update the
                        // elapsed-time label.
                        if (timeCount % 1000 == 0L) {
                            val msg = Message()
                            msg.obj = timeCount
                            msg.what = 0
                            recordTimeHandler?.sendMessage(msg)
                        }
                    }
                }
                recordFlag = false
                binding.cameraView.stopRecord()
                //时间太短
                if (timeCount < 2000) {
                    // Clips under 2000 ms are not passed on. For example, stopping at 1950 ms
                    // resets the ring, the clock and the watermark and shows a toast instead of
                    // opening RecordAfterActivity.
                    runOnUiThread {
                        binding.mCapture.setProcess(0)
                        binding.cameraView.clearWaterMarker()

                        binding.clRecording.visibility = View.GONE
                        binding.clStart.visibility = View.VISIBLE
                        binding.tvTime1.text = "00:00"

                        Toast.makeText(activity, "录像时间太短", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    runOnUiThread {
                        ToastUtil.showToast(activity, "视频处理中...")
                    }
                    // Waits 2000 ms after stopRecord before handing the path on; recordComplete
                    // then switches to the main thread itself.
                    Thread.sleep(2000)
                    recordComplete(savePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                recordFlag = false
                runOnUiThread {
                    binding.clRecording.visibility = View.GONE
                    binding.clStart.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     *
     * UI index
     * 0 - 视频
     * 1 - 拍照
     * 2 - 拼图
     * 3 - 拼图报告
     */
    private fun startTakePhoto() {
        // While a self-timer is pending, further taps are ignored, so timers never stack.
        if (isWaitingDelay) return // 延时拍摄中的话不可动
        // In the burst tab, capture stops at ConstantsPool.MORE_IMAGE_MAX_COUNT photos until the
        // grid is saved or cleared.
        if (selectTab == SELECT_TAB_PUZZLE && bitmaps.size == ConstantsPool.MORE_IMAGE_MAX_COUNT) {
            ToastUtil.showToast(this, "连拍拼图已满")
            return
        }
        if (delayOnSecond > 0) { // 延时>0
            isWaitingDelay = true
            binding.tvDelayNumber.visibility = View.VISIBLE

            // 延时>0:创建倒计时timer
            timerCountDown = object : CountDownTimer((delayOnSecond * 1000).toLong(), 1000) {
                // Each countdown gets its own SoundEffectsPlayer, which onFinish releases.
                private val player = SoundEffectsPlayer();
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down; the tick sound plays only while this is
                    // above 0.
                    val overTime = (millisUntilFinished / 1000).toInt();
                    binding.tvDelayNumber.text = overTime.toString()
                    // 倒计时声响
                    if (overTime > 0) {
                        player.playCountDownSound(this@RecordedActivity);
                    }
                }

                // Clears isWaitingDelay first so the controls react again, then captures with the
                // same tab and flash settings an undelayed tap would use.
                override fun onFinish() {
                    isWaitingDelay = false
                    binding.tvDelayNumber.visibility = View.GONE

                    // 释放声响
                    player.release();
                    player.playTakePhotoSound(this@RecordedActivity);
                    // 拍照声响不等待播放完成，直接取消
                    player.release();
                    startTakePhotoInner()
                }
            }

            timerCountDown?.start()
        } else {
            // 非倒计时触发
            startTakePhotoInner()
        }

    }

    /**
     * 拍照或者视频 （点击的时候已判断是否有延时）
     */
    private fun startTakePhotoInner() {
        // Auto flash switches the light on and posts the switch-off 1000 ms later on a new
        // Handler, independent of how long the capture itself takes.
        if (isAutoLight) {
            //开启自动闪关灯
            binding.cameraView.switchLight(true)
            Handler().postDelayed({
                binding.cameraView.switchLight(false)
            }, 1000)
        }


        // 视频录制
        if (selectTab == SELECT_TAB_RECORD) {
            // A tap while recordFlag is set does nothing here; stopping goes through imgStop or
            // the back key.
            if (!recordFlag) {

                executorService?.execute(recordRunnable)

                binding.clStart.visibility = View.GONE
                binding.clRecording.visibility = View.VISIBLE
            }
        } else { //拍照
            // The photo and burst tabs both request one frame; the setPhotoByGl callback in
            // initView then decides between saving it and adding it to the grid.
            binding.cameraView.setTakePhoto(true)
        }
        //上报打卡行为
        if (selectTab == SELECT_TAB_RECORD) { //视频
            AnalyticsManager.getInstance().trackEvent("video")
        } else if (selectTab == SELECT_TAB_TAKE_PHOTO) { //拍照
            AnalyticsManager.getInstance().trackEvent("photo")
        } else if (selectTab == SELECT_TAB_PUZZLE) { //拼图
            AnalyticsManager.getInstance().trackEvent("burst")
        }

    }


    @SuppressLint("SetTextI18n")
    private fun recordComplete(path: String?) {
        runOnUiThread {
            binding.cameraView.clearWaterMarker()

            binding.mCapture.setProcess(0)
            binding.clRecording.visibility = View.GONE
            binding.clStart.visibility = View.VISIBLE
            binding.tmvWatermark.visibility = View.VISIBLE
            binding.tvTime1.text = "00:00"
            RecordAfterActivity.launcher(this, path)
        }
    }

    /**
     * 权限申请
     */

    private fun initPermission() {
        // Lists only the missing permissions: camera always, microphone only in the record tab,
        // and storage as a read+write pair. Nothing is shown when all are granted or when a dialog
        // is already up.
        if (isShowPermissionDialog) return

        val deniedPermissions: MutableList<String> = ArrayList()

        if (!checkCameraPermission()) {
            deniedPermissions.add(Manifest.permission.CAMERA);
        }

        if (!checkAudioPermission() && selectTab == SELECT_TAB_RECORD) {
            deniedPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (!checkStoragePermission()) {
            deniedPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            deniedPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (deniedPermissions.isNotEmpty()) {
            // Set before show so that quick repeat calls return early; only the dialog's dismiss
            // callback resets it.
            isShowPermissionDialog = true
            val dialog = PermissionRequestDialog(activity, deniedPermissions)
            dialog.dismissCallback = { isShowPermissionDialog = false }
            dialog.show(object : PermissionRequestDialog.OnEventListener {
                override fun onConfirm() {
                    binding.permissionTip.text =
                        "允许访问相机、麦克风（用于拍摄照片、视频）\n允许访问存储库（用于存储照片、视频）\n允许获取位置信息（用于水印定位）"
                    binding.permissionTip.visibility = View.VISIBLE
                    // Launches the system request for just the denied list; the
                    // startPermissionRequest callback in initLauncher handles the outcome.
                    startPermissionRequest!!.launch(deniedPermissions.toTypedArray())
                }
            })
        }

    }


    /**
     * 初始化界面
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // Wires every control on the screen. It must run after binding and mSensorControler are
        // set in onCreate, because it reads both directly.
        SharePreferenceUtils.saveAppStart(this, true)

        //显示缓存比例
        flushScreenSizeType()

        // 展示连拍拼图的adapter
        moreImageAdapter = MoreImageAdapter(activity)
        binding.gvMoreImage.adapter = moreImageAdapter

       //点击切换屏幕比例
        binding.imgScreenSize.setOnClickListener {
            // Ratio changes are refused while a timer is pending or a clip is recording, because
            // they resize the preview.
            if (isWaitingDelay) return@setOnClickListener
            if (recordFlag) return@setOnClickListener

            // 弹窗设置
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = false
            popupInfo.isDestroyOnDismiss = true
            popupInfo.atView = it

            // 展示数据设置
            val data = arrayOf("4:3", "16:9", "1:1")
            val iconData = intArrayOf()

            // 弹窗设置完成
            val listener = OnSelectListener { position: Int, text: String? ->
                screenSizeType = position //修改比例类型
                // The row position becomes screenSizeType unchanged, so the row order 4:3, 16:9,
                // 1:1 has to match the ConstantsPool values that flushScreenSizeType switches on.
                flushScreenSizeType() //刷新切换大小状态
            }

            val dialog = AttachListPopupView(activity, 0, 0)
            dialog.setStringData(data, iconData)
            dialog.setContentGravity(Gravity.CENTER)
            dialog.setOnSelectListener(listener)
            dialog.popupInfo = popupInfo
            dialog.show()
        }

        //多拍取消
        binding.tvMoreImageCancel.setOnClickListener {
            TipDialog(
                activity,
                "取消将清空连拍照片？",
                "取消后不可恢复", RecordedClearListener(this))
        }
        //多拍后导出  保存图片
        binding.tvMoreImageSave.setOnClickListener { saveMoreImage() }

        //镜头亮度范围初始化
        binding.cameraView.setOnCameraInitedCallBack { minBrightness, currentBrightness, maxBrightness ->
            if (minBrightness == 0 && maxBrightness == 0) {
                // When both bounds are 0, nothing is stored. totalBrightness then stays 0, and the
                // seek bar listener shows a toast instead of changing the camera.
                ToastUtil.showToast(activity, "改设备暂不支持调节亮度")
                return@setOnCameraInitedCallBack
            }
            // Span of the range, e.g. -4..4 gives 8.
            totalBrightness = Math.abs(minBrightness) + Math.abs(maxBrightness)
            this.minBrightness = minBrightness
            this.currentBrightness = currentBrightness
            // Starting seek bar position: current 0 in -4..4 gives (0 + 4) / 8 × 100 = 50.
            binding.seekBar.progress = ((currentBrightness - minBrightness) / 1.0 / totalBrightness * 100).toInt()
        }

        // 镜头调亮度
        initBrightnessSeekBar()

        //点击美颜
        binding.btnCameraBeauty.setOnClickListener {
            // 后置摄像头 不使用美白磨皮功能
            if (binding.cameraView.cameraId == 0) {
                // Camera id 0 gets no beauty dialog. Otherwise the list runs from off (0) to 5,
                // and the chosen row index is applied as the level directly.
                Toast.makeText(activity, "后置摄像头 不使用美白磨皮功能", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            val items = arrayOf("关闭", "1", "2", "3", "4", "5")
            val dialog = AlertDialog.Builder(activity)
                .setSingleChoiceItems(
                    items, binding.cameraView.beautyLevel
                ) { di: DialogInterface, which: Int ->
                    binding.cameraView
                        .changeBeautyLevel(which)
                    di.dismiss()
                }
                .setNegativeButton("取消", null)
                .show()
        }

        //点击屏幕对焦
        binding.cameraView.setOnTouchListener { v, event ->
            if (CameraView.hasPermission) {
                // Touches are checked in the same order as captures: microphone for the record
                // tab, then storage. If either is missing, the prompt opens and the event is
                // consumed without any focusing.
                if (selectTab == SELECT_TAB_RECORD && !checkAudioPermission()) {
                    // 录制视频需要录音权限
                    // 否则点击屏幕后请求权限
                    tipCameraPermission()
                    return@setOnTouchListener true
                }

                if (!checkStoragePermission()) {
                    // 否则点击屏幕后请求权限
                    tipCameraPermission(true)
                    return@setOnTouchListener true
                }

                // The camera view receives the event before the camera-id check, so camera id 1
                // still gets it but never tap-focuses.
                binding.cameraView.onTouch(event)

                // 非后置摄像头 不点击屏幕聚焦
                if (binding.cameraView.cameraId == 1) return@setOnTouchListener false

                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    // On release, the raw screen point is swapped into the camera's rotated frame.
                    // On a 1080×2340 screen, a tap at (100, 200) becomes (200 × 1080 / 2340, 980 ×
                    // 2340 / 1080) = (92, 2123).
                    val x = event.rawX
                    val y = event.rawY

                    // 处理触摸坐标和opengl2坐标对齐
                    val point = Point(
                        (y * Constants.screenWidth / Constants.screenHeight).toInt(),
                        ((Constants.screenWidth - x) * Constants.screenHeight / Constants.screenWidth).toInt()
                    )

                    // Focus is requested wherever the finger lands; only the drawn frame is
                    // limited to the band from topHeight down to 194 dp above the screen bottom.
                    binding.cameraView.onFocus(point, focusCallback)
                    // 只在预览区域内显示聚焦框
                    if (y >= topHeight && y <= UIUtils.getScreenHeight(this)
                                    - UIUtils.dip2px(this, 194f)
                    ) {
                        binding.focusImageView.startFocus(Point(x.toInt(), y.toInt()))
                    }
                }
                true
            } else {
                tipCameraPermission()
                true
            }
        }

        // Motion-triggered focus from the sensor always aims at the screen centre and is skipped
        // for camera id 1.
        mSensorControler!!.setCameraFocusListener {
            //前置摄像头不对焦
            if (binding.cameraView.cameraId == 1) return@setCameraFocusListener

            val point = Point(Constants.screenWidth / 2, Constants.screenHeight / 2)
            binding.cameraView.onFocus(point, focusCallback)
        }

        binding.cameraView.setOnFilterChangeListener { type ->
            runOnUiThread {
                // Toasts go through runOnUiThread, so this callback may arrive on any thread.
                if (type == MagicFilterType.NONE) {
                    Toast.makeText(activity, "当前没有设置滤镜--" + type, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    Toast.makeText(activity, "当前滤镜切换为--" + type, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

        //点击打开权限设置
        binding.tvPermission.setOnClickListener { tipCameraPermission() }

        //切换前后镜头
        binding.imgSwitchCamera.setOnClickListener {
            // After switching, camera id 1 gets beauty level 3 and the flash button is hidden; the
            // other camera gets level 0 and the flash button back.
            if (CameraView.hasPermission) {
                if (isWaitingDelay) return@setOnClickListener
                if (recordFlag) return@setOnClickListener

                binding.cameraView.switchCamera()

                // 后置摄像头不适合开美颜
                if (binding.cameraView.cameraId == 1) {
                    binding.cameraView.changeBeautyLevel(3)
                    binding.imgFlash.visibility = View.GONE
                } else {
                    binding.cameraView.changeBeautyLevel(0)
                    binding.imgFlash.visibility = View.VISIBLE
                }
            } else
            // 否则点击屏幕后请求权限
                tipCameraPermission()

        }

        //点击拍照录像
        binding.mCapture.setTotal(maxTime)
        // Both capture buttons apply the same gate: camera access, then the microphone in the
        // record tab, then storage. preTakePhoto runs only when every check passes.
        binding.mCapture.setOnClickListener {
            if (CameraView.hasPermission) {
                if (selectTab == SELECT_TAB_RECORD && !checkAudioPermission()) {
                    tipCameraPermission()
                } else if (checkStoragePermission()) {
                    preTakePhoto()
                } else {
                    tipCameraPermission(true)
                }
            } else {
                // 否则点击屏幕后请求权限
                tipCameraPermission()
            }
        }

        //点击拍照录像
        binding.imgCamera.setOnClickListener {
            if (CameraView.hasPermission) {
                if (selectTab == SELECT_TAB_RECORD && !checkAudioPermission()) {
                    tipCameraPermission()
                } else if (checkStoragePermission()) {
                    preTakePhoto()
                } else {
                    tipCameraPermission(true)
                }
            } else
            // 否则点击屏幕后请求权限
                tipCameraPermission()
        }

        //点击页面设置
        binding.imgSetting.setOnClickListener {
            if (isWaitingDelay) return@setOnClickListener
            if (recordFlag) return@setOnClickListener
            startActivity(Intent(activity, MineActivity::class.java))
        }

        //闪光灯
        binding.imgFlash.setOnClickListener {
            if (CameraView.hasPermission) {
                if (isWaitingDelay) return@setOnClickListener
                if (recordFlag) return@setOnClickListener
                // Without a flash unit, the flash menu never opens.
                if (!activity.applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    return@setOnClickListener
                }

                // 弹窗设置
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = false
                popupInfo.isDestroyOnDismiss = true
                popupInfo.atView = it

                // 展示数据设置
                val data = arrayOf("关闭", "自动", "开启")
                val iconData = intArrayOf()

                // 弹窗设置完成
                val listener = OnSelectListener { position: Int, text: String? ->

                    if (position == 0) {
                        // The rows map to off (false), auto (null) and on (true);
                        // setLightClickListener turns each into light state.
                        setLightClickListener(false, R.mipmap.icon_flash_off);
                    } else if (1 == position) {
                        setLightClickListener(null, R.mipmap.icon_flash_auto);
                    } else {
                        setLightClickListener(true, R.mipmap.icon_flash_on);
                    }

                }

                val dialog = AttachListPopupView(activity, 0, 0)
                dialog.setStringData(data, iconData)
                dialog.setContentGravity(Gravity.CENTER)
                dialog.setOnSelectListener(listener)
                dialog.popupInfo = popupInfo
                dialog.show()
            } else
            // 否则点击屏幕后请求权限
                tipCameraPermission()
        }

        //延时
        binding.imgDelay.setOnClickListener {
            if (CameraView.hasPermission) {
                if (isWaitingDelay) return@setOnClickListener
                if (recordFlag) return@setOnClickListener

                // 弹窗设置
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = false
                popupInfo.isDestroyOnDismiss = true
                popupInfo.atView = it

                // 展示数据设置
                val data = arrayOf("无延时", "3s", "5s", "10s")
                val iconData = intArrayOf()

                // 弹窗设置完成
                val listener = OnSelectListener { position: Int, text: String? ->
                    if (position == 0) {
                        // The rows map to 0, 3, 5 and 10 seconds; the icon changes, and the next
                        // capture uses the new delay.
                        setDelayClickListener(0, R.mipmap.icon_delay_0)
                    } else if (1 == position) {
                        setDelayClickListener(3, R.mipmap.icon_delay_3)
                    } else if (2 == position) {
                        setDelayClickListener(5, R.mipmap.icon_delay_5)
                    } else {
                        setDelayClickListener(10, R.mipmap.icon_delay_10)
                    }
                }

                val dialog = AttachListPopupView(activity, 0, 0)
                dialog.setStringData(data, iconData)
                dialog.setContentGravity(Gravity.CENTER)
                dialog.setOnSelectListener(listener)
                dialog.popupInfo = popupInfo
                dialog.show()
            } else
            // 否则点击屏幕后请求权限
                tipCameraPermission()
        } // 延时设置

        //图库
        binding.tvGalley.setOnClickListener {
            if (isWaitingDelay) return@setOnClickListener
            if (checkStoragePermission()) {
                openAlbum() // 只有在有权限的情况下才可以查看图库
            } else
            // 否则点击屏幕后请求权限
                tipCameraPermission(true)
        }

        //七彩滤镜
        binding.imgFilter.setOnClickListener {
            if (isWaitingDelay) return@setOnClickListener
            // The dialog opens with the camera view's current filter and beauty level, and the two
            // listener objects receive any later changes.
            val filterDialog = FilterDialog()
            // 滤镜
            filterDialog.setTypeCallback(RecordedFilterTypeListener(this))

            // 美颜程度
            filterDialog.setBeautyLevelChangeCallback(RecordedBeautyLevelListener(this))

            // 传递上一次选择的类型给filterDialog
            val magType = binding.cameraView.filterType
            val beautyLevel = binding.cameraView.beautyLevel
            filterDialog.setShowBeauty(true)
            filterDialog.setFilterType(magType)
            filterDialog.setBeautyLevel(beautyLevel)
            filterDialog.isCancelable = true
            filterDialog.show(supportFragmentManager, "FilterDialog")
        }

        // Only clears the flag. The recording thread notices it at its next loop check and then
        // stops, discards or hands on the clip itself.
        binding.imgStop.setOnClickListener {
            recordFlag = false
        }

        // Toggles a user pause. While pausing is true, the recording loop holds timeCount, and
        // onPause does not add autoPausing on top of it.
        binding.tvPause.setOnClickListener {
            if (!pausing) {
                binding.cameraView.pause(false)
                pausing = true
                binding.tvPause.isSelected = true
                binding.tvPause.text = "继续"
            } else {
                binding.cameraView.resume(false)
                pausing = false
                binding.tvPause.isSelected = false
                binding.tvPause.text = "暂停"
            }
        }

        //选择缩放比例
        binding.tvScaleMin.setOnClickListener {
            // Sets only the seek bar position and the label highlight, then shows the bar and
            // restarts the 3 s hide timer.
            changeScaleUI(0)
            binding.zoomSeekBar.progress = 1
            binding.zoomSeekBar.visibility = View.VISIBLE
            onTouchTime = System.currentTimeMillis()
            startListenerTools()
        }

        //选择缩放比例
        binding.tvScaleMiddle.setOnClickListener {
            changeScaleUI(1)
            binding.zoomSeekBar.progress = 5
            binding.zoomSeekBar.visibility = View.VISIBLE
            onTouchTime = System.currentTimeMillis()
            startListenerTools()
        }

        //选择缩放比例
        binding.tvScaleMax.setOnClickListener {
            changeScaleUI(2)
            binding.zoomSeekBar.progress = 10
            binding.zoomSeekBar.visibility = View.VISIBLE
            onTouchTime = System.currentTimeMillis()
            startListenerTools()
        }


        binding.imgCameraMode.setOnClickListener {
            // Switches to the photo tab directly, with the same view changes as the wheel's photo
            // case.
            selectTab = SELECT_TAB_TAKE_PHOTO
            binding.imgCamera.setImageResource(R.drawable.ic_home_capture_photo)
            binding.clMoreImage.visibility = View.GONE
            binding.imgScreenSize.visibility = View.VISIBLE
            binding.tvGalley.visibility = View.VISIBLE

            binding.imgCameraMode.setImageResource(R.mipmap.icon_camera_mode_select)
            binding.imgVideoMode.setImageResource(R.mipmap.icon_video_mode)
        }

        binding.imgVideoMode.setOnClickListener {
            // Switches to the record tab directly, with the same view changes as the wheel's
            // record case.
            selectTab = SELECT_TAB_RECORD
            binding.imgCamera.setImageResource(R.drawable.ic_home_capture_video)
            binding.clMoreImage.visibility = View.GONE
            binding.imgScreenSize.visibility = View.VISIBLE
            binding.tvGalley.visibility = View.VISIBLE

            binding.imgCameraMode.setImageResource(R.mipmap.icon_camera_mode)
            binding.imgVideoMode.setImageResource(R.mipmap.icon_video_mode_select)
        }

        //zoom控制滚动条
        binding.zoomSeekBar.progress = zoomMin
        // The camera starts at zoomMin so that it matches the seek bar's first position.
        binding.cameraView.setCameraZoom(zoomMin)
        binding.zoomSeekBar.setListener(object : ZoomSeekBar.OnSeekChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onTouchTime = System.currentTimeMillis()
                binding.tvSeekBar.visibility = View.VISIBLE
                binding.tvSeekBar.text = "${progress}x"
                binding.zoomSeekBar.progress = progress
                // Every change shows the level as a label (e.g. 5x), moves onTouchTime forward so
                // the bar stays visible, and sets the same zoom on the camera.
                binding.cameraView.setCameraZoom(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Each captured frame arrives here. Outside the burst tab, it is written as a temp JPEG on
        // the main thread and opened in RecordAfterActivity. In the burst tab, it is appended to
        // bitmaps and the grid is refreshed.
        binding.cameraView.setPhotoByGl { bitmap ->
            runOnUiThread {
                binding.cameraView.clearWaterMarker()
                    if (selectTab != SELECT_TAB_PUZZLE) {
                            val mReturnBitmap = bitmap
                            val path = Constants.getTempPath("${System.currentTimeMillis()}.jpg")
                            BitmapUtils.saveJpeg(path, mReturnBitmap)
                            RecordAfterActivity.launcher(this, path)
                    } else {
                        bitmaps.add(bitmap)
                        flushMoreImage()
                    }
                }
            }


        binding.wheelView.setItems(titles) //底部切换按钮
        binding.wheelView.setOnWheelItemSelectedListener(object : MyWheelView.OnWheelItemSelectedListener {
                override fun onWheelItemSelected(wheelView: MyWheelView, position: Int) {
                    // lastTab is kept so the report entry can put the wheel back on the tab it
                    // came from.
                    val lastTab = selectTab;
                    selectTab = position;
                    when (selectTab) {
                        SELECT_TAB_RECORD -> {
                            binding.imgCamera.setImageResource(R.drawable.ic_home_capture_video)
                            binding.clMoreImage.visibility = View.GONE
                            binding.imgScreenSize.visibility = View.VISIBLE
                            binding.tvGalley.visibility = View.VISIBLE
                        }
                        SELECT_TAB_TAKE_PHOTO -> {
                            binding.imgCamera.setImageResource(R.drawable.ic_home_capture_photo)
                            binding.clMoreImage.visibility = View.GONE
                            binding.imgScreenSize.visibility = View.VISIBLE
                            binding.tvGalley.visibility = View.VISIBLE
                        }
                        SELECT_TAB_PUZZLE -> {
                            // 切换到拼图，强制展示四比三屏幕
                            if (screenSizeType != ConstantsPool.CAMERA_SCREEN_SIZE_4_3) {
                                screenSizeType = ConstantsPool.CAMERA_SCREEN_SIZE_4_3
                                flushScreenSizeType()
                            }
                            // The ratio button is hidden, so the burst tab stays at 4:3 for as
                            // long as it is selected.
                            binding.imgScreenSize.visibility = View.GONE
                            binding.imgCamera.setImageResource(R.drawable.ic_home_capture_more)
                            binding.clMoreImage.visibility = View.VISIBLE
                            binding.tvGalley.visibility = View.INVISIBLE
                        }

                        SELECT_TAB_REPORT -> {
                            // 跳转图片报告
                            val intent = Intent(this@RecordedActivity, ImageReportActivity::class.java)
                            // The report entry only opens ImageReportActivity; it has no capture
                            // mode of its own.
                            startActivity(intent)
                            // 取消选中
                            binding.wheelView.selectIndex(lastTab)
                            // 埋点
                            AnalyticsManager.getInstance().trackEvent("page_to_report")
                        }
                    }
                }

                override fun onWheelItemChanged(wheelView: MyWheelView, position: Int) {

                }
            })
        // 选中当前tab
        binding.wheelView.selectIndex(selectTab)

        // 初始改变scale的样式
        changeScaleUI(selectScaleTab)

        initVipIcon()
    }

    private fun initBrightnessSeekBar() {
        binding.seekBar.setListener(object : BrightnessSeekBar.OnSeekChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // 更新提示ui
                binding.tvSeekBar.text = "$progress%"
                binding.tvSeekBar.visibility = View.VISIBLE
                onTouchTime = System.currentTimeMillis()


                // A zero span means the camera reported no range. The label still updates, but
                // nothing is sent to the camera.
                if (totalBrightness == 0) {
                    ToastUtil.showToast(activity, "该设备暂不支持调节亮度")
                    return;
                }

                // Example: progress 25 with min -4 and total 8 gives 25 / 100 × 8 = 2, plus -4 =
                // -2.
                val lum =
                    (progress / 1.0 / 100 * totalBrightness).toInt() + minBrightness
                binding.cameraView.setCameraBrightness(lum)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    private fun initLauncher() {
        // Runs after the system dialog closes. It rechecks each permission instead of reading the
        // result map. It builds one message naming the missing ones joined by the separator,
        // counting the microphone only in the record tab, and offers the settings page if any are
        // missing. Separately, it opens the camera whenever camera access is granted.
        startPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val sBuilder = StringBuilder("未授予")
            val hasPermissionCamera = checkCameraPermission()
            val hasPermissionAudio = checkAudioPermission()
            val hasPermissionStorage = checkStoragePermission()

            // 是否需要弹框提示权限
            var hasDeniedPermission = false
            if (!hasPermissionCamera) {
                sBuilder.append("相机")
                hasDeniedPermission = true
            }
            if (!hasPermissionAudio && selectTab == SELECT_TAB_RECORD) {
                if (hasDeniedPermission) {
                    sBuilder.append("、")
                }
                sBuilder.append("录音")
                hasDeniedPermission = true
            }
            if (!hasPermissionStorage) {
                if (hasDeniedPermission) {
                    sBuilder.append("、")
                }
                sBuilder.append("存储")
                hasDeniedPermission = true
            }

            if (hasDeniedPermission) {
                tipDialog.show(sBuilder.append("权限，是否前往开启").toString(), "去开启",
                        object : TipDialog2.OnEventListener {
                            override fun onConfirm() {
                                goApplicationSetting(tipCameraPerSettingRequestCode)
                            }
                        })
            }

            if (hasPermissionCamera) {
                // 开启相机init
                CameraView.hasPermission = true
                // The camera opens on a new thread after a 200 ms pause, and the permission
                // overlay is hidden back on the main thread through post.
                val thread = Thread {
                    try {
                        //停顿200毫秒后启动
                        Thread.sleep(200L)
                    } catch (ignored: InterruptedException) {
                    }
                    binding.cameraView.open(binding.cameraView.cameraId)
                    binding.cameraView.stickerInit()

                    // 关闭权限申请弹框
                    binding.clPermission.post { binding.clPermission.visibility = View.GONE }
                }
                thread.start()
            }
        }

        tipCameraPermissionRequest =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                    // Unlike startPermissionRequest, a refused camera here goes straight to the
                    // settings page, and the camera opens on the main thread via post.
                    if (checkCameraPermission()) {
                        // 开启相机init
                        CameraView.hasPermission = true
                        binding.cameraView.post {
                            binding.cameraView.open(binding.cameraView.cameraId)
                            binding.cameraView.stickerInit()
                            // 关闭权限申请弹框
                            binding.clPermission.post { binding.clPermission.visibility = View.GONE }
                        }
                    } else {
                        goApplicationSetting(tipCameraPerSettingRequestCode)
                    }
                }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initVipIcon() {
        // Dragging moves the whole floating view by the raw-pointer delta since the previous
        // event. Because every event returns true, the icon itself receives no clicks.
        vipFloatBinding.rlVipIcon.setOnTouchListener(object : View.OnTouchListener {
            private var lastX = 0f
            private var lastY = 0f

            // 拖动会员悬浮按钮
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        binding.vVipFloat.translationX += event.rawX - lastX
                        binding.vVipFloat.translationY += event.rawY - lastY
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                }
                return true
            }
        })
        vipFloatBinding.imgVipIconClose.setOnClickListener {
            binding.vVipFloat.visibility = View.GONE
        }
    }

    /**
     * Opens this app's system details page. A negative code starts it without a result; any other
     * code is routed back to onActivityResult, where only tipCameraPerSettingRequestCode leads to
     * any action.
     */
    fun goApplicationSetting(requestCode: Int) {
        // 本应用详情页面
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        if (requestCode < 0) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 定位
     */
    private fun requestLocationPermission() {
        binding.permissionTip.text =
            "定位权限用于为您获取并展示位置相关的水印信息，包括经纬度、地址、海拔、等"
        binding.permissionTip.visibility = View.VISIBLE
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            perLocationRequestCode
        )

    }

    // 申请存储权限
    fun requestStoragePermission() {
        // The tip text stays visible until onRequestPermissionsResult clears it.
        binding.permissionTip.text = "获取存储权限用于保存您拍摄的照片至手机相册，或选择本地相册图片进行编辑"
        binding.permissionTip.visibility = View.VISIBLE
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            perStorageRequestCode
        )
    }

    /**
     * Stitches bitmaps into a two-column grid, using the first photo's size for every cell. Five
     * photos of 720×960 give a 1440×2880 canvas (rows = 5 / 2 + 1 = 3), with photo i at column i %
     * 2 and row i / 2, so photo 4 lands at (0, 1920). A single photo keeps its own width.
     */
    private fun saveMoreImage() {
        if (bitmaps.size == 0) {
            ToastUtil.showToast(this, "请先拍照！")
            return
        }
        ToastUtil.showToast(this, "保存中。。。")
        val viewWidth = bitmaps[0].width
        val viewHeight = bitmaps[0].height
        val bitmap = Bitmap.createBitmap(
            if (bitmaps.size > 1) viewWidth * 2 else viewWidth,
            if (bitmaps.size % 2 == 0) (bitmaps.size / 2) * viewHeight else (bitmaps.size / 2 + 1) * viewHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        for (i in bitmaps.indices) {
            if (i % 2 == 0) {
                canvas.drawBitmap(bitmaps[i], 0f, (i / 2 * viewHeight).toFloat(), null)
            } else {
                canvas.drawBitmap(bitmaps[i], viewWidth.toFloat(), (i / 2 * viewHeight).toFloat(), null)
            }
        }
        // Only the file write runs on the io scheduler. The canvas drawing above already happened
        // on the UI thread. bitmaps is cleared only after a successful save; a failed write is
        // toasted.
        Observable.create { e: ObservableEmitter<String> ->
            //生成合成照
            val imagePath = Constants.getPath("", "daka_pintu_${System.currentTimeMillis()}.jpg")

            BitmapUtils.saveJpeg(imagePath, bitmap)
            e.onNext(imagePath)
            e.onComplete()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(s: String) {
                        ToastUtil.showToast(this@RecordedActivity, "保存成功！")
                        //通知系统相册刷新
                        Utils.notifyMediaToGallery(this@RecordedActivity, File(s))
                        bitmaps.clear()
                        flushMoreImage()
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.showToast(this@RecordedActivity, "保存失败！")
                    }
                    override fun onComplete() {}
                })
    }

    //设置延时回调
    private fun setDelayClickListener(second: Int, drawableId: Int) {
        binding.imgDelay.setImageDrawable(ContextCompat.getDrawable(this, drawableId))
        delayOnSecond = second
    }

    /**
     * 状态切换
     * 默认不开启
     * true-显示开启
     * false-显示关闭
     * null - 显示关闭但是自动开启
     */
    private fun setLightClickListener(isLightOpen: Boolean?, drawableId: Int) {
        binding.imgFlash.setImageDrawable(ContextCompat.getDrawable(this, drawableId))
        // Auto (null) leaves the light off for now and relies on startTakePhotoInner's 1 s flash;
        // true switches it on and false off.
        isAutoLight = isLightOpen == null
        binding.cameraView.switchLight(!isAutoLight && isLightOpen == true)
    }

    // 3秒无操作后隐藏亮度和缩放控件
    private fun startListenerTools() {
        // Runs a check every 100 ms on a background Timer thread. Once 3000 ms pass without
        // onTouchTime moving, it hides the controls on the main thread and cancels itself, so the
        // next call starts a fresh timer.
        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (System.currentTimeMillis() - onTouchTime > 3000) {
                        runOnUiThread {
                            binding.seekBar.visibility = View.INVISIBLE
                            binding.zoomSeekBar.visibility = View.INVISIBLE
                            binding.tvSeekBar.visibility = View.INVISIBLE
                            binding.llZoom.visibility = View.GONE
                        }
                        timer?.cancel()
                        timer = null
                    }
                }
            }, 0L, 100L)
        }
    }

    @SuppressLint("SetTextI18n")
    fun flushMoreImage() {
        // Pushes the current list to the grid adapter, updates the count label, and shows the
        // save/cancel row only when at least one photo exists.
        moreImageAdapter?.setBitmaps(bitmaps)
        binding.tvMoreImageCount.text = ("已拍：" + bitmaps.size)
        flushMoreOperationView()

    }

    private fun flushMoreOperationView() {
        binding.clMoreOperation.visibility = if (bitmaps.size > 0) View.VISIBLE else View.GONE
    }

    var haveSelfWater = true
    /**
     * Handles three cases. An album pick opens EditLocalPictureActivity with the Uri under the key
     * uri, even if that Uri is null. A return from the settings page opens the camera if it is now
     * allowed. A watermark edit result shows SeeAdOrVipDialog, whose callback runs option.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE) {
            if (data != null) {
                val uri = data.data
                val intent = Intent(this, EditLocalPictureActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("uri", uri)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else if (requestCode == tipCameraPerSettingRequestCode) {
            if (checkCameraPermission()) {
                CameraView.hasPermission = true
                binding.cameraView.post {
                    binding.cameraView.open(binding.cameraView.cameraId)
                    binding.cameraView.stickerInit()
                }
            }
        } else if ((requestCode == editVipWatermarkRequestCode || requestCode == REQUEST_CODE_WATERMARK_EDIT)
            && HHADSDK.getAllSwitch(this)
        ) {
            SeeAdOrVipDialog(activity, "编辑会员水印") { option() }
        }
    }

    /**
     * While recording, back only stops the clip; the recording thread then finishes it exactly as
     * with imgStop.
     */
    override fun onBackPressed() {
        if (recordFlag) {
            recordFlag = false
        } else {
            super.onBackPressed()
        }
    }


    /**
     * 打开系统相册
     */

    private fun openAlbum() {
        // The picked image comes back through onActivityResult under REQUEST_CODE_CHOOSE.
        val intent = Intent(Intent.ACTION_PICK);

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    /**
     * Opens TemplateEditActivity with watermarkEditOfVip under the key watermark_id, then toasts
     * that editing is unlocked.
     */
    private fun option() {
        val searchIntent =
            Intent(this@RecordedActivity, TemplateEditActivity::class.java)
        searchIntent.putExtra(
            "watermark_id",
            watermarkEditOfVip
        )
        startActivity(searchIntent)

        ToastUtil.showToast(this@RecordedActivity, "成功解锁编辑此Vip水印")
    }

    /**
     * Receives results of ActivityCompat.requestPermissions calls. Only request code 0 opens a
     * camera, camera 0 on a new thread; for every code, the tip shown while asking is cleared.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // Empty results mean the request was interrupted; otherwise only the first entry
            // decides the outcome.
            if (grantResults.isEmpty() || (permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "获取手机拍照失败，请到系统设置中允许权限后再试", Toast.LENGTH_SHORT).show()
            } else {
                CameraView.hasPermission = true
                val thread = Thread {
                    binding.cameraView.open(0)
                    binding.cameraView.stickerInit()
                }
                thread.start()
            }
        }

        binding.permissionTip.text = ""
        binding.permissionTip.visibility = View.GONE
    }


    /**
     * Order matters here. The bindings come first, then the executor, SensorController and time
     * handler that initView and recording use, then initView, and finally initLauncher so the
     * launchers exist before any prompt can launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // Lets the layout draw behind the transparent status bar; the top bar's height leaves room
        // for it.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.statusBarColor = Color.TRANSPARENT

        supportActionBar?.hide()

        // ViewBinding
        binding = ActivityRecordeBinding.inflate(layoutInflater)
        vipFloatBinding = LayoutVipFloatBinding
                .inflate(layoutInflater, binding.vVipFloat, true)
        setContentView(binding.root)

        // 初始化定位
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        executorService = Executors.newSingleThreadExecutor()
        mSensorControler = SensorController.getInstance()

        recordTimeHandler = MyRecordTimeHandler(this@RecordedActivity)
        // Provisional top bar height; flushScreenSizeType in initView replaces it for each of the
        // three known ratios.
        topHeight = UIUtils.dip2px(this, 88f)

        initView()
        initLauncher()

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Stops everything that could outlive the activity: EventBus delivery, the hide timer, the
     * pool, a pending countdown, and the recording thread, which clearing recordFlag ends and
     * shutdownNow interrupts.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 取消注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        timer?.apply {
            this.cancel()
            timer = null
        }

        threadPool.shutdown()
        timerCountDown?.cancel()
        recordFlag = false
        executorService?.shutdownNow()
    }


    /**
     * 首页热启动
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(frontEvent: HotSetUpToFront) {
        // EventBus delivers this on the main thread; it shows an interstitial through
        // ADPlayerInstance with 2 as the second argument.
        ADPlayerInstance.getInstance()
            .showInner(this, 2, "首页热启动展示插屏", null)

    }

    /**
     * 监听返回键点击事件，两次点击退出
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back during recording stops the clip and is consumed. Otherwise the first press only
        // records the time and shows a toast, and a second press within 2000 ms finishes. For
        // example, presses at 0 and 1500 ms exit, while at 0 and 2500 ms the second press starts a
        // new window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recordFlag) return true.also { onBackPressed() }
            if (System.currentTimeMillis() - clickBackTime > 2000) {
                clickBackTime = System.currentTimeMillis();
                ToastUtil.showToast(this, "再点一次退出应用");
                return true;
            }
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        super.onPause()
        // A running clip is paused with the true flag and marked autoPausing, unless the user
        // already paused it. The camera preview itself pauses only when camera access was granted.
        if (recordFlag && !pausing) {
            binding.cameraView.pause(true)
            autoPausing = true
        }
        if (CameraView.hasPermission) {
            binding.cameraView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission overlay follows camera and storage access each time the screen returns,
        // for example after a trip to the settings page.
        if (checkCameraPermission() && checkStoragePermission()) {
            binding.clPermission.visibility = View.GONE
        } else {
            binding.clPermission.visibility = View.VISIBLE
        }
        // The camera resume and the auto-resume of a recording run on threadPool, off the main
        // thread. A user pause stays in place, because only autoPausing is undone here.
        val runnable = Runnable {
            CameraView.hasPermission = checkCameraPermission()
            if (CameraView.hasPermission) {
                binding.cameraView.onResume()
            }
            if (recordFlag && autoPausing) {
                binding.cameraView.resume(true);
                autoPausing = false
            }
        }

        threadPool.execute(runnable)

        // The guide lines follow the stored preference each time the screen returns.
        binding.guideLineView.visibility =
            if (SharePreferenceUtils.getReferenceLineStatus(activity)) View.VISIBLE else View.GONE

        // 隐藏权限说明
        binding.permissionTip.visibility = View.GONE

        // 相册
        initGalleyCover()
    }

    private fun initGalleyCover() {
    }


    /**
     * Entry point for both capture buttons once their permission checks pass.
     */
    fun preTakePhoto() {
        startTakePhoto()
    }

    /**
     * Acts only while the stored report flag is set and the config's showMarketBox is 0. It clears
     * the flag first, so it runs at most once per set flag. It then opens the store for
     * marketBoxPackageName, sends the report, and shows a toast if no store app handles the
     * intent. An empty package name ends it right after the flag is cleared.
     */
    fun rateApp() {
        if (SharePreferenceUtils.getSystemConfigInfo(this).showMarketBox == "0"
            && SharePreferenceUtils.getIsReport(this)
        ) {
            SharePreferenceUtils.saveIsReport(this, false)
            val marketBoxPackageName = SharePreferenceUtils.getSystemConfigInfo(this).marketBoxPackageName
            if (marketBoxPackageName.isNullOrEmpty()) {
                return
            }
            try {
                val brand = Build.BRAND.lowercase(Locale.ROOT)
                // Devices whose lowercased Build.BRAND contains either listed name get a store
                // search query instead of a details link; only the details intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                if (!brand.contains("xiaomi") && !brand.contains("redmi")) {
                    val uri = Uri.parse("market://details?id=$marketBoxPackageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    // 小米、红米应用商店通过搜索跳转
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("market://search?q=$marketBoxPackageName")
                    startActivity(intent)
                }
                // Sent only after startActivity returns, so a missing store skips the report; the
                // report's result is ignored.
                ReportApi.report(object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: Any) {}
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(this, "本手机应用市场未找到该应用")
            }
        }
    }

    /**
     * AgreeListener callback; shows an interstitial through ADPlayerInstance with 3 as the second
     * argument.
     */
    override fun agree() {
        //展示插屏广告
        ADPlayerInstance.getInstance()
            .showInner(this, 3, "首页冷启动展示插屏", null)
    }

    override fun disAgree() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(middleEvent: EB_AddressLevel) {
    }

    /**
     * 点击权限检查失败时 弹框提示权限
     */
    private fun tipCameraPermission(needStorage: Boolean = false) {
        // With needStorage, shows the storage prompt via tipDialog and gives
        // RecordedConfirmListener the storage state at this moment. Otherwise it falls back to the
        // full initPermission flow.
        if (needStorage) {
            tipDialog.show("获取存储权限用于保存您拍摄的照片至手机相册，或选择本地相册图片进行编辑",
                "去开启", RecordedConfirmListener(checkStoragePermission(), this))
        } else {
            initPermission()
        }

    }

}
