/*
 * Holds the screen state for the unfinished-booking page and checks whether a user is signed in.
 * uiState starts in loading mode with an empty message. validate() runs the sign-in check in
 * viewModelScope and, only when it returns false, posts a FinishActivity event for observers.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.IsUserSignedInUseCase

import kotlinx.coroutines.launch

class RetrieveUnfinishedBookingViewModel(
    private val isUserSignedInUseCase: IsUserSignedInUseCase,
    val analyticsManager: AnalyticsManager,
    private val analyticsDataMapper: BFQueryAnalyticsDataMapper,
    private val textRepo: TextRepository
) : BaseBindingViewModel() {
    val uiState = mutableStateOf(
        RetrieveUnfinishedBookingUiModel(loadingMessage = "")
    )

    /**
     * Wrapped in Event so each finish signal can be consumed once. Setting .value needs the main
     * thread, which viewModelScope's launch uses by default.
     */
    val finishActivityEvent = MutableLiveData<Event<FinishActivity>>()

    fun validate() {
        viewModelScope.launch {
            // A signed-in user leaves every state unchanged.
            if (!isUserSignedInUseCase.load()) {
                finishActivityEvent.value = Event(FinishActivity)
            }
        }
    }

    data class PreSelectedRoom(
        val room: BookingRoomCustType?,
        val bed: BookingBedCustType?,
        val offer: BookingBedOfferDetailed?
    )
}
