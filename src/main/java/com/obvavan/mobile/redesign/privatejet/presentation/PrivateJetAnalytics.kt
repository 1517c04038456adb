/*
 * Extension functions on AnalyticsManager that report private jet screens. Most send a fixed
 * screen name through trackScreen; the contact-us one sends a trackEvent with a parameter map
 * instead.
 */
package com.obvavan.mobile.redesign.privatejet.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager

fun AnalyticsManager.trackPrivateJetHomeView() =
    trackScreen("privatejet:home")

fun AnalyticsManager.trackPrivateJetLearnMore() =
    trackScreen("privatejet:learn_more")

/**
 * Records the contact form as an event rather than a screen view; the map carries form_view, the
 * form name and the screen title.
 */
fun AnalyticsManager.trackPrivateJetContactUsView() =
    trackEvent(
        "event_name",
        mapOf(
            "event_name" to "form_view",
            "form_name" to "Private Jet More Info",
            "screen_title" to
                    "privatejet:contact-us"
        )
    )

fun AnalyticsManager.trackPrivateJetSearch() =
    trackScreen("privatejet:find_your_journey")

fun AnalyticsManager.trackPrivateJetAllJourneys() =
    trackScreen("privatejet:journeys")

fun AnalyticsManager.trackPrivateJetFeaturedTrips() =
    trackScreen("privatejet:featured_journeys")

/**
 * The id is part of the screen name, so journey "abc" is reported as privatejet:journeys:abc.
 */
fun AnalyticsManager.trackPrivateJetJourneyDetail(journeyId: String) =
    trackScreen("privatejet:journeys:$journeyId")
