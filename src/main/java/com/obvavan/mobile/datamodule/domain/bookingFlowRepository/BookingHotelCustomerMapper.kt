/*
 * Turns the domain models of a hotel booking into the request objects sent to submit it. The
 * public map assembles the whole submit request: the main guest goes through mapMainGuest, and the
 * optional booker, the payment and each comment go through private map extensions. Each comment
 * maps its own guests, and only guest birth dates use the injected formatter. The list overloads
 * map(items) and mapComments wrap the same per-item mappings in their list request types.
 */
package com.obvavan.mobile.datamodule.domain.bookingFlowRepository

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddressCountryRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddressRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFBookingEmailOptionsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFCreditCardRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCommentRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCommentsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCustomerNameRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCustomerPhoneRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCustomerRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelCustomersRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFHotelGuestRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFMainGuestRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFPaymentDetailsRequest
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFSubmitBookingRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelGuest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFPaymentDetails

/**
 * The formatter must be a DateTimeFormatterImpl whenever any guest has a birth date, because the
 * guest mapping casts it to that class.
 */
class BookingHotelCustomerMapper(private val dateTimeFormatter: DateTimeFormatter) {
    /**
     * A null booker gives a null booker field; the comments list is unwrapped from the
     * BFHotelCommentsRequest that mapComments builds.
     */
    fun map(
        mainGuest: BFBookerDetails,
        booker: BFBookerDetails?,
        additionalGuests: List<BFHotelComment>,
        payment: BFPaymentDetails,
        optInFSEmailComms: Boolean,
        sendGuestEmail: Boolean?
    ): BFSubmitBookingRequest {
        // Arguments are positional, so their order must match the BFSubmitBookingRequest
        // constructor.
        return BFSubmitBookingRequest(
            mapMainGuest(mainGuest),
            booker?.map(),
            mapComments(additionalGuests).comments,
            payment.map(),
            optInFSEmailComms,
            mapBookingEmailOptions(sendGuestEmail),
        )
    }

    /**
     * Slashes are stripped from the expiry date, so "12/27" is sent as "1227"; the card number is
     * sent as a string.
     */
    private fun BFPaymentDetails.map() = BFPaymentDetailsRequest(
        amount,
        BFCreditCardRequest(
            nameOnCard,
            expDate.replace("/", ""),
            cardNumber.toString(),
            cardType.name
        )
    )

    /**
     * First and last name are joined with a space and trimmed, so "Ann" plus "" gives "Ann", and
     * two blank names give null. A birth date is formatted as yyyy-MM-dd, and a missing one stays
     * null.
     */
    private fun BFHotelGuest.map() = BFHotelGuestRequest(
        (firstName + " " + lastName).trim().takeIf { it.isNotEmpty() },
        type,
        dateOfBirth?.let { (dateTimeFormatter as DateTimeFormatterImpl).formatDateTime("yyyy-MM-dd", dateOfBirth) }
    )

    /**
     * The guests are mapped in their list order.
     */
    private fun BFHotelComment.map() = BFHotelCommentRequest(
        productId,
        additionalRequests,
        guests.map { it.map() }
    )

    /**
     * The contact type is "TRAVEL_AGENT" only for a non-empty travel agent id; a null or empty id
     * gives "BOOK_FOR". An empty agency name is sent as null.
     */
    private fun BFBookerDetails.map() = BFHotelCustomerRequest(
        BFHotelCustomerNameRequest(firstName, lastName),
        email,
        BFHotelCustomerPhoneRequest(phone),
        travelAgency = travelAgency?.takeIf { it.isNotEmpty() },
        travelAgentId = travelAgentId,
        contactType = if (travelAgentId?.isNotEmpty() == true) "TRAVEL_AGENT" else "BOOK_FOR"
    )

    /**
     * An empty list gives a wrapper holding an empty list.
     */
    fun map(items: List<BFBookerDetails>) = items.map { it.map() }
        .let(::BFHotelCustomersRequest)

    /**
     * Each comment is mapped in order, along with its guests.
     */
    fun mapComments(comments: List<BFHotelComment>) = comments.map { it.map() }
        .let(::BFHotelCommentsRequest)

    /**
     * @param sendGuestEmail value included in the request; the booker and travel advisor
     * email options are always sent as null
     */
    private fun mapBookingEmailOptions(sendGuestEmail: Boolean?) = BFBookingEmailOptionsRequest(
        sendGuestEmail = sendGuestEmail,
        inBookingFlow = null,
        specialRequestChanged = null
    )

    /**
     * The country code defaults to an empty string when the guest has no address.
     */
    private fun mapMainGuest(mainGuest: BFBookerDetails) = BFMainGuestRequest(
        name = BFHotelCustomerNameRequest(mainGuest.firstName, mainGuest.lastName),
        email = mainGuest.email,
        phones = BFHotelCustomerPhoneRequest(mainGuest.phone),
        address = BFAddressRequest(
            country = BFAddressCountryRequest(
                code = mainGuest.address?.code.orEmpty()
            )
        )
    )
}
