/*
 * Keeps a house-account payment screen's state in two flows: one for the amount form, one for the
 * payment's progress and outcome. Amount checks run on demand or 500 ms after the last scheduled
 * call. submitPayment, and continuePaymentAfter3DS after a 3DS challenge, each call the use case
 * and send the outcome through handleSubmitResult. That method updates both flows and keeps the
 * idempotency key, the amount in cents and the currency that later calls reuse.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.features.residence.myfinance.domain.SubmitHouseAccountPaymentUseCase
import com.obvavan.mobile.features.residence.myfinance.domain.SubmitPaymentResult
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.MakePaymentResult
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MyFinanceMakePaymentViewModel(
    private val submitPaymentUseCase: SubmitHouseAccountPaymentUseCase,
) : ViewModel() {

    /**
     * Both submit paths read the amount from here, at the moment their coroutine runs.
     */
    val mutableFormState = MutableStateFlow(MakePaymentFormState())
    val formState: StateFlow<MakePaymentFormState> = mutableFormState.asStateFlow()

    val mutablePaymentState = MutableStateFlow<PaymentState>(PaymentState.Idle)
    val paymentState: StateFlow<PaymentState> = mutablePaymentState.asStateFlow()

    var accountId: String? = null
    var currency: String? = null
    var creditCardId: String? = null

    /**
     * scheduleValidation reuses the message that validateAmount last received.
     */
    var amountRequiredError: String = ""
    var validationErrorShown = false
    var resultReference: String? = null

    /**
     * Holds amountCents from the latest API result. A Declined state reports this value, not an
     * amount from the decline itself.
     */
    var resultCode: Int? = null

    var validationJob: Job? = null

    init {
        mutableFormState.value = mutableFormState.value.copy(isSubmitting = false)
    }

    /**
     * The amount fails if it is blank, does not parse as a Double, or is zero or negative. On
     * failure, the stored message becomes the form's amountError; on success, amountError is
     * cleared.
     */
    fun validateAmount(amountRequiredError: String): Boolean {
        this.amountRequiredError = amountRequiredError
        val amount = mutableFormState.value.amount

        val error = when {
            amount.isBlank() -> this.amountRequiredError
            // An unparseable value gives null, and null != false is true, so it fails. For "abc":
            // null fails. For "0": 0.0 <= 0 is true and fails. For "12.5": false != false is
            // false, so it passes.
            amount.toDoubleOrNull()?.let { it <= 0 } != false -> this.amountRequiredError
            else -> null
        }

        mutableFormState.value = mutableFormState.value.copy(amountError = error)
        val isValid = error == null
        if (isValid) return true
        // Set only when a check fails. Nothing in this class sets it back to false.
        validationErrorShown = true
        return isValid
    }

    // Re-validates the amount after a short pause in input.
    fun scheduleValidation() {
        // Cancelling the pending job means only the last call in a burst runs a check, 500 ms
        // after it.
        validationJob?.cancel()
        validationJob = viewModelScope.launch {
            delay(500)
            validateAmount(amountRequiredError)
        }
    }

    fun submitPayment(accountId: String, currency: String, creditCardId: String) {
        // Saved so that a later Declined state can report the currency.
        this.currency = currency
        viewModelScope.launch {
            val amount = mutableFormState.value.amount

            // resultReference is null on a first attempt or after an approval. Otherwise it is the
            // key from the last API result.
            val result = submitPaymentUseCase.submit(accountId, amount, currency, creditCardId, resultReference)
            handleSubmitResult(result)
        }
    }

    /**
     * Called with the posSyncId taken from a ThreeDSRequired state. It sends the same stored key
     * as submitPayment would.
     */
    fun continuePaymentAfter3DS(
        accountId: String,
        currency: String,
        creditCardId: String,
        threeDSAuthenticationData: String,
        posSyncId: String,
    ) {
        this.currency = currency
        viewModelScope.launch {
            val amount = mutableFormState.value.amount
            val result = submitPaymentUseCase.submitAfter3DS(
                accountId = accountId,
                amount = amount,
                currency = currency,
                creditCardId = creditCardId,
                threeDSAuthenticationData = threeDSAuthenticationData,
                posSyncId = posSyncId,
                idempotencyKey = resultReference,
            )
            handleSubmitResult(result)
        }
    }

    /**
     * Every branch writes both flows, so the form's errorMessage and paymentState change together.
     */
    private fun handleSubmitResult(result: SubmitPaymentResult) {
        when (result) {
            is SubmitPaymentResult.ValidationError -> {
                mutableFormState.value = mutableFormState.value.copy(errorMessage = result.message)
                // Failures reported by the use case as validation errors always map to
                // AMOUNT_INVALID.
                mutablePaymentState.value = PaymentState.Error(PaymentErrorCode.AMOUNT_INVALID, result.message)
            }

            is SubmitPaymentResult.ApiResult -> {
                // Every API result, whether approved, declined, challenged or failed, replaces the
                // stored key. Until a payment is approved, the next submit or 3DS continuation sends
                // that same key back as its idempotency key.
                resultReference = result.idempotencyKey
                resultCode = result.amountCents

                when (val r = result.result) {
                    is MakePaymentResult.Approved -> {
                        mutableFormState.value = mutableFormState.value.copy(errorMessage = null)
                        // Cleared after the key was set above, so the next payment starts with no
                        // idempotency key.
                        resultReference = null
                        mutablePaymentState.value = PaymentState.Success(
                            transactionId = r.transaction.id,
                            amountCents = r.transaction.amountCents,
                            currencyCode = r.transaction.currencyCode ?: r.currencyCode,
                            transactionDate = r.transaction.transactionDate,
                            paymentMethod = r.transaction.paymentMethod,
                            newBalanceCents = r.newBalanceCents,
                        )
                    }

                    is MakePaymentResult.Declined -> {
                        // Used when the server sends no message. The same text goes to both the
                        // form and the state.
                        val msg = r.serverMessage ?: "Payment failed. Please try again."
                        mutableFormState.value = mutableFormState.value.copy(errorMessage = msg)
                        mutablePaymentState.value = PaymentState.Declined(
                            errorMessage = msg,
                            errorCode = r.errorCode,
                            transactionId = r.transactionId,
                            amountCents = resultCode,
                            currencyCode = currency,
                            transactionDate = null,
                            paymentMethod = null,
                        )
                    }

                    is MakePaymentResult.ChallengeRequired -> {
                        // The challenge URL and posSyncId move into the state. The flow goes on
                        // once continuePaymentAfter3DS is called.
                        mutableFormState.value = mutableFormState.value.copy(errorMessage = null)
                        mutablePaymentState.value = PaymentState.ThreeDSRequired(
                            challengeUrl = r.challengeUrl,
                            posSyncId = r.posSyncId,
                        )
                    }

                    is MakePaymentResult.Error -> {
                        val msg = r.serverMessage ?: "Payment failed. Please try again."
                        mutableFormState.value = mutableFormState.value.copy(errorMessage = msg)
                        mutablePaymentState.value = PaymentState.Error(r.errorCode, msg)
                    }
                }
            }

            is SubmitPaymentResult.Error -> {
                // Failures outside the API result are reported as UNKNOWN, with the use case's
                // message.
                mutableFormState.value = mutableFormState.value.copy(errorMessage = result.message)
                mutablePaymentState.value = PaymentState.Error(PaymentErrorCode.UNKNOWN, result.message)
            }
        }
    }
}
