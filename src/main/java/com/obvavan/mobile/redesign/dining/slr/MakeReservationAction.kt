/*
 * Builds a reservation request from the fields in the view model's request, submits it through
 * reserveRestaurantUseCase, and reports the outcome by passing a BottomSheetState to
 * onStateChange. A non-empty confirmation id leads to the success page. A redirect URL leads to
 * the 3DS page, after the request is saved in pendingContinueRequest, which ThreeDsSuccessAction
 * later reads, updates and clears. Anything else, or any thrown exception other than cancellation,
 * leads to the failure page.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.net.Uri
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantCreditCard
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantPhone
import com.obvavan.mobile.kmp.features.bff.model.restaurant.RestaurantReserveContinueRequest
import com.obvavan.mobile.utilities.FSPhoneNumberUtil
import kotlin.coroutines.cancellation.CancellationException

/**
 * Makes the actual reservation API call to the BFF.
 *
 * Handles both success (immediate confirmation) and 3DS-required responses.
 * Reads all needed data directly from [viewModel.request] and [viewModel].
 * Returns the appropriate [BottomSheetState] result via callbacks.
 *
 * @param viewModel The ReserveTableViewModel instance for API access and data collection.
 * @param onStateChange Callback to set a new [BottomSheetState].
 */
internal class MakeReservationAction(
    private val viewModel: ReserveTableViewModel,
    private val onStateChange: (BottomSheetState) -> Unit
) {
    suspend fun run() {
        // This is set before the try, so the finally block resets it however run exits, including
        // on cancellation.
        viewModel.loadingState.value = true

        try {
            val request = viewModel.request
            // The first parsed part is used as the country code. takeIf turns an empty string into
            // null, and the phone built below turns null back into an empty string.
            val countryCode = FSPhoneNumberUtil.parseNumberParts(request.phoneNumber)[0]
                ?.takeIf { it.isNotEmpty() }
            // An empty selected id falls back to the view model's restaurantId.
            val finalRestaurantId = request.selectedRestaurantId.ifEmpty { viewModel.restaurantId }

            val phone = RestaurantPhone(
                number = request.phoneNumber,
                countryCode = countryCode ?: ""
            )

            // A card is sent only when both the token and the card number are non-empty. Otherwise
            // creditCard is null, and the copy made on the 3DS path also leaves it null.
            val restaurantCreditCard = if (request.stripeToken.isNotEmpty() && request.creditCard.cardNumber.isNotEmpty()) {
                RestaurantCreditCard(
                    token = request.stripeToken,
                    paymentMethod = null,
                    setupIntent = null,
                    last4 = request.creditCard.cardNumber
                )
            } else {
                null
            }

            // Matching ignores case and the result is always lowercase. For example, "Standard"
            // becomes "default", while "Outdoor" is sent as "outdoor".
            val type = when (request.selectedSeatingType.lowercase()) {
                "standard" -> "default"
                else -> request.selectedSeatingType.lowercase()
            }

            val occasion = request.occasion.ifEmpty {
                ""
            }

            val specialRequests = viewModel.buildSpecialRequests(occasion, request.specialNote.ifEmpty { "" })

            val restaurantExperiences = viewModel.buildRestaurantExperience()

            val continueRequest = RestaurantReserveContinueRequest(
                restaurantId = finalRestaurantId,
                reservationToken = request.reservationToken,
                firstName = request.firstName,
                lastName = request.lastName,
                emailAddress = request.email,
                phone = phone,
                reservationAttribute = type,
                specialRequest = specialRequests,
                smsNotificationOptIn = request.isReminderChecked,
                restaurantEmailMarketingOptIn = request.isDiningOffersChecked,
                isThirdParty = false,
                experience = restaurantExperiences,
                creditCard = restaurantCreditCard
            )

            val result = viewModel.reserveRestaurantUseCase.reserveRestaurant(continueRequest)
            when {
                // This case is checked first, so a result that carries both a confirmation id and
                // a redirect URL is treated as a success.
                !result.confirmationId.isNullOrEmpty() -> {
                    onStateChange(BottomSheetState.SuccessPage)
                }
                result.redirectUrl != null -> {
                    val redirectUrl = result.redirectUrl
                    val uri = redirectUrl?.let { Uri.parse(it) }
                    // getQueryParameter returns null when a parameter is absent from the URL, so
                    // the saved card may hold null in either field.
                    val extractedPaymentMethod = uri?.getQueryParameter("paymentMethod")
                    val extractedSetupIntent = uri?.getQueryParameter("setupIntent")

                    viewModel.pendingContinueRequest = continueRequest.copy(
                        creditCard = continueRequest.creditCard?.copy(
                            paymentMethod = extractedPaymentMethod,
                            setupIntent = extractedSetupIntent
                        )
                    )

                    onStateChange(BottomSheetState.ThreeDsPage(redirectUrl ?: ""))
                }
                else -> {
                    onStateChange(BottomSheetState.FailurePage)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failed reservation.
            throw e
        } catch (e: Exception) {
            onStateChange(BottomSheetState.FailurePage)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
