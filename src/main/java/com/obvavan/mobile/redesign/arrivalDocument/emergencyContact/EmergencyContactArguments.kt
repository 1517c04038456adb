/*
 * Carries the form's inputs through a Parcel: the confirmation number, property code, target guest
 * id, the primary-guest flag and an optional saved contact.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import android.os.Parcel
import android.os.Parcelable

data class EmergencyContactArguments(
    val confirmationNumber: String,
    val propertyCode: String,
    val targetGuestId: String,
    val isPrimaryGuest: Boolean,
    val emergencyContactData: EmergencyContactUiModel?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(confirmationNumber)
        parcel.writeString(propertyCode)
        parcel.writeString(targetGuestId)
        // The flag is written as an int, 1 for true and 0 for false; on read, any non-zero value
        // counts as true.
        parcel.writeInt(if (isPrimaryGuest) 1 else 0)
        // A marker int comes before the optional contact so the reader knows whether contact
        // fields follow. For example, null writes just 0, while a contact writes 1 and then its
        // seven strings.
        if (emergencyContactData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emergencyContactData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmergencyContactArguments> {
        override fun createFromParcel(parcel: Parcel): EmergencyContactArguments {
            return EmergencyContactArguments(
                confirmationNumber = parcel.readString()!!,
                propertyCode = parcel.readString()!!,
                targetGuestId = parcel.readString()!!,
                isPrimaryGuest = parcel.readInt() != 0,
                emergencyContactData = when (parcel.readInt()) {
                    // Marker 0 means no contact. Any other value reads the contact inline from the
                    // same parcel, so its reader must consume exactly what its writer produced.
                    0 -> null
                    else -> EmergencyContactUiModel.createFromParcel(parcel = parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<EmergencyContactArguments?> {
            return arrayOfNulls(size)
        }
    }
}
