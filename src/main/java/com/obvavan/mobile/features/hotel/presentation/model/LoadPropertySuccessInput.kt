/*
 * Reducer for a successful property load. It copies the loaded wrapper's property, content, stays
 * and items into the screen model, and clears the loading flag and any clicked item. When the
 * property has a non-empty gallery content url, it queues a gallery load action.
 */
package com.obvavan.mobile.features.hotel.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.features.hotel.domain.model.UiAboutHotelWrapper
import com.obvavan.mobile.features.hotel.presentation.AboutHotelUiModel
import com.obvavan.mobile.features.hotel.presentation.LoadPropertyGalleryViewModelAction

class LoadPropertySuccessInput(
    val uiAboutHotelWrapper: UiAboutHotelWrapper
) : Input<AboutHotelUiModel> {

    fun reduce(uiModel: AboutHotelUiModel): AboutHotelUiModel {
        return uiModel.copy(
            isLoading = false,
            clickedItem = null,
            property = uiAboutHotelWrapper.property,
            propertyContent = uiAboutHotelWrapper.propertyContent,
            domainStays = uiAboutHotelWrapper.domainStays,
            items = uiAboutHotelWrapper.items
        ).apply {
            property?.run {
                val galleryContentUrl = findGalleryContentUrl()
                // Runs inside apply, so the gallery action is attached to the copy that is
                // returned. An empty url queues nothing, leaving the items exactly as loaded.
                if (galleryContentUrl.isNotEmpty()) pushViewModelAction(
                    LoadPropertyGalleryViewModelAction(
                        name,
                        galleryContentUrl
                    )
                )
            }
        }
    }

    override fun reduce(uiModel: UiModel): AboutHotelUiModel = reduce(uiModel as AboutHotelUiModel)
}
