/*
 * Holds one row of a price table as seven strings, including price, per-unit price and quantity.
 * Equality and hashing cover all seven fields, so a PriceTable can compare its item lists by
 * value.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

class PriceTableItem(
    val currency: String,
    val id: String,
    val name: String,
    val price: String,
    val pricePerUnit: String,
    val quantity: String,
    val type: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceTableItem) return false

        if (currency != other.currency) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Prices and quantity are compared as text, so "2" and "2.0" count as different values.
        if (price != other.price) return false
        if (pricePerUnit != other.pricePerUnit) return false
        if (quantity != other.quantity) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + pricePerUnit.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceTableItem(currency=$currency, id=$id, name=$name, price=$price, pricePerUnit=$pricePerUnit, quantity=$quantity, type=$type)"
    }
}
