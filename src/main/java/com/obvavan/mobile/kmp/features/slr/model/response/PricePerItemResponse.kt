/*
 * Decodes a per-item price from JSON through kotlinx.serialization. The currency_code and
 * min_unit_amount keys map through SerialName, and every property defaults to null, so absent keys
 * leave fields null rather than raising an error.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PricePerItemResponse(
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("min_unit_amount")
    val minUnitAmount: Int? = null,
    val multiplier: Int? = null,
    val amount: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePerItemResponse) return false

        if (currencyCode != other.currencyCode) return false
        if (minUnitAmount != other.minUnitAmount) return false
        if (multiplier != other.multiplier) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, so the hash stays defined when fields are absent. For example, a
        // response with only multiplier = 2 gives 0, then 0, then 31*0+2 = 2, then 31*2+0 = 62.
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (minUnitAmount?.hashCode() ?: 0)
        result = 31 * result + (multiplier?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PricePerItemResponse(currencyCode=$currencyCode, minUnitAmount=$minUnitAmount, multiplier=$multiplier, amount=$amount)"
    }
}
