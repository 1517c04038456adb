/*
 * Builds string-keyed parameter maps for table reservation analytics and sends them through
 * AnalyticsManager. Each track method starts from buildAnalyticsParams, which merges the page
 * language, outlet and property data with optional stay and user fields. The track method then
 * adds its event-specific keys and calls trackEvent with the property code. User fields appear
 * only after setUser has stored a user.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.mobile.datamodule.domain.languageRepository.LanguageRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

class ReserveTableAnalyticsManager(
    val analyticsManager: AnalyticsManager,
    private val languageRepository: LanguageRepository
) {
    /**
     * Volatile, so a user set on one thread is visible to parameter builds on another.
     */
    @Volatile
    var currentUser: DomainUser? = null

    data class OutletContext(
        val outletName: String,
        val propertyCode: String,
        val propertyName: String,
        val propertyRegion: String,
        val stayStatus: String?,
        val upcomingStay: String
    )

    fun buildAnalyticsParams(
        context: OutletContext,
        screenTitle: String
    ): HashMap<String, String> {
        val locale = languageRepository.currentLanguage.localeCode
        val params = hashMapOf(
            "page_language" to locale,
            "site_section" to "dining",
            "outlet_name" to context.outletName,
            "property_code" to context.propertyCode,
            "property_name" to context.propertyName,
            "property_region" to context.propertyRegion,
            "screen_title" to screenTitle
        )

        /**
         * A null stay status leaves the key out instead of writing an empty value.
         */
        context.stayStatus?.let {
            params["stay_status"] = it
        }

        /**
         * An empty upcoming stay is likewise left out.
         */
        if (context.upcomingStay.isNotEmpty()) {
            params["upcoming_stay"] = context.upcomingStay
        }

        currentUser?.let {
            params["user_id"] = it.profileId
            params["golden_id"] = it.goldenId
            // A memberships value of "none" is reported as "member". Any other value, for example
            // "gold", is passed through unchanged.
            params["user_type"] =
                if (it.memberships != "none") it.memberships else "member"
        }

        return params
    }

    fun setUser(user: DomainUser) {
        currentUser = user
    }

    fun trackAvailCheck(
        outletContext: OutletContext,
        daysUntilReservation: String,
        guestCount: String,
        reservationTime: String
    ) {
        val params = buildAnalyticsParams(outletContext, "reserve a table")
        // These keys are written after the shared ones, so a shared key with the same name would
        // be overwritten.
        params["days_until_reservation"] = daysUntilReservation
        params["guest_count"] = guestCount
        params["reservation_time"] = reservationTime
        analyticsManager.trackEvent("restaurant_detail:reservation:check_availability", outletContext.propertyCode, params)
    }

    fun trackAvailCheckFailure(
        outletContext: OutletContext,
        errorDetail: String,
        reservationTime: String
    ) {
        val params = buildAnalyticsParams(outletContext, "reserve a table")
        params["error_detail"] = errorDetail
        params["reservation_time"] = reservationTime
        analyticsManager.trackEvent("restaurant_detail:reservation:check_availability_failure", outletContext.propertyCode, params)
    }
}
