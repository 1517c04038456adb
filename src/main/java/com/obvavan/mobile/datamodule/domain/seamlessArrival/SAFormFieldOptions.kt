/*
 * Models one option of a form field and copies it through an Android Parcel field by field, in the
 * order label, value, disabled, form error.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

data class SAFormFieldOptions(
    val label: String,
    val value: String,
    val disabled: Boolean,
    val formError: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SAFormFieldOptions> {
        override fun createFromParcel(parcel: Parcel): SAFormFieldOptions {
            return SAFormFieldOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SAFormFieldOptions?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        // The Boolean is sent as an int, 1 for true and 0 for false. When read back, any non-zero
        // value becomes true.
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeString(formError)
    }
}
