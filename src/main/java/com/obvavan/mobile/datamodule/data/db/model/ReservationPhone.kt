/*
 * Holds one nullable phone number that Gson fills from the "number" key, and carries it through
 * Android Parcels. writeToParcel writes that single string, and Creator reads it back from the
 * same position, so the two must change together if fields are added.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationPhone(
    @SerializedName("number")
    val number: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String = "ReservationPhone(number=$number)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
    }

    class Creator : Parcelable.Creator<ReservationPhone> {

        override fun createFromParcel(parcel: Parcel): ReservationPhone = ReservationPhone(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ReservationPhone?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationPhone> = Creator()
    }

}
