/*
 * Describes one reservation guest whose mutable properties Gson fills from JSON, with type
 * reporting UNKNOWN when no age qualifying code arrived. The parceled form is a single int:
 * writeToParcel writes it, and Creator reads it back and then returns a new guest whose properties
 * are all at their null defaults.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.google.gson.annotations.SerializedName

class ReservationGuest : Parcelable {

    @SerializedName("fullName")
    var mFullName: String? = null

    @SerializedName("ageQualifyingCode")
    var mType: ReservationGuestType? = null

    @JvmField
    @SerializedName("uniqueId")
    var mUniqueId: String? = null

    @SerializedName("email")
    var mEmail: String? = null

    @SerializedName("phone")
    var mPhone: ReservationPhone? = null

    @SerializedName("address")
    var mAddress: Address? = null

    val type: ReservationGuestType
        get() = mType ?: ReservationGuestType.UNKNOWN


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<ReservationGuest> {

        override fun createFromParcel(parcel: Parcel): ReservationGuest {
            parcel.readInt() // consume the marker written by writeToParcel
            return ReservationGuest()
        }

        override fun newArray(size: Int): Array<ReservationGuest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationGuest> = Creator()
    }
}
