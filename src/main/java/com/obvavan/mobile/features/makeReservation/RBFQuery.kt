/*
 * Holds a reservation search query and writes it to a Parcel field by field. createFromParcel
 * reads the fields back in the same order that writeToParcel writes them, so any change to one
 * method must be mirrored in the other. The offer list is stored as a count followed by each
 * offer's own fields.
 */
package com.obvavan.mobile.features.makeReservation

import android.os.Parcel
import android.os.Parcelable

data class RBFQuery(
    val resultSetId: String,
    val serialId: String,
    val hotelCode: String,
    val checkIn: String,
    val checkOut: String,
    val adults: List<String>,
    val children: List<String>,
    val promoCode: String,
    val offerResultIds: List<RBFOfferResult>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RBFQuery> = object : Parcelable.Creator<RBFQuery> {
            override fun createFromParcel(source: Parcel): RBFQuery {
                return RBFQuery(
                    source.readString() as String,
                    source.readString() as String,
                    source.readString() as String,
                    source.readString() as String,
                    source.readString() as String,
                    source.createStringArrayList() as List<String>,
                    source.createStringArrayList() as List<String>,
                    source.readString() as String,
                    arrayListOf<RBFOfferResult>().apply {
                        // The loop tests and then decrements, so a count of 2 reads exactly two
                        // offers.
                        var size = source.readInt()
                        while (size-- > 0) {
                            add(RBFOfferResult.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<RBFQuery?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultSetId)
        dest.writeString(serialId)
        dest.writeString(hotelCode)
        dest.writeString(checkIn)
        dest.writeString(checkOut)
        dest.writeStringList(adults)
        dest.writeStringList(children)
        dest.writeString(promoCode)
        // The count goes first so the reader knows how many offers follow; two offers are written
        // as 2, then (int, string) twice.
        dest.writeInt(offerResultIds.size)
        offerResultIds.forEach {
            // Delegates to RBFOfferResult so its fields follow in place; RBFOfferResult.CREATOR
            // reads them back.
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
