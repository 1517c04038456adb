/*
 * Models the four outcomes of a payment attempt as a sealed hierarchy, so an exhaustive when
 * handles every case without an else branch.
 */
package com.obvavan.mobile.kmp.features.bff.model.residence.myFinance

sealed class MakePaymentResult {

    /**
     * The new balance may be null even when the payment is approved.
     */
    data class Approved(val transaction: HouseAccountTransaction, val newBalanceCents: Int?, val currencyCode: String?) : MakePaymentResult()

    data class ChallengeRequired(val challengeUrl: String, val posSyncId:  String) : MakePaymentResult()

    data class Declined(val errorCode: PaymentErrorCode, val transactionId: String?, val serverMessage: String?) : MakePaymentResult()

    data class Error(val errorCode: PaymentErrorCode,val serverMessage: String? ) : MakePaymentResult()
}
