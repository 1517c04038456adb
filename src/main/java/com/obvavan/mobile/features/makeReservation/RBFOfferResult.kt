/*
 * Holds one offer's price id and result id, and writes them to a Parcel. The fields are written
 * and read in the same order, an int then a string. RBFQuery reuses this class to store its list
 * of offers.
 */
package com.obvavan.mobile.features.makeReservation

import android.os.Parcel
import android.os.Parcelable

data class RBFOfferResult(
    val priceId: Int,
    val resultId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RBFOfferResult> = object : Parcelable.Creator<RBFOfferResult> {
            override fun createFromParcel(source: Parcel): RBFOfferResult {
                // The read order must match writeToParcel; a null string read here fails the cast
                // and throws.
                return RBFOfferResult(source.readInt(), source.readString() as String)
            }

            override fun newArray(size: Int): Array<RBFOfferResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priceId)
        dest.writeString(resultId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
