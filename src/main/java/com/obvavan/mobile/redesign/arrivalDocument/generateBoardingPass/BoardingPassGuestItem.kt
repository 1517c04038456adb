/*
 * Holds one guest row for the boarding-pass flow: name, id, optional wallet-pass strings and a
 * completed flag. It is parcelled field by field in a fixed order that the Parcel constructor
 * mirrors.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import android.os.Parcel
import android.os.Parcelable

data class BoardingPassGuestItem(
    val name: String,
    val guestId: String,
    val appleWalletPass: String?,
    val googlePayPassJwt: String?,
    val completed: Boolean,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(guestId)
        dest.writeString(appleWalletPass)
        dest.writeString(googlePayPassJwt)
        // compareTo(false) gives 1 for true and 0 for false, which matches the reader's nonzero
        // test.
        dest.writeInt(completed.compareTo(false))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassGuestItem> {
        override fun createFromParcel(parcel: Parcel): BoardingPassGuestItem {
            return BoardingPassGuestItem(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPassGuestItem?> {
            return arrayOfNulls(size)
        }
    }
}
