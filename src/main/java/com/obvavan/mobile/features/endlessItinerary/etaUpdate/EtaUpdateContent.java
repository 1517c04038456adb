/*
 * Draws the ETA update screen with Jetpack Compose for a fragment, in two stages picked by
 * variant. Variant 0 provides the FS theme with dark mode off. It hands the theme a remembered
 * composable lambda that runs a new instance of this class with variant 1. Variant 1 calls
 * EtaUpdateScreen with the fragment's view model and callback.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtaUpdateContent implements Function2 {
    public final int variant;
    public final EtaUpdateFragment fragment;

    public EtaUpdateContent(EtaUpdateFragment etaUpdateFragment, int variant) {
        this.variant = variant;
        this.fragment = etaUpdateFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) rawComposer;
                // Flags whose low two bits are 2 (for example 2 or 6) call skipToGroupEnd() when getSkipping() is true.
                // Any other value composes.
                if ((((Integer) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // As an example of the other case, flags 4 give 4 & 3 = 0, so the theme is
                    // composed even while the composer is skipping.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-196776050, true, new EtaUpdateContent(this.fragment, 1), composer, 54), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) rawComposer;
                // This is the same check as in variant 0: the screen is skipped only when the low
                // two bits of the flags are 2 and the composer reports that it is skipping.
                if ((((Integer) changed).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    EtaUpdateFragment etaUpdateFragment = this.fragment;
                    EtaUpdateFragmentKtKt.EtaUpdateScreen(etaUpdateFragment.getViewModel(), etaUpdateFragment.getCallback(), composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
