/*
 * Hosts a draggable watermark layer (Watermark) and a slide-up template picker (BottomDialog) in
 * one FrameLayout, and keeps a TemplateWatermark record in step with what they show. setData
 * builds the template view through Watermark.setData and DataUtils, and applies a scale held in
 * the companion object, which every instance shares and which the layout and bitmap code read.
 * Opening the picker moves the content view out of the watermark layer into the panel, and the
 * panel's closed listener moves it back. onFinishInflate must run before clicks or
 * showLocationDialog, since it creates the city dialog, wires the panel and registers the
 * minute-tick receiver and orientation listener that onActivityDestroy releases. onActivityPause
 * writes the record to a Parcel-marshalled file that onFinishInflate reads back.
 */
package com.taltavan.fomozysxj.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Parcel
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IntDef

import com.google.android.material.tabs.TabLayout
import com.taltavan.fomozysxj.Constants
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.activity.RecordedActivity
import com.taltavan.fomozysxj.activity.TemplateEditActivity
import com.taltavan.fomozysxj.adapter.BottomDialogPagerAdapter
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.DialogHomeSelectTemplateBinding
import com.taltavan.fomozysxj.dialog.CitySearchDialog
import com.taltavan.fomozysxj.utils.DataUtils
import com.taltavan.fomozysxj.utils.DensityUtils
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.Utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * 水印模板View
 */
