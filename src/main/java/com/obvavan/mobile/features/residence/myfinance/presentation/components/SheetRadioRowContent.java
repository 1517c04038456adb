/*
 * Replays a SheetRadioRow call with a captured label, selected and enabled states, click callback
 * and start and end padding whenever it is invoked with a Composer. The second argument must be a
 * non-null Integer. The row always receives updateChangedFlags(1) as its flags.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetRadioRowContent implements Function2 {
    public final String label;
    public final boolean isSelected;
    public final Function0 onClick;
    public final boolean isEnabled;
    /**
     * Padding values are passed through as raw floats in the order start then end, which is the
     * order SheetRadioRow receives them.
     */
    public final float startPadding;
    public final float endPadding;

    public SheetRadioRowContent(String str, boolean z, Function0 function0, boolean z2, float f, float f2, int i) {
        this.label = str;
        this.isSelected = z;
        this.onClick = function0;
        this.isEnabled = z2;
        this.startPadding = f;
        this.endPadding = f2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SheetRadioRowKt.SheetRadioRow(this.label, this.isSelected, this.onClick, this.isEnabled, this.startPadding, this.endPadding, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
