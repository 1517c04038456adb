/*
 * Packages one of two composable calls that take a boolean: variant 0 draws a ProgressMarker from
 * a modifier, and variant 1 wraps content in ProvideFSThemeWithDarkMode. The Modifier constructor
 * fixes variant 0 and the ComposableLambdaImpl constructor fixes variant 1, so the cast of content
 * in invoke matches what was stored.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedProgressLambda implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object content;
    public final /* synthetic */ boolean enabled;
    /**
     * For variant 0 it is the base of the changed flags, so flags 4 yields updateChangedFlags(5)
     * with a fixed trailing 0; for variant 1 it is passed as the final argument while the flags
     * come from the constant 49.
     */
    public final /* synthetic */ int flags;

    /**
     * Only enabled, the content lambda and flags are stored; changed does not reach invoke.
     */
    public /* synthetic */ ThemedProgressLambda(boolean enabled, ComposableLambdaImpl composableLambdaImpl, int changed, int flags) {
        this.variant = 1;
        this.enabled = enabled;
        this.content = composableLambdaImpl;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object content = this.content;
        boolean enabled = this.enabled;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                ItineraryVerticalProgressKt.ProgressMarker((Modifier) content, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            default:
                // enabled is forwarded as the first argument, so the stored boolean decides what
                // ProvideFSThemeWithDarkMode receives for its first parameter.
                FSThemeKtKt.ProvideFSThemeWithDarkMode(enabled, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
        }
    }

    public ThemedProgressLambda(Modifier modifier, boolean enabled, int flags) {
        this.variant = 0;
        this.content = modifier;
        this.enabled = enabled;
        this.flags = flags;
    }
}
