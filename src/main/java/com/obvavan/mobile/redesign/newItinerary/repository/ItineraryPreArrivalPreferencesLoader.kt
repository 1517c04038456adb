/*
 * Fetches a reservation's pre-arrival preferences by chaining three lookups: refresh and read the
 * TRetail cookie, resolve the booking customer id from the reservation's confirmation number,
 * property code and last name, then call the preferences use case with both. A missing
 * reservation, blank cookie or unusable customer id ends the chain early with null. Other
 * exceptions are logged and also yield null, while cancellation passes through.
 */
package com.obvavan.mobile.redesign.newItinerary.repository

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.cookieRepository.CookieRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.utilities.CookiesType
import com.obvavan.mobile.kmp.features.legacyBff.model.data.PreArrivalPreferences
import com.obvavan.mobile.kmp.features.legacyBff.repository.DefaultLegacyBffRepository
import com.obvavan.mobile.kmp.features.legacyBff.usecase.DefaultGetPreArrivalPreferencesUseCase
import com.obvavan.mobile.kmp.features.legacyBff.usecase.GetPreArrivalPreferencesUseCase

import java.util.concurrent.CancellationException

/**
 * Loads pre-arrival preferences for an itinerary reservation.
 *
 * This is best-effort: failures are logged and yield null instead of being propagated.
 */
class ItineraryPreArrivalPreferencesLoader(
  private val cookieRepository: CookieRepository,
  private val bookingFlowRepository: BookingFlowRepository,
  private val getPreArrivalPreferencesUseCase: GetPreArrivalPreferencesUseCase,
  private val logger: Logger,
) {
  suspend fun load(
    reservation: DomainReservation?,
  ): PreArrivalPreferences? {
    reservation ?: return null

    return try {
      // The expiry check runs before getCookie so the read below sees whatever state that check
      // leaves behind.
      cookieRepository.checkIfCookieExpired(CookiesType.TRetail)
      val tRetailCookie = cookieRepository
        .getCookie(CookiesType.TRetail)
        .takeUnless { it.isBlank() }
        ?: return null
      val bookingIdRequest = BookingIdRequest(
        bookingReference = reservation.confirmationNumber,
        hotelCode = reservation.propertyCode,
        surname = reservation.lastName,
      )
      // Only a Resource.Success counts. Any other Resource, null data or a blank id returns null
      // before the preferences request is made.
      val bookingCustId = (bookingFlowRepository.getBookingCustId(bookingIdRequest) as? Resource.Success<*>)
        ?.data
        ?.let { it as String }
        ?.takeUnless { it.isBlank() }
        ?: return null

      getPreArrivalPreferencesUseCase.getPreArrivalPreferences(
          cookie = tRetailCookie,
          tRetailBookingId = bookingCustId,
        )
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      logger.logError(this, "Failed to load itinerary pre-arrival preferences")
      logger.logException(this, e)
      null
    }
  }
}
