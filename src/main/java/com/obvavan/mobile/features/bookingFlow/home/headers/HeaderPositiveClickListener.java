/*
 * Forwards a view click to an OnPositiveButtonClickListener and takes no account of the clicked
 * view. Variants 0 and 1 check the listener for null and skip the call without one. Variant 2 and
 * every other value call it directly, so they need a non-null listener.
 */
package com.obvavan.mobile.features.bookingFlow.home.headers;

import android.view.View;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;
import com.obvavan.mobile.modules.propertyContent.chat.PropertyChatModule;
import com.obvavan.mobile.widget.PageLoadErrorView;
import com.obvavan.mobile.widget.PageLoadErrorViewDark;

public final class HeaderPositiveClickListener implements View.OnClickListener {
    public final int variant;
    public final OnPositiveButtonClickListener listener;

    public HeaderPositiveClickListener(OnPositiveButtonClickListener onPositiveButtonClickListener, int variant) {
        this.variant = variant;
        this.listener = onPositiveButtonClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        OnPositiveButtonClickListener onPositiveButtonClickListener = this.listener;
        switch (variant) {
            case 0: {
                int i = BookingSelectedOfferView.$stable;
                // A null listener turns the click into a no-op on this path.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onPositiveButtonClick();
                }
                return;
            }
            case 1: {
                int i = PropertyChatModule.$stable;
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onPositiveButtonClick();
                }
                return;
            }
            case 2: {
                int i = PageLoadErrorView.$stable;
                // This path has no null check, so when the variant is 2 or any value other than 0
                // and 1, the listener must be set or the click throws NullPointerException.
                onPositiveButtonClickListener.onPositiveButtonClick();
                return;
            }
            default: {
                int i = PageLoadErrorViewDark.$stable;
                onPositiveButtonClickListener.onPositiveButtonClick();
                return;
            }
        }
    }
}
