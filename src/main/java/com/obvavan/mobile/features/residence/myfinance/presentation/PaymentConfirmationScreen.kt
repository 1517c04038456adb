/*
 * Shows the result screen after a house account payment by turning the payment state from
 * MyFinanceMakePaymentViewModel and the text content from MyFinanceViewModel into one
 * TransactionDetailsUiModel for PaymentConfirmationContent. A keyed effect stores the property
 * code on the finance view model and sends analytics each time the payment state changes: a
 * form_submit event on success, or a failure report on decline or error. Success, Declined and
 * Error each get their own icon, title and detail block, and any other state yields a blank model.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.mobile.features.residence.myfinance.data.UiMyFinanceInformationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.PaymentConfirmationContent
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetail
import com.obvavan.mobile.features.residence.myfinance.presentation.components.TransactionDetailsUiModel
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatAmount
import com.obvavan.mobile.features.residence.myfinance.presentation.utill.formatCurrencyAmount
import com.obvavan.mobileapp.R

/**
 * Takes both view models directly, and onBack is handed to PaymentConfirmationContent unchanged.
 */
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
        // With a null or blank property code, the code is not stored and no analytics are sent.
        if (!propertyCode.isNullOrBlank()) {
            myFinanceViewModel.setPropertyCode(propertyCode)

            // Track analytics based on payment state
            when (val state = paymentState.value) {
                is PaymentState.Success -> {
                    val analyticsManager = myFinanceViewModel.analyticsManager
                    // The code is read back from the view model rather than taken from the
                    // parameter; if it is null, no success event is sent.
                    val code = myFinanceViewModel.propertyCode
                    if (code != null) {
                        val params = mutableMapOf(
                            "event_name" to "form_submit",
                            "form_name" to "Resi: House Account Payment",
                        )
                        // Screen title, site section and property code are added to the two base
                        // parameters, giving five event parameters.
                        params["screen_title"] = "living_house_account_payment_successful"
                        params["site_section"] = "residences"
                        params["property_code"] = code
                        analyticsManager.trackEvent("living_house_account_payment_successful", params)
                    }
                }
                is PaymentState.Declined -> {
                    // Declines report with no screen name, while errors below report under "Resi -
                    // Payment Method"; both pass the state's error message.
                    myFinanceViewModel.trackPaymentFailure(
                        screenName = null,
                        errorDetails = state.errorMessage)
                }
                is PaymentState.Error -> {
                    myFinanceViewModel.trackPaymentFailure(
                        screenName = "Resi - Payment Method",
                        errorDetails = state.errorMessage
                    )
                }
                else -> { /* No tracking for other states */ }
            }
        }
    }

    // Rebuilt on every recomposition from the current state, and missing content strings become
    // empty text.
    val uiModel = when (val state = paymentState.value) {
        is PaymentState.Success -> {
            // A missing amount shows as zero, and cents are divided by 100, so 12345 becomes
            // 123.45 before formatAmount; a null currency code becomes an empty string.
            TransactionDetailsUiModel(
                iconResId = R.drawable.ic_checkmark_fill,
                title = content.value?.successTitle.orEmpty(),
                message = content.value?.successText.orEmpty(),
                isSuccess = true,
                transactionDetail = TransactionDetail(
                    showTransactionId = true,
                    transactionId = state.transactionId,
                    amount = formatCurrencyAmount(
                        state.currencyCode.orEmpty(),
                        formatAmount((state.amountCents ?: 0) / 100.0)
                    ),
                    status = content.value?.paymentProcessed.orEmpty(),
                    date = state.transactionDate.orEmpty(),
                    detailLabel = content.value?.paymentMethodText.orEmpty(),
                    detailValue = state.paymentMethod.orEmpty(),
                    showStatus = true
                ),
                stickyCtaText = content.value?.closeCTA.orEmpty(),
            )
        }
        is PaymentState.Declined -> {
            TransactionDetailsUiModel(
                iconResId = R.drawable.ic_preference_bottom_sheet_error,
                title = content.value?.submissionFailedTitle.orEmpty(),
                message = state.errorMessage,
                isSuccess = false,
                transactionDetail = if (state.transactionId != null &&
                    state.currencyCode != null &&
                    state.amountCents != null
                ) {
                    // Reached only when transaction id, currency code and amount are all present,
                    // which also lets them be passed without null handling; otherwise the declined
                    // screen shows no detail block.
                    TransactionDetail(
                        showTransactionId = true,
                        transactionId = state.transactionId,
                        amount = formatCurrencyAmount(
                            state.currencyCode,
                            formatAmount(state.amountCents / 100.0)
                        ),
                        status = content.value?.paymentDeclined.orEmpty(),
                        date = state.transactionDate.orEmpty(),
                        detailLabel = content.value?.paymentMethodText.orEmpty(),
                        detailValue = state.paymentMethod.orEmpty(),
                        showStatus = true
                    )
                } else null,
                stickyCtaText = content.value?.closeCTA.orEmpty(),
            )
        }
        is PaymentState.Error -> {
            // Errors never carry a transaction detail, only the failure title and the state's
            // message.
            TransactionDetailsUiModel(
                iconResId = R.drawable.ic_preference_bottom_sheet_error,
                title = content.value?.submissionFailedTitle.orEmpty(),
                message = state.errorMessage,
                isSuccess = false,
                transactionDetail = null,
                stickyCtaText = content.value?.closeCTA.orEmpty(),
            )
        }
        else -> {
            // Any other payment state renders the error icon with empty title, message and button
            // text.
            TransactionDetailsUiModel(
                iconResId = R.drawable.ic_preference_bottom_sheet_error,
                title = "",
                message = "",
                isSuccess = false,
                transactionDetail = null,
                stickyCtaText = "",
            )
        }
    }

    // A null content value falls back to a default UiMyFinanceInformationContent, so
    // PaymentConfirmationContent always receives one.
    PaymentConfirmationContent(
        model = uiModel,
        content = content.value ?: UiMyFinanceInformationContent(),
        modifier = modifier,
        onBack = onBack
    )
}
