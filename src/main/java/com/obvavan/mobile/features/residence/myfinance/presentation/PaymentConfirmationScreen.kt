package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.residence.myfinance.presentation.components.PaymentConfirmationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsUiModel
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobileapp.R

@Composable
fun PaymentConfirmationScreen(
    myFinanceViewModel: MyFinanceViewModel,
    myFinanceMakePaymentViewModel: MyFinanceMakePaymentViewModel,
    propertyCode: String?,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    // Collect the content state
    val content = myFinanceViewModel.contentState.collectAsStateWithLifecycle()

    // Collect the payment state from MyFinanceMakePaymentViewModel
    val paymentState = myFinanceMakePaymentViewModel.paymentState.collectAsStateWithLifecycle()

    // Track analytics when the property code or payment state changes
    LaunchedEffect(propertyCode, paymentState.value) {
        // Analytics runs only for a non-blank property code, which is stored on the view model
        // first. The effect reruns on each new payment state, so each state change tracks at most
        // one event.
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.propertyCode = propertyCode

            // Track analytics based on payment state
            when (val state = paymentState.value) {
                is PaymentState.Success -> {
                    val analyticsManager = myFinanceViewModel.analyticsManager
                    val code = myFinanceViewModel.propertyCode
                    // The code is read back from the view model rather than taken from the
                    // parameter, so the event is sent only while it is non-null.
                    if (code != null) {
                        val params = mutableMapOf(
                            "event_name" to "form_submit",
                            "form_name" to "Resi: House Account Payment",
                        )
                        params["screen_title"] = "living_house_account_payment_successful"
                        params["site_section"] = "residences"
                        params["property_code"] = code
                        analyticsManager.trackEvent("living_house_account_payment_successful", params)
                    }
                }
                is PaymentState.Declined -> {
                    // A decline is tracked with no error code. A general error is tracked with a
                    // fixed error code.
                    myFinanceViewModel.trackPaymentFailure(
                        errorCode = null,
                        errorMessage = state.errorMessage)
                }
                is PaymentState.Error -> {
                    myFinanceViewModel.trackPaymentFailure(
                        errorCode = "Resi - Payment Method",
                        errorMessage = state.errorMessage
                    )
                }
                else -> { /* No tracking for other states */ }
            }
        }
    }

    // Amounts arrive in cents and are divided by 100 before formatting, e.g. 12345 becomes 123.45.
    // On success, a missing amount shows as 0 and a missing currency as empty.
    val uiModel = when (val state = paymentState.value) {
        is PaymentState.Success -> {
            TransactionDetailsUiModel(
                icon = R.drawable.ic_checkmark_fill,
                estimatedHeader = content.value?.paymentSuccessTitle.orEmpty(),
                message = content.value?.paymentSuccessMessage.orEmpty(),
                isSuccess = true,
                transactionDetails = TransactionDetail(
                    isPayment = true,
                    reference = state.transactionId,
                    amount = formatCurrencyAmount(
                        state.currencyCode.orEmpty(),
                        ((state.amountCents ?: 0) / 100.0).formatAmount()
                    ),
                    PaymentSource = content.value?.successPaymentSource.orEmpty(),
                    dateTime = state.transactionDate.orEmpty(),
                    approval = content.value?.approvalText.orEmpty(),
                    paymentMethod = state.paymentMethod.orEmpty(),
                    uiCurrency = true
                ),
                utility = content.value?.utilityText.orEmpty(),
            )
        }
        is PaymentState.Declined -> {
            TransactionDetailsUiModel(
                icon = R.drawable.ic_preference_bottom_sheet_error,
                estimatedHeader = content.value?.paymentFailedTitle.orEmpty(),
                message = state.errorMessage,
                isSuccess = false,
                transactionDetails = if (state.transactionId != null &&
                    state.currencyCode != null &&
                    state.amountCents != null
                ) {
                    TransactionDetail(
                        isPayment = true,
                        reference = state.transactionId,
                        amount = formatCurrencyAmount(
                            state.currencyCode,
                            (state.amountCents / 100.0).formatAmount()
                        ),
                        PaymentSource = content.value?.declinedPaymentSource.orEmpty(),
                        dateTime = state.transactionDate.orEmpty(),
                        approval = content.value?.approvalText.orEmpty(),
                        paymentMethod = state.paymentMethod.orEmpty(),
                        uiCurrency = true
                    )
                } else null,
                utility = content.value?.utilityText.orEmpty(),
            )
        }
        is PaymentState.Error -> {
            TransactionDetailsUiModel(
                icon = R.drawable.ic_preference_bottom_sheet_error,
                estimatedHeader = content.value?.paymentFailedTitle.orEmpty(),
                message = state.errorMessage,
                isSuccess = false,
                transactionDetails = null,
                utility = content.value?.utilityText.orEmpty(),
            )
        }
        else -> {
            // Any other state, such as one before a result arrives, renders the error icon with
            // empty texts and no details.
            TransactionDetailsUiModel(
                icon = R.drawable.ic_preference_bottom_sheet_error,
                estimatedHeader = "",
                message = "",
                isSuccess = false,
                transactionDetails = null,
                utility = "",
            )
        }
    }

    PaymentConfirmationContent(
        uiModel = uiModel,
        content = content.value,
        modifier = modifier,
        onBack = onBack
    )
}
