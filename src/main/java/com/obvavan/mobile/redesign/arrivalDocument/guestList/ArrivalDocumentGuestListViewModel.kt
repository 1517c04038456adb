/*
 * Loads the arrival checklist for one guest-list page and exposes it as mapped UI content. The
 * init block collects the checklist flow for as long as the view model lives. It keeps the raw
 * steps for guest lookups and pushes mapped content into a state flow that starts as null. Guest
 * lookup reads those cached steps, so it returns null until the first non-null response arrives.
 * Screen tracking runs on its own, loading the reservation to add its analytics parameters.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistGuest
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStep
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.redesign.arrivalChecklist.ArrivalChecklistGuestMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ArrivalDocumentGuestListViewModel(
    internal val data: ArrivalDocumentGuestListArguments,
    private val mapper: ArrivalDocumentGuestListPageMapper,
    internal val guestMapper: ArrivalChecklistGuestMapper,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    private val _content = MutableStateFlow<UiArrivalDocumentGuestListContent?>(null)
    val content: StateFlow<UiArrivalDocumentGuestListContent?> = _content
    internal var steps: List<ArrivalChecklistStep> = listOf()

    init {
        launch {
            getYachtArrivalChecklistUseCase.arrivalChecklists
                .collect { response ->
                    if (response != null) {
                        steps = response
                        _content.value = mapper.invoke(data.type, response)
                    }
                }
        }
    }

    fun findGuest(guestId: String): ArrivalChecklistGuest? {
        // Takes the first step whose value equals this page's type; a missing step or an unknown
        // guest id gives null.
        val step = steps.find { it.step.value == data.type }
        return step?.guests?.find { it.guestId == guestId }
    }

    fun trackScreen(screenName: String) {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(
                data.confirmationNumber,
                data.propertyCode
            )
            analyticsManager.trackScreenWithMap(screenName, buildMap {
                put("screen_title", screenName)
                // If the reservation or its parameters are null, the event still goes out with
                // only the screen title.
                if (reservation != null) reservation.reservationAnalyticsParams()?.let { putAll(it) }
            })
        }
    }
}
