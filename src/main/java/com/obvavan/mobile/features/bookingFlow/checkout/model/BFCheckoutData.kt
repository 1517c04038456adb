/*
 * Carries the selected rooms, the reservation query and its analytics data into checkout as a
 * Parcelable whose parcel layout is written by hand. writeToParcel writes the room count, then
 * each room as a parcelable, then the query, then the analytics data. Creator.createFromParcel
 * reads them back in that same order, so any change to one side must be mirrored on the other or
 * later fields will be read from the wrong bytes.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.mobile.features.bookingFlow.home.BFQueryAnalyticsData
import com.obvavan.mobile.features.makeReservation.RBFQuery
import kotlinx.parcelize.parcelableCreator
import java.util.LinkedHashSet
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType

data class BFCheckoutData (
    val selectedRooms: Set<BookingBedCustType>,
    val rbfQuery: RBFQuery,
    val analyticsData: BFQueryAnalyticsData,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BFCheckoutData> = Creator()
    }

    class Creator : Parcelable.Creator<BFCheckoutData> {
        override fun createFromParcel(parcel: Parcel): BFCheckoutData {
            // The count sets how many readParcelable calls follow; a count of 2 reads exactly two
            // rooms, and the LinkedHashSet keeps them in the order they were written. The !!
            // throws if an entry reads back as null.
            val selectedRoomsSize = parcel.readInt()
            return BFCheckoutData(
                selectedRooms = LinkedHashSet<BookingBedCustType>(selectedRoomsSize).apply {
                    (0 until selectedRoomsSize).forEach { _ ->
                        add(parcel.readParcelable(BFCheckoutData::class.java.classLoader)!!)
                    }
                },
                rbfQuery = RBFQuery.CREATOR.createFromParcel(parcel),
                analyticsData = parcelableCreator<BFQueryAnalyticsData>().createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<BFCheckoutData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectedRooms.size)
        (selectedRooms).forEach {
            dest.writeParcelable(it, flags)
        }
        // The query and analytics data are written with no length marker, so each reader must
        // consume exactly what its writer produced.
        rbfQuery.writeToParcel(dest, flags)
        analyticsData.writeToParcel(dest, flags)
    }
}
