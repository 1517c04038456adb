/*
 * Holds the row list for the edit-room-selection screen and reports its screen view;
 * EditRoomSelectionUpdater writes the rows and the fragment observes them.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.UiBFEditRoomSelection

class BFEditRoomSelectionViewModel(
    val getRoomSelections: GetRoomSelectionsUseCase,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val roomSelections = MutableLiveData<List<UiBFEditRoomSelection>>()

    fun trackScreenView(property: DomainProperty?) {
        // The screen name is fixed; a null property is passed straight to buildPropertyParams.
        analyticsManager.trackScreen("edit_room_selection", analyticsManager.buildPropertyParams(property))
    }

}
