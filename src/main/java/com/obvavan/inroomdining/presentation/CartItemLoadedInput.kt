/*
 * Turns a loaded shopping cart into the cart screen model. Cart items are expanded into one UI row
 * per unit, their prices are summed and a currency is chosen. Totals come from the cart's own
 * charge fields, or from calculateTotals when outlet settings are present. The result always
 * clears loading and hides the delete dialog.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartItem
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals

class CartItemLoadedInput(private val shoppingCart: IrdShoppingCart) : Input<CartItemUiModel> {

    override fun reduce(uiModel: UiModel): CartItemUiModel = transform(uiModel as CartItemUiModel)


    fun transform(uiModel: CartItemUiModel): CartItemUiModel {
        // 1. Flatten items: one entry of quantity 1 per unit
        val uiCartItemList = mutableListOf<UiCartItem>()

        shoppingCart.items?.forEach { irdItem ->
            val expandedItems = mutableListOf<UiCartItem>()
            // A quantity of 3 yields three rows, and zero or a negative quantity yields none. Each
            // row gets quantity 1 below, although toUiCartItem copied the original quantity.
            repeat(irdItem.quantity) {
                expandedItems.add(toUiCartItem(irdItem, irdItem.currencyCode))
            }
            uiCartItemList.addAll(expandedItems.map { it.copy(quantity = 1) })
        }

        // 2. Items total (sum of list items)
        var calculatedSubTotal = 0f
        for (uiCartItem in uiCartItemList) {
            calculatedSubTotal += uiCartItem.price
        }
        // Currency comes from the first row. With no rows it falls back to the previous model's
        // cart, and to an empty string if that is null too.
        val currencyCode = if (uiCartItemList.isNotEmpty()) {
            uiCartItemList[0].currencyCode
        } else {
            uiModel.shoppingCart?.currencyCode
        }

        // 3. Update the shopping cart with the new subtotal and currency
        val updatedShoppingCart = shoppingCart.copy(
            currencyCode = currencyCode ?: ""
        )

        // 4. Calculate the charges; without outlet settings only subtotal and delivery fee are known
        val calculatedTotals = if (uiModel.outletSettings == null) {
            UiCartTotals(
                subTotal = calculatedSubTotal,
                deliveryFee = shoppingCart.deliveryCharge,
                serviceCharge = shoppingCart.serviceCharge,
                taxCharge = shoppingCart.tax,
                adminCharge = 0f,
                currencyCode = currencyCode ?: "",
                disclaimer = ""
            )
        } else {
            updatedShoppingCart.calculateTotals(
                currency = currencyCode ?: "",
                outletSettings = uiModel.outletSettings
            )
        }

        return CartItemUiModel(
            isLoading = false,
            shoppingCartItems = uiCartItemList,
            itemTotals = calculatedTotals,
            outletCode = uiModel.outletCode,
            uniqueToDelete = uiModel.uniqueToDelete,
            showDeleteDialog = false,
            shoppingCart = updatedShoppingCart,
            outletSettings = uiModel.outletSettings
        )
    }

}
