/*
 * Kotlin Function0 that sends one fixed settings action to an ActivityActionCallback, chosen by
 * the mode given at construction. Modes 0 to 3 and any value outside 0 to 10 send
 * NavigateBackAction. Modes 4 to 7 send NavigateTo with a route string. Modes 8, 9 and 10 send the
 * singletons CopyFsToken, ShowOverrideFsTokenBottomSheet and CopyRecaptchaTokenAction.
 * SettingsScreenContent builds these with modes 0 to 3 and 11 as top bar back handlers.
 */
package com.obvavan.mobile.fragments.global.bookingFlowPush;

import com.obvavan.mobile.fragments.globalSettings.CopyFsToken;
import com.obvavan.mobile.fragments.globalSettings.CopyRecaptchaTokenAction;
import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.fragments.globalSettings.NavigateBackAction;
import com.obvavan.mobile.fragments.globalSettings.NavigateTo;
import com.obvavan.mobile.fragments.globalSettings.ShowOverrideFsTokenBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsNavigationInvoker implements Function0 {
    public final int mode;
    public final ActivityActionCallback scope;

    public SettingsNavigationInvoker(ActivityActionCallback scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityActionCallback scope = this.scope;
        switch (this.mode) {
            case 0:
                scope.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                scope.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                scope.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                scope.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
            // The route string is the only data NavigateTo carries here; for example, mode 5 sends
            // NavigateTo("featureFlags").
            case 4:
                scope.onAction(new NavigateTo("reservationState"));
                return Unit.INSTANCE;
            case 5:
                scope.onAction(new NavigateTo("featureFlags"));
                return Unit.INSTANCE;
            case 6:
                scope.onAction(new NavigateTo("icons"));
                return Unit.INSTANCE;
            case 7:
                scope.onAction(new NavigateTo("bookingFlowPush"));
                return Unit.INSTANCE;
            // These three actions carry no payload, so the same INSTANCE object is sent on every
            // call.
            case 8:
                scope.onAction(CopyFsToken.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                scope.onAction(ShowOverrideFsTokenBottomSheet.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                scope.onAction(CopyRecaptchaTokenAction.INSTANCE);
                return Unit.INSTANCE;
            // Mode 11, used by the mock reservation state top bar, lands here along with every
            // other unlisted value, negatives included.
            default:
                scope.onAction(NavigateBackAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
