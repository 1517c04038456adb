/*
 * Function2 that Compose calls with a Composer to run one of the OTP input composables again,
 * passing the enabled flag and vertical padding captured at construction. The variant field picks
 * the composable, and every branch returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.widget.compose.FSOtpInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback shared by the OTP input composables; {@code variant} selects which one is invoked again.
 */
public final class OtpInputLambda implements Function2 {
    /**
     * 0 and 1 call LoginOtpInputCell, 2 and any value outside 0 to 4 call OtpInputCell, and 3 and
     * 4 call OtpInputCursor.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever composable runs.
     */
    public final boolean enabled;
    public final float verticalPadding;

    public OtpInputLambda(boolean enabled, float verticalPadding, int changed, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.verticalPadding = verticalPadding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                // All six branches pass their composable the same flags, computed from 7 by
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSLoginOtpInputKt.LoginOtpInputCell(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSLoginOtpInputKt.LoginOtpInputCell(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSOtpInputKt.OtpInputCell(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSOtpInputKt.OtpInputCursor(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSOtpInputKt.OtpInputCursor(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                FSOtpInputKt.OtpInputCell(this.enabled, this.verticalPadding, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
