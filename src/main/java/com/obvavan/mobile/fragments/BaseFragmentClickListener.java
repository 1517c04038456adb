/*
 * Handles taps for two different fragments with one listener class. Type 0 casts the fragment to
 * MakeReservationFragment and finishes it with a result. Any other type casts it to
 * ReservationPriceBreakdownFragment and sends a back press to its activity. A fragment and type
 * that do not match throw ClassCastException.
 */
package com.obvavan.mobile.fragments;

import android.view.View;

import com.obvavan.mobile.base.BaseFragment;

public final class BaseFragmentClickListener implements View.OnClickListener {

    public final int type;

    public final BaseFragment fragment;

    public BaseFragmentClickListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (type) {
            case 0:
                ((MakeReservationFragment) baseFragment).finishWithResult();
                break;
            default:
                ((ReservationPriceBreakdownFragment) baseFragment).requireActivity().onBackPressed();
                break;
        }
    }
}
