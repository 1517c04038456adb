/*
 * Routes a value to the cart view model as an input chosen by kind: 0 expects a cart, 1 an item id
 * String, and any other kind an Outlet.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.inroomdining.domain.IrdShoppingCart
import com.ixdarex.android.apps.mobilevalethelper.`object`.Outlet

class CartEventDispatcher(
    val viewModel: CartViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val cart = value as IrdShoppingCart
                viewModel.sendInput(CartItemLoadedInput(cart)) }
            1 -> { val id = value as String
                viewModel.sendInput(ShowDeleteDialogInput(id)) }
            else -> { val outlet = value as Outlet
                // An outlet without settings sends nothing.
                outlet.outletSettings?.let { viewModel.sendInput(OutletLoadedInput(it)) } }
        }
    }
}
