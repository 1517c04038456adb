/*
 * Wraps one DeletePaymentMethodData as the single paymentMethod field of a request body.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class DeletePaymentMethodRequest(
    val paymentMethod: DeletePaymentMethodData
)
