/*
 * Holds a property's featured entries and amenities as read from JSON by Gson; topFeatured filters
 * the featured entries by their schedules at one instant in the given zone, keeping list order.
 */
package com.obvavan.mobile.datamodule.data.propertyContent

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.datamodule.data.propertyContent.common.HotelFeatured
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/*
   topFeatured returns at most the first two featured entries that are available according to their schedules
   (entries without a schedule are always kept).
    *
    * */

data class AboutHotel(
        @SerializedName("featured") val featured: ArrayList<HotelFeatured>?,
        @SerializedName("amenities") val amenities: ArrayList<Amenity>?
) {

    /**
     * Returns null only when featured is null; otherwise a new list, possibly empty, separate from
     * featured.
     */
    fun topFeatured(atTimeZone: DateTimeZone): ArrayList<HotelFeatured>? {
        val hotelFeatures = featured
        return if (hotelFeatures == null) {
            null
        } else {
            val nonDisplayedAlways = ArrayList<HotelFeatured>()
            // Taken once so every schedule is checked against the same instant.
            val currentTime = DateTime(atTimeZone)
            for (item in hotelFeatures) {
                val shouldDisplay = item.schedule?.isAvailable(currentTime, atTimeZone) ?: true
                if (shouldDisplay) nonDisplayedAlways.add(item)
            }


            // Five available entries yield the first two, one yields just that one, and none
            // yields an empty list.
            if (nonDisplayedAlways.size >= 2) {
                val subList = nonDisplayedAlways.subList(0, 2)
                ArrayList(subList)
            } else {
                ArrayList(nonDisplayedAlways.subList(0, nonDisplayedAlways.size))
            }
        }
    }
}
