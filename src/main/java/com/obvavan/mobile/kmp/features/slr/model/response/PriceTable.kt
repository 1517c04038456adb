/*
 * Holds a priced list of items with a currency and a total, compared by value across all three
 * fields.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

class PriceTable(
    val currency: String,
    val items: List<PriceTableItem>,
    val total: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTable) return false

        if (currency != other.currency) return false
        // List equality compares elements in order using PriceTableItem.equals, so the same items
        // in another order make two tables unequal.
        if (items != other.items) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceTable(currency=$currency, items=$items, total=$total)"
    }
}
