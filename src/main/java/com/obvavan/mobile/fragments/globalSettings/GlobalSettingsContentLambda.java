/*
 * Renders one of three settings screens when called with a Composer and an Integer, giving each
 * the same view model and action callback. The screenIndex fixed at construction selects the
 * screen: 0 the feature flag UI, 1 the global settings screen, any other value the reservation
 * state override route.
 */
package com.obvavan.mobile.fragments.globalSettings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlobalSettingsContentLambda implements Function2 {
    public final GlobalSettingsActionCallback onCreateCallback;
    public final GlobalSettingsViewModel model;
    public final int screenIndex;
    /**
     * The third int argument is not stored; the fourth becomes screenIndex.
     */
    public GlobalSettingsContentLambda(GlobalSettingsViewModel globalSettingsViewModel, GlobalSettingsActionCallback globalSettingsActivity$onCreate$1$1$1, int i, int i2) {
        this.screenIndex = i2;
        this.model = globalSettingsViewModel;
        this.onCreateCallback = globalSettingsActivity$onCreate$1$1$1;
    }
    @Override 
    public final Object invoke(Object obj, Object obj2) {
        int swapSelectedIndexWith = this.screenIndex;
        // The Integer cast of the second argument only checks its type and throws on null; its
        // value is not passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (swapSelectedIndexWith) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                FeatureFlagComposableKtKt.FeatureFlagUI(this.model, this.onCreateCallback, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GlobalSettingsScreenKt.GlobalSettingsScreen(this.model, this.onCreateCallback, composer, changed2);
                return Unit.INSTANCE;
            // Reached for any index other than 0 or 1.
            default:
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReservationStateOverrideScreenKt.ReservationStateOverrideRoute(this.model, this.onCreateCallback, composer, changed1);
                return Unit.INSTANCE;
        }
    }
}
