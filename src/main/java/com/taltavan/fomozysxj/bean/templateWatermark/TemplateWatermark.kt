/*
 * Describes a watermark template keyed by id and makes it Parcelable. The init block derives type
 * from the id and fills name and defaultAttrList from DataUtils.getColumnsById. The Parcel
 * constructor passes the stored id to the primary constructor, so init and its DataUtils lookup
 * still run. It then overwrites every field with the stored values. hasChangedTime is never
 * written to the parcel, so it is false after unparceling.
 */
package com.taltavan.fomozysxj.bean.templateWatermark

import android.os.Parcel
import android.os.Parcelable

import com.taltavan.fomozysxj.bean.TimeFormat
import com.taltavan.fomozysxj.utils.DataUtils

import java.util.ArrayList

open class TemplateWatermark(var id: Long) : Parcelable {
    var name = ""           // 模版名
    var type = 0            // 模版类型，id为0到7时是0，其余是1
    var isVip = false       // 是否是vip内容
    var scale = 100         // 水印缩放，默认值100
    var timeFormat = TimeFormat.defaultFormat()     // 时间显示样式
    var defaultAttrList: List<BaseWatermarkAttributes> = ArrayList()
    var hasChangedTime = false  // 时间是否已被修改

    init {
        // For example, id 3 gives type 0, while id 8 or -1 gives type 1.
        type = if (id in 0..7) 0 else 1
        val pair = DataUtils.getColumnsById(id)
        name = pair.first
        defaultAttrList = pair.second
    }

    /**
     * The id must be read first because the primary constructor needs it. The remaining reads
     * follow the same order as writeToParcel, and the stored values replace those the init block
     * set.
     */
    constructor(parcel: Parcel) : this(parcel.readLong()) {
        name = parcel.readString() ?: ""
        type = parcel.readInt()
        isVip = parcel.readByte() != 0.toByte()
        scale = parcel.readInt()
        // The !! throws if the parcel holds null for timeFormat.
        timeFormat = parcel.readParcelable(TimeFormat::class.java.classLoader)!!
        // The typed list is copied into a read-only List. A null result falls back to an empty
        // list.
        defaultAttrList = parcel.createTypedArrayList(BaseWatermarkAttributes.CREATOR)?.toList() ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeByte(if (isVip) 1 else 0)
        parcel.writeInt(scale)
        parcel.writeParcelable(timeFormat, timeFormat.describeContents())
        parcel.writeTypedList(defaultAttrList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateWatermark> {
        override fun createFromParcel(parcel: Parcel): TemplateWatermark {
            return TemplateWatermark(parcel)
        }

        override fun newArray(size: Int): Array<TemplateWatermark?> {
            return arrayOfNulls(size)
        }
    }
}
