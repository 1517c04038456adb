/*
 * Base settings for a form field that Gson reads from JSON and Android passes between components
 * as a Parcel. Subclasses call this writeToParcel first and then write their own fields. Their
 * parcel constructors read in the same order: type, id, label, validation. isValid accepts
 * everything unless a subclass overrides it, and validateMinMax gives subclasses a shared bound
 * check.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.google.gson.annotations.SerializedName

open class FieldConfig() : Parcelable {
    @SerializedName("type")
    open var type: String? = null

    @SerializedName("id")
    open var id: String? = null

    @SerializedName("label")
    open var label: String? = null

    @SerializedName("validation")
    open var validation: FieldValidation? = null

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        id = parcel.readString()
        label = parcel.readString()
        validation = parcel.readParcelable(FieldValidation::class.java.classLoader)
    }

    /**
     * A bound that is zero, negative or missing is not enforced. With minimum 3 and maximum 10, a
     * count of 2 gives false, 5 gives true and 11 gives false.
     */
    fun validateMinMax(count: Int): Boolean {
        var isValid = true

        val min = validation?.minimum ?: 0
        if (min > 0) {
            isValid = count >= min
        }

        val max = validation?.maximum ?: 0
        if (max > 0) {
            isValid = isValid && count <= max
        }

        return isValid
    }

    /**
     * Default for field types that have no rules of their own, so a required flag alone has no
     * effect here.
     */
    open fun isValid(input: Any?) = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeParcelable(validation, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FieldConfig> {
        override fun createFromParcel(parcel: Parcel): FieldConfig = FieldConfig(parcel)
        override fun newArray(size: Int): Array<FieldConfig?> = arrayOfNulls(size)
    }
}
