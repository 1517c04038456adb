/*
 * Makes a house account payment and reports every outcome as a MakePaymentResult instead of
 * throwing, except for coroutine cancellation. Client errors are mapped by HTTP status, other
 * exceptions become an UNKNOWN Error, and a returned response goes through toPaymentResult.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.DefaultResiBffApi
import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.MakePaymentResult
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentRequest
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiHouseAccountPaymentResponse

import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.cancellation.CancellationException

/**
 * Default implementation of [MakeHouseAccountPaymentUseCase].
 *
 * Calls the residence BFF API to make a house account payment and translates the
 * [ResiHouseAccountPaymentResponse] into the UI-facing [MakePaymentResult].
 *
 * Responses that are neither declined nor successful fall through to
 * [MakePaymentResult.Error].
 */
internal class DefaultMakeHouseAccountPaymentUseCase(
    private val resiBffApi: ResiBffApi,
) : MakeHouseAccountPaymentUseCase {

    /**
     * For example, a 402 becomes Declined with no transaction id, a 401 becomes Error with
     * MFA_REQUIRED, and a 404 becomes a plain UNKNOWN Error.
     */
    override suspend fun executePayment(
        houseAccountId: String,
        request: ResiHouseAccountPaymentRequest,
    ): MakePaymentResult {
        return try {
            // The cast requires the injected API to be a DefaultResiBffApi; a different
            // implementation throws ClassCastException, which the generic Exception branch turns
            // into an UNKNOWN Error.
            val response = (resiBffApi as DefaultResiBffApi).makeHouseAccountPayment(houseAccountId, request)
            response.toPaymentResult()
        } catch (e: ClientRequestException) {
            // Only 402 maps to Declined and only 401 maps to MFA_REQUIRED; every other status,
            // listed or not, gives an UNKNOWN Error.
            when (e.response.status) {
                HttpStatusCode.Unauthorized -> MakePaymentResult.Error(
                    PaymentErrorCode.MFA_REQUIRED,
                    e.message,
                )

                HttpStatusCode.Forbidden -> MakePaymentResult.Error(
                    PaymentErrorCode.UNKNOWN,
                    "Forbidden: ${e.message}",
                )

                HttpStatusCode.PaymentRequired -> MakePaymentResult.Declined(
                    PaymentErrorCode.UNKNOWN,
                    null,
                    e.message,
                )

                HttpStatusCode.ServiceUnavailable -> MakePaymentResult.Error(
                    PaymentErrorCode.UNKNOWN,
                    "Service unavailable: ${e.message}",
                )

                HttpStatusCode.GatewayTimeout -> MakePaymentResult.Error(
                    PaymentErrorCode.UNKNOWN,
                    "Timeout: ${e.message}",
                )

                else -> MakePaymentResult.Error(PaymentErrorCode.UNKNOWN, e.message)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic Exception branch so that a cancelled
            // coroutine stops instead of returning an Error.
            throw e
        } catch (e: Exception) {
            MakePaymentResult.Error(PaymentErrorCode.UNKNOWN, e.message)
        }
    }

    private companion object {
        /**
         * Checks run top to bottom, so an approved response with a null transaction is not
         * Approved and ends in Error unless it matches the challenge or declined check.
         */
        fun ResiHouseAccountPaymentResponse.toPaymentResult(): MakePaymentResult = when {
            // Balance and currency stay null when the response has no houseAccount.
            isApproved() && transaction != null -> MakePaymentResult.Approved(
                transaction = transaction,
                newBalanceCents = houseAccount?.currentBalanceCents,
                currencyCode = houseAccount?.currencyCode,
            )

            // Both challengeUrl and posSyncId must be non-empty; otherwise the response falls
            // through to the Declined or Error branch.
            isChallengeRequired() && !challengeUrl.isNullOrEmpty() && !posSyncId.isNullOrEmpty() -> MakePaymentResult.ChallengeRequired(
                challengeUrl = challengeUrl,
                posSyncId = posSyncId,
            )

            // Only a declined response is reported as Declined;
            // statusMessage takes precedence over error as the message.
            isDeclined() -> MakePaymentResult.Declined(
                errorCode = PaymentErrorCode.fromCode(errorCode),
                transactionId = transaction?.id,
                serverMessage = statusMessage ?: error,
            )

            else -> MakePaymentResult.Error(
                errorCode = PaymentErrorCode.fromCode(errorCode),
                serverMessage = statusMessage ?: error,
            )
        }
    }
}
