/*
 * Click listener that restyles a cart item row to match its swipe-reveal layout. On each click it
 * asks the holder's binding whether the reveal is open, then calls the holder's revealed or
 * default style method. Every mode value takes the same path.
 */
package com.obvavan.inroomdining.presentation.adapter;

import android.view.View;

public final class CartItemToggleListener implements View.OnClickListener {
    public final int mode;

    public final CartItemInfoViewHolder holder;

    public CartItemToggleListener(CartItemInfoViewHolder cartItemInfoViewHolder, int mode) {
        this.mode = mode;
        this.holder = cartItemInfoViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CartItemInfoViewHolder cartItemInfoViewHolder;
        switch (this.mode) {
            case 0:
                cartItemInfoViewHolder = this.holder;
                // The reveal state is read when the click arrives, not when the listener is built,
                // so one listener stays correct across repeated open and close swipes.
                if (cartItemInfoViewHolder.binding.swipeRevealCartItem.isOpen()) {
                    cartItemInfoViewHolder.applyRevealedStyle();
                    return;
                } else {
                    cartItemInfoViewHolder.applyDefaultStyle();
                    return;
                }
            default:
                cartItemInfoViewHolder = this.holder;
                if (cartItemInfoViewHolder.binding.swipeRevealCartItem.isOpen()) {
                    cartItemInfoViewHolder.applyRevealedStyle();
                    return;
                } else {
                    cartItemInfoViewHolder.applyDefaultStyle();
                    return;
                }
        }
    }
}
