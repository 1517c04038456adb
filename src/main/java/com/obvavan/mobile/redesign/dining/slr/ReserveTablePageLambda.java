/*
 * Re-runs one of four header composables with the title and two actions captured at construction.
 * Mode 0 maps to BookingSummaryHeader, 1 to ContactDetailsHeader, 2 to CreditCardHeader and
 * anything else to DiningOptionHeader.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the header composable of each reservation page; {@code mode} selects the page.
 */
public final class ReserveTablePageLambda implements Function2 {
    public final int mode;
    public final String title;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Caller's change flags; each branch ORs in 1 before calling updateChangedFlags, so changed =
     * 4 becomes 5.
     */
    public final int changed;

    public ReserveTablePageLambda(String title, Function0 firstAction, Function0 secondAction, int changed, int mode) {
        this.mode = mode;
        this.title = title;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed, so null throws, but its value is not used.
        switch (mode) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReserveTableBookingSummaryPageKt.BookingSummaryHeader(title, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReserveTableContactDetailsPageKt.ContactDetailsHeader(title, firstAction, secondAction, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReserveTableCreditCardPageKt.CreditCardHeader(title, firstAction, secondAction, composer, flags3);
                return Unit.INSTANCE;
            // Covers any mode other than 0, 1 or 2, including negatives.
            default:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReserveTableDiningOptionPageKt.DiningOptionHeader(title, firstAction, secondAction, composer, flags4);
                return Unit.INSTANCE;
        }
    }
}
