/*
 * Records an analytics "interaction" event and then runs the finished callback, for the two ways
 * of leaving the complete-profile preferences screen. Variant 0 tags the event "close x", and any
 * other value tags it "skip". Both start from the base properties built by
 * CompleteProfilePreferencesViewModel.
 */
package com.obvavan.mobile.redesign.bottomSheet;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompleteProfileDismissAction implements Function0 {
    public final int variant;
    public final CompleteProfilePreferencesViewModel viewModel;
    public final Function0 onFinished;

    public CompleteProfileDismissAction(CompleteProfilePreferencesViewModel completeProfilePreferencesViewModel, Function0 onFinished, int variant) {
        this.variant = variant;
        this.viewModel = completeProfilePreferencesViewModel;
        this.onFinished = onFinished;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HashMap closeProperties = CompleteProfilePreferencesViewModel.buildAnalyticsProperties();
                // interaction_detail is added on top of a fresh base map, so the two exits share
                // one event name but can still be told apart.
                closeProperties.put("interaction_detail", "close x");
                this.viewModel.getAnalyticsManager().trackEvent("interaction", closeProperties);
                // The finished callback runs after tracking, so it runs only if trackEvent returns
                // without throwing.
                this.onFinished.invoke();
                return Unit.INSTANCE;
            default:
                HashMap skipProperties = CompleteProfilePreferencesViewModel.buildAnalyticsProperties();
                skipProperties.put("interaction_detail", "skip");
                this.viewModel.getAnalyticsManager().trackEvent("interaction", skipProperties);
                this.onFinished.invoke();
                return Unit.INSTANCE;
        }
    }
}
