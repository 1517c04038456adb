/*
 * Adapts a composable call to Kotlin's two-argument function shape so it can be stored and invoked
 * later with a Composer. The kind field picks one of two targets: the delete-account landing
 * content or a MyStays message. The constructor used sets kind. Both targets receive the same
 * modifier, two strings and two click callbacks.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountLandingContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;

    /**
     * Modifier-first order sets kind 0, so invoke renders LandingContent.
     */
    public DeleteAccountLandingContent(Modifier modifier, String title, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    /**
     * Takes the same values as the first constructor in a different order. This title-first order
     * sets kind 1, so passing the title first routes invoke to MyStaysMessage instead of
     * LandingContent.
     */
    public DeleteAccountLandingContent(String title, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, int i) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is read, cast to Composer. Any kind other than 0 takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                DeleteAccountLandingScreenKt.LandingContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, title, subtitle, onPrimaryClick, onSecondaryClick);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Passes 24577 rather than 1 through updateChangedFlags. The stored fields go on
                // in the same order as in case 0.
                MyStaysScreenKt.MyStaysMessage(RecomposeScopeImplKt.updateChangedFlags(24577), composer, modifier, title, subtitle, onPrimaryClick, onSecondaryClick);
                return Unit.INSTANCE;
            }
        }
    }
}
