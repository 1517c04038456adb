/*
 * Holds spa content mapped from JSON by Gson. From it the code derives a flat list of services
 * that have treatments, across every category, and up to two featured items whose schedules allow
 * them at the current time in a given zone.
 */
package com.obvavan.mobile.datamodule.data.propertyContent.spa

import com.obvavan.mobile.datamodule.data.propertyContent.common.HotelFeatured
import com.obvavan.mobile.datamodule.data.propertyContent.common.contentModules.ContentTableModule
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class Spa (@SerializedName("location") val location: String?,
                @SerializedName("featured") val featured: List<HotelFeatured>?,
                @SerializedName("hours") val hours: ContentTableModule?,
                @SerializedName("serviceCategories") val spaCategories: List<SpaCategory>?) {
    fun getAllServices(): List<SpaService> {
        return spaCategories?.mapNotNull { it.availableServices }?.flatten() ?: emptyList()
    }


    fun topFeatured(atTimeZone: DateTimeZone): ArrayList<HotelFeatured>? {
        featured ?: return null

        val now = DateTime(atTimeZone)
        val availableFeatured = featured.filter {
            // An item with no schedule is kept.
            it.schedule?.isAvailable(now, atTimeZone) != false
        }
        // Three available items give the first two, and none gives an empty list rather than null.
        return if (availableFeatured.size >= 2) {
            ArrayList(availableFeatured.subList(0, 2))
        } else {
            ArrayList(availableFeatured.subList(0, availableFeatured.size))
        }
    }

    /**
     * Elvis binds tighter than >, so a null list counts as size 0 and yields false.
     */
    fun getSpaCategoriesAvailable(): Boolean = spaCategories?.size ?: 0 > 0
}
