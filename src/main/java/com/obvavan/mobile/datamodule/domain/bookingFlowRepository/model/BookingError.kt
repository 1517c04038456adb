/*
 * Failures a booking request can raise; since the class is a sealed Exception, they can be thrown
 * and matched exhaustively in a when.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

import com.obvavan.mobile.datamodule.data.bookingFlow.searchResult.BookingResultErrorBookingMessage

sealed class BookingError : Exception() {

    /***
     * Unknown exception
     */
    object Unknown : BookingError()

    /***
     * Sold out
     */
    data class SoldOut(val errorMessage: List<BookingResultErrorBookingMessage>, val sisterProperties: List<String> = emptyList()) : BookingError()

    /**
     * Carries a single plain-text message, unlike SoldOut's list of messages.
     */
    data class OtherError(val errorMessage: String) : BookingError()

}
