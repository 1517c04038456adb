/*
 * Handles the make-payment submit action. It validates the amount using the content's
 * amountRequired message, then resolves the payment method, currency and card token and launches
 * submitPayment. When validation fails, nothing past validateAmount's own effects happens.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode
import java.time.LocalDate
import kotlinx.coroutines.launch

internal class MyFinanceSubmitAction(
    private val viewModel: MyFinanceMakePaymentViewModel,
    private val paymentMethodId: String?,
    private val contentState: MutableState<UiMyFinanceInformationContent?>,
    private val posSyncIdState: MutableState<String?>,
    private val cardTokenState: MutableState<String?>,
) : Function0<Unit> {

    override fun invoke() {
        // Null content gives an empty required-amount message.
        val amountRequiredError = contentState.value?.amountRequired.orEmpty()
        val resolvedPosUserId = posSyncIdState.value
        val resolvedCardToken = cardTokenState.value

        if (viewModel.validateAmount(amountRequiredError)) {
            // Blank values fall back to the ones stored on the view model
            val finalPaymentMethodId = paymentMethodId?.takeIf { it.isNotBlank() } ?: viewModel.creditCardId
            // The value from posSyncIdState is used as the currency, with viewModel.currency as
            // the fallback when it is blank or null.
            val finalPosUserId = resolvedPosUserId?.takeIf { it.isNotBlank() } ?: viewModel.currency
            // A blank or null card token leads to the error branch even when the method and
            // currency resolve.
            val finalToken = resolvedCardToken?.takeIf { it.isNotBlank() }

            if (finalPaymentMethodId != null && finalPosUserId != null && finalToken != null) {
                viewModel.creditCardId = finalPaymentMethodId
                viewModel.currency = finalPosUserId
                viewModel.mutableFormState.value = viewModel.mutableFormState.value.copy(isSubmitting = true)
                viewModel.mutablePaymentState.value = PaymentState.Loading

                // accountId is always overwritten with today's date in ISO form such as
                // 2024-05-01. The 3DS handler, by contrast, keeps an existing value.
                viewModel.accountId = LocalDate.now().toString()

                // submitPayment runs in viewModelScope, so its outcome arrives later through the
                // view model's state.
                viewModel.viewModelScope.launch {
                    viewModel.submitPayment(
                        accountId = viewModel.accountId.orEmpty(),
                        currency = finalPosUserId,
                        creditCardId = finalPaymentMethodId,
                    )
                }
            } else {
                // This branch is only reached after the amount has passed validation.
                viewModel.mutablePaymentState.value = PaymentState.Error(
                    PaymentErrorCode.UNKNOWN,
                    "Missing required payment information",
                )
            }
        }
    }
}
