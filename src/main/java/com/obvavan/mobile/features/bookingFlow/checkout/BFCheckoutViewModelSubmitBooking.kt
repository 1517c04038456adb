/*
 * Turns checkout content into one booking request and publishes the result. isEditable picks both
 * the guest list and the card, and bookerDetails is always built from the signed-in user's data.
 * Three paths are checked in order: self, then isSubmitting (travel agent as booker), then booking
 * for someone else. Each path checks its inputs first and turns the first missing one into a
 * Resource.Error without calling the repository. Success saves the user, then posts
 * BookingSuccess; errors post UiState.Error.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailException
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.features.bookingFlow.checkout.domain.CheckoutApiTrackingFunction
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageContent

/**
 * Submits the booking described by [pageContent] and publishes the outcome to [uiState].
 * When booking for myself, the user's details are the main guest and no separate booker details are sent.
 */
internal suspend fun BFCheckoutViewModel.submitBooking(
	pageContent: BFCheckoutPageContent,
	uiState: MutableLiveData<UiState>
) {
	val isBookingForMyself = pageContent.isEditable
	val domainUser = pageContent.domainUser
	val selectedGuests = if (isBookingForMyself)
		pageContent.bookingForMyselfOptionalGuests else pageContent.bookingForSomeoneOptionalGuests
	val selectedCreditCard =
		if (isBookingForMyself) pageContent.selectedCreditCardBookingForMyself else pageContent.selectedCreditCardBookingForSomeone
	val agentDetails = pageContent.travelAgentDetails
	val mainGuestDetails = pageContent.mainGuestDetails

	// Only the first address is used, and an empty list falls back to a default
	// DomainUserCountry().
	val address = domainUser.addressList.firstOrNull()
	val domainUserAddress = address?.let {
		DomainUserCountry(
			it.countryCode,
			it.countryName
		)
	} ?: DomainUserCountry()

	val bookerDetails = BFBookerDetails(
		firstName = domainUser.firstName,
		lastName = domainUser.lastName,
		email = domainUser.email,
		phone = domainUser.phone.replace("+", ""),
		address = domainUserAddress
	)

	// The order of these cases matters: booking for myself wins, so isSubmitting is checked only
	// when isEditable is false.
	val bookingByCustResource: Resource<BookingByCust>? = when {
		isBookingForMyself -> {
			when {
				selectedCreditCard == null -> Resource.Error(Exception("Selected credit card is null"))
				else -> {
					// The user is the main guest and booker is null; sendGuestEmail is not passed
					// here, unlike the other two paths.
					pageInteractor.bookingFlowRepository.submitBookingRequest(
						eventTracker = CheckoutApiTrackingFunction(pageInteractor, 0),
						bookingId = pageContent.bookingId,
						mainGuest = bookerDetails,
						booker = null,
						additionalGuests = selectedGuests,
						payment = selectedCreditCard,
						optInFSEmailComms = pageContent.isTermsAccepted
					)
				}
			}
		}

		pageContent.isSubmitting -> {
			when {
				selectedCreditCard == null -> Resource.Error(Exception("Selected credit card is null"))
				// The card is checked first, then the agent details, then the main guest, so only
				// the first missing input is reported.
				agentDetails == null -> Resource.Error(Exception("Missing travel agent details"))
				mainGuestDetails == null -> Resource.Error(Exception("Main guest details missing"))
				else -> {
					// Each path passes its own number (0, 1 or 2) to CheckoutApiTrackingFunction,
					// which lets tracking tell the paths apart.
					pageInteractor.bookingFlowRepository.submitBookingRequest(
						eventTracker = CheckoutApiTrackingFunction(pageInteractor, 1),
						bookingId = pageContent.bookingId,
						mainGuest = mainGuestDetails,
						booker = agentDetails,
						additionalGuests = selectedGuests,
						payment = selectedCreditCard,
						optInFSEmailComms = pageContent.isTermsAccepted,
						sendGuestEmail = mainGuestDetails.sendEmailNotification
					)

				}
			}
		}

		else -> {
			when {
				selectedCreditCard == null -> Resource.Error(Exception("Selected credit card is null"))
				else -> {
					//if user is booking for someone then main guest detail is the secondary guest, booker details filled in with user details
					val secondaryGuest = mainGuestDetails?.copy(
						phone = (mainGuestDetails.phone ?: "").replace("+", "")
					)

					when {
						// The two null checks agree because secondaryGuest is null only when
						// mainGuestDetails is. The second check lets
						// mainGuestDetails.sendEmailNotification compile without a null assertion.
						secondaryGuest == null || mainGuestDetails == null -> Resource.Error(Exception("Main guest details missing"))
						else -> {
							pageInteractor.bookingFlowRepository.submitBookingRequest(
								eventTracker = CheckoutApiTrackingFunction(pageInteractor, 2),
								bookingId = pageContent.bookingId,
								mainGuest = secondaryGuest,
								booker = bookerDetails,
								additionalGuests = selectedGuests,
								payment = selectedCreditCard,
								optInFSEmailComms = pageContent.isTermsAccepted,
								sendGuestEmail = mainGuestDetails.sendEmailNotification
							)
						}
					}
				}
			}
		}
	}

	// Any other value, including null, leaves uiState unchanged.
	when (bookingByCustResource) {
		is Resource.Success -> {
			/**
			 * if user books successfully, save user details
			 */
			pageInteractor.saveUser(domainUser)
			// The user is saved before success is posted. Because setting uiState.value must
			// happen on the main thread, this function must resume there.
			uiState.value = UiState.BookingSuccess(bookingByCustResource.data)
		}
		is Resource.Error -> {
			val exception = bookingByCustResource.message
			if (exception is TRetailException) {
				// The message comes from the exception's errorDictionary; if that dictionary is
				// null, the result is still Error(null).
				uiState.value = UiState.Error(exception.errorDictionary?.message)
			} else {
				uiState.value = UiState.Error(null)
			}

		}
		else -> {}
	}
}
