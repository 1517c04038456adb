/*
 * Holds one per-cover price as non-null values, compared by value: two instances are equal only
 * when all five fields match. The amount is kept as text, so "10.0" and "10.00" count as different
 * amounts.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

class PricePerCover(
    val currencyCode: String,
    val amount: String,
    val prePaymentRequired: Boolean,
    val minUnitAmount: Int,
    val multiplier: Int
) {
    /**
     * Any field added to the constructor must also be added here, in hashCode and in toString.
     * Otherwise equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePerCover) return false

        if (currencyCode != other.currencyCode) return false
        if (minUnitAmount != other.minUnitAmount) return false
        if (multiplier != other.multiplier) return false
        if (prePaymentRequired != other.prePaymentRequired) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currencyCode.hashCode()
        result = 31 * result + minUnitAmount
        result = 31 * result + multiplier
        result = 31 * result + prePaymentRequired.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricePerCover(currencyCode=$currencyCode, minUnitAmount=$minUnitAmount, multiplier=$multiplier, prePaymentRequired=$prePaymentRequired, amount=$amount)"
    }
}
