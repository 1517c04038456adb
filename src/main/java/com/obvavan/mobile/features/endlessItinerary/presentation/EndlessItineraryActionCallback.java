/*
 * Adapts an ActivityActionCallback to a no-argument function that sends one action fixed by
 * variant and returns Unit. Variant 0 asks for the bottom sheet, 1 opens chat, and any other value
 * closes the ETA update notification.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.ChatActivityAction;
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EndlessItineraryActionCallback implements Function0 {
    public final int variant;
    public final ActivityActionCallback callback;

    public EndlessItineraryActionCallback(ActivityActionCallback activityActionCallback, int variant) {
        this.variant = variant;
        this.callback = activityActionCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.onAction(ShowBottomSheetActivityAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.onAction(ChatActivityAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 and 1, such as 2 or -1, lands here.
                this.callback.onAction(CloseEtaUpdateNotification.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
