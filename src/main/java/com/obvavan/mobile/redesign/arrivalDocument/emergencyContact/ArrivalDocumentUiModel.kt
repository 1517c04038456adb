/*
 * Carries one arrival document's name, gender, document and nationality fields through a Parcel,
 * writing and reading them in one fixed order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.os.Parcel
import android.os.Parcelable

data class ArrivalDocumentUiModel(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val documentNumber: String,
    val expiryDate: Long,
    val issueDate: Long,
    val placeOfIssue: String,
    val nationality: String
) : Parcelable {
    /**
     * The order here must match createFromParcel exactly: four strings, then expiryDate and
     * issueDate as longs, then two more strings. Any reordering on one side shifts every later
     * field on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(documentNumber)
        parcel.writeLong(expiryDate)
        parcel.writeLong(issueDate)
        parcel.writeString(placeOfIssue)
        parcel.writeString(nationality)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArrivalDocumentUiModel> {
        /**
         * Each string is read with !!, which holds because the non-null properties never write a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel) = ArrivalDocumentUiModel(
            firstName = parcel.readString()!!,
            lastName = parcel.readString()!!,
            gender = parcel.readString()!!,
            documentNumber = parcel.readString()!!,
            expiryDate = parcel.readLong(),
            issueDate = parcel.readLong(),
            placeOfIssue = parcel.readString()!!,
            nationality = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ArrivalDocumentUiModel?> = arrayOfNulls(size)
    }
}
