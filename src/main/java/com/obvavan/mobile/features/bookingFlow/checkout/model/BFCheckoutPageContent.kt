/*
 * Holds what the checkout page shows and edits: booker and main-guest details, separate card and
 * optional-guest lists for booking for oneself or for someone else, and property, user and booking
 * data. Unlike BFCheckoutPageSharedContent, it is a plain class, so two instances compare by
 * identity. Its error set and status flags are changed in place rather than by making copies.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.model

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPaymentDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPropertyInfo
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType

class BFCheckoutPageContent(
    val travelAgentDetails: BFBookerDetails?,
    val mainGuestDetails: BFBookerDetails?,
    val selectedCreditCardBookingForMyself: BFPaymentDetails?,
    val selectedCreditCardBookingForSomeone: BFPaymentDetails?,
    val propertyInfo: BFPropertyInfo,
    val bookingByCust: BookingByCust,
    val domainProperty: DomainProperty,
    val domainUser: DomainUser,
    val bookingId: String,
    val bookerCountry: String,
    val bookingForMyselfOptionalGuests: List<BFHotelComment>,
    val bookingForSomeoneOptionalGuests: List<BFHotelComment>,
    var viewsWithErrorSet: Set<String>,
) {
    /**
     * Starts editable, not submitting, with no payment required, terms not accepted and isDirty
     * false; callers set these flags directly on the instance.
     */
    var isEditable = true
    var isSubmitting = false
    var isPaymentRequired = false
    var isTermsAccepted = false
    var isDirty = false
}
