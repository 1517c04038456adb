/*
 * Identifies a reservation by id, source and access code, all nullable strings that Gson maps from
 * JSON and that move between components as a Parcelable.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReservationId(
    @SerializedName("id") var mId: String? = null,
    @JvmField @SerializedName("source") var mSource: String? = null,
    @SerializedName("accessCode") var mAccessCode: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mId)
        dest.writeString(mSource)
        dest.writeString(mAccessCode)
    }

    class Creator : Parcelable.Creator<ReservationId> {

        override fun createFromParcel(parcel: Parcel): ReservationId {
            // The three reads must follow the write order of id, source, access code, since the
            // constructor takes them by position.
            return ReservationId(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReservationId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationId> = Creator()
    }
}
