/*
 * Replays either a TopAppBarIconButton call or a FullScreenError call with stored arguments,
 * chosen by kind, which the constructor fixes. The two int fields change meaning with kind, so
 * invoke reads them differently in each branch. Each branch sets the lowest bit of its stored
 * change flags before updateChangedFlags.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.theme.FullScreenErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopAppBarOrErrorLambda implements Function2 {
    // 0: top app bar icon button, 1: full screen error
    public final int kind;
    // icon resource for the button, changed flags for the error
    public final int iconOrChanged;
    public final Modifier modifier;
    public final Function0 onClick;
    // changed flags for the button, default flags for the error
    public final int changedOrDefaults;

    /**
     * Error variant. The overload is told apart from the button constructor by parameter order:
     * (Modifier, Function0, int, int) here versus (Modifier, int, Function0, int) there.
     */
    public TopAppBarOrErrorLambda(Modifier modifier, Function0 onClick, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.iconOrChanged = changed;
        this.changedOrDefaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Example: a button built with changed 0 receives updateChangedFlags(1), while
                // iconOrChanged is passed through untouched as the icon.
                FsResidencesTopAppBarKt.TopAppBarIconButton(this.iconOrChanged, RecomposeScopeImplKt.updateChangedFlags(this.changedOrDefaults | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                // Here iconOrChanged is the field that gets the low bit set, while
                // changedOrDefaults is forwarded without modification as the default flags.
                FullScreenErrorKt.FullScreenError(RecomposeScopeImplKt.updateChangedFlags(this.iconOrChanged | 1), this.changedOrDefaults, composer2, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }

    /**
     * Button variant. iconRes goes into iconOrChanged and changed into changedOrDefaults, the
     * reverse of the roles the error constructor gives those two fields.
     */
    public TopAppBarOrErrorLambda(Modifier modifier, int iconRes, Function0 onClick, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.iconOrChanged = iconRes;
        this.onClick = onClick;
        this.changedOrDefaults = changed;
    }
}
