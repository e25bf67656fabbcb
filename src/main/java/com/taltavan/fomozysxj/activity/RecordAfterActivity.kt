/*
 * Previews a just-captured video or photo named by the "path" extra and lets the user save a copy
 * to the gallery, share it, or delete it and retake. A path ending in ".mp4" is played in a
 * looping VideoView, with the seek bar and time labels refreshed every 500 ms by a self-reposting
 * runnable. Any other path is loaded as an image through Glide with disk caching off. The back key
 * is swallowed, so the screen closes only through retake or the save dialog's close callback. The
 * repeating runnable is removed in onDestroy.
 */
package com.taltavan.fomozysxj.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer.OnErrorListener
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.svkj.basemvvm.R.color
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.databinding.ActivityRecordAfterBinding
import com.taltavan.fomozysxj.dialog.SucceedDialog
import com.taltavan.fomozysxj.dialog.TipDialog
import com.taltavan.fomozysxj.utils.StringUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.widget.RecordAfterOperationView
import java.io.File
import org.greenrobot.eventbus.EventBus

class RecordAfterActivity : MvvmActivity<ActivityRecordAfterBinding, RecordAfterViewModel>() {

    companion object {
        fun launcher(context: Context, path: String?) {
            val intent = Intent(context, RecordAfterActivity::class.java).putExtra("path", path)
            context.startActivity(intent)
        }
        @JvmStatic
        fun launcher(context: Context, path: String?,watermarkId:Int) {
            val intent = Intent(context, RecordAfterActivity::class.java).putExtra("path", path).putExtra("watermark_id",watermarkId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initView by findViewById, and it receives the save, share and retake callbacks.
     */
    var afterOperationView: RecordAfterOperationView? = null

    /**
     * 视频或照片文件路径
     */
    var path: String? = null
    var watermarkId: Int = 0
    /**
     * Holds the label of the latest action: "保存" after a save, "分享" after a share.
     */
    var lastOperation: String = ""
    /**
     * Set from the path suffix in initView, for example "a.mp4" gives true and "a.jpg" gives
     * false. It picks the preview widgets, the share method and the retake warning.
     */
    var isVideo = true


    override fun getBindingVariable(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_record_after
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun initData() {

    }

    private var uri: Uri? = null

    override fun getViewModel(): RecordAfterViewModel {
        return provideViewModel(RecordAfterViewModel::class.java)
    }

    override fun initView() {
        // Without extras, path stays null and no preview is set up; save then shows the failure
        // toast.
        if (intent.extras != null) {
            val extras = intent.extras
            val string = extras!!.getString("path")
            path = string
            // The suffix check is case-sensitive, so "clip.MP4" is handled as an image.
            isVideo = string!!.endsWith(".mp4")
            if (isVideo) {
                // Video setup runs on the main looper 1000 ms later, not inside initView.
                Handler().postDelayed({initVideoView() }, 1000L)
                mViewDataBinding.imgPreview.visibility = View.GONE
            } else {
                // Photo mode hides every playback control so only imgPreview shows.
                mViewDataBinding.tvCurrentTime.visibility = View.GONE
                mViewDataBinding.seekBar.visibility = View.GONE
                mViewDataBinding.tvTotalTime.visibility = View.GONE
                mViewDataBinding.videoView.visibility = View.GONE
                var options: RequestOptions = RequestOptions()
                // The color stands in while loading and on error. DiskCacheStrategy.NONE makes
                // each load read the file itself, not a cached copy.
                options = options.placeholder(color.load_img_bg).error(color.load_img_bg).priority(Priority.HIGH).diskCacheStrategy(
                    DiskCacheStrategy.NONE)
                Glide.with(this).load(path).apply(options).into(mViewDataBinding.imgPreview);
            }
        }
        afterOperationView = findViewById(R.id.recordAfterOperationView)

        afterOperationView?.setOnOperationChooseListener(object : RecordAfterOperationView.OnOperationChooseListener {
            override fun save() {
                // doSave dereferences path with !!, so this check must come before it.
                if (path.isNullOrEmpty()) {
                    ToastUtil.showToast(this@RecordAfterActivity, "保存失败，请稍后再试，")
                    return
                }
                doSave()
            }

            override fun share() {
                lastOperation = "分享"
                // onResume clears this flag when the user comes back from the share sheet.
                hasClickShare = true
                if (isVideo) {
                    Utils.shareVideo(this@RecordAfterActivity, path)
                } else {
                    Utils.shareImage(this@RecordAfterActivity, path)
                }
            }

            override fun repeat() {
                // The warning names the lost item, a video or a photo, based on isVideo.
                var tipText = if (isVideo) "重拍会丢失刚才录制的视频" else "重拍会丢失刚才拍的照片"
                TipDialog(this@RecordAfterActivity, "确认重拍吗？", tipText, object : TipDialog.TipListener {
                    override fun clickCancel() {

                    }

                    override fun clickSure() {
                        // Confirming deletes the captured file and closes the screen; cancelling
                        // keeps both.
                        File(path).delete()
                        finish()
                    }
                })


            }
        })
    }

    private val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        // The bar's max is the duration in ms, so its progress is a playback position in ms.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val progress = seekBar.progress
            // Applied while paused too, so playback resumes where the bar was left.
            mViewDataBinding.videoView.seekTo(progress)
        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }
    }

    private fun doSave() {
        lastOperation = "保存"
        // The copy keeps the source file name, and overwrite=true replaces any existing file with
        // that name. copyTo returns the new file, which is then announced to the gallery.
        val saved = File(path!!).copyTo(File(Constants.getPath("", File(path!!).name)), true)
        Utils.notifyMediaToGallery(this, saved)
        showSaveSuccessDialog()
    }

    private fun flushTime() {
        // The position in ms is integer-divided into whole seconds, for example 65432 ms gives 65.
        mViewDataBinding.tvCurrentTime.text =StringUtils.getRecordTimeText(mViewDataBinding.videoView.getCurrentPosition()/1000)
    }

    /**
     * 使seek与播放时间同步
     */
    private val handler = Handler()
    /**
     * The bar and label move only while the video plays. The runnable reposts itself even when
     * paused, so it keeps running until onDestroy removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            if (mViewDataBinding.videoView.isPlaying()) {
                val currentPosition = mViewDataBinding.videoView.getCurrentPosition()
                mViewDataBinding.seekBar.setProgress(currentPosition)
                flushTime()
            }

            handler.postDelayed(this, 500)
        }
    }

    /**
     * 初始化播放器，加载视频
     */
    private fun initVideoView() {
        mViewDataBinding.videoView.setVideoPath(path)
        mViewDataBinding.videoView.requestFocus()
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener)


        // Seek bar max, total time and polling are set only once the media is prepared, because
        // getDuration has no value before then.
        mViewDataBinding.videoView.setOnPreparedListener { mediaPlayer ->
            mViewDataBinding.seekBar.setMax(mViewDataBinding.videoView.getDuration())//进度条初始化
            mViewDataBinding.tvTotalTime.text = StringUtils.getRecordTimeText (mViewDataBinding.videoView.getDuration() / 1000)
            //seek的handler可以使seek与播放时间同步变化
            handler.post(runnable)
            mediaPlayer.start()
            //设置循环播放
            mediaPlayer.isLooping = true
        }
        //播放过程中点击视频，可切换暂停和播放
        mViewDataBinding.videoView.setOnClickListener {
            // A tap on the video toggles pause and play through play().
            play()
        }
        //视频播放失败，播放错误监听
        mViewDataBinding.videoView.setOnErrorListener(OnErrorListener { mp, what, extra ->
            mViewDataBinding.videoView.start()
            false
        })
    }

    /**
     * 播放暂停切换
     */
    private fun play() {
        // imgPlay is shown as a paused indicator and hidden again once playback resumes.
        if (mViewDataBinding.videoView.isPlaying) {
            mViewDataBinding.videoView.pause()
            mViewDataBinding.imgPlay.visibility = View.VISIBLE
        } else {
            mViewDataBinding.videoView.start()
            mViewDataBinding.imgPlay.visibility = View.GONE
        }
    }

    /**
     * A single dialog instance is created with the activity and reused by every save.
     */
    val succeedDialog = SucceedDialog()
    private fun showSaveSuccessDialog() {
        succeedDialog
            .setTitle("水印照片保存成功")
            .setAgreeCallback(
                "我知道了"
            ) { }.setCloseCallback {
                // The "我知道了" button does nothing. Closing the dialog posts the integer 200 on the
                // default EventBus and then finishes this screen.
                EventBus.getDefault().post(200)
                finish()
            }.show(supportFragmentManager, null)
    }

    /**
     * Set by share() and reset in onResume.
     */
    var hasClickShare: Boolean = false

    override fun onDestroy() {
        // Only when memberStatus is "0" is the file deleted.
        if ("0" == MyApplication.getUserInfo().memberStatus) {
            File(path).delete()
        }
        super.onDestroy()

        // Stops the 500 ms polling so the runnable is no longer posted.
        handler.removeCallbacks(runnable)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed with a toast; all other keys go to the default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtil.showToast(this, "请先完成操作！")
            true
        } else super.onKeyDown(keyCode, event)

    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume after a share, then resets the flag.
        if (hasClickShare) {
            Log.d("RecordAfter", "onResume:after ")
            hasClickShare = false

        }

    }
}
