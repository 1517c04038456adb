/*
 * Restart lambda that re-invokes TimeSlotButton with the modifier, text, click handler and two
 * flags captured at construction.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReserveTableActionLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;

    public ReserveTableActionLambda(int changed, Modifier modifier, String text, Function0 onClick, boolean firstFlag, boolean secondFlag) {
        this.modifier = modifier;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. The callee gets flags made from the force bit
        // alone, placed before the composer, then modifier, text, onClick and the two flags in
        // that order.
        ReserveTablePageKt.TimeSlotButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.onClick, this.firstFlag, this.secondFlag);
        return Unit.INSTANCE;
    }
}
