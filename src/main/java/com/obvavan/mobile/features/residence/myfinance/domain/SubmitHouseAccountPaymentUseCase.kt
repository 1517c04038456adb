package com.obvavan.mobile.features.residence.myfinance.domain

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentRequest
import com.obvavan.mobile.kmp.features.bff.usecase.MakeHouseAccountPaymentUseCase
import java.math.BigDecimal
import java.util.UUID

/**
 * Turns the amount typed in the make-payment form into cents and pays it on the house account.
 * A payment sent without a key gets a new one in its result, for the retry or 3DS continuation.
 */
class SubmitHouseAccountPaymentUseCase(
    private val makeHouseAccountPaymentUseCase: MakeHouseAccountPaymentUseCase
) {
    internal suspend fun submit(
        accountId: String,
        amount: String,
        currency: String,
        creditCardId: String,
        idempotencyKey: String?
    ): SubmitPaymentResult = pay(accountId, amount, currency, creditCardId, null, null, idempotencyKey)

    internal suspend fun submitAfter3DS(
        accountId: String,
        amount: String,
        currency: String,
        creditCardId: String,
        threeDSAuthenticationData: String,
        posSyncId: String,
        idempotencyKey: String?
    ): SubmitPaymentResult =
        pay(accountId, amount, currency, creditCardId, threeDSAuthenticationData, posSyncId, idempotencyKey)

    private suspend fun pay(
        accountId: String,
        amount: String,
        currency: String,
        creditCardId: String,
        threeDSAuthenticationData: String?,
        posSyncId: String?,
        idempotencyKey: String?
    ): SubmitPaymentResult {
        val amountCents = amount.trim().toBigDecimalOrNull()
            ?.movePointRight(2)
            ?.takeIf { it > BigDecimal.ZERO && it.stripTrailingZeros().scale() <= 0 }
            ?.toInt()
            ?: return SubmitPaymentResult.ValidationError("Please enter a valid amount.")
        return try {
            val result = makeHouseAccountPaymentUseCase.executePayment(
                houseAccountId = accountId,
                request = ResiHouseAccountPaymentRequest(
                    amountCents = amountCents,
                    currencyCode = currency,
                    creditCardId = creditCardId,
                    threeDSAuthenticationData = threeDSAuthenticationData,
                    posSyncId = posSyncId,
                    idempotencyKey = idempotencyKey,
                )
            )
            SubmitPaymentResult.ApiResult(result, idempotencyKey ?: UUID.randomUUID().toString(), amountCents)
        } catch (e: Exception) {
            SubmitPaymentResult.Error(e.message ?: "Payment failed. Please try again.")
        }
    }
}
