/*
 * One amenity row: identifier, image URL, name and description.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

data class UiAmenityItem(
    val id: String,
    val imageUrl: String,
    val name: String,
    val description: String
)
