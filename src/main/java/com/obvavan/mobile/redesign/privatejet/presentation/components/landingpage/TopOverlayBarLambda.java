/*
 * Captures every argument of a TopOverlayBar call and replays it when invoked with a composer,
 * returning Unit. The changed and defaults values from construction are carried along, so the
 * redraw receives flags derived from the original call rather than from the changedArg it is
 * given.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopOverlayBarLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final long backgroundColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public TopOverlayBarLambda(Modifier modifier, String title, Function0 onClick, long backgroundColor, long contentColor, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed value has its lowest bit set before updateChangedFlags; for example,
        // changed = 4 becomes 5 first.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        String title = this.title;
        Function0 onClick = this.onClick;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        // defaults is forwarded untouched as the last argument, after the composer and the updated
        // flags.
        TopOverlayBarKt.TopOverlayBar(this.modifier, title, onClick, backgroundColor, contentColor, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
