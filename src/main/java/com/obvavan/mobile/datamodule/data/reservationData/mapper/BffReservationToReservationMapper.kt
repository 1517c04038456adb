/*
 * Turns BFF reservation responses into the app's Reservation model, one Reservation per response
 * with the order kept. Each result holds one room and one adult guest entry, and missing customer
 * names fall back to the names of the given DomainUser. Private helpers convert ids, guest counts,
 * taxes, the payment card, guarantees and the mobile key request. The status is decoded one way
 * for yacht reservations and another way for all other types.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper

import com.obvavan.mobile.datamodule.data.db.enums.PaymentType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationGuestType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.model.Address
import com.obvavan.mobile.datamodule.data.db.model.PaymentCard
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.model.ReservationGuarantee
import com.obvavan.mobile.datamodule.data.db.model.ReservationGuest
import com.obvavan.mobile.datamodule.data.db.model.ReservationGuestCount
import com.obvavan.mobile.datamodule.data.db.model.ReservationId
import com.obvavan.mobile.datamodule.data.db.model.ReservationMobileKey
import com.obvavan.mobile.datamodule.data.db.model.ReservationPhone
import com.obvavan.mobile.datamodule.data.db.model.ReservationRoom
import com.obvavan.mobile.datamodule.data.db.model.ReservationRoomRate
import com.obvavan.mobile.datamodule.data.db.model.ReservationRoomTax
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.kmp.features.bff.model.BffGuaranteeResponse
import com.obvavan.mobile.kmp.features.bff.model.BffGuestCountResponse
import com.obvavan.mobile.kmp.features.bff.model.BffMobileKeyRequestResponse
import com.obvavan.mobile.kmp.features.bff.model.BffReservationIdResponse
import com.obvavan.mobile.kmp.features.bff.model.BffReservationResponse
import com.obvavan.mobile.kmp.features.bff.model.BffTaxFeeChargeResponse
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

class BffReservationToReservationMapper {
    fun map(items: List<BffReservationResponse>, domainUser: DomainUser): List<Reservation> {
        // The index is not used; each item maps to one Reservation in the same order.
        return items.mapIndexed { _, item ->
            toReservation(item, domainUser.firstName, domainUser.lastName)
        }
    }

    fun map(item: BffReservationResponse, domainUser: DomainUser): Reservation {
        return toReservation(item, domainUser.firstName, domainUser.lastName)
    }

    private fun toReservation(
        bffReservation: BffReservationResponse,
        profileFirstName: String,
        profileLastName: String,
    ): Reservation {
        // The guest counts are built once and attached only to the single room created below.
        val firstRoomGuestCount = bffReservation.guestCount?.let { guestCount -> toReservationGuestCounts(guestCount) }

        return Reservation(
            mConfirmationNumber = bffReservation.orsConfirmationNumber ?: "",
            mStatus = mapReservationStatus(bffReservation),
            mArrivalDate = bffReservation.checkInDate,
            mDepartureDate = bffReservation.checkOutDate,
            mReservationFirstName = bffReservation.customer?.name?.firstName ?: profileFirstName,
            mReservationLastName = bffReservation.customer?.name?.surname ?: profileLastName,
            mReservationCheckInTime = bffReservation.checkInTime,
            mPropertyCode = bffReservation.propertyOwsCode,
            reservationIds = bffReservation.reservationIds?.map { toReservationId(it) },
            mRooms = listOf(
                ReservationRoom().apply {
                    // Room rate amounts are stored as strings from the cash amounts, with the
                    // decimal count fixed at 2. A missing tax list becomes an empty list.
                    mRoomRate = ReservationRoomRate().apply {
                        mRatePlanCode = bffReservation.roomRate?.ratePlanCode
                        mPriceViewable = bffReservation.roomRate?.priceViewable ?: false
                        mCurrencyCode = bffReservation.price?.total?.cash?.currencyCode
                        mTotalAfterTax = bffReservation.price?.total?.cash?.amount?.toString()
                        mTotalBeforeTax = bffReservation.price?.base?.cash?.amount?.toString()
                        mDecimals = 2
                        reservationRoomTaxes = bffReservation.price?.taxesFeesCharges?.let { taxesFeeCharges ->
                            toReservationRoomTaxes(taxesFeeCharges)
                        } ?: emptyList()
                    }
                    mReservationGuestCounts = firstRoomGuestCount
                },
            ),
            mGuests = listOf(
                ReservationGuest().apply {
                    mUniqueId = bffReservation.customer?.goldenId
                    // Built from the same per-field fallbacks as the reservation names and joined
                    // with one space.
                    mFullName = (bffReservation.customer?.name?.firstName ?: profileFirstName) + " " + (bffReservation.customer?.name?.surname ?: profileLastName)
                    mType = ReservationGuestType.ADULT
                    mEmail = bffReservation.customer?.email?.email
                    mPhone = ReservationPhone(bffReservation.customer?.phone?.number)
                    mAddress = Address().apply {
                        mCountryCode = bffReservation.customer?.address?.countryCode
                    }
                },
            ),
            mPaymentCard = bffReservation.guarantees?.firstOrNull()?.let { ccGuarantees -> toPaymentCard(ccGuarantees) },
            mMobileKey = bffReservation.mobileKeyRequest?.let { request -> toReservationId(request) },
            mGuarantees = mapGuarantees(bffReservation.guarantees),
            type = bffReservation.reservationType,
            yachtItineraryId = bffReservation.yachtItineraryId,
            hasDetail = bffReservation.hasDetail ?: false,
            reservationHolderFirstName = bffReservation.reservationHolderName?.firstName,
            reservationHolderLastName = bffReservation.reservationHolderName?.surname,
            reservationHolderTitle = bffReservation.reservationHolderName?.title,
            isVoyageMainGuest = bffReservation.isMainGuest ?: false,
        )
    }

    /**
     * The source type is stored in mAccessCode.
     */
    private fun toReservationId(source: BffReservationIdResponse): ReservationId {
        return ReservationId(
            mId = source.id,
            mSource = source.source,
            mAccessCode = source.type,
        )
    }

    private fun toReservationGuestCounts(guestCount: BffGuestCountResponse): List<ReservationGuestCount> {
        // Absent counts are left out. For example, 2 adults and no child count give a single ADULT
        // entry of 2.
        return buildList {
            guestCount.numberAdults?.let { adultCount ->
                add(ReservationGuestCount(ReservationGuestType.ADULT, adultCount.toInt()))
            }
            guestCount.numberChildren?.let { childCount ->
                add(ReservationGuestCount(ReservationGuestType.CHILD, childCount.toInt()))
            }
        }
    }

    /**
     * Each tax, fee or charge keeps its description and its cash amount as a string, or null when
     * there is no amount.
     */
    private fun toReservationRoomTaxes(taxesFeeCharges: List<BffTaxFeeChargeResponse>): List<ReservationRoomTax> {
        return taxesFeeCharges.map { feeCharge ->
            ReservationRoomTax().apply {
                mDescription = feeCharge.description
                mAmount = feeCharge.cash?.amount?.toString()
            }
        }
    }

    private fun toPaymentCard(source: BffGuaranteeResponse): PaymentCard {
        // The card type is resolved from the card code by PaymentType.fromType.
        return PaymentCard(
            mCardType = PaymentType.fromType(source.cardCode),
            mCardHolderName = source.cardholderName,
        )
    }

    private fun toReservationId(source: BffMobileKeyRequestResponse): ReservationMobileKey {
        // Copies the request id and status plus the open key token, room number, hotel id, session
        // id and checkout fields.
        return ReservationMobileKey(
            identifier = source.id,
            status = source.status,
            okToken = source.openKeyToken,
            okRoomNumber = source.openKeyRoomNumber,
            okHotelId = source.openKeyHotelId,
            okSessionId = source.openKeySessionId,
            okCheckout = source.openKeySessionCheckout,
        )
    }

    private fun mapGuarantees(ccGuarantees: List<BffGuaranteeResponse>?): List<ReservationGuarantee> {
        // A null guarantee list gives an empty list.
        return ccGuarantees?.map { msce ->
            ReservationGuarantee(
                type = msce.type,
                cardCode = msce.cardCode,
                cardholderName = msce.cardholderName,
            )
        } ?: emptyList()
    }

    private fun mapReservationStatus(response: BffReservationResponse): ReservationStatusType? {
        val status = response.reservationStatus

        // Non-yacht reservations use the key lookup of ReservationStatusType.
        if (response.reservationType != ReservationType.YACHT) {
            return ReservationStatusType.fromKey(status)
        }

        // Yacht statuses are matched ignoring case. For example, "due out" gives CHECKEDIN and "No
        // Show" gives NOSHOW, while an unknown or null status gives null.
        return when (status?.uppercase()) {
            "RESERVED", "DUE IN" -> ReservationStatusType.RESERVED
            "INHOUSE", "DUE OUT" -> ReservationStatusType.CHECKEDIN
            "CHECKED OUT" -> ReservationStatusType.CHECKEDOUT
            "CANCELLED" -> ReservationStatusType.CANCELLED
            "NOSHOW", "NO SHOW" -> ReservationStatusType.NOSHOW
            else -> null
        }
    }
}
