/*
 * Pairs a guest age category with a guest count, filled by Gson from JSON and passed through
 * Parcel, with type mapping a missing category to UNKNOWN.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.google.gson.annotations.SerializedName

class ReservationGuestCount(
    @SerializedName("ageQualifyingCode")
    private val mType: ReservationGuestType? = null,
    @JvmField
    @SerializedName("count")
    var mCount: Int = 0
) : Parcelable {

    val type: ReservationGuestType
        get() = mType ?: ReservationGuestType.UNKNOWN

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int flags whether the enum name follows: a null type with count 2 writes 0
        // then 2, while a present type writes 1, its name, then the count.
        if (mType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mType.name)
        }
        dest.writeInt(mCount)
    }

    class Creator : Parcelable.Creator<ReservationGuestCount> {

        override fun createFromParcel(parcel: Parcel): ReservationGuestCount {
            // Arguments evaluate left to right, so the flag and name are read before the count.
            return ReservationGuestCount(if (parcel.readInt() == 0) {
                null
            } else {
                ReservationGuestType.valueOf(parcel.readString()!!)
            }, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReservationGuestCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationGuestCount> = Creator()
    }
}
