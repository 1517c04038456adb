/*
 * Holds an amenity category parsed from JSON by Gson and passes it between Android components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel keeps no field names. The nullable icon and item list are each preceded
 * by an int flag, 0 for null and 1 for present. Items are written inline through
 * AmenityItem.writeToParcel and read back with AmenityItem.CREATOR, so the two classes' layouts
 * must stay in step.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.amenities

import android.os.Parcel
import android.os.Parcelable
import com.obvavan.style.paintcode.icons.ContentIconType
import com.google.gson.annotations.SerializedName

data class Amenity(
    @SerializedName("id") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: ContentIconType?,
    @SerializedName("externalSite") val externalSite: String? = null,
    @SerializedName("externalAppModalDisclaimer") val externalAppModalDisclaimer: String? = null,
    @SerializedName("entries") val items: List<AmenityItem>? = null,
) : Parcelable {

    /**
     * Returns the first item whose identifier equals the argument, or null if items is null or
     * nothing matches; a null argument matches an item whose identifier is null.
     */
    fun findAmenityItemBy(identifier: String?) = items?.find { it.identifier == identifier }

    /**
     * The suffix check is case-sensitive, so "menu.PDF" gives false, and a null externalSite also
     * gives false.
     */
    val isExternalSitePdf: Boolean
        get() = externalSite?.endsWith(".pdf") == true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        // The enum is stored by its constant name and rebuilt with valueOf, so renaming a constant
        // breaks reading older parcels.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(icon.name)
        }
        dest.writeString(externalSite)
        dest.writeString(externalAppModalDisclaimer)
        // Layout is flag, then count, then each item's fields with no class name, which is why
        // reading must go through AmenityItem.CREATOR and not readParcelable.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            items.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        const val KIDS_AND_TEENS: String = "kidsAndTeens"
        const val FACILITIES: String = "facilities"
        const val RESIDENCE_IDENTIFIER: String = "residence"
        const val INSPIRATION: String = "inspiration"
        const val PRIVATE_RETREAT_IDENTIFIER: String = "privateRetreat"
        const val EXPERIENCES_IDENTIFIER: String = "experiences"
        const val ACCOMMODATION_IDENTIFIER: String = "accommodation"
        const val SPA_IDENTIFIER: String = "spa"
        const val POOLS: String = "pools"
        const val DINING_IDENTIFIER: String = "dining"
        const val GALLERY_IDENTIFIER: String = "gallery"
        const val OFFER_IDENTIFIER: String = "offer"
        const val EXTERNAL_APP_LINK_IDENTIFIER: String = "externalAppLink"

        @JvmField
        val CREATOR: Parcelable.Creator<Amenity> = object : Parcelable.Creator<Amenity> {
            override fun createFromParcel(parcel: Parcel): Amenity {
                // Arguments are read in constructor order, which matches the write order; valueOf
                // throws IllegalArgumentException for an unknown icon name.
                return Amenity(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ContentIconType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count is only present when the flag was 1, so it must be read inside
                        // this branch.
                        val itemListSize = parcel.readInt()
                        ArrayList<AmenityItem>(itemListSize).apply {
                            for (i in 0 until itemListSize) {
                                // Items are written inline by writeToParcel, so they are read back via the creator
                                this.add(AmenityItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Amenity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
