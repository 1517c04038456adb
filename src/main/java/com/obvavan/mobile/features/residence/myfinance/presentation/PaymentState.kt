/*
 * Models the stages of one payment attempt as a sealed hierarchy, so an exhaustive when must
 * handle Idle, Loading, Success, ThreeDSRequired, Declined and Error. Declined carries transaction
 * details along with its error code, while Error holds only a code and a message.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation

import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.PaymentErrorCode

sealed class PaymentState {
    data object Idle : PaymentState()
    data object Loading : PaymentState()

    /**
     * Payment completed synchronously (no 3DS).
     */
    data class Success(
        val transactionId: String,
        val amountCents: Int?,
        val currencyCode: String?,
        val transactionDate: String?,
        val paymentMethod: String?,
        val newBalanceCents: Int? = null
    ) : PaymentState()

    /**
     * Payment needs a 3DS challenge at challengeUrl before it completes.
     */
    data class ThreeDSRequired(val challengeUrl: String, val posSyncId: String) : PaymentState()

    /**
     * Unlike Success, a declined result may have no transaction id, so that field is nullable
     * here.
     */
    data class Declined(
        val errorMessage: String,
        val errorCode: PaymentErrorCode,
        val transactionId: String?,
        val amountCents: Int?,
        val currencyCode: String?,
        val transactionDate: String?,
        val paymentMethod: String?
    ) : PaymentState()

    data class Error(val errorCode: PaymentErrorCode, val errorMessage: String) : PaymentState()
}
