/*
 * Derives reservation-based analytics values: a status text from the days until a reservation
 * starts and ends, yacht voyage parameter maps for events and screens, and a reservation lookup
 * that returns null on failure. screenParams builds on reservationAnalyticsParams, which calls
 * voyageStatus, which calls reservationStatusText.
 */
package com.obvavan.analyticsmodule.analytics

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.daysUntilReservationEnd
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.daysUntilReservationStart
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase

/**
 * A positive start count is returned as text. Otherwise a non-negative end count gives
 * duringReservation. Anything else, including a null reservation (both counts default to -1) or an
 * exception, gives noReservation. For example, start 3 gives "3"; start 0 with end 2 gives
 * duringReservation; start -5 with end -1 gives noReservation.
 */
fun reservationStatusText(reservation: DomainReservation?, duringReservation: String, noReservation: String) : String {
    try {
        val daysUntilStart = reservation?.daysUntilReservationStart() ?: -1
        val daysUntilEnd = reservation?.daysUntilReservationEnd() ?: -1
        return if (daysUntilStart > 0) {
            daysUntilStart.toString()
        } else if (daysUntilStart <= 0 && daysUntilEnd >= 0) {
            duringReservation
        } else {
            noReservation
        }
    } catch (e: Exception) {
        return noReservation
    }
}
fun inStayStatus(reservation: DomainReservation?) : String {
    return reservationStatusText(reservation, "in stay", "no upcoming stay")
}

fun voyageStatus(reservation: DomainReservation?) : String {
    return reservationStatusText(reservation, "in voyage", "no upcoming voyage")
}

/**
 * property_code is fixed to "yacht", while the reservation's own code goes under voyage_code. A
 * null or false isVoyageMainGuest counts as secondary guest.
 */
fun DomainReservation.reservationAnalyticsParams(): Map<String, String> = mapOf(
    "site_section" to "yacht",
    "voyage_status" to voyageStatus(this),
    "voyage_name" to getPropertyNameOrEmpty(this),
    "voyage_code" to propertyCode,
    "property_code" to "yacht",
    "voyage_user_type" to if (isVoyageMainGuest == true) "primary guest" else "secondary guest"
)


/**
 * A blank reservationCode returns null without calling findOrFetch, and any Exception it throws
 * also gives null.
 */
suspend fun GetReservationUseCase.getReservationForAnalytics(reservationCode: String, propertyCode: String): DomainReservation? {
            if (reservationCode.isBlank()) return null
            return try {
                this.findOrFetch(reservationCode,propertyCode)
            } catch (_: Exception) {
                null
            }
        }

fun getPropertyNameOrEmpty(reservation: DomainReservation?): String =
            reservation?.propertyName.orEmpty()

/**
 * Starts from reservationAnalyticsParams, adds screen_title and property_type, and puts
 * property_code again with the same value.
 */
fun DomainReservation.screenParams(screenName: String): Map<String, String> =
    reservationAnalyticsParams().toMutableMap().apply {
        put("screen_title", screenName)
        put("property_code", "yacht")
        put("property_type", "yacht")
    }

/**
 * The reservation id analytics events carry: the confirmation number, or null without a
 * reservation.
 */
fun DomainReservation?.toAnalyticsReservationId(): String? = this?.confirmationNumber
