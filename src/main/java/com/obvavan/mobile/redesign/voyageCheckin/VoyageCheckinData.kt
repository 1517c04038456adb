/*
 * Parcelable holder of one guest's check-in details. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and booleans travel as ints, with 1 for true.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import android.os.Parcel
import android.os.Parcelable

class VoyageCheckinData(
    val isPrimaryGuest: Boolean,
    val guestId: String,
    val confirmationNumber: String,
    val propertyCode: String,
    val arrivalTime: String,
    val arrivalDate: String?,
    val arrivalLabel: String?,
    val applyToAll: Boolean,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! on guestId,
     * confirmationNumber, propertyCode and arrivalTime throws if any of them was written as null.
     */
    constructor(parcel: Parcel) : this(
        guestId = parcel.readString()!!,
        confirmationNumber = parcel.readString()!!,
        propertyCode = parcel.readString()!!,
        isPrimaryGuest = parcel.readInt() != 0,
        applyToAll = parcel.readInt() != 0,
        arrivalTime = parcel.readString()!!,
        arrivalDate = parcel.readString(),
        arrivalLabel = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(guestId)
        output.writeString(confirmationNumber)
        output.writeString(propertyCode)
        output.writeInt(if (isPrimaryGuest) 1 else 0)
        output.writeInt(if (applyToAll) 1 else 0)
        output.writeString(arrivalTime)
        output.writeString(arrivalDate)
        output.writeString(arrivalLabel)
    }

    /**
     * Named CREATOR because the Android framework looks up that field to rebuild instances;
     * newArray returns an array of nulls of the given size.
     */
    companion object CREATOR : Parcelable.Creator<VoyageCheckinData> {
        override fun createFromParcel(parcel: Parcel): VoyageCheckinData {
            return VoyageCheckinData(parcel)
        }

        override fun newArray(size: Int): Array<VoyageCheckinData?> {
            return arrayOfNulls(size)
        }
    }
}
