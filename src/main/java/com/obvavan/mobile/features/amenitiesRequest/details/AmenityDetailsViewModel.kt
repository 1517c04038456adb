/*
 * Holds the amenity details screen state. The item list is built once, synchronously, from the
 * AmenityItem when the view model is created. A coroutine then loads the property to set chat
 * availability and choose the reservation type. Until that load finishes, chat stays unavailable
 * and reservationType is HOTEL. After creation only isChatAvailable is replaced; items and
 * hasNotification are carried over unchanged.
 */
package com.obvavan.mobile.features.amenitiesRequest.details

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.AmenityItem
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.dining.ModuleContentItem
import com.google.common.collect.ImmutableList

import kotlinx.coroutines.flow.MutableStateFlow

class AmenityDetailsViewModel(
    val propertyCode: String, amenityItem: AmenityItem,
    mapper: AmenityDetailsPageMapper,
    getDomainPropertyUseCase: GetDomainPropertyUseCase,
) : BaseBindingViewModel() {
    /**
     * Items follow a fixed order: title, image carousel, overview, then mapped modules. For
     * example, take name "Spa", no images, overview "  Relax  ", and two modules of which the
     * mapper returns null for one. The result is Title("Spa"), Overview("Relax"), then the single
     * mapped module.
     */
    private val _uiState =
        MutableStateFlow(
            UiAmenityDetailsPage(
                isChatAvailable = false,
                hasNotification = false,
                items = ImmutableList.copyOf(buildList {
                    val textRepository = mapper.textRepository
                    // A null or blank name adds no title. A null or empty image list adds no
                    // carousel.
                    amenityItem.name?.takeIf { it.isNotBlank() }?.let {
                        add(ModuleContentItem.Title(it))
                    }
                    amenityItem.images?.takeIf { it.isNotEmpty() }?.let {
                        add(ModuleContentItem.ImageCarousel(images = it))
                    }
                    // The overview text is trimmed. Its labels come from the "global" readMore and
                    // readLess texts and are uppercased here, so the page shows them exactly as
                    // given.
                    amenityItem.overview?.takeIf { it.isNotBlank() }?.let {
                        add(
                            ModuleContentItem.Overview(
                                value = (it.trim()),
                                readMore = textRepository.getText("global", "readMore").uppercase(),
                                readLess = textRepository.getText("global", "readLess").uppercase(),
                            )
                        )
                    }
                    // Modules the content mapper returns null for are dropped, so they leave no
                    // gaps.
                    amenityItem.modules?.let { modules ->
                        addAll(modules.mapNotNull { module ->
                            mapper.contentMapper.map(module)
                        })
                    }
                }),
            )
        )
    val uiState = _uiState

    /**
     * Starts as HOTEL and is reassigned only once the property has loaded, so any read before then
     * gets the default.
     */
    var reservationType = ReservationType.HOTEL

    init {
        // Chat availability and reservation type depend on the property.
        launch {
            // Init runs after the property initializers above it, so _uiState already holds the
            // built items when the copy below reads them.
            val prop = getDomainPropertyUseCase.executeSuspend(propertyCode)
            _uiState.value = UiAmenityDetailsPage(
                isChatAvailable = prop.isChatAvailable,
                hasNotification = _uiState.value.hasNotification,
                items = _uiState.value.items,
            )
            // Every property type other than YACHT maps to HOTEL.
            reservationType = if (prop.propertyType == PropertyType.YACHT) {
                ReservationType.YACHT
            } else {
                ReservationType.HOTEL
            }
        }
    }
}
