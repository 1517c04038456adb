/*
 * Describes a room rate through policy and disclaimer texts, per-night rates and an average
 * nightly price.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model

/**
 * averageNightlyPrice is nullable, so readers must handle it being absent, and nightlyRates may be
 * empty.
 */
class BFHotelProductRate(
    val roomRateId: String,
    val fsRoomOfferCancellationPolicy: String,
    val fsRoomOfferDisclaimer: String,
    val feesDisclaimerCheckout: String,
    val feesDisclaimer: String,
    val nightlyRates: List<BookingByCustRate>,
    val averageNightlyPrice: BookingByCustRate?,
    val ratePlanTitle: String
)
