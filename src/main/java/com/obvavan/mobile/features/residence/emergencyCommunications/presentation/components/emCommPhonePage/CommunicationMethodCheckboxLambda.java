/*
 * Captures every argument of one CommunicationMethodCheckbox call so the composable can be run
 * again later, with the same inputs, against whatever composer invoke receives.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunicationMethodCheckboxLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final boolean enabled;
    public final boolean showError;
    /**
     * Change flags from the original call. invoke sets the lowest bit and passes the result
     * through updateChangedFlags; for example, a stored 4 becomes 5 before the conversion.
     */
    public final int changed;

    public CommunicationMethodCheckboxLambda(Modifier modifier, String title, String description, boolean checked, Function1 onCheckedChange, boolean enabled, boolean showError, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.enabled = enabled;
        this.showError = showError;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        CommunicationMethodCheckboxKt.CommunicationMethodCheckbox(this.modifier, this.title, this.description, this.checked, this.onCheckedChange, this.enabled, this.showError, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
