/*
 * Turns the positive button of an alert on the in-room dining section screen into a view model
 * event. An action of 0 sends the empty-basket event, and any other action sends the
 * continue-order event.
 */
package com.obvavan.inroomdining.presentation;

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener;

public final class OrderActionListener implements OnPositiveButtonClickListener {
    public final int action;

    public final InRoomDiningSectionActivity activity;

    public OrderActionListener(InRoomDiningSectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick() {
        InRoomDiningSectionActivity inRoomDiningSectionActivity = this.activity;
        switch (this.action) {
            case 0:
                InRoomDiningSectionActivity.Companion companion = InRoomDiningSectionActivity.Companion;
                // Both branches push a singleton event into the view model's events stream. The
                // view model's handling of that stream decides the outcome, not this listener.
                inRoomDiningSectionActivity.getViewModel().getEvents().onNext(OnEmptyBasketPressed.INSTANCE);
                return;
            default:
                InRoomDiningSectionActivity.Companion companion2 = InRoomDiningSectionActivity.Companion;
                inRoomDiningSectionActivity.getViewModel().getEvents().onNext(OnContinueOrderPressed.INSTANCE);
                return;
        }
    }
}
