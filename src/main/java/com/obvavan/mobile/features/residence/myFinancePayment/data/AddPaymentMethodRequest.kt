/*
 * Wraps one AddPaymentMethodData under paymentMethod.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class AddPaymentMethodRequest(
    val paymentMethod: AddPaymentMethodData
)
