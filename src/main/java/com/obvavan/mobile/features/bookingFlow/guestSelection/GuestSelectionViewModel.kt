/*
 * Holds the guest selection screen's dependencies and its published content. The list itself is
 * built by the loadContent extension, which posts a GuestSelectionUiModel to contentLiveData. The
 * nested click actions tag buttons in that list: Edit goes on the stay header and AddAnotherRoom
 * on the add-room button, while RemoveRoom carries a room id.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.BFGuestSelectionContentMapper
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.GuestSelectionUiModel
import com.obvavan.mobile.features.bookingFlow.selectDates.domain.GetCalendarAvailabilityUseCase

class GuestSelectionViewModel(val availability: GetCalendarAvailabilityUseCase,
                              val textRepository: TextRepository,
                              val mapper: BFGuestSelectionContentMapper,
                              val analyticsManager: AnalyticsManager):
    BaseBindingViewModel() {

    val contentLiveData = MutableLiveData<GuestSelectionUiModel>()

    object Edit : ClickAction
    object AddAnotherRoom: ClickAction
    data class RemoveRoom(val roomId: String): ClickAction

    companion object
}
