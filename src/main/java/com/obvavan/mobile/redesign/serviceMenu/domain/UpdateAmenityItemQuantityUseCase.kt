package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem

/**
 * Use case for updating an amenity item's quantity in the current order
 */
object UpdateAmenityItemQuantityUseCase {

    /**
     * Update the quantity of an amenity item in the order
     */
    fun updateQuantity(
        currentOrder: AmenityDraftOrder,
        item: AmenityOrderItem,
        delta: Int
    ): AmenityDraftOrder {
        // Delta may be negative. Minimum defaults to 1 and maximum to unbounded, so quantity 1
        // with delta -1 gives 0 and removes the item.
        val newQuantity = item.quantity + delta
        val minimum = item.minimum ?: 1
        val maximum = item.maximum ?: Int.MAX_VALUE

        return when {
            // Remove item if quantity goes below minimum
            newQuantity < minimum -> {
                currentOrder.removeItem(item)
            }
            // Cap at maximum if quantity exceeds maximum
            newQuantity > maximum -> {
                currentOrder.updateItemQuantity(item, maximum)
            }
            // Normal quantity update
            else -> {
                currentOrder.updateItemQuantity(item, newQuantity)
            }
        }
    }
}
