package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import com.obvavan.mobile.datamodule.data.thingsToDo.model.ExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics

/**
 * Spaces become underscores after the name is built. For example, view all, not a yacht, and title
 * "dining experiences" gives "stay:dining_experiences:view_all".
 */
fun buildAnalyticsScreenName(analytics: TripAnalytics, isViewAll: Boolean, title: String): String {
    val screen = if (isViewAll) {
        val page = if (analytics.reservationType == ReservationType.YACHT) "yacht" else "stay"
        "$page:${title}:view all"
    } else {
        if (analytics.reservationType == ReservationType.YACHT) {
            "yacht:things_to_do"
        } else {
            "things_to_do"
        }
    }
    return screen.replace(" ", "_")
}

/**
 * Any type other than these four primary types falls back to "featured experience".
 */
fun ExperienceType.sectionTitle(): String {
    return when (this) {
        PrimaryExperienceType.RESTAURANTS -> "restaurants"
        PrimaryExperienceType.BOOK_A_SPA -> "spa"
        PrimaryExperienceType.EXPERIENCES -> "experiences"
        PrimaryExperienceType.DINING_EXPERIENCES -> "dining experiences"
        else -> "featured experience"
    }
}
