package com.obvavan.mobile.redesign.stay

import com.obvavan.analyticsmodule.analytics.toUpcomingStayValue
import com.obvavan.analyticsmodule.analytics.toUpcomingVoyageValue
import com.obvavan.mobile.redesign.analytics.findUpcomingReservation
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal class TrackScreen(private val viewModel: StayPageViewModel) {
    suspend fun invoke() {
        // If loading fails, an empty list is used, so the page is still tracked with no upcoming
        // reservations.
        val reservations = runCatching {
            withContext(Dispatchers.IO) { TrackReservationsLoader(viewModel).invoke() }
        }.getOrDefault(emptyList())

        val upcomingStay = reservations.findUpcomingReservation(ReservationType.HOTEL)
        val upcomingVoyage = reservations.findUpcomingReservation(ReservationType.YACHT)

        // If getUser fails, golden_id and user_type are left out.
        val userModel = runCatching {
            viewModel.getDomainUserUseCase.getUser()
        }.getOrNull()

        val eventProperties = hashMapOf<String, String>().apply {
            put("site_template", "mobile app")
            put("page_language", viewModel.pageInfo.pageLanguage)
            put("screen_title", "stay:stay_card")
            put("site_section", "stay")
            put("upcoming_stay", upcomingStay.toUpcomingStayValue())
            put("upcoming_voyage", upcomingVoyage.toUpcomingVoyageValue())

            // Blank optional values are omitted rather than sent empty.
            if (viewModel.pageInfo.propertyCode.isNotBlank()) {
                put("property_code", viewModel.pageInfo.propertyCode)
            }
            if (viewModel.pageInfo.propertyType.isNotBlank()) {
                put("property_type", viewModel.pageInfo.propertyType)
            }
            // Both key and value come from customDimension, and the pair is added only when the
            // value is non-blank.
            if (viewModel.pageInfo.customDimension.e().isNotBlank()) {
                put(viewModel.pageInfo.customDimension.d(), viewModel.pageInfo.customDimension.e())
            }
            // An empty golden id or membership string becomes null, so that key is skipped.
            userModel?.goldenId?.ifBlank { null }?.let {
                put("golden_id", it)
            }
            userModel?.memberships?.ifBlank { null }?.let {
                put("user_type", it)
            }
        }
        viewModel.analyticsManager.trackPage("stay:stay_card", eventProperties)
        viewModel.shouldTrackScreen.j(false)
    }
}
