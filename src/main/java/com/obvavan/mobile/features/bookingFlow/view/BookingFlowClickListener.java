/*
 * Runs a caller-supplied callback when a view is clicked. The variant picked at construction
 * selects a switch branch, but both branches end by invoking the same stored action, so each click
 * triggers it exactly once.
 */
package com.obvavan.mobile.features.bookingFlow.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BookingFlowClickListener implements View.OnClickListener {
    public final int variant;
    public final Function0 action;

    public BookingFlowClickListener(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                int index = BFDetailsView.DEFAULT_INDEX;
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
