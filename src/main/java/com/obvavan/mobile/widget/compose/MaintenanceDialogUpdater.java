/*
 * Re-invokes FSMaintenanceDialogKt.MaintenanceDialog with the message, top padding, dismiss
 * callback and modifier captured at construction. It forces a recomposition by setting bit 0 of
 * the stored changed flags.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaintenanceDialogUpdater implements Function2 {
    public final float $alpha;
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function0 $onDismiss;
    public final String $title;

    /**
     * $title holds the message and $alpha the top padding. $$default is the default mask, passed
     * through unchanged.
     */
    public MaintenanceDialogUpdater(String message, float topPadding, Function0 onDismiss, Modifier modifier, int changed, int defaultFlags) {
        this.$title = message;
        this.$alpha = topPadding;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Stored flags 0 give updateChangedFlags(1), and the changed value from invoke is not
        // used.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FSMaintenanceDialogKt.MaintenanceDialog(this.$title, this.$alpha, this.$onDismiss, this.$modifier, composer, a, this.$$default);
        return Unit.INSTANCE;
    }
}
