/*
 * Field config for a dropdown that adds a list of option strings to the shared field settings. The
 * list is written to the Parcel after the base fields and read back in the same order. Input is
 * checked only against the required rule.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

class DropdownFieldConfig() : FieldConfig(), Parcelable {
    @SerializedName("options")
    var options: List<String>? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
        // A null list written by writeStringList reads back as null, not as an empty list.
        options = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int = 0

    /**
     * Any non-empty String passes, even whitespace, and it is not looked up in options. Null, an
     * empty string or a non-String fails only when validation marks the field required.
     */
    override fun isValid(input: Any?): Boolean {
        val isRequired = validation?.required ?: false

        if (input is String && input.isNotEmpty()) {
            return true
        }

        if (isRequired) {
            return false
        }

        return true
    }

    companion object CREATOR : Parcelable.Creator<DropdownFieldConfig> {
        override fun createFromParcel(parcel: Parcel): DropdownFieldConfig = DropdownFieldConfig(parcel)
        override fun newArray(size: Int): Array<DropdownFieldConfig?> = arrayOfNulls(size)
    }
}
