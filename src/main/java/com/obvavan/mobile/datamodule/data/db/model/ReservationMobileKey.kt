/*
 * Holds a reservation's mobile key session data as seven nullable strings, where Gson maps the
 * JSON keys onto shorter property names, and parcels them for passing between Android components.
 * Writing and reading both follow declaration order, from identifier through okToken.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationMobileKey(
    @SerializedName("id")
    val identifier: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("openkey_session_id")
    val okSessionId: String? = null,

    @SerializedName("openkey_room_number")
    val okRoomNumber: String? = null,

    @SerializedName("openkey_hotel_id")
    val okHotelId: String? = null,

    @SerializedName("openkey_session_checkout")
    val okCheckout: String? = null,

    @SerializedName("openkey_token")
    val okToken: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(identifier)
            writeString(status)
            writeString(okSessionId)
            writeString(okRoomNumber)
            writeString(okHotelId)
            writeString(okCheckout)
            writeString(okToken)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationMobileKey> {
        /**
         * The reads fill the constructor by position, so they line up with writeToParcel only
         * while both keep the seven fields in the same order; a null that was written comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): ReservationMobileKey {
            return ReservationMobileKey(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReservationMobileKey?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationMobileKey> = Creator()
    }
}
