package com.obvavan.inroomdining.providers

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdCategoryItem
import com.obvavan.inroomdining.domain.IrdShoppingCart

/**
 * Manages the user's shopping cart.
 */
interface IrdCartManager {

    /**
     * Retrieves the number of items currently in the cart.
     * @return The total count of items.
     */
    fun getItemCount(): Int

    /**
     * Adds a single menu item to the cart.
     * @param categoryItem The item to add.
     * @param sectionCode The section code associated with the item.
     * @param attributeList The options selected for the item.
     */
    fun addItem(
        categoryItem: IrdCategoryItem,
        sectionCode: String,
        attributeList: ArrayList<RecyclerItem>
    )

    /**
     * Creates a [IrdShoppingCart] from the current cart's contents.
     * @param cartId The unique identifier for the cart.
     * @param propertyCode The property to which the cart belongs.
     * @param itemSchedulingType The type of scheduling for the items.
     * @return An [IrdShoppingCart] instance representing the current cart state.
     */
    fun createCart(cartId: Float, propertyCode: String, itemSchedulingType: String): IrdShoppingCart

    /**
     * Removes the item that matches both its item name and its category name.
     */
    fun removeItem(categoryItemName: String, categoryName: String)

    /**
     * Removes every item from the cart.
     */
    fun clear()
}
