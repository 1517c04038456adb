/*
 * A snapshot of checkout data with value equality. It holds the same booker, payment, property,
 * user, booking and optional-guest fields as BFCheckoutPageContent plus the selected beds, but no
 * status flags or error set. equals, hashCode and toString are written out by hand over all
 * thirteen properties. The companion invoke builds an updated copy in which only the booking,
 * optional guests, booker details and cards can be replaced; property, user, booking id, country
 * and beds carry over from the source in that copy.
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

/**
 * Being a data class, it still gets componentN functions and a copy() that can change any
 * property; the overrides below replace only equals, hashCode and toString.
 */
data class BFCheckoutPageSharedContent(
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
    val selectedBeds: Set<BookingBedCustType>
) {
    /**
     * Compares every constructor property, so the result matches what a data class would generate;
     * only the order of checks differs, and it returns false at the first mismatch. The lists must
     * match element by element in order, while selectedBeds compares as a set, so the order of
     * beds does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BFCheckoutPageSharedContent) return false

        if (bookingId != other.bookingId) return false
        if (domainProperty != other.domainProperty) return false
        if (propertyInfo != other.propertyInfo) return false
        if (bookingByCust != other.bookingByCust) return false
        if (domainUser != other.domainUser) return false
        if (bookerCountry != other.bookerCountry) return false
        if (selectedBeds != other.selectedBeds) return false
        if (bookingForMyselfOptionalGuests != other.bookingForMyselfOptionalGuests) return false
        if (bookingForSomeoneOptionalGuests != other.bookingForSomeoneOptionalGuests) return false
        if (travelAgentDetails != other.travelAgentDetails) return false
        if (mainGuestDetails != other.mainGuestDetails) return false
        if (selectedCreditCardBookingForMyself != other.selectedCreditCardBookingForMyself) return false
        if (selectedCreditCardBookingForSomeone != other.selectedCreditCardBookingForSomeone) return false

        return true
    }

    /**
     * Combines the same thirteen properties as equals using the multiply-by-31 scheme, so equal
     * instances get equal hashes; keep the term order fixed so values stay stable.
     */
    override fun hashCode(): Int {
        var result = bookingId.hashCode()
        result = 31 * result + domainProperty.hashCode()
        result = 31 * result + propertyInfo.hashCode()
        result = 31 * result + bookingByCust.hashCode()
        result = 31 * result + domainUser.hashCode()
        result = 31 * result + bookerCountry.hashCode()
        result = 31 * result + selectedBeds.hashCode()
        result = 31 * result + bookingForMyselfOptionalGuests.hashCode()
        result = 31 * result + bookingForSomeoneOptionalGuests.hashCode()
        // A null optional field contributes 0, so with travelAgentDetails null this step yields 31
        // * result + 0.
        result = 31 * result + (travelAgentDetails?.hashCode() ?: 0)
        result = 31 * result + (mainGuestDetails?.hashCode() ?: 0)
        result = 31 * result + (selectedCreditCardBookingForMyself?.hashCode() ?: 0)
        result = 31 * result + (selectedCreditCardBookingForSomeone?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints whatever each nested object's own toString returns, including the booker, user and
     * payment objects.
     */
    override fun toString(): String =
        "BFCheckoutPageSharedContent(bookingId=$bookingId, domainProperty=$domainProperty, propertyInfo=$propertyInfo" +
            ", bookingByCust=$bookingByCust, domainUser=$domainUser, bookerCountry=$bookerCountry, selectedBeds=$selectedBeds" +
            ", bookingForMyselfOptionalGuests=$bookingForMyselfOptionalGuests, bookingForSomeoneOptionalGuests=$bookingForSomeoneOptionalGuests" +
            ", travelAgentDetails=$travelAgentDetails, mainGuestDetails=$mainGuestDetails, selectedCreditCardBookingForMyself=$selectedCreditCardBookingForMyself" +
            ", selectedCreditCardBookingForSomeone=$selectedCreditCardBookingForSomeone)"

    /**
     * Called as BFCheckoutPageSharedContent(source, ...); the leading source argument keeps it
     * from clashing with the primary constructor. For example, passing only bookingByCust yields
     * an instance equal to source except for that field.
     */
    companion object {
        // Copies [source], replacing only the given fields.
        operator fun invoke(
            source: BFCheckoutPageSharedContent,
            bookingByCust: BookingByCust = source.bookingByCust,
            bookingForMyselfOptionalGuests: List<BFHotelComment> = source.bookingForMyselfOptionalGuests,
            bookingForSomeoneOptionalGuests: List<BFHotelComment> = source.bookingForSomeoneOptionalGuests,
            travelAgentDetails: BFBookerDetails? = source.travelAgentDetails,
            mainGuestDetails: BFBookerDetails? = source.mainGuestDetails,
            selectedCreditCardBookingForMyself: BFPaymentDetails? = source.selectedCreditCardBookingForMyself,
            selectedCreditCardBookingForSomeone: BFPaymentDetails? = source.selectedCreditCardBookingForSomeone,
        ): BFCheckoutPageSharedContent = BFCheckoutPageSharedContent(
            travelAgentDetails = travelAgentDetails,
            mainGuestDetails = mainGuestDetails,
            selectedCreditCardBookingForMyself = selectedCreditCardBookingForMyself,
            selectedCreditCardBookingForSomeone = selectedCreditCardBookingForSomeone,
            propertyInfo = source.propertyInfo,
            bookingByCust = bookingByCust,
            domainProperty = source.domainProperty,
            domainUser = source.domainUser,
            bookingId = source.bookingId,
            bookerCountry = source.bookerCountry,
            bookingForMyselfOptionalGuests = bookingForMyselfOptionalGuests,
            bookingForSomeoneOptionalGuests = bookingForSomeoneOptionalGuests,
            selectedBeds = source.selectedBeds
        )
    }
}
