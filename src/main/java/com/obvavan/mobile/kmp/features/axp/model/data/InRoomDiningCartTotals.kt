/*
 * Holds in-room dining cart amounts as strings, so no arithmetic happens here, alongside the
 * basket code.
 */
package com.obvavan.mobile.kmp.features.axp.model.data

class InRoomDiningCartTotals(
    val total: String,
    val subtotal: String,
    val deliveryChargeAmount: String,
    val gxpFlatExtraCharges: String,
    val gxpTaxForExtraCharges: String,
    val posTaxChargeAmount: String,
    val posTotalSurcharge: String,
    val basketCode: String,
)
