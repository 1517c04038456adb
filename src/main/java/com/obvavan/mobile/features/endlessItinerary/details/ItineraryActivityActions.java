/*
 * Adapts an ActivityActionCallback to a no-argument function that sends one fixed action each time
 * it runs and returns Unit. Variant 1 sends the navigate-back action, while 0 and every other
 * value send the chat action.
 */
package com.obvavan.mobile.features.endlessItinerary.details;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItineraryActivityActions implements Function0 {
    public final int variant;
    public final ActivityActionCallback callback;

    public ItineraryActivityActions(ActivityActionCallback activityActionCallback, int variant) {
        this.variant = variant;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the value 1 differs: variants 0, 2 and 7, for example, all end in
        // ChatActivityAction.
        switch (this.variant) {
            case 0:
                this.callback.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
