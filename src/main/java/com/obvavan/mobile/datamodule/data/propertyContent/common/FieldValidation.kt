/*
 * Carries a form field's validation rules as read by Gson, with nullable minimum and maximum
 * bounds.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be written to a Parcel.
 */
@Parcelize
data class FieldValidation(
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("minimum")
    val minimum: Int? = null,
    @SerializedName("maximum")
    val maximum: Int? = null
) : Parcelable
