/*
 * Builds the analytics payload for a things-to-do page on the IO dispatcher. It reads the current
 * language and every reservation for display, then picks the one whose confirmation number
 * matches. Screen name, property fields and the status, code and name pairs all depend on whether
 * that reservation is a hotel. The pair keys switch between stay_ and voyage_ prefixes by that
 * same test.
 */
package com.obvavan.mobile.redesign.thingsToDo.domain

import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.thingsToDo.model.TripAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetStayAnalytics(
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getDomainReservationsUseCase: GetReservationUseCase
) {
    suspend fun execute(confirmationNumber: String, experienceType: String): TripAnalytics {
        return withContext(Dispatchers.IO) {
            val selectedLanguage = getCurrentLanguageUseCase.execute()
            val reservationList = getDomainReservationsUseCase.getAllReservationsForDisplay()
            val res = reservationList.find { it.confirmationNumber == confirmationNumber }
            // When no reservation matches, the type falls back to HOTEL, so an unknown
            // confirmation number yields stay_ keys with empty code and name strings.
            val type = res?.reservationType ?: ReservationType.HOTEL
            // The pairs test against HOTEL, so every non-hotel type gets voyage_ keys, while the
            // fields below test for YACHT specifically.
            val statusPair = if (type == ReservationType.HOTEL) {
                "stay_status" to inStayStatus(res)
            } else "voyage_status" to voyageStatus(res)
            val codePair = if (type == ReservationType.HOTEL) {
                "stay_code" to (res?.propertyCode ?: "")
            } else "voyage_code" to (res?.propertyCode ?: "")
            val namePair = if (type == ReservationType.HOTEL) {
                "stay_name" to (res?.propertyName ?: "")
            } else "voyage_name" to getPropertyNameOrEmpty(res)
            // Example: a RESTAURANTS type on a hotel reservation gives screenName
            // "stay:restaurants:view_all", and an unmatched type on a yacht gives
            // "yacht:things_to_do".
            val pageNameParam = when (experienceType) {
                PrimaryExperienceType.RESTAURANTS.type -> "restaurants:view_all"
                PrimaryExperienceType.BOOK_A_SPA.type -> "spa:view_all"
                PrimaryExperienceType.EXPERIENCES.type -> "experiences:view_all"
                PrimaryExperienceType.DINING_EXPERIENCES.type -> "dining_experiences:view_all"
                else -> "things_to_do"
            }
            val siteSectionParam = if (type == ReservationType.HOTEL) {
                "stay"
            } else "yacht"

            // The three pairs are passed by position between named arguments, so they must stay in
            // the order of the constructor's parameters after propertyType.
            TripAnalytics(
                screenName = "$siteSectionParam:$pageNameParam",
                pageLanguage = selectedLanguage.localeCode,
                propertyCode = if (type == ReservationType.YACHT) "yacht" else res?.propertyCode ?: "",
                propertyType = if (type == ReservationType.YACHT) "yacht" else res?.propertyType?.name ?: "",
                statusPair,
                codePair,
                namePair,
                reservationType = type,
                siteSection = if (type == ReservationType.YACHT) "yacht" else "stay",
                interactionType = if (type == ReservationType.YACHT) "yacht:things to do" else "things to do"
            )
        }
    }
}
