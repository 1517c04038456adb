package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager

/**
 * Every screen name here starts with "privatejet:".
 */
fun AnalyticsManager.trackPrivateJetHomeView() =
    o("privatejet:home")

fun AnalyticsManager.trackPrivateJetLearnMore() =
    o("privatejet:learn_more")

fun AnalyticsManager.trackPrivateJetContactUsView() =
    m(
        "event_name",
        mapOf(
            "event_name" to "form_view",
            "form_name" to "Private Jet More Info",
            "screen_title" to
                    "privatejet:contact-us"
        )
    )

fun AnalyticsManager.trackPrivateJetSearch() =
    o("privatejet:find_your_journey")

fun AnalyticsManager.trackPrivateJetAllJourneys() =
    o("privatejet:journeys")

fun AnalyticsManager.trackPrivateJetFeaturedTrips() =
    o("privatejet:featured_journeys")

/**
 * The journey id is appended as the last segment, so id "abc" gives "privatejet:journeys:abc".
 */
fun AnalyticsManager.trackPrivateJetJourneyDetail(journeyId: String) =
    o("privatejet:journeys:$journeyId")
