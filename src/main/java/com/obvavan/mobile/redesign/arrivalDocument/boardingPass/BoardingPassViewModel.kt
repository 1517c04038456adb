/*
 * Drives the boarding pass screen for one guest of a yacht reservation, picked out by the
 * confirmation number and guest id in the page arguments. At creation two coroutines run side by
 * side. One resolves the arrival checklist and finds the guest's boarding pass step, then either
 * maps the pass it holds or requests a new one through generateBoardingPass. The other fills the
 * top bar with the property's chat and contact details. The screen observes state, which starts as
 * loading and ends as a pass list or the mapper's error state, and topBarData, while the two
 * tracking methods send analytics events with reservation parameters added when a reservation is
 * found.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPass

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData
import com.obvavan.mobile.kmp.features.bff.repository.DefaultBffYachtRepository
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtArrivalChecklistUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtBoardingPassUseCase
import com.obvavan.mobile.redesign.voyage.TopBarData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class BoardingPassViewModel(
    private val arguments: UiBoardingPassPageData,
    private val getYachtBoardingPassUseCase: GetYachtBoardingPassUseCase,
    private val getYachtArrivalChecklistUseCase: GetYachtArrivalChecklistUseCase,
    private val mapper: BoardingPassUiMapper,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {

    /**
     * Only the checklist coroutine and generateBoardingPass write this, so each load moves it once
     * from loading to a list or to the error state.
     */
    private val _state = MutableStateFlow<UiState>(UiState.LoadingState)
    val state = _state.asStateFlow()
    private val _topBarData = MutableStateFlow(TopBarData())
    val topBarData = _topBarData.asStateFlow()

    init {
        launch {
            try {
                // Use the cached checklist when present, otherwise fetch it
                val steps = ((getYachtArrivalChecklistUseCase as DefaultGetYachtArrivalChecklistUseCase)
                    .bffYachtRepository as DefaultBffYachtRepository).arrivalChecklists.first()
                    ?: getYachtArrivalChecklistUseCase.loadArrivalChecklist(arguments.confirmationNumber)

                // If the checklist has no boarding pass step, boardingPassStep is null and the
                // guest lookup below throws, so the screen shows the error state instead of
                // generating a pass.
                val boardingPassStep = steps.find { it.step == ArrivalChecklistStepType.BOARDING_PASS }
                val guestChecklist = boardingPassStep?.guests?.find { it.guestId == arguments.guestId }
                    ?: throw Exception("Guest not found")

                val checklistData = guestChecklist.checklistData

                // Checklist data of any other type means the guest has no pass yet, so one is
                // requested instead.
                if (checklistData is BoardingPassData) {
                    val item = mapper.mapDigitalPass(checklistData)
                    _state.value = UiState.BoardingListState(listOf(item))
                } else {
                    generateBoardingPass()
                }
            } catch (e: Exception) {
                _state.value = mapper.createSubmitErrorState()
            }
        }
        launch {
            val propertyData = getDomainPropertyUseCase.executeSuspend(arguments.propertyCode)
            _topBarData.value = TopBarData(
                propertyCode = propertyData.chatCode,
                isChatAvailable = propertyData.isChatAvailable,
                confirmationNumber = arguments.confirmationNumber,
                phoneNumber = propertyData.phoneNumber,
                email = propertyData.email
            )
        }
    }

    /**
     * This is called only from the first init coroutine, and it catches its own failures, so the
     * outer catch never sees them.
     */
    private suspend fun generateBoardingPass() {
        try {
            // Only this guest's id is sent, but every pass returned is mapped and shown.
            val passes = getYachtBoardingPassUseCase(
                arguments.confirmationNumber,
                listOf(arguments.guestId)
            )

            val passesUiModel = passes.map { mapper.mapDigitalPass(it) }

            // This reloads the checklist after the pass is created and discards the result. If it
            // throws, the state becomes the error state even though the passes were already
            // mapped.
            getYachtArrivalChecklistUseCase.loadArrivalChecklist(arguments.confirmationNumber)

            _state.value = UiState.BoardingListState(passesUiModel)
        } catch (e: Exception) {
            _state.value = mapper.createSubmitErrorState()
        }
    }

    fun trackBoardingPassInteraction(details: String) {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(arguments.confirmationNumber, arguments.propertyCode)
            // The fixed keys go in first, so a reservation parameter with the same key overwrites
            // them. A null reservation leaves just the three fixed entries.
            val params = buildMap {
                put("interaction_type", "yacht:arrival checklist")
                put("interaction_name", "boarding pass")
                put("interaction_detail", details)
                reservation?.reservationAnalyticsParams()?.let { putAll(it) }
            }
            analyticsManager.trackEventMap("interaction", params)
        }
    }

    fun trackBoardingPassScreen() {
        launch {
            // The same screen name is also sent as the screen_title parameter.
            val screenName = "yacht:arrival_checklist:boarding_pass"
            val reservation = getReservationUseCase.getReservationForAnalytics(arguments.confirmationNumber, arguments.propertyCode)
            val additionalParams = buildMap {
                put("screen_title", screenName)
                reservation?.reservationAnalyticsParams()?.let { putAll(it) }
            }
            analyticsManager.trackScreenWithMap(screenName, additionalParams)
        }
    }
}
