/*
 * Holds an emergency contact's name and number plus optional relationship, email and residence
 * details, and moves them through a Parcel in one fixed order.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.os.Parcel
import android.os.Parcelable

data class EmergencyContactUiModel(
    val name: String,
    val number: String,
    val relationship: String?,
    val email: String?,
    val residenceAddress: String?,
    val residenceCountry: String?,
    val residencePostcode: String?
) : Parcelable {
    /**
     * Writes seven strings in declaration order, and the five nullable ones may be written as
     * null. EmergencyContactArguments embeds this output inline, so createFromParcel must read the
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(relationship)
        parcel.writeString(email)
        parcel.writeString(residenceAddress)
        parcel.writeString(residenceCountry)
        parcel.writeString(residencePostcode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmergencyContactUiModel> {
        /**
         * Only name and number are asserted non-null on read; the other five keep any null that
         * was written.
         */
        override fun createFromParcel(parcel: Parcel): EmergencyContactUiModel {
            return EmergencyContactUiModel(
                name = parcel.readString()!!,
                number = parcel.readString()!!,
                relationship = parcel.readString(),
                email = parcel.readString(),
                residenceAddress = parcel.readString(),
                residenceCountry = parcel.readString(),
                residencePostcode = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmergencyContactUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
