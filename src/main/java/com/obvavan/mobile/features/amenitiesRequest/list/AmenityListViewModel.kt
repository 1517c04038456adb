package com.obvavan.mobile.features.amenitiesRequest.list

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.propertyContent.amenities.Amenity
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The amenity list page of the property [shortId]: its items from [amenity], with the chat button
 * once the property's chat is available and its badge once unread messages arrive.
 */
class AmenityListViewModel(
    val shortId: String,
    amenity: Amenity,
    pageMapper: AmenityListPageMapper,
    isChatAvailable: IsChatAvailableUseCase,
    getUnreadMessages: GetUnreadMessagesUseCase,
) : BaseBindingViewModel() {

    private val mutableUiState = MutableStateFlow(pageMapper.map(amenity, isChatAvailable = false, hasNotification = false))
    val uiState: StateFlow<UiAmenitiesList> = mutableUiState

    init {
        // A failed check leaves the chat button hidden.
        disposables.add(
            isChatAvailable.getAvailabilityForProperty(shortId).subscribe(
                { available -> mutableUiState.value = mutableUiState.value.copy(isChatAvailable = available) },
                { },
            )
        )
        launch {
            getUnreadMessages.observeUnreadMessages().collect { unread ->
                // The stream carries a flag or a count of unread messages.
                val hasUnread = (unread as? Boolean) ?: (((unread as? Number)?.toInt() ?: 0) > 0)
                mutableUiState.value = mutableUiState.value.copy(hasNotification = hasUnread)
            }
        }
    }
}
