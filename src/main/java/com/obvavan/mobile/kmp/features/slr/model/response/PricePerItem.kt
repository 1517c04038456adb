/*
 * Holds a per-item price as non-null values, with value equality over currency, minimum unit
 * amount, multiplier and amount. Unlike the per-cover price, it has no prepayment flag.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

class PricePerItem(
    val currencyCode: String,
    val minUnitAmount: Int,
    val multiplier: Int,
    val amount: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricePerItem) return false

        if (currencyCode != other.currencyCode) return false
        if (minUnitAmount != other.minUnitAmount) return false
        if (multiplier != other.multiplier) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currencyCode.hashCode()
        // Int fields are added directly because an Int's own hash is its value.
        result = 31 * result + minUnitAmount
        result = 31 * result + multiplier
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "PricePerItem(currencyCode=$currencyCode, minUnitAmount=$minUnitAmount, multiplier=$multiplier, amount=$amount)"
    }
}
