/*
 * Exception for a failed submission, keeping its status code and message.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.domain

class PaymentMethodSubmissionException(
    val statusCode: Int,
    statusMessage: String
) : Exception(statusMessage)
