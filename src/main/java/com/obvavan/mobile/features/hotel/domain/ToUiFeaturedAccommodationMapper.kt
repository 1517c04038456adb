/*
 * Turns featured accommodations from property content into carousel cards, prefixing each image
 * path with the injected base URL. Null input gives an empty list.
 */
package com.obvavan.mobile.features.hotel.domain
import com.obvavan.mobile.datamodule.data.propertyContent.featuredAccommodations.FeaturedAccommodation
import com.obvavan.mobile.features.hotel.domain.model.UiFeaturedAccommodations

class ToUiFeaturedAccommodationMapper(
    private val baseImageUrl: String
) {
    /**
     * One card per featured accommodation that has an id, with its first image.
     */
    fun map(featuredAccommodations: List<FeaturedAccommodation>?): ArrayList<UiFeaturedAccommodations> =
        ArrayList(featuredAccommodations.orEmpty().mapNotNull { featured ->
            val item = featured.accommodationItem
            // Entries without an item or without an item id are dropped, so the result can be
            // shorter than the input.
            val id = item?.id ?: return@mapNotNull null
            // Only the first image is used: base "base/" with url "img.jpg" gives "base/img.jpg",
            // and no image gives "" rather than the base alone.
            UiFeaturedAccommodations(
                accommodationId = id,
                categoryTitle = featured.title.orEmpty(),
                accommodationTitle = item.title.orEmpty(),
                imageUrl = item.images?.firstOrNull()?.asset?.url?.let { baseImageUrl + it }.orEmpty(),
            )
        })
}
