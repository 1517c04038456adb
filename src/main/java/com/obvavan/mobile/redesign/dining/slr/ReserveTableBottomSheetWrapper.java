/*
 * Adapts ThreeDsWebView to the two-argument composable shape, passing the stored label and both
 * callbacks on every call.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReserveTableBottomSheetWrapper implements Function2 {
    public final String label;
    public final Function2 onValueChange;
    public final Function0 onSelect;

    public ReserveTableBottomSheetWrapper(String label, Function2 onValueChange, Function0 onSelect, int i) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // getClass on the boxed Integer throws if the changed argument is null; otherwise its
        // value is ignored. The flags passed on come from the constant 1, which sets the lowest
        // bit so the callee runs rather than skips.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ReserveTableBottomSheetKt.ThreeDsWebView(this.label, this.onValueChange, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
