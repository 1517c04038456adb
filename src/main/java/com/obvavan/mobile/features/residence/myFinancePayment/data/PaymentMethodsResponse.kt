/*
 * Response model holding a list of payment methods of unspecified type.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.data

data class PaymentMethodsResponse(
    val paymentMethods: List<Any>
)
