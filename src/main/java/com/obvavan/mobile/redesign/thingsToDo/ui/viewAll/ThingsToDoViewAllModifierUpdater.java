/*
 * Re-runs EmptyStateContent for the View All screen with the stored modifier each time it is
 * invoked with a Composer.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThingsToDoViewAllModifierUpdater implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is accepted but not stored; only the modifier is kept.
     */
    public ThingsToDoViewAllModifierUpdater(Modifier modifier, int needed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // 0 | 1 is 1, so EmptyStateContent receives updateChangedFlags(1) and a default mask of 0,
        // whatever the second argument holds.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        ThingsToDoViewAllScreenComposableKt.EmptyStateContent(this.modifier, (Composer) composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
