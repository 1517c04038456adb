package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.kmp.features.bff.usecase.DefaultReserveRestaurantContinueUseCase
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles the 3D Secure success callback by continuing the reservation with
 * the given payment parameters.
 *
 * Reads the pending continue request from [viewModel.pendingContinueRequest].
 *
 * @param viewModel The ReserveTableViewModel instance for state access and API calls.
 * @param onStateChange Callback to set a new [BottomSheetState].
 * @param setupIntent The setup intent to apply, if any.
 * @param paymentMethod The payment method to apply, if any.
 */
internal class ThreeDsSuccessAction(
    private val viewModel: ReserveTableViewModel,
    private val onStateChange: (BottomSheetState) -> Unit,
    private val setupIntent: String?,
    private val paymentMethod: String?
) {
    suspend fun run() {
        viewModel.loadingState.value = true

        try {
            // With no pending request there is nothing to continue, so this shows failure. The
            // finally block still clears the loading flag.
            val request = viewModel.pendingContinueRequest ?: run {
                onStateChange(BottomSheetState.FailurePage)
                return
            }

            // Values from the 3DS callback win; a null keeps the value taken earlier from the
            // redirect URL.
            val updatedCard = request.creditCard?.let { card ->
                card.copy(
                    paymentMethod = paymentMethod ?: card.paymentMethod,
                    setupIntent = setupIntent ?: card.setupIntent
                )
            }
            val updatedRequest = request.copy(creditCard = updatedCard)

            val response = viewModel.reserveRestaurantContinueUseCase.reserveRestaurantContinue(updatedRequest)

            // Only a null confirmation id fails here; an empty one counts as success, unlike the
            // first reservation call.
            if (response.confirmationId != null) {
                onStateChange(BottomSheetState.SuccessPage)
            } else {
                onStateChange(BottomSheetState.FailurePage)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onStateChange(BottomSheetState.FailurePage)
        } finally {
            viewModel.loadingState.value = false
            // The pending request is cleared on every outcome, so a repeated callback lands on the
            // failure page.
            viewModel.pendingContinueRequest = null
        }
    }
}
