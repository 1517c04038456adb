/*
 * Notification details that Android can carry in a Parcel; the four strings are written and read
 * back in one fixed order.
 */
package com.obvavan.mobile.features.residence.notificationDetails.model

import android.os.Parcel
import android.os.Parcelable

class ResidenceNotificationDetails(
    val id: String,
    val eventTitle: String,
    val message: String,
    val timestamp: String
): Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Must match the reads in the private constructor: id, eventTitle, message, timestamp.
        dest.writeString(id)
        dest.writeString(eventTitle)
        dest.writeString(message)
        dest.writeString(timestamp)
    }

    /**
     * The non-null assertions hold because writeToParcel never writes null strings.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field to rebuild instances; this companion name supplies
     * it.
     */
    companion object CREATOR : Parcelable.Creator<ResidenceNotificationDetails> {
        override fun createFromParcel(parcel: Parcel): ResidenceNotificationDetails {
            return ResidenceNotificationDetails(parcel)
        }

        override fun newArray(size: Int): Array<ResidenceNotificationDetails?> {
            return arrayOfNulls(size)
        }
    }

}
