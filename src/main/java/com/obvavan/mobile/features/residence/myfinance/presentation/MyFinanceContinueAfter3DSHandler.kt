/*
 * Resumes a card payment after 3-D Secure authentication, receiving the authentication data string
 * from the challenge. It reads the soft-decline sync id, billing value and card token from Compose
 * states and resolves the payment method and currency against the values stored on the view model.
 * When everything resolves, it writes them back and launches continuePaymentAfter3DS. Otherwise it
 * sets an error payment state. It shares creditCardId, currency and accountId on the view model
 * with MyFinanceSubmitAction.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode
import java.time.LocalDate
import kotlinx.coroutines.launch

internal class MyFinanceContinueAfter3DSHandler(
    private val viewModel: MyFinanceMakePaymentViewModel,
    private val paymentMethodId: String?,
    private val isSubmittingState: MutableState<Boolean>,
    private val posSyncIdState: MutableState<String>,
    private val billingState: MutableState<String?>,
    private val cardTokenState: MutableState<String?>,
) : Function1<String, Unit> {

    override fun invoke(authData: String) {
        // The submitting flag is cleared first, whichever branch follows.
        isSubmittingState.value = false
        val softDeclineSyncId = posSyncIdState.value
        val softDeclineBilling = billingState.value
        val softDeclineToken = cardTokenState.value

        // Blank values fall back to the ones stored on the view model
        val finalPaymentMethodId = paymentMethodId?.takeIf { it.isNotBlank() } ?: viewModel.creditCardId
        // The billing value stands in for the currency. A blank or null billing value uses
        // viewModel.currency instead.
        val finalPosUserId = softDeclineBilling?.takeIf { it.isNotBlank() } ?: viewModel.currency
        // The token has no fallback, so a null or blank card token always leads to the error
        // branch.
        val finalToken = softDeclineToken?.takeIf { it.isNotBlank() }

        if (finalPaymentMethodId != null && finalPosUserId != null && finalToken != null) {
            // The resolved values are written back so later calls on the view model see the same
            // card and currency.
            viewModel.creditCardId = finalPaymentMethodId
            viewModel.currency = finalPosUserId
            viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy(isSubmitting = true)
            viewModel.mutablePaymentState.value = PaymentState.Loading

            // An accountId left by an earlier submit is kept; today's ISO date is only used when
            // none is set.
            if (viewModel.accountId == null) {
                viewModel.accountId = LocalDate.now().toString()
            }

            // The call runs asynchronously, so invoke returns while the state is still Loading.
            viewModel.viewModelScope.launch {
                viewModel.continuePaymentAfter3DS(
                    accountId = viewModel.accountId.orEmpty(),
                    currency = finalPosUserId,
                    creditCardId = finalPaymentMethodId,
                    threeDSAuthenticationData = authData,
                    posSyncId = softDeclineSyncId,
                )
            }
        } else {
            viewModel.mutablePaymentState.value = PaymentState.Error(
                PaymentErrorCode.UNKNOWN,
                "Missing required payment information",
            )
        }
    }
}
