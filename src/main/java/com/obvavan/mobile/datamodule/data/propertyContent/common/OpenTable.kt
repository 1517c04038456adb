/*
 * Carries reservation settings parsed by Gson into nullable fields, and is Parcelable so it can be
 * written to a Parcel.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenTable(
    @SerializedName("openTableId")
    val openTableId: String?,
    @SerializedName("alternateAvailabilityOpenTableIds")
    val alternateAvailabilityOpenTableIds: List<String>?,
    @SerializedName("occasions")
    val occasions: List<String>?,
    @SerializedName("address")
    val address: String?,
) : Parcelable {

    companion object {
        /**
         * A shared instance with every field null, usable as a placeholder in place of a null
         * OpenTable.
         */
        val EMPTY = OpenTable(null, null, null, null)
    }
}
