/*
 * Drives the folio screen through two flows: uiState, which moves from Loading to Success or
 * Error, and chatState, which says whether chat is offered. loadData fills both; it runs on
 * creation and whenever it is called again. trackScreen works on its own path: it loads the
 * reservation once, keeps it, and sends screen analytics built from it.
 */
package com.obvavan.mobile.redesign.folio

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.DefaultGetYachtFolioUseCase
import com.obvavan.mobile.kmp.features.bff.usecase.GetYachtFolioUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the folio on creation and again on each retry.
 */
class FolioViewModel(
    private val confirmationNumber: String,
    private val propertyCode: String,
    private val getYachtFolioUseCase: GetYachtFolioUseCase,
    private val mapper: FolioPageMapper,
    private val getReservationUseCase: GetReservationUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase
) : BaseBindingViewModel() {
    /**
     * Stays null until getReservation first succeeds; after that the cached value is reused.
     */
    private var reservation: DomainReservation? = null
    /**
     * Resolved once at construction, so it won't follow a later language change.
     */
    val title: String = mapper.textRepository.getText("folio", "title")
    private val mutableUiState = MutableStateFlow<UiState>(UiState.LoadingState)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Chat starts as unavailable under the constructor's propertyCode until the property lookup in
     * loadData replaces it.
     */
    private val mutableChatState = MutableStateFlow(ChatData(isChatAvailable = false, propertyCode = propertyCode))
    val chatState: StateFlow<ChatData> = mutableChatState

    /**
     * Kotlin runs initializers in declaration order, so the flows above must be declared before
     * this block. Otherwise loadData would find them still null.
     */
    init {
        loadData()
    }

    fun loadData() {
        // Resetting to Loading first means a retry shows loading again instead of the old error.
        mutableUiState.update { UiState.LoadingState }

        launch {
            try {
                // This cast needs the injected use case to be DefaultGetYachtFolioUseCase. Any
                // other type throws ClassCastException, which the catch turns into the error
                // state.
                val activity = (getYachtFolioUseCase as DefaultGetYachtFolioUseCase).bffYachtRepository.getYachtFolioActivity(confirmationNumber)
                val uiFolioPageContent = mapper.toPageContent(activity)
                // The property is fetched after mapping. If only this call fails, the whole screen
                // still shows the error, even though the folio content was ready.
                val domainProperty = getDomainPropertyUseCase.executeSuspend(propertyCode)
                // Chat is updated before Success is emitted, so the page never shows success
                // alongside stale chat data.
                mutableChatState.update { ChatData(isChatAvailable = domainProperty.isChatAvailable, propertyCode = domainProperty.chatCode) }
                mutableUiState.update { UiState.SuccessState(uiFolioPageContent) }
            } catch (ex: Exception) {
                // All three error texts come from the "global" group: title, message and retry
                // label.
                val errorData = ErrorData(
                    mapper.textRepository.getText("global", "failToLoad"),
                    mapper.textRepository.getText("global", "failToLoadMessage"),
                    mapper.textRepository.getText("global", "tryAgain")
                )
                mutableUiState.update { UiState.ErrorState(errorData) }
            }
        }
    }

    /**
     * The first call fetches and caches the reservation. Calls that overlap before the cache is
     * set may each fetch.
     */
    private suspend fun getReservation(): DomainReservation =
        reservation ?: getReservationUseCase.findOrFetch(confirmationNumber, propertyCode).also { reservation = it }

    fun trackScreen(screenName: String) {
        launch {
            try {
                val res = getReservation()
                // property_code is the fixed string "yacht", while voyage_code carries the
                // reservation's own propertyCode.
                val map: Map<String, String> = mapOf(
                    "page_language" to getCurrentLanguageUseCase.execute().localeCode,
                    "screen_title" to screenName,
                    "site_section" to "yacht",
                    "property_code" to "yacht",
                    "voyage_status" to voyageStatus(res),
                    "voyage_code" to res.propertyCode,
                    "voyage_name" to getPropertyNameOrEmpty(res)
                )
                // If the reservation or language lookup throws, the catch below ends the call and
                // no screen event is sent.
                analyticsManager.trackScreenWithMap(screenName, map)
            } catch (e: Exception) {
                // Tracking failures are ignored
            }
        }
    }
}
