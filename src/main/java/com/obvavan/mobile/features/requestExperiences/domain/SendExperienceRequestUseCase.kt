/*
 * Sends and prices guest requests for experience products through the seamless-arrival repository.
 * Pricing looks the booking up by confirmation number, property code and last name. It maps the
 * chosen field sets into a request tagged with a source name taken from the reservation status.
 * Sending needs only a booking id.
 */
package com.obvavan.mobile.features.requestExperiences.domain

import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldSet
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestEstimatedPrice
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SARequestState
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalRepo
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.EventProductRequestMapper
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SourceName

/**
 * The mapper only shapes the pricing request; sending a request does not use it.
 */
class SendExperienceRequestUseCase(
    private val repo: SeamlessArrivalRepo,
    private val mapper: EventProductRequestMapper
) {

    /**
     * Returns the repository's request state as is, with no mapping or error handling here.
     */
    suspend fun sendProductRequest(bookingId: String): SARequestState = repo.sendProductRequest(bookingId)

    /** Prices the chosen option's fields for the reservation; the booking and product ids are passed on. */
    suspend fun getEstimatedPrice(
        reservation: DomainReservation,
        fields: List<SAProductFieldSet>,
        bookingId: String?,
        productId: Int?
    ): Resource<SARequestEstimatedPrice> = repo.getRequestPriceBreakdown(
        BookingIdRequest(reservation.confirmationNumber, reservation.propertyCode, reservation.lastName),
        mapper.buildRequest(fields, SourceName.createSourceName(reservation.status)),
        bookingId,
        productId
    )
}
