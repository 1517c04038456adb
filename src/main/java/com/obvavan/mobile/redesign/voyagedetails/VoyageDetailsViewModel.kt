/*
 * Holds the voyage details screen state in a Compose-observable value that moves from Loading to
 * Success or Error. On construction it finds or fetches the reservation by confirmation number and
 * property code and maps it into page content. The title text is looked up once, at construction.
 * trackScreen sends a screen-view analytics event built from page content, which comes from the
 * success state.
 */
package com.obvavan.mobile.redesign.voyagedetails

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase

public class VoyageDetailsViewModel(
    public val propertyCode: String,
    private val confirmationNumber: String,
    private val getReservationUseCase: GetReservationUseCase,
    private val voyageDetailsPageMapper: VoyageDetailsPageMapper,
    private val analyticsManager: AnalyticsManager,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    textProvider: TextRepository,
) : BaseBindingViewModel() {
    public val uiState: MutableState<UiState> = mutableStateOf(UiState.LoadingState)
    public val title: String = textProvider.getText(
        "reservationDetail",
        "yachtBookingDetails"
    )

    init {
        uiState.value = UiState.LoadingState
        // Loading starts from init, so the fetch begins as soon as the view model is created.
        loadData()
    }

    /**
     * This method is public, so it can be called again to retry. It does not set the state back to
     * loading first, so the previous state stays visible until the fetch finishes.
     */
    fun loadData() {
        launch {
            try {
                val reservation = getReservationUseCase.findOrFetch(confirmationNumber, propertyCode)
                uiState.value = UiState.SuccessState(voyageDetailsPageMapper.map(reservation))
            } catch (e: Exception) {
                uiState.value = UiState.ErrorState
            }
        }
    }

    public fun trackScreen(info: UiVoyageDetailsPageContent) {
        launch {
            val properties = buildMap<String, Any?> {
                put("page_language", getCurrentLanguageUseCase.execute().localeCode)
                put("screen_title", "yacht:reservation_details")
                put("site_section", "yacht")
                // This key holds the fixed value "yacht". The reservation's actual property code
                // is sent under voyage_code, taken from the page content.
                put("property_code", "yacht")
                put("voyage_status", info.daysUntilVoyage)
                put("voyage_code", info.propertyCode)
                put("voyage_name", info.voyageName)
            }
            analyticsManager.trackScreen("yacht:reservation_details", properties)
        }
    }
}
