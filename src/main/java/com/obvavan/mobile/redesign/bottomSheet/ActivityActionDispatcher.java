/*
 * Turns a tap into one screen action. Each invoke builds a Profile, MyStays or Itinerary action,
 * chosen by variant and carrying isActive, and hands it to the stored callback. The instance holds
 * no mutable state, so it can be invoked any number of times and sends exactly one action per
 * call.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ItineraryScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.MyStaysScreenActivityAction;
import com.obvavan.mobile.redesign.home.model.ProfileScreenActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityActionDispatcher implements Function0 {
    public final int variant;
    public final ActivityActionCallback callback;
    public final boolean isActive;

    public ActivityActionDispatcher(ActivityActionCallback activityActionCallback, boolean isActive, int variant) {
        this.variant = variant;
        this.callback = activityActionCallback;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke() {
        // Variant 0 picks the profile action and 1 the stays action. Any other value, negative
        // ones included, falls to the itinerary action.
        switch (this.variant) {
            case 0:
                this.callback.onAction(new ProfileScreenActivityAction(this.isActive));
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(new MyStaysScreenActivityAction(this.isActive));
                return Unit.INSTANCE;
            default:
                this.callback.onAction(new ItineraryScreenActivityAction(this.isActive));
                return Unit.INSTANCE;
        }
    }
}
