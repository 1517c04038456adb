/*
 * Renders a days-to-go row for a fixed text by calling DaysToGoRow from VoyagePage. Both id
 * branches make the same call, so the id does not change the result.
 */
package com.obvavan.mobile.redesign.voyage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoyageTextLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int id;
    public final String text;

    public VoyageTextLambda(String text, int changed, int id) {
        this.id = id;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.id) {
            case 0:
                ((Number) changedArg).intValue();
                // changedArg is unboxed, but DaysToGoRow receives flags built by
                // updateChangedFlags from the constant 1 instead.
                VoyagePageKtKt.DaysToGoRow(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                VoyagePageKtKt.DaysToGoRow(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
