/*
 * Models the outcome of submitting a payment: an API result with its idempotency key and amount in
 * cents, or a validation or general error with a message and code.
 */
package com.obvavan.mobile.features.residence.myfinance.domain

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.MakePaymentResult
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode

internal sealed class SubmitPaymentResult {
    data class ApiResult(
        val result: MakePaymentResult,
        val idempotencyKey: String?,
        val amountCents: Int
    ) : SubmitPaymentResult()

    /**
     * Defaults to AMOUNT_INVALID where Error defaults to UNKNOWN, so the two failure kinds stay
     * apart.
     */
    data class ValidationError(
        val message: String,
        val errorCode: PaymentErrorCode = PaymentErrorCode.AMOUNT_INVALID
    ) : SubmitPaymentResult()

    data class Error(
        val message: String,
        val errorCode: PaymentErrorCode = PaymentErrorCode.UNKNOWN
    ) : SubmitPaymentResult()
}
