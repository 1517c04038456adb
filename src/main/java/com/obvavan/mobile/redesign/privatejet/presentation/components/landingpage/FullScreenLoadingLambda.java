/*
 * Holds the inputs of a full-screen loading view and draws one of two composables when invoked:
 * variant 0 draws this package's FullScreenImage, and any other variant draws the theme module's
 * FullScreenLoading. The constructor receives two defaults values and keeps only the one that
 * matches the variant, so invoke needs no further choice.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullScreenLoadingLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final long backgroundColor;
    public final long indicatorColor;
    public final int defaults;

    public FullScreenLoadingLambda(Modifier modifier, long backgroundColor, long indicatorColor, int firstDefaults, int secondDefaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.indicatorColor = indicatorColor;
        // With variant 1 the stored defaults is secondDefaults, otherwise it is firstDefaults; for
        // example, arguments ending (…, 4, 6, 1) keep 6, and (…, 4, 6, 0) keep 4.
        switch (variant) {
            case 1:
                this.defaults = secondDefaults;
                break;
            default:
                this.defaults = firstDefaults;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // FullScreenImage takes defaults before the flags, while the theme call below
                // takes the flags first, so keep the two argument orders distinct when editing
                // either call.
                FullScreenLoadingKt.FullScreenImage(this.defaults, updatedFlags, this.backgroundColor, this.indicatorColor, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                // The theme module's loading screen, not this package's.
                com.obvavan.mobile.theme.FullScreenLoadingKt.FullScreenLoading(RecomposeScopeImplKt.updateChangedFlags(1), this.defaults, this.backgroundColor, this.indicatorColor, composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
