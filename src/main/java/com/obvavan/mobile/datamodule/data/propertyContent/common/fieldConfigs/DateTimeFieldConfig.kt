/*
 * Field config for date-time input that adds a showNow flag to the shared field settings and
 * carries it through a Parcel. The parcel constructor reads the base fields in the order
 * FieldConfig.writeToParcel writes them, then reads the flag. There is no isValid override, so the
 * base check accepts any input.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

class DateTimeFieldConfig() : FieldConfig(), Parcelable {
    @SerializedName("showNow")
    var showNow: Boolean = false

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
        // The flag is stored as an int, so 1 reads back as true and any other value reads back as
        // false.
        showNow = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base fields, which is the position the parcel constructor reads it
        // from.
        parcel.writeInt(if (showNow) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateTimeFieldConfig> {
        override fun createFromParcel(parcel: Parcel): DateTimeFieldConfig = DateTimeFieldConfig(parcel)
        override fun newArray(size: Int): Array<DateTimeFieldConfig?> = arrayOfNulls(size)
    }
}
