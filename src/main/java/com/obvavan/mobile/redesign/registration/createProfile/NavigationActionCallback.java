/*
 * Maps an action code to one activity action and sends it to the captured callback when run: 0
 * sends OnTermsAndCondClick, 1 sends OnCreateProfileClick, and any other value sends
 * NavigateBackActivityAction.
 */
package com.obvavan.mobile.redesign.registration.createProfile;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActionCallback implements Function0 {
    public final int action;
    public final ActivityActionCallback callback;

    public NavigationActionCallback(ActivityActionCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityActionCallback callback = this.callback;
        switch (this.action) {
            case 0:
                callback.onAction(OnTermsAndCondClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                callback.onAction(OnCreateProfileClick.INSTANCE);
                return Unit.INSTANCE;
            // Any code outside 0 and 1, such as the 2 used for the app-bar back button, lands
            // here.
            default:
                callback.onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
