/*
 * Shows a picture passed in by uri, lets the user apply a colour-matrix filter and a watermark
 * overlay, and saves the composed frame as a JPEG in the gallery. initView checks the uri, wires
 * the close, save, watermark and filter buttons, loads the picture with Glide and registers for
 * EventBus last. Saving renders flPhotoParent to a bitmap, writes a timestamped file, tells the
 * media scanner about it and finishes. The watermark view gets its data from EventBus subscribers
 * and is told about pause and destroy. Its bottom dialog is closed first by both save and back.
 */
package com.taltavan.fomozysxj.activity

import android.net.Uri
import android.util.Log
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.MyApplication
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.ActivityLocalPictureEditBinding
import com.taltavan.fomozysxj.dialog.FilterDialog
import com.taltavan.fomozysxj.gpufilter.SlideGpuFilterGroup
import com.taltavan.fomozysxj.gpufilter.basefilter.GPUImageFilter
import com.taltavan.fomozysxj.gpufilter.helper.MagicFilterFactory
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.viewmodel.EditLocalPictureViewModel
import java.io.File
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditLocalPictureActivity : MvvmActivity<ActivityLocalPictureEditBinding, EditLocalPictureViewModel>() {

    private var currentPrefix: String? = null
    private var currentSuffix: String? = null

    override fun enableToolbar(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_picture_edit
    }

    override fun getViewModel(): EditLocalPictureViewModel {
        return provideViewModel(EditLocalPictureViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initView() {
        // Without a uri there is no picture to edit, so the screen closes at once instead of
        // loading nothing.
        if(intent.extras?.getParcelable<Uri>("uri")==null){
            ToastUtil.showToast(getContext(),"未正确获取到图片路径")
            this@EditLocalPictureActivity.finish()
            return
        }
        // The `!!` cannot fail here because the check above already returned when the extra was
        // missing.
        val uri = intent.extras!!.getParcelable<Uri>("uri")
        mViewDataBinding.close.setOnClickListener {
            finish()
        }
        mViewDataBinding.tvSave.setOnClickListener {
           // While the watermark dialog is open, the first tap only closes it, so saving takes a
           // second tap.
           if(mViewDataBinding.tmvWatermark.isOpenedForDialog()){
               mViewDataBinding.tmvWatermark.closeBottomDialog()
               return@setOnClickListener
           }
            // Only a watermark id above zero combined with member status "0" takes the
            // showVipDialog path; all other cases save directly below.
            if(mViewDataBinding.tmvWatermark.getWatermarkId()>0){
                if ("0" == MyApplication.getUserInfo().getMemberStatus()) {
                    showVipDialog()
                    return@setOnClickListener
                }
            }
            // Captures whatever is drawn inside flPhotoParent at this moment, not the source file
            // behind the uri.
            val bitmap = Utils.convertViewToBitmap(
                mViewDataBinding.flPhotoParent
            )
            // The file name carries the current time in milliseconds, so saves made in different
            // milliseconds get distinct names.
            val imgPath: String = Constants.getPath(
                "",
                "daka_" + System.currentTimeMillis() + ".jpg"
            )
            com.taltavan.fomozysxj.utils.BitmapUtils.saveJpeg(imgPath, bitmap)
            Utils.notifyMediaToGallery(this, File(imgPath))
            ToastUtil.showToast(this, "保存成功")
            // Posts the Int 200 to any EventBus subscriber for Int events; this class has no such
            // subscriber itself.
            EventBus.getDefault().post(200)
            finish()
        }
        mViewDataBinding.llWatermark.setOnClickListener {
             // The watermark is created only on the first open, and later taps reuse it.
             if(mViewDataBinding.tmvWatermark.getWatermark()==null){
                 mViewDataBinding.tmvWatermark.initWatermark()
             }
            mViewDataBinding.tmvWatermark.openBottomDialog()
        }
        mViewDataBinding.llFilter.setOnClickListener {
            val dialog = FilterDialog()
            // The dialog's index goes straight into filters, which holds 11 matrices, so only 0 to
            // 10 are valid; any other index throws ArrayIndexOutOfBoundsException.
            dialog.setTypeCallback {
                Log.v("TAG","设置滤镜: "+it)
                mViewDataBinding.imgPicture.setFilter(filters[it])
            }
            dialog.show(supportFragmentManager, "FilterDialog")
            dialog.isCancelable = true
        }
        Glide.with(this).load(uri).into(mViewDataBinding.imgPicture)
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 颜色矩阵（4x5），按滤镜弹窗选中的下标取用
    val filters = arrayOf(
        floatArrayOf(
            1.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            1.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            1.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            1.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            0.9F, 0.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.8F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.5F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            0.3F, 0.6F, 0.1F, 0.0F, 0.0F,
            0.3F, 0.6F, 0.1F, 0.0F, 0.0F,
            0.3F, 0.6F, 0.1F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.2F, 0.5F, 0.1F, 0.0F, 40.8F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F
        ),
        floatArrayOf(
            0.17F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.5F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            0.83F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.0F, 0.0F
        ),
        floatArrayOf(
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F
        ),
        floatArrayOf(
            0.9F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1.1F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            0.9F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F
        ),
        floatArrayOf(
            0.9F, 0.0F, 0.0F, 0.0F,
            63.0F, 0.0F, 0.9F, 0.0F,
            0.0F, 63.0F, 0.0F, 0.0F,
            0.9F, 0.0F, 63.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F
        ),
        floatArrayOf(
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F,
            1F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 1F, 0.0F
        )
    );

    /**
     * Goes through option to savePictToLocal, so this path saves and finishes without showing a
     * dialog.
     */
    private fun showVipDialog(){
        option()
    }


    /**
     * Maps the position through SlideGpuFilterGroup.types. A null result from MagicFilterFactory
     * falls back to a plain GPUImageFilter, but a position outside types throws.
     */
    private fun getFilter(position: Int): GPUImageFilter {
        val filter= MagicFilterFactory.initFilters(SlideGpuFilterGroup.types[position])
        return filter?:GPUImageFilter()
    }



    private fun option(){
        savePictToLocal()
    }
    /**
     * Does the same capture, write and gallery notice as the save button, except that no EventBus
     * event is posted before finishing.
     */
    private fun savePictToLocal(){
        val bitmap = Utils.convertViewToBitmap(
            mViewDataBinding.flPhotoParent
        )
        val imgPath: String = Constants.getPath(
            "",
            "daka_" + System.currentTimeMillis() + ".jpg"
        )
        com.taltavan.fomozysxj.utils.BitmapUtils.saveJpeg(imgPath, bitmap)
        Utils.notifyMediaToGallery(this, File(imgPath))
        ToastUtil.showToast(this, "保存成功")
        finish()
    }
    /**
     * Back first closes an open watermark dialog and only leaves the screen when none is open.
     */
    override fun onBackPressed() {
        if (mViewDataBinding.tmvWatermark.isOpenedForDialog()) {
            mViewDataBinding.tmvWatermark.closeBottomDialog()
            return
        }
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the binding must still be usable at this point.
        mViewDataBinding.tmvWatermark.onActivityDestroy()
        // Pairs with the register call at the end of initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event may be null, and it is handed to setData unchanged on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(watermark: TemplateWatermark?) {
        mViewDataBinding.tmvWatermark.setData(watermark)
    }

    /**
     * The payload is ignored; the event only triggers a refresh of the watermark's location data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(poiAddress: MyPoiInfo) {
        mViewDataBinding.tmvWatermark.updateLocationData()
    }

    /**
     * Like the MyPoiInfo handler, this ignores the payload and only refreshes location data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(addressLevel: EB_AddressLevel) {
        mViewDataBinding.tmvWatermark.updateLocationData()
    }
    override fun onPause() {
        super.onPause()
        // Forwards the pause so the watermark view can react to it.
        mViewDataBinding.tmvWatermark.onActivityPause()
    }
}
