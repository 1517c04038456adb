/*
 * Forwards each click on the view it is attached to into the about hotel fragment's goBack(). The
 * clicked view itself is ignored.
 */
package com.obvavan.mobile.features.hotel.presentation;

import android.view.View;

public final class AboutHotelBackClickListener implements View.OnClickListener {
    public final AboutHotelFragment fragment;

    public AboutHotelBackClickListener(AboutHotelFragment aboutHotelFragment) {
        this.fragment = aboutHotelFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.goBack();
    }
}
