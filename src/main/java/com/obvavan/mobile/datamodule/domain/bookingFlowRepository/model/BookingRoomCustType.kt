/*
 * Describes one bookable room type and lets it be passed between Android components through a
 * Parcel. The secondary constructor reads values in exactly the order writeToParcel writes them,
 * so the two must change together. Nested bed and feature lists are stored as a count followed by
 * each item's own fields. The CREATOR companion is the entry point Android uses to rebuild
 * instances.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AdditionalFeature

data class BookingRoomCustType(
    val name: String,
    val description: String,
    val size: String,
    val floorPlanImage: String,
    val occupancy: String,
    val extraBed: String,
    val location: String,
    val bathroom: String,
    val uniqueFeatures: String,
    val bedOptions: String,
    val view: String,
    val bookableOnline: Boolean,
    val bookDirectTitle: String,
    val bookDirectPhone: String,
    val bookPropertyPhone: String,
    val images: List<String>,
    val accessibleFeaturesList: List<String>,
    val accessibleOverviewUrl: String,
    val beds: List<BookingBedCustType>,
    val hasOffer: Boolean,
    val priceWithoutDecimal: Int,
    val currencyCode: String,
    val feesDisclaimer: String,
    val priceLabel: String,
    val offerDisclaimer: String,
    val additionalFeatures: List<AdditionalFeature>,
) : Parcelable {
    /**
     * Reads each value in the same sequence writeToParcel writes it; reordering or adding a field
     * on one side only shifts every later read onto the wrong value. A null string read here
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        // Items are written without class names, so they are read back through the creator directly
        mutableListOf<BookingBedCustType>().apply {
            // The count is read once, as the range bound, and then that many bed records follow; a
            // count of zero yields an empty list.
            for (i in 0 until parcel.readInt()) {
                add(parcelableCreator<BookingBedCustType>().createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AdditionalFeature>().apply {
            // Same count-then-items layout as beds, rebuilt through the AdditionalFeature creator.
            for (i in 0 until parcel.readInt()) {
                add(AdditionalFeature.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(size)
        parcel.writeString(floorPlanImage)
        parcel.writeString(occupancy)
        parcel.writeString(extraBed)
        parcel.writeString(location)
        parcel.writeString(bathroom)
        parcel.writeString(uniqueFeatures)
        parcel.writeString(bedOptions)
        parcel.writeString(view)
        // Booleans travel as 1 or 0, and the constructor treats any non-zero int as true.
        parcel.writeInt(if (bookableOnline) 1 else 0)
        parcel.writeString(bookDirectTitle)
        parcel.writeString(bookDirectPhone)
        parcel.writeString(bookPropertyPhone)
        parcel.writeStringList(images)
        parcel.writeStringList(accessibleFeaturesList)
        parcel.writeString(accessibleOverviewUrl)
        // The size goes first so the reader knows how many records follow; for example, two beds
        // write the int 2 and then two bed records.
        parcel.writeInt(beds.size)
        // Calling writeToParcel directly writes no class name, which matches the creator-based
        // read in the constructor.
        beds.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (hasOffer) 1 else 0)
        parcel.writeInt(priceWithoutDecimal)
        parcel.writeString(currencyCode)
        parcel.writeString(feesDisclaimer)
        parcel.writeString(priceLabel)
        parcel.writeString(offerDisclaimer)
        parcel.writeInt(additionalFeatures.size)
        // Uses the same count-then-items layout as the bed list.
        additionalFeatures.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Returning zero reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR, and newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BookingRoomCustType> {

        override fun createFromParcel(parcel: Parcel): BookingRoomCustType {
            return BookingRoomCustType(parcel)
        }

        override fun newArray(size: Int): Array<BookingRoomCustType?> {
            return arrayOfNulls(size)
        }
    }
}
