/*
 * Stores the arguments of one FSCheckBox call and replays that call with the composer passed to
 * invoke.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FSCheckBoxLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final boolean showError;
    /**
     * Original change flags. Each replay ORs in 1 before updateChangedFlags, so a stored 0 is sent
     * as updateChangedFlags(1).
     */
    public final int changed;

    public FSCheckBoxLambda(Modifier modifier, boolean checked, Function1 onCheckedChange, boolean enabled, boolean showError, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.showError = showError;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        FSCheckBoxKt.FSCheckBox(this.modifier, this.checked, this.onCheckedChange, this.enabled, this.showError, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
