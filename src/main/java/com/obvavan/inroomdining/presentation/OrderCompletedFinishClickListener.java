/*
 * Closes the order-completed screen when clicked. Both action values reach the same finish() call
 * on the held activity, so the action code only chooses which branch runs.
 */
package com.obvavan.inroomdining.presentation;

import android.app.Activity;
import android.view.View;

public final class OrderCompletedFinishClickListener implements View.OnClickListener {
    public final int action;

    public final OrderCompletedActivity activity;

    public OrderCompletedFinishClickListener(OrderCompletedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                OrderCompletedActivity.Companion companion = OrderCompletedActivity.Companion;
                activity.finish();
                return;
            default:
                OrderCompletedActivity.Companion companion2 = OrderCompletedActivity.Companion;
                activity.finish();
                return;
        }
    }
}
