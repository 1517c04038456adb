/*
 * Groups a product's summary data (time of year, duration, starting price, custom items and an
 * optional location) and parcels it in a fixed order. The two fixed items and the custom items go
 * through SAProductSummaryItem's own CREATOR. priceFrom is read back through parcelize's
 * parcelableCreator lookup.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SAProductSummaries(
    val timeOfYear: SAProductSummaryItem,
    val duration: SAProductSummaryItem,
    val priceFrom: SAProductSummaryPriceFrom,
    val customItems: List<SAProductSummaryItem> = listOf(),
    val location: String? = null,

    ) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: two items, the price, a count and then
     * that many custom items, and finally the location.
     */
    private constructor(source: Parcel) : this(
        SAProductSummaryItem.CREATOR.createFromParcel(source),
        SAProductSummaryItem.CREATOR.createFromParcel(source),
        parcelableCreator<SAProductSummaryPriceFrom>().createFromParcel(source),
        List(source.readInt()) { SAProductSummaryItem.CREATOR.createFromParcel(source) },
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        timeOfYear.writeToParcel(this, flags)
        duration.writeToParcel(this, flags)
        priceFrom.writeToParcel(this, flags)
        writeInt(customItems.size)
        for (item in customItems) {
            item.writeToParcel(this, flags)
        }
        // writeString accepts null, so a missing location comes back as null from readString.
        writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SAProductSummaries> = object : Parcelable.Creator<SAProductSummaries> {
            override fun createFromParcel(source: Parcel): SAProductSummaries = SAProductSummaries(source)
            override fun newArray(size: Int): Array<SAProductSummaries?> = arrayOfNulls(size)
        }
    }
}
