/*
 * Packs the cart, totals, outlet, property and confirmation data into extras and starts
 * ConfirmOrderActivity, but does nothing until the item model has totals.
 */
package com.obvavan.inroomdining.presentation

import android.content.Intent
import android.view.View
import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.obvavan.inroomdining.presentation.adapter.UiCartTotals

/**
 * Opens [ConfirmOrderActivity] once the cart totals are available.
 */
class ConfirmOrderClickListener(
    val cartItem: CartItemUiModel,
    val activity: CartActivity,
    val propertyCode: String,
    val irisPropertyCode: String,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val items = cartItem.itemTotals
        // Null totals make the click a no-op, so taps before the totals load are ignored.
        if (items != null) {
            val outletCode = cartItem.outletCode
            val shoppingCart: IrdShoppingCart? = cartItem.shoppingCart
            val totals: UiCartTotals = items
            // Passes on the time zone from the intent that started the cart screen, or an empty
            // string when that intent lacks it.
            val propertyTimeZone: String = activity.intent.getStringExtra("PROPERTY_TIME_ZONE") ?: ""
            val confirmationNumber = activity.cartViewModel.confirmationNumber

            val intent = Intent(activity, ConfirmOrderActivity::class.java)
            intent.putExtra(
                "SHOPPING_CART",
                shoppingCart
            )
            intent.putExtra("PROPERTY_CODE", propertyCode)
            intent.putExtra("IRIS_PROPERTY_CODE", irisPropertyCode)
            intent.putExtra(
                "PROPERTY_TIME_ZONE",
                propertyTimeZone
            )
            intent.putExtra(
                "CART_TOTALS",
                totals
            )
            intent.putExtra("OUTLET_CODE", outletCode)
            intent.putExtra("CONFIRMATION_NUMBER", confirmationNumber)
            // With this flag the confirm screen is not kept in the back stack once the user leaves
            // it, so Back does not return to it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
            activity.startActivity(intent)
        }
    }
}
