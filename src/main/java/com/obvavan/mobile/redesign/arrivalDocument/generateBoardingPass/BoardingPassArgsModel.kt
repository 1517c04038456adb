/*
 * Holds the arguments BoardingPassListViewModel is built with: a confirmation number, the guest
 * items and a property code. It is written as a Parcelable by hand, so the Parcel constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import android.os.Parcel
import android.os.Parcelable

data class BoardingPassArgsModel(
    val confirmationNumber: String,
    val guests: List<BoardingPassGuestItem>,
    val propertyCode: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<BoardingPassGuestItem>(size).apply {
                repeat(size) {
                    add(BoardingPassGuestItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmationNumber)
        // The size prefix comes first so that the reading constructor knows how many guests to
        // read.
        dest.writeInt(guests.size)
        guests.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(propertyCode)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the flags are 0.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardingPassArgsModel> {
        override fun createFromParcel(parcel: Parcel): BoardingPassArgsModel {
            return BoardingPassArgsModel(parcel)
        }

        override fun newArray(size: Int): Array<BoardingPassArgsModel?> {
            return arrayOfNulls(size)
        }
    }
}
