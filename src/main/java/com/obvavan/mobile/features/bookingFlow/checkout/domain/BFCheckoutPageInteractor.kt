package com.obvavan.mobile.features.bookingFlow.checkout.domain

import com.obvavan.analyticsmodule.events.NetworkApiEventTracker
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.checkout.BFAddHotelProductRequest
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.BookingFlowRepository
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.ReservationRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.features.makeReservation.RBFQuery
import kotlinx.coroutines.rx2.await

/**
 * Opens the checkout of a room selection: creates the booking, adds the chosen rate of each room to it and
 * loads what the checkout pages show (the priced booking, property, accepted cards and the signed-in user).
 */
class BFCheckoutPageInteractor(
    @JvmField val bookingFlowRepository: BookingFlowRepository,
    private val reservationRepository: ReservationRepository,
    private val getDomainUserUseCase: GetDomainUserUseCase,
    private val getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val cacheRepository: CacheRepository,
    @JvmField val networkApiEventTracker: NetworkApiEventTracker
) {

    suspend fun load(rbfQuery: RBFQuery, selectedBeds: Set<BookingBedCustType>): Resource<BFCheckoutPageSharedContent> {
        return try {
            val bookingId = when (val created = bookingFlowRepository.createBooking()) {
                is Resource.Success -> created.data.orEmpty()
                is Resource.Error -> return created
                else -> return Resource.Error()
            }
            val products = rbfQuery.offerResultIds.map { BFAddHotelProductRequest(it.priceId, it.resultId) }
            val added = bookingFlowRepository.addProductToBooking(bookingId, rbfQuery.resultSetId, products)
            if (added is Resource.Error) return added
            val bookingByCust = when (val booking = bookingFlowRepository.getBookingByCust(bookingId)) {
                is Resource.Success -> booking.data ?: return Resource.Error()
                is Resource.Error -> return booking
                else -> return Resource.Error()
            }
            val propertyInfo = when (val info = bookingFlowRepository.getPropertyInfo(rbfQuery.hotelCode)) {
                is Resource.Success -> info.data ?: return Resource.Error()
                is Resource.Error -> return info
                else -> return Resource.Error()
            }
            val domainProperty = getDomainPropertyUseCase.executeSuspend(rbfQuery.hotelCode)
            val domainUser = getDomainUserUseCase.getUser()
            Resource.Success(
                BFCheckoutPageSharedContent(
                    travelAgentDetails = null,
                    mainGuestDetails = null,
                    selectedCreditCardBookingForMyself = null,
                    selectedCreditCardBookingForSomeone = null,
                    propertyInfo = propertyInfo,
                    bookingByCust = bookingByCust,
                    domainProperty = domainProperty,
                    domainUser = domainUser,
                    bookingId = bookingId,
                    bookerCountry = domainUser.addressList.firstOrNull()?.countryCode ?: domainUser.countryCode,
                    bookingForMyselfOptionalGuests = emptyList(),
                    bookingForSomeoneOptionalGuests = emptyList(),
                    selectedBeds = selectedBeds
                )
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * After a booking succeeds: reloads the user's reservations, so the new stay is cached for the trip and
     * stay screens.
     */
    suspend fun saveUser(domainUser: DomainUser) {
        try {
            val reservations = reservationRepository.fetchAllReservationsOnline(
                domainUser.profileId, domainUser.fullName, cacheRepository.accessTokenString
            ).await()
            reservationRepository.saveReservations(domainUser.isPRGuest, domainUser.isRCGuest, reservations)
        } catch (_: Exception) {
            // The booking stands; the stays are fetched again on the next refresh.
        }
    }
}
