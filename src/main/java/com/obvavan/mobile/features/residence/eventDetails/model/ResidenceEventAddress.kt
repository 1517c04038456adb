/*
 * Holds a location name and a comma-joined address line that can be passed through a Parcel.
 * Fields are written and read in the same order, location name first, and both must come back as
 * non-null strings.
 */
package com.obvavan.mobile.features.residence.eventDetails.model

import android.os.Parcel
import android.os.Parcelable

data class ResidenceEventAddress(
    val locationName: String,
    val address: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(locationName)
        dest.writeString(address)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResidenceEventAddress> {
            override fun createFromParcel(parcel: Parcel) = ResidenceEventAddress(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ResidenceEventAddress>(size)
        }
    }
}
