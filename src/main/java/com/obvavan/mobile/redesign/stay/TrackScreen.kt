/*
 * Sends the stay card page-view event. It loads reservations off the main thread and picks the
 * earliest hotel and yacht reservations. It reads the user and builds the event properties from
 * these and the view model's trip analytics. Load and user failures are absorbed, so the page is
 * still tracked with fewer or default values.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.mobile.redesign.analytics.findEarliestReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal class TrackScreen(private val viewModel: StayPageViewModel) {
    suspend fun invoke() {
        // Any failure of the blocking load, including cancellation, gives an empty list, and the
        // stay and voyage statuses are then computed from that.
        val reservations = runCatching {
            withContext(Dispatchers.IO) { TrackReservationsLoader(viewModel).invoke() }
        }.getOrDefault(emptyList())

        val upcomingStay = reservations.findEarliestReservation(ReservationType.HOTEL)
        val upcomingVoyage = reservations.findEarliestReservation(ReservationType.YACHT)

        // If getUser throws, userModel is null and golden_id and user_type are left out.
        val userModel = runCatching {
            viewModel.getDomainUser.getUser()
        }.getOrNull()

        val eventProperties = hashMapOf<String, String>().apply {
            put("site_template", "mobile app")
            put("page_language", viewModel.tripAnalytics.pageLanguage)
            put("screen_title", "stay:stay_card")
            put("site_section", "stay")
            put("upcoming_stay", inStayStatus(upcomingStay))
            put("upcoming_voyage", voyageStatus(upcomingVoyage))

            // Blank values are skipped: a propertyCode of "" adds no property_code key.
            if (viewModel.tripAnalytics.propertyCode.isNotBlank()) {
                put("property_code", viewModel.tripAnalytics.propertyCode)
            }
            if (viewModel.tripAnalytics.propertyType.isNotBlank()) {
                put("property_type", viewModel.tripAnalytics.propertyType)
            }
            // Both key and value come from the trip status, and the pair is added only when the
            // value is non-blank.
            if (viewModel.tripAnalytics.tripStatus.second.isNotBlank()) {
                put(viewModel.tripAnalytics.tripStatus.first, viewModel.tripAnalytics.tripStatus.second)
            }
            userModel?.goldenId?.ifBlank { null }?.let {
                put("golden_id", it)
            }
            userModel?.memberships?.ifBlank { null }?.let {
                put("user_type", it)
            }
        }
        viewModel.analyticsManager.trackPage("stay:stay_card", eventProperties)
        // Set to false only after the page event has been sent.
        viewModel.stateLiveData.value = false
    }
}
