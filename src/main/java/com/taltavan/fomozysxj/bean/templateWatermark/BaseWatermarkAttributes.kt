/*
 * Holds one watermark attribute item: a title and value pair with two flags. It is Parcelable so
 * it can travel in a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.taltavan.fomozysxj.bean.templateWatermark

import android.os.Parcel
import android.os.Parcelable

/**
 * 水印配置的属性项
 */

class BaseWatermarkAttributes() : Parcelable {
    var status = false
    var isEdit = true
    var title = ""
    var value = ""
    constructor(parcel: Parcel) : this() {
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes. A
        // null string becomes "", so title and value stay non-null.
        status = parcel.readByte() != 0.toByte()
        isEdit = parcel.readByte() != 0.toByte()
        title = parcel.readString()?: ""
        value = parcel.readString()?: ""
    }

    constructor(status: Boolean, isEdit: Boolean, title: String, value: String) : this() {
        this.status = status
        this.isEdit = isEdit
        this.title = title
        this.value = value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (status) 1 else 0)
        parcel.writeByte(if (isEdit) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Parcel APIs rebuild instances, for example createTypedArrayList in TemplateWatermark.
     */
    companion object CREATOR : Parcelable.Creator<BaseWatermarkAttributes> {
        override fun createFromParcel(parcel: Parcel): BaseWatermarkAttributes {
            return BaseWatermarkAttributes(parcel)
        }

        override fun newArray(size: Int): Array<BaseWatermarkAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
