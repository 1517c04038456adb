/*
 * Carries a reservation's guarantee details as six nullable strings that Gson fills from the JSON
 * keys in the annotations, and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and Creator reads them back in that same
 * order through the positional constructor. Adding, removing or reordering a field therefore means
 * changing both lists together.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationGuarantee(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("cardCode")
    val cardCode: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("expireDate")
    val expireDate: String? = null,

    @SerializedName("cardholderName")
    val cardholderName: String? = null,

    @SerializedName("description")
    val description: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(cardCode)
        parcel.writeString(cardNumber)
        parcel.writeString(expireDate)
        parcel.writeString(cardholderName)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationGuarantee> {
        override fun createFromParcel(parcel: Parcel): ReservationGuarantee {
            // Each readString returns null where null was written, so absent fields stay null
            // after the round trip.
            return ReservationGuarantee(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReservationGuarantee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationGuarantee> = Creator()
    }
}
