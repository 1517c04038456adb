package com.obvavan.mobile.features.amenitiesRequest.list

import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity

/**
 * Builds the amenity list page: the amenity's name as title and one entry per item (its id,
 * top image, name and overview; missing values are empty).
 */
class AmenityListPageMapper {
    fun map(amenity: Amenity, isChatAvailable: Boolean, hasNotification: Boolean): UiAmenitiesList =
        UiAmenitiesList(
            isChatAvailable = isChatAvailable,
            hasNotification = hasNotification,
            title = amenity.name.orEmpty(),
            items = ArrayList(amenity.items.orEmpty().map { item ->
                UiAmenityItem(
                    id = item.identifier.orEmpty(),
                    imageUrl = item.getTopImageUrl().orEmpty(),
                    name = item.name.orEmpty(),
                    description = item.overview.orEmpty(),
                )
            }),
        )
}
