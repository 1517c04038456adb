/*
 * Carries a heading and a list of items through an Android Parcel. writeToParcel writes the
 * heading, then the item count, then each item with the item's own writer. createFromParcel reads
 * them back in that same order and uses the count to know how many items follow.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import android.os.Parcel
import android.os.Parcelable

data class SACategoryProductThingsToKnow(val heading: String,
                                         val items: List<SACategoryProductThingsToKnowItem>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SACategoryProductThingsToKnow> {
        override fun createFromParcel(parcel: Parcel): SACategoryProductThingsToKnow {
            val heading = parcel.readString()!!
            // The count was written just before the items, so a count of 0 gives an empty list.
            val size = parcel.readInt()

            return SACategoryProductThingsToKnow(
                heading,
                buildList(size) {
                    repeat(size) {
                        add(SACategoryProductThingsToKnowItem.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SACategoryProductThingsToKnow?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)

        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }
}
