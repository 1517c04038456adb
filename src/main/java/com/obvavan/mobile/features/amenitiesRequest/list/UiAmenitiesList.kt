/*
 * Screen data for the amenity list: title, flags and items.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

data class UiAmenitiesList(
    val isChatAvailable: Boolean,
    val hasNotification: Boolean,
    val title: String,
    val items: ArrayList<UiAmenityItem>
)
