/*
 * Field config for a select input that holds an option list and checks a numeric input against the
 * required rule and the min/max bounds.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

class SelectFieldConfig() : FieldConfig(), Parcelable {
    @SerializedName("options")
    var options: ArrayList<String>? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
        // The list is read after the base fields, matching the write order. A null list comes back
        // as null.
        options = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int = 0

    override fun isValid(input: Any?): Boolean {
        val isRequired = validation?.required ?: false

        // Only a positive Int counts as a value, and the number itself is checked against the
        // bounds. With minimum 2 and maximum 3, input 1 fails and input 3 passes.
        if (input is Int && input > 0) {
            return validateMinMax(input)
        }

        // Zero, negative numbers, other types and null all count as no value and fail only when
        // the field is required.
        if (isRequired) {
            return false
        }

        return true
    }

    companion object CREATOR : Parcelable.Creator<SelectFieldConfig> {
        override fun createFromParcel(parcel: Parcel): SelectFieldConfig = SelectFieldConfig(parcel)
        override fun newArray(size: Int): Array<SelectFieldConfig?> = arrayOfNulls(size)
    }
}
