/*
 * Builds the gallery rows for LoadPropertyGalleryUseCase in two passes chosen by mode. Mode 0
 * takes a pair of total count and leading images, and maps the images to UI items while keeping
 * the count. Any other mode takes that pair and appends a section header, plus a view-all button
 * for larger galleries. The use case supplies both the mapper and the TextRepository.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelSectionHeader
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelTypedButton

/**
 * Covers the casts of the pair's untyped values.
 */
@Suppress("UNCHECKED_CAST")
class PropertyGalleryItemsBuilder(
    private val galleryUseCase: LoadPropertyGalleryUseCase,
    private val mode: Int
) : Function1<Pair<*, *>, Any> {
    override fun invoke(
        galleryPair: Pair<*, *>
    ) : Any = when (mode) {
        // map the gallery items, keeping the first value of the pair
        0 -> Pair(
            galleryPair.first,
            galleryUseCase.domainGalleryItemsToUiGalleryItemsMapper.mapToUiGalleryItems(
                galleryPair.second as List<Nothing>
            )
        )
        else -> {
            // The count is the full gallery size, taken before trimming to six. For example, 10
            // images give six items, a header and a button, while exactly 6 images give no button.
            val galleryCount = (galleryPair.first as Number).toInt()
            val textRepository: TextRepository = galleryUseCase.textRepository

            // gallery items followed by the section header
            var items = (galleryPair.second as List<Any?>) + listOf(
                UiAboutHotelSectionHeader(
                    "GallerySectionHeader",
                    textRepository.getText("propertyDetail", "gallery")
                )
            )

            // a button to open the full gallery
            if (galleryCount > 6) {
                items = items + UiAboutHotelTypedButton(
                    "ViewAllGalleryItemsButton",
                    textRepository.getText("propertyDetail", "viewAllCTA"),
                    RecyclerViewType.GalleryTypeButton
                )
            }
            // A new list is returned and the input pair is left unchanged.
            items
        }
    }
}
