/*
 * Edits the attribute rows of a TemplateWatermark passed in the launching intent, then hands the
 * edited object back by posting it on EventBus just before finishing. Each row tap is routed by
 * its title: time rows open a date-time picker that stores epoch millis, the time-format row opens
 * a format dialog that sets the watermark's TimeFormat, the place row opens a city search dialog,
 * and any other row launches TemplateAttrEditActivity for a text result. Location events arrive on
 * the main thread while the activity is registered, between onCreate and onDestroy. The position
 * fields record which row a pending dialog or result belongs to, with -1 meaning none yet.
 */
package com.taltavan.fomozysxj.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.svkj.basemvvm.base.MvvmActivity
import com.taltavan.fomozysxj.ConstantsPool
import com.taltavan.fomozysxj.R
import com.taltavan.fomozysxj.adapter.TemplateEditAdapter
import com.taltavan.fomozysxj.analytics.AnalyticsManager
import com.taltavan.fomozysxj.bean.EB_AddressLevel
import com.taltavan.fomozysxj.bean.MyPoiInfo
import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.bean.templateWatermark.TemplateWatermark
import com.taltavan.fomozysxj.databinding.ActivityTemplateEditBinding
import com.taltavan.fomozysxj.dialog.CitySearchDialog
import com.taltavan.fomozysxj.dialog.DateFormatEnum
import com.taltavan.fomozysxj.dialog.EditTimeDialog
import com.taltavan.fomozysxj.dialog.SeeAdOrVipDialog
import com.taltavan.fomozysxj.dialog.TimePickerDialog
import com.taltavan.fomozysxj.utils.LocationUtils
import com.taltavan.fomozysxj.utils.ToastUtil
import com.taltavan.fomozysxj.utils.Utils
import com.taltavan.fomozysxj.viewmodel.TemplateEditViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

//模板属性编辑界面
class TemplateEditActivity : MvvmActivity<ActivityTemplateEditBinding, TemplateEditViewModel>() {
    /**
     * Created in onCreate; it is only read inside the row callback, which runs after onCreate has
     * assigned it.
     */
    private lateinit var citySearchDialog: CitySearchDialog

