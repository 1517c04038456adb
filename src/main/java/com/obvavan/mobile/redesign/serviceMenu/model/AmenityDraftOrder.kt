package com.obvavan.mobile.redesign.serviceMenu.model

/**
 * Draft order containing all items added to cart
 */
data class AmenityDraftOrder(
    val items: List<AmenityOrderItem>
) {
    companion object {
        fun of(items: List<AmenityOrderItem>): AmenityDraftOrder {
            return AmenityDraftOrder(items)
        }
    }

    /**
     * Recomputes each item's maximum from the total quantity ordered per amenity
     */
    fun consolidate(): AmenityDraftOrder {
        // Group items by amenity ID
        val groupedItems = items.groupBy { it.amenityId }

        // Sum up quantities for each amenity
        val totalQuantities = groupedItems.mapValues { (_, items) ->
            items.sumOf { it.quantity }
        }

        // Update items based on total quantity and maximum limits
        val updatedItems = items.map { item ->
            val totalQty = totalQuantities[item.amenityId] ?: item.quantity
            // The amenity's maximum applies to the combined quantity of all lines sharing an
            // amenityId, and a null maximum counts as 4 here. With maximum 4 and lines of 3 and 1,
            // nothing remains, so each line's maximum becomes its own quantity; once some is free
            // again, the line gets the amenity's maximum back.
            val remainingAllowed = (item.amenityMaximum ?: 4) - totalQty

            if (remainingAllowed <= 0) {
                // Cap the maximum at the item's current quantity
                item.copy(maximum = item.quantity)
            } else {
                item.copy(maximum = item.amenityMaximum)
            }
        }

        return of(updatedItems)
    }

    fun removeItem(item: AmenityOrderItem): AmenityDraftOrder {
        // Lines match by id, not amenityId. Every edit reconsolidates so limits reflect the new
        // totals.
        val updatedItems = items.filter { it.id != item.id }
        return of(updatedItems).consolidate()
    }

    fun updateItemQuantity(item: AmenityOrderItem, quantity: Int): AmenityDraftOrder {
        val updatedItems = items.map {
            if (it.id == item.id) it.copy(quantity = quantity) else it
        }
        return of(updatedItems).consolidate()
    }
}
