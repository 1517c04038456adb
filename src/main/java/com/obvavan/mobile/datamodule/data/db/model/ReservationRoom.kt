/*
 * Models a reserved room with an optional rate and an optional list of guest counts, filled by
 * Gson and passed through Parcels. The Creator must read values in the exact order writeToParcel
 * writes them: the rate, then a presence flag, then the size and each guest count.
 */
package com.obvavan.mobile.datamodule.data.db.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ReservationRoom(
    @JvmField @SerializedName("roomRate") var mRoomRate: ReservationRoomRate? = null,
    @SerializedName("guestCounts") var mReservationGuestCounts: List<ReservationGuestCount>? = null
) : Parcelable {

    /**
     * A null list comes back as empty here, so callers cannot tell a missing list from an empty
     * one.
     */
    val reservationGuestCounts: List<ReservationGuestCount>
        get() = mReservationGuestCounts ?: emptyList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(mRoomRate, flags)
        // The 0/1 flag keeps null distinct from an empty list, which is written as 1 followed by a
        // size of 0.
        if (mReservationGuestCounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mReservationGuestCounts!!.size)
            for (roomRate in mReservationGuestCounts!!) {
                // Elements are written without a class header, so the Creator reads them with
                // ReservationGuestCount.CREATOR rather than readParcelable.
                roomRate.writeToParcel(dest, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<ReservationRoom> {
        override fun createFromParcel(parcel: Parcel): ReservationRoom {
            val roomRate = parcel.readParcelable<ReservationRoomRate>(ReservationRoom::class.java.classLoader)
            val guestCountList =
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<ReservationGuestCount>(size)
                        repeat(size) { list.add(ReservationGuestCount.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                }
            return ReservationRoom(roomRate, guestCountList)
        }

        override fun newArray(size: Int): Array<ReservationRoom?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationRoom> = Creator()
    }
}