class TemplateView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Companion members are shared by every TemplateView and by the nested Watermark and
     * BottomDialog, which read watermarkScale directly.
     */
    companion object {
        // 方向判断: 每个方向的半角范围
        private const val BOTTOM_ANGLE_RANGE_HALF = 45

        // 通用: 水印方向
        private const val ORIENTATION_BOTTOM = 0
        /**
         * LEFT draws the content rotated 90° and RIGHT draws it rotated -90°, both around its
         * top-left corner; see Watermark.setOrientation and onLayout.
         */
        private const val ORIENTATION_LEFT = 1
        private const val ORIENTATION_RIGHT = 2

        // 所有水印模板的缩放比例
        const val WATERMARK_SCALE = 0.8f

        // 水印数据文件
        private const val FILE_WATERMARK_DATA = "watermark.dat"


        /**
         * Effective scale: template percentage times WATERMARK_SCALE, e.g. data.scale 50 gives 0.5
         * * 0.8 = 0.4; a null setData leaves the previous value in place.
         */
        private var watermarkScale: Float = WATERMARK_SCALE

    }

    /**
     * Copied from the shared scale when the view is built, so the first setData with the same
     * scale does not reset the layout.
     */
    private var oldWatermarkScale = watermarkScale

    /**
     * Source-only marker that limits annotated ints to the three orientation constants; nothing
     * checks it at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
    @IntDef(ORIENTATION_BOTTOM, ORIENTATION_LEFT, ORIENTATION_RIGHT)
    annotation class Orientation

    // 水印底部弹框
    private val tbdDialog: BottomDialog
    /**
     * Layer that owns, positions and drags the current template view whenever the bottom panel is
     * closed.
     */
    private val twmWatermark: Watermark
    private var onEditWatermarkListener: OnEditWatermarkListener? = null
    /**
     * Created in onFinishInflate; the watermark click listener and showLocationDialog dereference
     * it with !!, so both need onFinishInflate to have run first.
     */
    private var citySearchDialog: CitySearchDialog? = null
    /**
     * Registered in onFinishInflate and unregistered in onActivityDestroy, which must be called to
     * pair the registration.
     */
    private var timeUpdatedReceiver: TimeUpdatedReceiver? = null
    private var orientationEventListener: OrientationEventListener? = null

    // 水印模板数据
    private var data: TemplateWatermark? = null

    /**
     * Told after the panel's close animation ends and the content view has been moved back into
     * the watermark layer.
     */
    private var onDialogListener: OnDialogListener? = null


    // 布局
    init {
        // Inflates into this view; the layout must supply twm_watermark and tbd_dialog, or the !!
        // below throws during construction.
        inflate(context, R.layout.layout_template_view, this)

        twmWatermark = findViewById<Watermark>(R.id.twm_watermark)!!
        tbdDialog = findViewById<BottomDialog>(R.id.tbd_dialog)!!

        // Both margins default to 0 when the attribute is absent from XML.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TemplateView, defStyleAttr, defStyleRes)
        // 索引1: 上边距, 索引0: 下边距
        val marginAttrs = try {
            val topMargin = array.getDimension(R.styleable.TemplateView_watermarkMarginTop, 0f)
            val bottomMargin = array.getDimension(R.styleable.TemplateView_watermarkMarginBottom, 0f)

            // Top is converted to Int here and bottom later, both by truncation toward zero.
            Pair(topMargin.toInt(), bottomMargin)
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            array.recycle()
        }

        // The watermark layer is a direct child of this FrameLayout, so its params are
        // FrameLayout.LayoutParams.
        val params = twmWatermark.layoutParams as LayoutParams
        params.topMargin = marginAttrs.first
        params.bottomMargin = marginAttrs.second.toInt()
        twmWatermark.layoutParams = params

        // 设置底部弹出框的监听器: 弹出框关闭后, 将弹出框内的视图分配到水印列表中
        tbdDialog.closedListener = BottomDialog.OnDialogClosedListener {
            // Runs once the close animation reaches 0; content still points at the view that was
            // moved into the panel, and tbdDialog.watermark is only cleared after this listener
            // returns.
            val watermark = twmWatermark.content
            if (watermark == null) {
                // With no content (e.g. after Cancel set null data), the panel's preview view is
                // just dropped.
                tbdDialog.removeView(tbdDialog.watermark)
            } else {
                // Must leave the panel first, since a View with a parent cannot be added to
                // another ViewGroup.
                tbdDialog.removeView(watermark)

                // 将视图加入到水印列表中, 根据水印类型判断是否需要调整布局参数
                if (DataUtils.templateNeedMatch(twmWatermark.lastId)) {
                    twmWatermark.addView(watermark, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                } else {
                    twmWatermark.addView(watermark)
                }

            }

            onDialogListener?.onClosed()
        }

        // 允许重写子视图的绘制顺序
        isChildrenDrawingOrderEnabled = true
    }

    /**
     * Receives the system minute tick; the weak reference keeps the registered receiver from
     * holding the view alive.
     */
    class TimeUpdatedReceiver(templateView: TemplateView) : BroadcastReceiver() {
        private val viewReference = WeakReference(templateView)

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_TIME_TICK) {
                val view = viewReference.get()
                view?.data?.let {
                    // A time the user has changed in the template is not overwritten by ticks.
                    if (!it.hasChangedTime) {
                        view.updateTimeData(System.currentTimeMillis())
                    }
                }
            }
        }
    }


    /**
     * Stores the record, recomputes the shared scale, rebuilds or refreshes the content, applies
     * the scale to it, and, while the panel is open, swaps the new content into the panel.
     * Example: scale going from 100 to 50 changes 0.8 to 0.4, which resets the layer so the next
     * layout puts the watermark back at its default corner.
     */
    fun setData(data: TemplateWatermark?) {
        this.data = data
        if (data != null) {
            watermarkScale = data.scale / 100.0f * WATERMARK_SCALE

            // oldWatermarkScale holds the scale this view last laid out with.
            if (oldWatermarkScale != watermarkScale) {
                oldWatermarkScale = watermarkScale
                twmWatermark.reset()
                twmWatermark.requestLayout()
            }
        }

        // Rebuilds the content view only when the template id differs from lastId or no content
        // exists; otherwise only pushes the data.
        twmWatermark.setData(data)

        // No content (null data or an id DataUtils cannot build) ends here, skipping the style and
        // panel steps.
        val watermark = twmWatermark.content ?: return
        // 设置缩放样式到水印视图上
        setWatermarkStyle(watermark)

        // While the panel is open or closing, the freshly built content sits in the watermark
        // layer and has to replace the old preview in the panel.
        if (!tbdDialog.isClosed) {
            tbdDialog.watermark?.let {
                tbdDialog.removeView(it)
            }

            tbdDialog.watermark = null

            // Detached before the addView below, since a view with a parent cannot be added to the
            // panel.
            twmWatermark.removeView(watermark)

            tbdDialog.watermark = watermark
            // 给底部弹框添加水印, 根据容器类型不同有不同的布局参数
            if (DataUtils.templateNeedMatch(twmWatermark.lastId)) {
                tbdDialog.addView(watermark, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            } else {
                tbdDialog.addView(watermark)
            }
        }
    }

    /**
     * 打开水印编辑页
     */
    private fun editEditableWatermark(context: Context, templateId: Int) {
        // The extra named watermark_id carries the whole current record (possibly null), not the
        // id; the templateId argument is not read.
        val intent = Intent(context, TemplateEditActivity::class.java)
        intent.putExtra("watermark_id", data)

        context.startActivity(intent)

    }

    /**
     * Starts the reverse animation only; isClosed stays false until the animation reaches 0, so
     * isOpenedForDialog is still true while closing.
     */
    fun closeBottomDialog() {
        if (tbdDialog.isClosed) {
            return
        }

        tbdDialog.closeDialog()
    }

    fun getLeftDistance(): Int {
        // visibleRect is the scaled, rotated area actually drawn, in the watermark layer's
        // coordinates.
        return twmWatermark.visibleRect.left
    }

    fun getTopDistance(): Int {
        return twmWatermark.visibleRect.top
    }

    fun getWatermark(): View? {
        return twmWatermark.content
    }

    /**
     * Renders the content unscaled and unrotated, then scales and rotates it around the origin.
     * Bitmap.createBitmap sizes the result to the transformed bounds and shifts negative
     * coordinates into it, e.g. a 200x100 view at 0.8 turned LEFT becomes 80x160.
     */
    fun getWatermarkBitmap(): Bitmap? {
        val watermark = getWatermark() ?: return null

        val bitmap = Utils.convertViewToBitmap(watermark)

        val bw = bitmap.width
        val bh = bitmap.height

        // 调整方向
        val matrix = Matrix()

        matrix.postScale(watermarkScale, watermarkScale, 0f, 0f)

        when (twmWatermark.mOrientation) {
            // Rotating by 0 leaves the matrix as a pure scale.
            ORIENTATION_BOTTOM -> matrix.postRotate(0f, 0f, 0f)
            ORIENTATION_LEFT -> matrix.postRotate(90f, 0f, 0f)
            ORIENTATION_RIGHT -> matrix.postRotate(-90f, 0f, 0f)
        }

        // filter = true smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bw, bh, matrix, true)
    }

    fun getWatermarkId(): Int {
        return twmWatermark.lastId
    }

    fun initWatermark() {
        // Shows the default template, then sets lastId to -1 so the next Watermark.setData
        // rebuilds the content even for the same id.
        setData(TemplateWatermark(DataUtils.getTemplateDefaultId()))
        twmWatermark.lastId = -1
    }

    fun isOpenedForDialog(): Boolean {
        // True from openBottomDialog until the close animation finishes.
        return !tbdDialog.isClosed
    }

    /**
     * 初始化底部弹框
     */
    private fun initBottomDialog(view: View) {
        // Wires the panel's content: watermark click handling, the template pager with its custom
        // tabs, and the cancel and confirm buttons.
        val dialogHomeBinding = DialogHomeSelectTemplateBinding.bind(view)

        // 点击水印: 可编辑的模板打开编辑页, 否则显示地址弹框
        twmWatermark.listener = OnClickWatermarkListener { templateId ->
            val viewContext = context
            // 等待延时中不响应点击
            if (viewContext is RecordedActivity && viewContext.isWaitingDelay) {
                return@OnClickWatermarkListener
            }

            // Editable templates open the editor; others show the city search dialog, which
            // onFinishInflate creates before calling this method.
            if (DataUtils.isEditableTemplate(templateId)) {
                editEditableWatermark(viewContext, templateId)
            } else {
                citySearchDialog!!.show()
            }
        }

        // 对话框内容
        val adapter = BottomDialogPagerAdapter(context)
        adapter.setOnClickTemplate(object : BottomDialogPagerAdapter.OnClickTemplate {
            override fun onClick(type: Int, id: Int, isChecked: Boolean) {
                // The pager reports a category and an index; DataUtils maps them to a global
                // template id.
                val templateId = DataUtils.getTemplateId(type, id)

                // 点击选中水印
                if (!isChecked) {
                    // 更新水印视图数据
                    setData(TemplateWatermark(templateId.toLong()))

                    // 定位成功后更新位置
                    LocationUtils.waitLocationSuccess(null, object : LocationUtils.OnLocationListener {
                        override fun onLocation() {
                            updateLocationData()
                        }
                    })
                } else {
                    // 点击已选中的水印: 可编辑的模板打开编辑页
                    if (DataUtils.isEditableTemplate(type, id)) {
                        editEditableWatermark(context, templateId)
                    }
                }
            }

            // Every template may be clicked, so each tap reaches onClick.
            override fun allowClick(type: Int, id: Int): Boolean {
                return true
            }
        })

        // 设置二级分类视图
        dialogHomeBinding.vpViewpager.offscreenPageLimit = ConstantsPool.TEMPLATE_TYPE_NAME_LIST.size
        dialogHomeBinding.vpViewpager.adapter = adapter

        // 将页面转换器和TabLayout绑定
        dialogHomeBinding.tlTab.setupWithViewPager(dialogHomeBinding.vpViewpager)
        dialogHomeBinding.tlTab.removeAllTabs()

        // 底部导航栏的选项名称
        val titleList = ConstantsPool.TEMPLATE_TYPE_NAME_LIST

        // 选项卡选中和未选中时的文字颜色
        val initialSelectedColor = Color.parseColor("#6081EA")
        val initialNormalColor = Color.parseColor("#999999")

        // 设置导航标签名称
        for (i in titleList.indices) {
            val tab = dialogHomeBinding.tlTab.newTab()

            // 创建视图
            val customView = TextView(context)
            customView.gravity = Gravity.CENTER
            // 设置文字大小为18dp
            customView.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    DensityUtils.px2dp(customView.context, customView.resources.getDimension(R.dimen.dp_18)).toFloat()
            )
            // 默认选中第一个二级分类
            customView.text = titleList[i]
            // The first added tab becomes selected, so it starts in the selected color.
            customView.setTextColor(if (i == 0) initialSelectedColor else initialNormalColor)
            customView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            // 为Tab设置视图
            tab.customView = customView

            // 添加Tab
            dialogHomeBinding.tlTab.addTab(tab)
        }

        // 设置Tab选择变化的监听器
        dialogHomeBinding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only custom views that are TextViews are recolored.
            private fun setTextColor(tab: TabLayout.Tab, color: Int) {
                val view = tab.customView
                if (view is TextView) {
                    view.setTextColor(color)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // 选中颜色
                setTextColor(tab, initialSelectedColor)

                // 更新选择状态
                val view = tab.customView
                if (view is TextView) {
                    view.isSelected = true
                }

                // 获取当前被选中的分类的详细模板表
                val type = tab.position
                // Tab position indexes TEMPLATE_TYPE_LIST, which has to line up with
                // TEMPLATE_TYPE_NAME_LIST used to build the tabs.
                val realType = ConstantsPool.TEMPLATE_TYPE_LIST[type]

                val dataArrayLength = DataUtils.getTemplateCount(realType)

                for (i in 0 until dataArrayLength) {
                    DataUtils.isVipTemplate(realType, i)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 未选中颜色
                setTextColor(tab, initialNormalColor)

                // 更新选择状态
                val view = tab.customView
                if (view is TextView) {
                    view.isSelected = false
                }
            }

            // Reselecting a tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        // Cancel clears the template: setData(null) empties the layer while the panel keeps its
        // preview until the close animation ends, when the closed listener finds no content and
        // removes the preview.
        dialogHomeBinding.imgCancel.setOnClickListener {
            closeBottomDialog()
            setData(null)
            adapter.clearSelected()
        }

        // Confirm keeps the current template; the closed listener returns it to the watermark
        // layer.
        dialogHomeBinding.imgConfirm.setOnClickListener {
            closeBottomDialog()
        }
    }

    /**
     * 读取水印数据
     */
    private fun readWatermarkData(): TemplateWatermark? {
        // Reads the whole file into a Parcel and rebuilds the record via CREATOR; a missing or
        // unreadable file logs and returns null, while other exceptions reach the caller in
        // onFinishInflate.
        var watermark: TemplateWatermark? = null

        val parcel = Parcel.obtain()
        try {
            val data = File(context.filesDir, FILE_WATERMARK_DATA).inputStream().use { stream ->
                stream.readBytes()
            }

            // 将字节序列写入到Parcel中
            parcel.unmarshall(data, 0, data.size)
            // unmarshall leaves the position at the end of the data, so it is rewound before
            // reading.
            parcel.setDataPosition(0)

            watermark = TemplateWatermark.CREATOR.createFromParcel(parcel)
        } catch (exception: IOException) {
            Log.w("TAG", "水印数据读取失败(${exception.javaClass.simpleName}): ${exception.message}")
            exception.printStackTrace(System.out)
        } finally {
            // 销毁Parcel对象
            parcel.recycle()
        }

        return watermark
    }

    /**
     * 设置水印显示要求
     */
    private fun setWatermarkStyle(view: View) {
        // Pivot at the top-left makes the scaled content start at contentRect's corner, e.g.
        // 200x100 at 0.8 draws 160x80 from there, matching visibleRect in Watermark.onLayout;
        // rotation uses the same pivot.
        view.pivotX = 0f
        view.pivotY = 0f
        view.scaleX = watermarkScale
        view.scaleY = watermarkScale
    }

    /**
     * 保存水印数据
     */
    private fun saveWatermarkData() {
        // Creates the file if needed and overwrites it with the marshalled record; a null record
        // is first replaced by an id-0 record stored in the field.
        val file = File(context.filesDir, FILE_WATERMARK_DATA)
        try {
            if (!file.exists() && !file.createNewFile()) {
                return
            }

            if (data == null) {
                data = TemplateWatermark(0L)
            }

            val parcel = Parcel.obtain()
            // Snapshot of the field, non-null after the replacement above.
            val watermark = data!!
            try {
                // 将对象写入到Parcel中
                watermark.writeToParcel(parcel, 0)

                // 将Parcel对象在内存中为字节序列写入到文件中
                FileOutputStream(file).use { stream ->
                    stream.write(parcel.marshall())
                }
            } finally {
                // 销毁Parcel
                parcel.recycle()
            }
        } catch (exception: IOException) {
            Log.w("TAG", "水印数据保存失败(${exception.javaClass.simpleName}): ${exception.message}")
            exception.printStackTrace()
        }
    }

    /**
     * 更新时间
     */
    private fun updateTimeData(time: Long) {
        // Content gets the raw time plus the record's format, or null when there is no record; the
        // record's attribute titled 时间 gets the millisecond value as text.
        val watermark = twmWatermark.content
        if (watermark is Impl) {
            watermark.onTimeUpdated(data?.timeFormat, time)
        }

        val data = data ?: return
        data.defaultAttrList.forEach {
            if (it.title == "时间") {
                it.value = time.toString()
            }
        }

    }

    /**
     * Does nothing if the panel is already open or no content exists. Forces bottom orientation
     * (the orientation listener skips changes while the panel is open), moves the content into the
     * panel with the same width rule, and animates it in.
     */
    fun openBottomDialog() {
        if (!tbdDialog.isClosed) {
            return
        }

        val watermark = twmWatermark.content ?: return

        // Set before the animation so a second call during the opening animation returns early.
        tbdDialog.isClosed = false
        // 竖屏打开底部弹框
        twmWatermark.setOrientation(ORIENTATION_BOTTOM)
        // 修改视图父布局为弹框布局
        twmWatermark.removeView(watermark)
        // 给底部弹框添加水印, 根据容器类型不同有不同的布局参数
        if (DataUtils.templateNeedMatch(twmWatermark.lastId)) {
            tbdDialog.addView(watermark, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        } else {
            tbdDialog.addView(watermark)
        }

        tbdDialog.openDialog(watermark)
    }

    fun setOnDialogListener(onDialogListener: OnDialogListener?) {
        this.onDialogListener = onDialogListener
    }

    fun setOnEditWatermarkListener(onEditWatermarkListener: OnEditWatermarkListener?) {
        this.onEditWatermarkListener = onEditWatermarkListener
    }

    /**
     * Only the watermark layer's visibility changes; this view and the panel keep theirs.
     */
    override fun setVisibility(visibility: Int) {
        twmWatermark.visibility = visibility
    }

    /**
     * Bottom margin assumes this view spans Constants.screenHeight, e.g. 2000 - 100 - 1500 = 400;
     * reset makes the next layout place the watermark inside the new area from its default corner.
     */
    fun setWatermarkAreaHeight(topMargin: Int, height: Int) {
        twmWatermark.reset()

        val params = twmWatermark.layoutParams as LayoutParams
        params.topMargin = topMargin
        params.bottomMargin = Constants.screenHeight - topMargin - height
        twmWatermark.layoutParams = params
    }

    fun showLocationDialog() {
        citySearchDialog!!.show()
    }

    /**
     * 调用外部方法, 更新水印模板数据中的地址
     */
    fun updateLocationData() {
        // LocationUtils.getWholeLocation may return null, meaning no address yet.
        updateLocationData(LocationUtils.getWholeLocation())
    }

    /**
     * 更新地址, 可为空, 如果为空表示未取到地址
     */
    private fun updateLocationData(location: String?) {
        // 获取当前选中的模板
        val template = twmWatermark.content
        // Only content implementing Impl gets the address, null becoming an empty string; reset
        // and relayout follow because new text can change the content's size, which returns the
        // watermark to its default corner.
        if (template is Impl) {
            template.onLocationUpdated(location ?: "")

            // 更新模板后重新计算位置并布局
            twmWatermark.reset()
            twmWatermark.requestLayout()
        }

        val data = data ?: return
        // 调整位置数据
        data.defaultAttrList.forEach {
            // The record's attribute titled 地点 is kept in step with the displayed address.
            if (it.title == "地点") {
                it.value = location ?: ""
            }
        }

    }

    /**
     * Order matters here: the city dialog must exist before initBottomDialog wires clicks that
     * show it. tbdDialog.dialog is already set because BottomDialog.onFinishInflate ran during the
     * inflate in init.
     */
    public override fun onFinishInflate() {
        super.onFinishInflate()

        // 初始化地址弹框
        citySearchDialog = CitySearchDialog(context)
        citySearchDialog!!.onEventListener = object : CitySearchDialog.OnEventListener {
            override fun onUpdateLocation() {
                updateLocationData()
            }
        }

        // A saved record is restored only inside RecordedActivity; other hosts start with no
        // template.
        if (context is RecordedActivity) {
            // 初始化水印数据
            try {
                setData(readWatermarkData() ?: TemplateWatermark(DataUtils.getTemplateDefaultId()))
            } catch (exception: Exception) {
                // Any non-IO failure while restoring falls back to the default template and
                // deletes the stored file so the next start does not fail again.
                setData(TemplateWatermark(DataUtils.getTemplateDefaultId()))
                // 删除原有的水印数据
                File(context.filesDir, FILE_WATERMARK_DATA).delete()

                exception.printStackTrace(System.err)
            }
        } else {
            setData(null)
        }

        // 初始化底部弹框
        initBottomDialog(tbdDialog.dialog!!)

        // 定位成功后更新地址
        LocationUtils.waitLocationSuccess(context, object : LocationUtils.OnLocationListener {
            override fun onLocation() {
                updateLocationData()
            }
        })

        // 更新当前时间
        updateTimeData(System.currentTimeMillis())

        // 注册时间变换的监听器
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        // ACTION_TIME_TICK reaches only receivers registered at runtime, so it is registered on
        // the context here.
        timeUpdatedReceiver = TimeUpdatedReceiver(this)
        context.registerReceiver(timeUpdatedReceiver, intentFilter)

        // 手机方向变换监控
        orientationEventListener = object : OrientationEventListener(context) {
            override fun onOrientationChanged(degrees: Int) {
                // 如果底部弹框已打开, 不调整水印展示方向
                if (isOpenedForDialog()) {
                    return
                }

                // Sensor angle ranges: 45..134 selects RIGHT, 225..314 selects LEFT, 135..224 and
                // -1 keep the current orientation, all else selects BOTTOM; e.g. 100° draws the
                // content rotated -90°.
                when (degrees) {
                    // Device flat, cannot determine portrait or landscape
                    -1 -> {

                    }

                    in 90 - BOTTOM_ANGLE_RANGE_HALF until 90 + BOTTOM_ANGLE_RANGE_HALF -> {
                        twmWatermark.setOrientation(ORIENTATION_RIGHT)
                    }

                    in 180 - BOTTOM_ANGLE_RANGE_HALF until 180 + BOTTOM_ANGLE_RANGE_HALF -> {

                    }

                    in 270 - BOTTOM_ANGLE_RANGE_HALF until 270 + BOTTOM_ANGLE_RANGE_HALF -> {
                        twmWatermark.setOrientation(ORIENTATION_LEFT)
                    }

                    else -> {
                        twmWatermark.setOrientation(ORIENTATION_BOTTOM)
                    }
                }
            }
        }

        // Starts sensor delivery; onActivityDestroy disables it.
        orientationEventListener!!.enable()
    }

    /**
     * Child index 0 always draws first and the last index draws at position 1; any child in
     * between shifts up one. With two children this is the identity; with three, order 0,2,1 draws
     * child 1 on top.
     */
    public override fun getChildDrawingOrder(childCount: Int, index: Int): Int {
        return when {
            index <= 0 -> {
                0
            }

            index >= childCount - 1 -> {
                1
            }

            else -> {
                index + 1
            }
        }
    }

    /**
     * 底部弹框
     */
    class BottomDialog @JvmOverloads constructor(
            context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0, defStyleRes: Int = 0
    ) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {
        /**
         * Called once the close animation has fully reached 0.
         */
        fun interface OnDialogClosedListener {
            fun onClosed()
        }

        // 弹框的状态, 关闭状态需要先移除内容避免关闭的响应
        var isClosed: Boolean = true

        // 弹出状态百分比, 0~1f
        private var displayScale: Float = 0f

        // 水印的左侧和底部的空边距: 20dp
        private val watermarkLeftMargin: Int =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics) * 20).toInt()

        /**
         * Same 20dp value as the left margin, read in dp through display density.
         */
        private val watermarkBottomMargin: Int = watermarkLeftMargin

        // 正在关闭, 用于动画监听器, 便于判断是关闭还是打开动画, dialog的状态不影响动画效果
        private var willClose = false


        // 弹框内容部分: 第一个子布局
        var dialog: View? = null
        // 关闭监听器: watermark需要渲染到TemplateView中
        var closedListener: OnDialogClosedListener? = null
        // 控制显示效果的动画: 0f~1f
        private val dialogAnimator: ValueAnimator
        // 水印内容部分
        var watermark: View? = null

        /**
         * 150 ms animation of displayScale from 0 to 1; each frame relayouts so the panel slides.
         * When a close reaches 0, the panel is marked closed, the listener runs while watermark is
         * still set, and then watermark is released.
         */
        init {
            dialogAnimator = ValueAnimator.ofFloat(0f, 1f)
            dialogAnimator.duration = 150

            dialogAnimator.addUpdateListener {
                displayScale = it.animatedValue as Float

                // 关闭时动画值从1f递减到0f
                if (willClose && displayScale <= 0f) {
                    willClose = false
                    isClosed = true

                    // 调用监听器, 唯一的监听器
                    closedListener?.onClosed()

                    // 关闭时释放水印内容部分的实例
                    watermark = null
                }

                requestLayout()
            }
        }

        /**
         * reverse plays from the current value back to 0; willClose tells the closing pass apart
         * from the opening pass, which also starts at 0.
         */
        fun closeDialog() {
            willClose = true
            dialogAnimator.reverse()
        }

        public override fun onFinishInflate() {
            super.onFinishInflate()

            // First XML child is the panel content; the watermark view is added later as an extra
            // child.
            dialog = getChildAt(0)
            if (dialog == null) {
                Log.w("TAG", "${BottomDialog::class.java.canonicalName}: 缺少底部弹窗")
            }
        }

        /**
         * Stacks the scaled watermark, a 20dp gap and the panel against the bottom edge, scaled by
         * displayScale. Example: watermark 100 px at 0.8 is 80, gap 60, panel 600 gives 740; at
         * 0.5 the block starts 370 px above the bottom with the panel partly off-screen.
         */
        public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val watermark = watermark
            val dialog = dialog
            if (watermark == null || dialog == null) {
                return
            }

            if (displayScale <= 0) {
                return
            }

            val watermarkWidth = watermark.measuredWidth
            val watermarkHeight = watermark.measuredHeight

            val watermarkRealHeight = (watermarkHeight * watermarkScale).toInt()

            val dialogWidth = dialog.measuredWidth
            val dialogHeight = dialog.measuredHeight

            val totalHeight = ((watermarkRealHeight + watermarkBottomMargin + dialogHeight) * displayScale).toInt()

            val watermarkLeft = watermarkLeftMargin
            val watermarkTop = height - totalHeight

            // Laid out at unscaled size but drawn scaled from its top-left pivot, hence dialogTop
            // uses the scaled height.
            watermark.layout(watermarkLeft, watermarkTop, watermarkLeft + watermarkWidth, watermarkTop + watermarkHeight)

            val dialogLeft = 0
            val dialogTop = watermarkTop + watermarkRealHeight + watermarkBottomMargin

            dialog.layout(dialogLeft, dialogTop, dialogLeft + dialogWidth, dialogTop + dialogHeight)
        }

        /**
         * Children are measured only while something is shown; the panel's own size comes from the
         * parent's specs.
         */
        public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // 打开状态时, 测量子视图; 关闭状态时, 不测量
            if (dialog != null && watermark != null && displayScale > 0) {
                measureChildren(widthMeasureSpec, heightMeasureSpec)
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        /**
         * Dialog open status, auto shown the watermark and dialog contents [dialog].
         */
        fun openDialog(watermark: View) {
            // start plays forward from 0; isClosed is also set here so direct callers mark the
            // panel open.
            this.watermark = watermark
            isClosed = false

            dialogAnimator.start()
        }



    }

    /**
     * 水印模板视图需实现的更新接口
     */
    interface Impl {
        /**
         * Template views implement this to receive data, address and time; callers skip content
         * that does not implement it.
         */
        fun onDataUpdated(data: TemplateWatermark)

        fun onLocationUpdated(location: String)

        /**
         * A null format leaves the formatting to the template view.
         */
        fun onTimeUpdated(timeFormat: TimeFormat? = null, time: Long)
    }

    // 注销时间广播并停止方向监听
    fun onActivityDestroy() {
        // Pairs the registration and listener set up in onFinishInflate.
        timeUpdatedReceiver?.let {
            context.unregisterReceiver(it)
        }

        orientationEventListener?.disable()
    }

    fun onActivityPause() {
        // Saves the current record so onFinishInflate can restore it.
        saveWatermarkData()
    }

    /**
     * 水印点击回调
     */
    fun interface OnClickWatermarkListener {
        /**
         * Receives Watermark.lastId, -1 when no template is shown.
         */
        fun onClick(templateId: Int)
    }

    interface OnEditWatermarkListener {
        /**
         * 编辑有VIP限制的水印
         */
        fun onEditVip(watermark: TemplateWatermark)

        /**
         * 编辑正常的水印

         * @param isVip 是否有VIP限制的水印
         */
        fun onEditNormal(watermark: TemplateWatermark, isVip: Boolean)
    }

    /**
     * Called after the panel has closed and content returned.
     */
    fun interface OnDialogListener {

        fun onClosed()
    }


    /**
     * 水印视图
     *
     */
    class Watermark @JvmOverloads constructor(
            context: Context, attrs: AttributeSet? = null,
            defStyleAttr: Int = 0, defStyleRes: Int = 0
    ) : ViewGroup(context, attrs, defStyleAttr, defStyleRes) {
        // 水印实例
        var content: View? = null

        // 上一个水印ID
        var lastId = -1

        // 默认边距
        private val defaultLeftMargin: Int
        /**
         * Both default margins are 20dp, set in init.
         */
        private val defaultBottomMargin: Int
        // 可见区域
        val visibleRect: Rect // content可见局部

        // 水印显示方向
        @Orientation
        var mOrientation: Int = ORIENTATION_BOTTOM

        /**
         * Unscaled, unrotated bounds the content is laid out in; visibleRect is what appears after
         * scale and rotation, and touches and clamping use visibleRect.
         */
        private val contentRect: Rect // content真实位置
        // 最后一次按下的时间
        private var downTime: Long = 0
        /**
         * Reused on every event; MOVE overwrites it so each offset is the step since the previous
         * event.
         */
        private val lastTouch: Point // 最后一次触摸点, 用于偏移量的计算
        // 是否正在拖动水印内容
        private var isMovingContent = false

        /**
         * Pending drag step consumed and cleared by the next onLayout.
         */
        private var horizontalOffset: Int = 0
        private var verticalOffset: Int = 0

        // 水印点击监听器
        var listener: OnClickWatermarkListener? = null

        /**
         * Empty rects make the next onLayout compute the default corner for the current
         * orientation; any pending drag step is dropped.
         */
        fun reset() {
            contentRect.setEmpty()
            visibleRect.setEmpty()

            horizontalOffset = 0
            verticalOffset = 0
        }

        /**
         * 更新水印数据, content 必须支持 Impl
         */
        private fun updateContentData(data: TemplateWatermark) {
            // Non-Impl content is built but never receives data.
            val view = content
            if (view is Impl) {
                view.onDataUpdated(data)
            }
        }

        /**
         * 更新模板, 重新测量
         */
        private fun updateContentView(templateId: Int) {
            // 如果水印已经存在, 先清除已有的水印
            if (content != null) {
                // Clears whatever children this layer holds, then forgets the old position.
                removeAllViews()

                reset()
            }

            // Negative id means no template: the layer stays empty.
            if (templateId < 0) {
                lastId = -1
                content = null
                return
            }

            // A null view (unbuildable id) leaves content null and lastId -1, so the next setData
            // retries.
            val view = DataUtils.getTemplateView(context, templateId)

            content = view

            if (view == null) {
                lastId = -1
            } else {
                lastId = templateId

                // 根据模板类型添加指定的布局参数
                if (DataUtils.templateNeedMatch(lastId)) {
                    addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                } else {
                    addView(view)
                }
            }
        }

        /**
         * 布局水印内容, 并将可见区域限制在内边距之内
         */
        public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // Places the content once at a default corner, later moves it by drag steps, and
            // always clamps the drawn area inside the padding.
            val watermark = content ?: return

            // 根据水印的显示状态决定是否执行布局操作
            if (watermark.visibility == GONE) {
                return
            }

            val viewWidth = width
            val viewHeight = height

            val watermarkWidth = watermark.measuredWidth
            val watermarkHeight = watermark.measuredHeight

            val paddingStart = paddingStart
            val paddingEnd = paddingEnd

            val paddingTop = paddingTop
            val paddingBottom = paddingBottom

            val rightEdge = viewWidth - paddingEnd
            val bottomEdge = viewHeight - paddingBottom

            // 如果是第一次布局, 设置初始位置, 不受偏移量的影响
            if (contentRect.isEmpty) {
                val watermarkRealWidth = (watermarkWidth * watermarkScale).toInt()
                val watermarkRealHeight = (watermarkHeight * watermarkScale).toInt()

                when (mOrientation) {
                    // 竖直方向: 贴左下角
                    ORIENTATION_BOTTOM -> {
                        val left = paddingStart + defaultLeftMargin
                        visibleRect.left = left
                        visibleRect.right = left + watermarkRealWidth

                        visibleRect.bottom = bottomEdge - defaultBottomMargin
                        val top = visibleRect.bottom - watermarkRealHeight
                        visibleRect.top = top

                        contentRect.set(left, top, left + watermarkWidth, top + watermarkHeight)
                    }

                    // 旋转90°: 贴左上角, 内容以左上角为轴心旋转, 可见区域位于内容左侧
                    ORIENTATION_LEFT -> {
                        // Turned 90° around its top-left, content extends left of contentRect's
                        // corner, so the visible width is the scaled height.
                        visibleRect.left = paddingStart + defaultBottomMargin
                        val boxLeft = visibleRect.left + watermarkRealHeight
                        visibleRect.right = boxLeft

                        val boxTop = paddingTop + defaultLeftMargin
                        visibleRect.top = boxTop
                        visibleRect.bottom = boxTop + watermarkRealWidth

                        contentRect.set(boxLeft, boxTop, boxLeft + watermarkWidth, boxTop + watermarkHeight)
                    }

                    // 旋转-90°: 贴右下角, 内容以左上角为轴心旋转, 可见区域位于内容上方
                    ORIENTATION_RIGHT -> {
                        // Turned -90°, content extends upward from contentRect's corner, so the
                        // visible box ends at boxTop.
                        visibleRect.right = rightEdge - defaultBottomMargin
                        val boxLeft = visibleRect.right - watermarkRealHeight
                        visibleRect.left = boxLeft

                        val boxTop = bottomEdge - defaultLeftMargin
                        visibleRect.bottom = boxTop
                        visibleRect.top = boxTop - watermarkRealWidth

                        contentRect.set(boxLeft, boxTop, boxLeft + watermarkWidth, boxTop + watermarkHeight)
                    }
                }

            } else {
                // 已布局过: 直接应用拖动的偏移量
                visibleRect.offset(horizontalOffset, verticalOffset)
                contentRect.offset(horizontalOffset, verticalOffset)
                horizontalOffset = 0
                verticalOffset = 0
            }

            // 去除当前View的内间距
            val minX = paddingStart
            val maxX = rightEdge
            val minY = paddingTop
            val maxY = bottomEdge

            var offsetX = 0
            var offsetY = 0

            // Pushes the visible area back inside, e.g. left -30 gives offsetX +30; left is
            // checked first, so an area wider than the bounds is aligned to the left edge.
            if (visibleRect.left < minX) {
                offsetX = minX - visibleRect.left
            } else if (visibleRect.right > maxX) {
                offsetX = maxX - visibleRect.right
            }


            if (visibleRect.top < minY) {
                offsetY = minY - visibleRect.top
            } else if (visibleRect.bottom > maxY) {
                offsetY = maxY - visibleRect.bottom
            }

            visibleRect.offset(offsetX, offsetY)
            contentRect.offset(offsetX, offsetY)

            // Scale and rotation are applied at draw time around the top-left pivot, so what shows
            // on screen is visibleRect.
            watermark.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom)
        }

        /**
         * 测量水印视图的大小，并将其宽度和高度的信息传递给父视图。
         * 调用此方法后，确保在 onLayout() 方法中正确定位和布置子视图。
         */
        public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // 测量所有子视图
            measureChildren(widthMeasureSpec, heightMeasureSpec)

            // This layer's own size comes from the parent's specs.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        /**
         * 处理TOUCH事件, 移动处理
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // DOWN: 记录按下位置, 判断是否按在水印可见区域内
            // MOVE: 拖动水印时, 按移动距离偏移水印
            // UP: 按下时间不超过150ms视为点击
            // 其他事件: 结束拖动

            when (event.actionMasked) {
                // Only a press inside visibleRect is consumed; other presses go to super, which
                // for a non-clickable view declines the gesture so later events are not sent here.
                MotionEvent.ACTION_DOWN -> {
                    lastTouch[event.x.toInt()] = event.y.toInt()

                    isMovingContent = visibleRect.contains(lastTouch.x, lastTouch.y)

                    downTime = System.currentTimeMillis()

                    if (isMovingContent) {
                        return true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // 如果用户正在移动水印内容, 刷新水印位置
                    if (isMovingContent) {
                        val x = event.x.toInt()
                        val y = event.y.toInt()

                        // Offsets hold only the delta since the last MOVE, not since DOWN;
                        // the next onLayout adds them to both rects once and clears them, so each
                        // event shifts the watermark by its own step.
                        horizontalOffset = x - lastTouch.x
                        verticalOffset = y - lastTouch.y

                        lastTouch[x] = y

                        // 重新布局
                        requestLayout()

                        return true
                    }
                }
                // Any gesture whose UP comes within 150 ms of DOWN counts as a click, even if it
                // moved.
                MotionEvent.ACTION_UP -> {
                    isMovingContent = false

                    if (System.currentTimeMillis() - downTime <= 150) {
                        listener?.onClick(lastId)
                        return true
                    }

                }
                else -> {
                    // CANCEL and other actions end the drag.
                    isMovingContent = false
                }
            }

            return super.onTouchEvent(event)
        }

        /**
         * Null clears the layer; otherwise the view is rebuilt only on an id change or missing
         * content, and the data is pushed every time.
         */
        fun setData(data: TemplateWatermark?) {
            if (data == null) {
                updateContentView(-1)
                return
            }

            val templateId = data.id.toInt()

            if (lastId != templateId || content == null) {
                updateContentView(templateId)
            }

            updateContentData(data)
        }

        /**
         * Rotates the content around its pivot, which setWatermarkStyle sets to the top-left; the
         * reset makes the next layout use the new orientation's default corner.
         */
        fun setOrientation(@Orientation orientation: Int) {
            if (mOrientation == orientation) {
                return
            }

            mOrientation = orientation

            Log.v("TAG", "方向: $mOrientation")

            // With no content only the orientation is recorded.
            val watermark = content ?: return

            // 设置旋转角度
            when (mOrientation) {
                ORIENTATION_BOTTOM -> {
                    watermark.rotation = 0f
                }

                ORIENTATION_LEFT -> {
                    watermark.rotation = 90f
                }

                ORIENTATION_RIGHT -> {
                    watermark.rotation = -90f
                }
            }

            reset()

            // 刷新当前水印视图
            requestLayout()
        }

        // 初始化自定义属性
        init {
            // 初始化默认边距: 20dp
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)
            // Density-scaled 20dp, truncated to whole pixels.
            defaultLeftMargin = (size * 20).toInt()
            defaultBottomMargin = defaultLeftMargin

            // These vals are assigned here; Kotlin runs property initializers and init blocks in
            // declaration order, so the rects are set before first use.
            contentRect = Rect()
            visibleRect = Rect()
            lastTouch = Point()
        }
    }
}
