/*
 * Field config for text input that adds placeholder text to the shared field settings and checks
 * entered strings against the required rule and length bounds.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

class TextFieldConfig() : FieldConfig(), Parcelable {
    @SerializedName("placeholder")
    var placeholder: String? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
        // The placeholder is read after the base fields, matching the order in writeToParcel.
        placeholder = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(placeholder)
    }

    override fun describeContents(): Int = 0

    override fun isValid(input: Any?): Boolean {
        val isRequired = validation?.required ?: false

        // A blank string counts as empty. Otherwise the length is taken after trimming, so "  abc
        // " gives 3, and that length is checked against the minimum and maximum in validation.
        if (input is String && !input.isBlank()) {
            return validateMinMax(input.trim().length)
        }

        // Null, blank or non-String input fails only when the field is required.
        if (isRequired) {
            return false
        }

        return true
    }

    companion object CREATOR : Parcelable.Creator<TextFieldConfig> {
        override fun createFromParcel(parcel: Parcel): TextFieldConfig = TextFieldConfig(parcel)
        override fun newArray(size: Int): Array<TextFieldConfig?> = arrayOfNulls(size)
    }
}
