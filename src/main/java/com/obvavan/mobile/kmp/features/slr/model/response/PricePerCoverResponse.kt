/*
 * Decodes a per-cover price from JSON with kotlinx.serialization. The snake_case keys map to
 * properties through SerialName, while multiplier and amount use their property names as keys.
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PricePerCoverResponse(
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("min_unit_amount")
    val minUnitAmount: Int? = null,
    val multiplier: Int? = null,
    @SerialName("pre_payment_required")
    val prePaymentRequired: Boolean? = null,
    val amount: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePerCoverResponse) return false

        if (currencyCode != other.currencyCode) return false
        if (minUnitAmount != other.minUnitAmount) return false
        if (multiplier != other.multiplier) return false
        if (prePaymentRequired != other.prePaymentRequired) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an instance with every field null hashes to 0.
        // Multiplying by 31 at each step makes the result depend on field order, so swapping two
        // values usually changes the hash.
        var result = currencyCode?.hashCode() ?: 0
        result = 31 * result + (minUnitAmount?.hashCode() ?: 0)
        result = 31 * result + (multiplier?.hashCode() ?: 0)
        result = 31 * result + (prePaymentRequired?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PricePerCoverResponse(currencyCode=$currencyCode, minUnitAmount=$minUnitAmount, multiplier=$multiplier, prePaymentRequired=$prePaymentRequired, amount=$amount)"
    }
}