    var onImageSelectedListener: ((Uri) -> Unit)? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires; it forwards the picked Uri only when the result is OK and carries data.
     */
    var activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { imageUri ->
                    onImageSelectedListener?.invoke(imageUri)
                }
            }
        }
    var templateWatermark: TemplateWatermark? = null
    var timeDialog: EditTimeDialog? = null

    private var adapter: TemplateEditAdapter? = null

    //地址位置
    private var locationPosition = -1

    private var currentEditPosition = -1
    private var currentEditTimePosition = -1
    /**
     * The returned id goes to the base class unchanged.
     */
    override fun getBindingVariable(): Int {
        return 10
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_edit
    }

    override fun initView() {
        // The rest of initView dereferences this with !!, so the intent must carry a parcelable
        // under "watermark_id".
        templateWatermark = intent.getParcelableExtra<TemplateWatermark>("watermark_id")
        // Reset on entry; only updateAttrOfTime sets it back to true.
        templateWatermark?.hasChangedTime = false

        mViewDataBinding.llHead.findViewById<TextView>(R.id.tv_title)!!.text =
            templateWatermark!!.name
        // The back arrow, the finish button and the system back key all post the same watermark
        // instance before closing, so a subscriber elsewhere receives the edits in place.
        mViewDataBinding.llHead.findViewById<View>(R.id.rl_titleBack)!!.setOnClickListener {
            EventBus.getDefault().post(templateWatermark)
            finish()
        }
        //recyclerview
        val layout = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mViewDataBinding.rvAttrs.layoutManager = layout
        val itemList = templateWatermark!!.defaultAttrList
        // The adapter is given the watermark's own list, so writes to defaultAttrList rows are
        // what it renders after a refresh.
        val adapter = TemplateEditAdapter(this, itemList)
        adapter.onUpdateCallback = { position, title, text ->
            if (title == TIMETITLE) {
                currentEditTimePosition = position
                //show time dialog
                timePickerDialog = TimePickerDialog(adapter.context)
                timePickerDialog?.onTimePickerCallback =
                    { yearValue, monthValue, dayValue, hourValue, minValue ->
                        updateAttrOfTime(
                            position,
                            yearValue,
                            monthValue,
                            dayValue,
                            hourValue,
                            minValue
                        )
                    }
                timePickerDialog?.show(supportFragmentManager, "TimePickerDialog")
            } else if (title == TemplateEditAdapter.TIME_FORMAT) {
                // The text is the row's current display, from which the dialog's starting format
                // is inferred.
                showEditTimeDialog(position, text)
            } else if (title == ADDRESSTITLE) {
                // Stored before the dialog opens, because the location events and updateLocation
                // index the list with it.
                locationPosition = position
                citySearchDialog.show()
                AnalyticsManager.getInstance().trackEvent("page_to_address")
            } else {
                currentEditPosition = position
                val intent = Intent(adapter.context, TemplateAttrEditActivity::class.java)
                intent.putExtra("key", title)
                intent.putExtra("value", text)
                // The reply is handled in onActivityResult, which writes it back to
                // currentEditPosition.
                startActivityForResult(intent, 101)
            }
        }
        this.adapter = adapter
        mViewDataBinding.tvFinish.setOnClickListener {
            EventBus.getDefault().post(templateWatermark)
            finish()
        }
        mViewDataBinding.rvAttrs.adapter = adapter
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Checked for any request code: a result code of 200 with a "value" string overwrites the
        // last tapped text row and refreshes it.
        if (resultCode == 200 && data != null) {
            val bundle = data.extras
            val newText = bundle?.getString("value")
            templateWatermark?.let {
                // This return leaves onActivityResult entirely, so the request-code checks below
                // are skipped as well.
                if (newText == null || currentEditPosition == -1) return
                it.defaultAttrList[currentEditPosition].value =
                    newText
                adapter?.setDatas(
                    it.defaultAttrList,
                    currentEditPosition
                )
            }
        }

        if (requestCode == 101) {
            if (data?.extras == null || data.extras!!.getString("value") == null) return
        }
        // For these request codes a SeeAdOrVipDialog is constructed whose callback runs option().
        if (requestCode == editVipWatermarkRequestCode || requestCode == 202) {
            SeeAdOrVipDialog(this, "修改时间") {
                option()
            }
        }
    }

    override fun onBackPressed() {
        EventBus.getDefault().post(templateWatermark)
        super.onBackPressed()
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    private var timePickerDialog: TimePickerDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        citySearchDialog = CitySearchDialog(this)
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        citySearchDialog.onEventListener = object : CitySearchDialog.OnEventListener {
            override fun onUpdateLocation() {
                updateLocation()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Example: a row holding non-numeric text becomes the current time in millis, and choosing
     * LACKWEEK keeps only the year-month-day part in the TimeFormat.
     */
    private fun editTimeFormatChanged(position: Int, format: Int) {
        templateWatermark?.let {
            val timeTemplate =
                templateWatermark!!.defaultAttrList[position]
            // Templates read the time as millis, so the value keeps its time (now if it holds
            // none) and the chosen format goes to the watermark's TimeFormat.
            if (timeTemplate.value.toLongOrNull() == null) timeTemplate.value = System.currentTimeMillis().toString()
            when (format) {
                DateFormatEnum.STANDARD.ordinal -> {
                    it.timeFormat = TimeFormat(ConstantsPool.TIME_FORMAT_DATE_YMD, ConstantsPool.TIME_FORMAT_HOUR_MINUTE, "")
                }

                DateFormatEnum.SPECIFIC.ordinal -> {
                    it.timeFormat = TimeFormat(ConstantsPool.TIME_FORMAT_DATE_YMD, ConstantsPool.TIME_FORMAT_HOUR_MINUTE, ConstantsPool.TIME_FORMAT_WEEK)
                }

                DateFormatEnum.LACKSEC.ordinal -> {
                    it.timeFormat = TimeFormat(ConstantsPool.TIME_FORMAT_DATE_YMD, "", ConstantsPool.TIME_FORMAT_WEEK)
                }

                DateFormatEnum.LACKWEEK.ordinal -> {
                    it.timeFormat = TimeFormat(ConstantsPool.TIME_FORMAT_DATE_YMD, "", "")
                }
            }
            adapter?.setDatasChangeTime(
                templateWatermark!!.defaultAttrList,
                position,
                200
            )
        }

    }

    private fun option() {
        SeeAdOrVipDialog(this, "修改时间") {
            // The time row tapped last; -1 until one is tapped.
            val position = currentEditTimePosition
            if (position != -1) {
                timePickerDialog?.let { dialog ->
                    updateAttrOfTime(
                        position,
                        dialog.yearValue,
                        dialog.monthValue,
                        dialog.dayValue,
                        dialog.hourValue,
                        dialog.minValue
                    )
                    ToastUtil.showToast(this, "修改时间成功~")
                }
            }
        }
    }

    private fun showEditTimeDialog(position: Int, timeText: String) {
        // The dialog is built once and cached, so its format and the position captured by
        // onFormatChanged come from the first call; later calls just show it again.
        if (this@TemplateEditActivity.timeDialog == null) {
            val format: DateFormatEnum
            // 星期 marks a weekday and ":" a clock time: both give SPECIFIC, weekday only gives
            // LACKSEC, colon only gives STANDARD, neither gives LACKWEEK.
            if (timeText.contains("星期")) {
                if (timeText.contains(":")) {
                    format = DateFormatEnum.SPECIFIC
                } else {
                    format = DateFormatEnum.LACKSEC
                }
            } else if (timeText.contains(":")) {
                format =
                    DateFormatEnum.STANDARD
            } else {
                format =
                    DateFormatEnum.LACKWEEK
            }
            val dialog = EditTimeDialog()
            dialog.onFormatChanged =
                { index: Int ->
                    editTimeFormatChanged(position, index)
                }
            dialog.format = format
            this.timeDialog = dialog
        }
        this.timeDialog?.apply {
            // Not cancelable, so it closes only through its own controls.
            setCancelable(false)
            show(this@TemplateEditActivity.supportFragmentManager, "EditTimeDialog")
        }
    }

    companion object {

        /**
         * Matched against the row title passed to onUpdateCallback to pick the place and time
         * handlers.
         */
        const val ADDRESSTITLE: String = "地点"
        const val TIMETITLE: String = "时间"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(addressLevel: EB_AddressLevel) {
        // Ignored until the user has opened the place row, since locationPosition would not index
        // a row.
        if (locationPosition < 0) return
        initLocation()
        locationPrefix = addressLevel.address
        updateLocation()

    }

    private var locationPrefix: String? = null
    private var locationSuffix: String? = null

    /**
     * Splits the current place value once on " · ": "A · B" gives prefix "A" and suffix "B", the
     * +3 skipping the separator; nothing is set when the separator is absent, and nothing changes
     * once both halves are set.
     */
    private fun initLocation() {
        if (locationPrefix != null && locationSuffix != null) return
        val attrList = templateWatermark?.defaultAttrList ?: return
        val locationTemplate = attrList[locationPosition].value
        val locationEndIndex = locationTemplate.indexOf(" · ")
        if (locationEndIndex < 0) return
        locationPrefix = locationTemplate.substring(0, locationEndIndex)
        locationSuffix = locationTemplate.substring(locationEndIndex + 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(poiInfo: MyPoiInfo) {
        if (locationPosition < 0) return
        initLocation()
        locationSuffix = poiInfo.poiName
        updateLocation()

    }

    /**
     * The row receives LocationUtils.getWholeLocation(), and then the finish button is clicked
     * programmatically, so any place change posts the watermark and closes this screen.
     */
    private fun updateLocation() {
        val attrList =
            templateWatermark?.defaultAttrList
                ?: return
        attrList[locationPosition].value = LocationUtils.getWholeLocation()

        adapter?.updateData(locationPosition)
        mViewDataBinding.tvFinish.performClick()
    }

    /**
     * Seconds and milliseconds come from the current moment, since only the date, hour and minute
     * fields are overwritten. The result is stored as a millis string, the form
     * editTimeFormatChanged expects.
     */
    private fun updateAttrOfTime(
        position: Int, yearValue: Int,
        monthValue: Int,
        dayValue: Int,
        hourValue: Int,
        minValue: Int
    ) {
        templateWatermark?.let {
            it.hasChangedTime = true

            val timeTemplate = it.defaultAttrList[position]
            val calendar = Calendar.getInstance()
            // 设置年月日
            calendar.set(Calendar.YEAR, yearValue)
            calendar.set(Calendar.MONTH, monthValue - 1) // 月份从0开始，所以要减1
            calendar.set(Calendar.DATE, dayValue)
            // 设置时分
            calendar.set(Calendar.HOUR_OF_DAY, hourValue)
            calendar.set(Calendar.MINUTE, minValue)
            timeTemplate.value = calendar.timeInMillis.toString()
        }
        adapter?.updateData(position)
    }

    override fun getViewModel(): TemplateEditViewModel {
        return provideViewModel(TemplateEditViewModel::class.java)
    }

    /**
     * Obtained from Utils once per activity instance and compared in onActivityResult.
     */
    private val editVipWatermarkRequestCode = Utils.getRequestCode()
}
