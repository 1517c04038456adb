/*
 * Handles clicks on the checkout room details screen by sending the held fragment back, whatever
 * the variant.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails;

import android.view.View;

import com.obvavan.core.presentation.base.ViewBindingFragment;

public final class BFCheckoutRoomDetailsClickListener implements View.OnClickListener {
    public final int variant;
    public final BFCheckoutRoomDetailsFragment fragment;

    public BFCheckoutRoomDetailsClickListener(BFCheckoutRoomDetailsFragment bFCheckoutRoomDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = bFCheckoutRoomDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewBindingFragment bFCheckoutRoomDetailsFragment = this.fragment;
        switch (this.variant) {
            case 0:
            default:
                // Variant 0 and every other value share this branch, so each click calls goBack on
                // the fragment and the clicked view is ignored.
                bFCheckoutRoomDetailsFragment.goBack();
                return;
        }
    }
}
