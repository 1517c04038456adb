/*
 * Re-runs one of two composables that each take a pair of Function0 values. invoke reads the
 * stored kind, picks the target, and forwards the two saved callbacks, the composer it receives,
 * and flags derived from the saved changed value. Kind 0 reaches
 * MyFinancePaymentMethodErrorScreen, and every other kind reaches chatActions.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for composables taking two callbacks; kind selects which one is invoked.
public final class ButtonsContentLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int changed;
    public final Function0 emptyString;

    /**
     * Argument order differs from field order: the second Function0 is stored in emptyString, and
     * kind comes last.
     */
    public ButtonsContentLambda(Function0 onClick, Function0 emptyString, int changed, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.emptyString = emptyString;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function0 onClick = this.onClick;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The low bit is ORed into the saved flags before updateChangedFlags, so a saved
                // value of 4 enters as 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MyFinancePaymentMethodErrorScreenKt.MyFinancePaymentMethodErrorScreen(onClick, this.emptyString, composer, changedFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, not just 1.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReserveTableSuccessPageKt.chatActions(onClick, this.emptyString, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
