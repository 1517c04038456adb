/*
 * Holds the lowest price summary row, with strings for the "from" text, the price, a label and a
 * fee disclaimer. Every instance uses the fixed id "bedPriceFrom", so two instances differ only by
 * their strings.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiBFBedPriceFrom(
    val fromText: String,
    val price: String,
    val priceLabel: String,
    val feeDisclaimer: String
) : StringIdRecyclerItem("bedPriceFrom", RecyclerViewType.BFBedPriceFrom) {

    /**
     * The same literal is passed to the superclass constructor. Keep the two in step so the
     * superclass and this class report the same id.
     */
    override val id: String = "bedPriceFrom"

    /**
     * The id check can never fail between two instances of this class, so the result depends only
     * on the four strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiBFBedPriceFrom) return false
        if (id != other.id) return false
        if (fromText != other.fromText) return false
        if (price != other.price) return false
        if (priceLabel != other.priceLabel) return false
        if (feeDisclaimer != other.feeDisclaimer) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fromText.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + priceLabel.hashCode()
        result = 31 * result + feeDisclaimer.hashCode()
        return result
    }

    override fun toString(): String =
        "UiBFBedPriceFrom(id=$id, fromText=$fromText, price=$price, priceLabel=$priceLabel" +
                ", feeDisclaimer=$feeDisclaimer)"
}
