/*
 * Drives the health questionnaire screen. It loads questions through the mapper into a state flow,
 * keeps the guest's answers in that state, submits whether any answer was yes, and reports
 * analytics. The state moves between Loading, Content and SubmitErrorState. Only Content carries
 * questions, so answer taps and submit do nothing in the other states. A separate coroutine
 * started at construction fills the top bar from the property's contact details.
 */
package com.obvavan.mobile.redesign.arrivalDocument.healthQuestionnaire

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.SubmitHealthQuestionnaireUseCase
import com.obvavan.mobile.redesign.voyage.TopBarData
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HealthQuestionnaireViewModel(
    val arguments: HealthQuestionnaireArguments,
    val mapper: HealthQuestionnaireUiMapper,
    textRepository: TextRepository,
    val submitHealthQuestionnaireUseCase: SubmitHealthQuestionnaireUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val getReservationUseCase: GetReservationUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Every state change in this class goes through this flow, and the UI reads only the read-only
     * view below.
     */
    internal val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    val checkInText = textRepository.getText("checkInReservation", "healthQuestionnaire")
    val topBarState = MutableStateFlow(TopBarData())

    init {
        // Question loading and the top bar lookup run as separate coroutines, so a slow property
        // lookup does not hold back the questions.
        launch { loadData() }
        launch {
            val property = getDomainPropertyUseCase.executeSuspend(arguments.propertyCode)
            val chatCode = property.chatCode
            val isChatAvailable = property.isChatAvailable
            val confirmationNumber = arguments.confirmationNumber
            val phone = property.phoneNumber
            val email = property.email
            // Replaces the default TopBarData only after the property is fetched.
            topBarState.value = TopBarData(
                isChatAvailable = isChatAvailable,
                propertyCode = property.propertyCode,
                confirmationNumber = confirmationNumber,
                phoneNumber = phone,
                email = email
            )
        }
    }

    private suspend fun loadData() {
        // Resets to Loading first, so a retry after an error shows progress rather than the old
        // error.
        mutableUiState.value = UiState.Loading
        try {
            val uiModel = mapper.buildUiModel()
            mutableUiState.value = UiState.Content(uiModel)
        } catch (e: Exception) {
            // A failed load reuses the submit error state, so load and submit failures look the
            // same on screen.
            mutableUiState.value = mapper.buildSubmitErrorState()
        }
    }

    fun submit(navigate: () -> Unit) {
        launch {
            val state = mutableUiState.value
            // The state is Loading while a submit is in flight, so a second tap returns here and
            // is ignored.
            if (state !is UiState.Content) return@launch
            mutableUiState.value = UiState.Loading
            // Only this one flag is sent: true if at least one answer is yes. Null and false
            // answers both count as no.
            val anyQuestionSelected = state.data.questions.any { it.selected == true }

            try {
                submitHealthQuestionnaireUseCase.submitHealthQuestionnaire(
                    arguments.guestId,
                    arguments.confirmationNumber,
                    anyQuestionSelected
                )
                // Analytics runs in its own coroutine, so navigation does not wait for the
                // reservation lookup. If no reservation is found, the event is still sent with
                // only the three fixed fields.
                viewModelScope.launch {
                    val reservation = getReservationUseCase.getReservationForAnalytics(
                        arguments.confirmationNumber,
                        arguments.propertyCode
                    )
                    val extras = buildMap<String, Any?> {
                        reservation?.let { r ->
                            r.reservationAnalyticsParams()?.let { putAll(it) }
                        }
                        put("event_name", "form_submit")
                        put("form_name", "App - Yacht: Health Questionnaire")
                        put("screen_title", "yacht:arrival_checklist:health_questionnaire:confirmation")
                    }
                    analyticsManager.trackEvent("form_submit", extras)
                }
                // Reached only when the submit call returns without throwing. On this path the
                // state stays Loading.
                navigate()
            } catch (e: Exception) {
                // The error state replaces the questions, so the guest's answers are no longer
                // held in state.
                mutableUiState.value = mapper.buildSubmitErrorState()
            }
        }
    }

    fun trackHealthQuestionnaireScreen() {
        launch {
            val reservation = getReservationUseCase.getReservationForAnalytics(
                arguments.confirmationNumber,
                arguments.propertyCode
            ) ?: return@launch
            val extras = buildMap<String, Any?> {
                putAll(reservation.reservationAnalyticsParams())
                put("event_name", "form_view")
                put("form_name", "App - Yacht: Health Questionnaire")
                put("screen_title", "yacht:arrival_checklist:health_questionnaire")
            }
            analyticsManager.trackScreen(
                screenName = "yacht:arrival_checklist:health_questionnaire",
                data = extras
            )
        }
    }

    /** Loads the questions again after a failed load. */
    fun onRetry() {
        launch { loadData() }
    }

    /**
     * Records the guest's answer to one question. The button is enabled once every question is
     * answered, and the description box shows while any answer is yes.
     */
    fun onQuestionnaireClicked(id: String, selected: Boolean) {
        val state = mutableUiState.value as? UiState.Content ?: return
        // Example: with answers [false, null], tapping yes on the second gives [false, true],
        // which enables the button and shows the description box. An id that matches no question
        // leaves the list unchanged.
        val questions = state.data.questions.map { if (it.id == id) it.copy(selected = selected) else it }
        mutableUiState.value = UiState.Content(
            state.data.copy(
                questions = ImmutableList.copyOf(questions),
                buttonEnabled = questions.all { it.selected != null },
                showDescriptionBox = questions.any { it.selected == true },
            )
        )
    }
}
