/*
 * A zero-argument function whose behaviour depends on variant. Variant 0 builds Koin parameters
 * from the fragment's navigation arguments, confirmation number first and then guest id. Any other
 * value sends NavigateBackActivityAction to the callback and returns Unit.
 */
package com.obvavan.mobile.redesign.arrivalDocument.incode;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class IncodeVerificationActionLambda implements Function0 {
    public final int variant;
    /**
     * Its type must match the variant, an IncodeVerificationFragment for 0 and an
     * ActivityActionCallback otherwise, or the cast in invoke fails.
     */
    public final Object target;

    public IncodeVerificationActionLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ParametersHolderKt.parametersOf(((IncodeVerificationFragment) this.target).getNavArgs().getConfirmationNumber(), ((IncodeVerificationFragment) this.target).getNavArgs().getGuestId());
            default:
                ((ActivityActionCallback) this.target).onAction(NavigateBackActivityAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
