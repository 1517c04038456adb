/*
 * Applies a confirmed ETA to the trip model: the matching arrival item takes the new parameters
 * and a formatted display time, and its loading flag is cleared. At most one warning is then
 * queued for the activity, chosen by the ETA rules after the items have been rebuilt.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryActivityAction
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders.UiItineraryArrival
import com.obvavan.mobile.utilities.eta.EtaParams
import com.obvavan.mobile.utilities.eta.EtaRules
import com.obvavan.mobile.utilities.eta.formatEta

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class OnEtaUpdateSuccessInput(private val etaParams: EtaParams) : Input<TripUiModel>, KoinComponent {
    /**
     * Evaluated once, when the input is built. Only the language is compared, so a default
     * such as en_US counts as English.
     */
    private val isEnglish: Boolean = isEnglishLocale()
    /**
     * Resolved through Koin on first use, which is the formatEta call in transformState.
     */
    private val dateTimeFormatter: DateTimeFormatter by inject()
    override fun transformState(uiModel: TripUiModel): TripUiModel {
        // Formatted once and shared by every matching item.
        val etaDisplay = etaParams.formatEta(isEnglish, dateTimeFormatter)
        val items = uiModel.items.map {
            if (it is UiItineraryArrival && it.etaParams.confirmationNumber == etaParams.confirmationNumber) {
                it.copy(
                    etaParams = etaParams,
                    displayDatetime = etaDisplay,
                    isLoading = false
                )
            } else it
        }
        val model = uiModel.copy(items = items)
        // Order matters: an ETA not after check-in shows only the before-check-in warning, even if
        // it is also close to now. A valid ETA near the current time shows the close-to-now
        // warning, and any other ETA adds no action.
        return when {
            !EtaRules.isArrivalAfterCheckIn(etaParams) -> model.push(EndlessItineraryActivityAction.ShowSelectedEtaBeforeCheckIn)
            EtaRules.isTooCloseToCurrentTime(etaParams) -> model.push(EndlessItineraryActivityAction.ShowSelectedEtaCloseToNow)
            else -> model
        }
    }
}
