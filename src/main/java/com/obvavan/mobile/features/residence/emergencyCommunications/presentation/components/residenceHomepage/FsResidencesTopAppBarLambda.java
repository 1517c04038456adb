/*
 * Holds the arguments of one FsResidencesTopAppBar call and runs that call again with the composer
 * given to invoke. The two colors are kept as raw long values, and the three click callbacks are
 * forwarded unchanged, so a replay reproduces the original bar exactly.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.residenceHomepage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FsResidencesTopAppBarLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed straight through; the stored value is not read here, only forwarded.
     */
    public final boolean showBackButton;
    public final Function0 onBackClick;
    public final Function0 onActionClick;
    public final Function0 onSecondaryActionClick;
    public final long backgroundColor;
    public final long contentColor;

    public FsResidencesTopAppBarLambda(Modifier modifier, boolean showBackButton, Function0 onBackClick, Function0 onActionClick, Function0 onSecondaryActionClick, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.showBackButton = showBackButton;
        this.onBackClick = onBackClick;
        this.onActionClick = onActionClick;
        this.onSecondaryActionClick = onSecondaryActionClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The flags are fixed at updateChangedFlags(49) on every replay, whatever integer arrives
        // as the second argument, so the replayed call never depends on the caller's flags.
        FsResidencesTopAppBarKt.FsResidencesTopAppBar(this.modifier, this.showBackButton, this.onBackClick, this.onActionClick, this.onSecondaryActionClick, this.backgroundColor, this.contentColor, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
