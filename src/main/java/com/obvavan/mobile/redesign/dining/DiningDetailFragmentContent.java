/*
 * Supplies the Compose content of the dining detail fragment in two stages. Variant 0 applies the
 * app theme and nests a variant 1 instance for the same fragment. Variant 1 shows the detail
 * screen. The fragment is read only through its view model and click handler getters, which are
 * called each time variant 1 runs.
 */
package com.obvavan.mobile.redesign.dining;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DiningDetailFragmentContent implements Function2 {
    public final int variant;
    public final DiningDetailComposeFragment fragment;

    public DiningDetailFragmentContent(DiningDetailComposeFragment diningDetailComposeFragment, int variant) {
        this.variant = variant;
        this.fragment = diningDetailComposeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Wraps the detail screen (variant 1) in the app theme
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The false argument turns dark mode off for this subtree. The inner content
                    // is wrapped through rememberComposableLambda under a fixed key with this
                    // composer, and it runs only when the theme composes it.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1019176075, true, new DiningDetailFragmentContent(this.fragment, 1), composer, 54), composer, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Any variant other than 0 renders the screen directly, with no theme around
                    // it.
                    DiningDetailPageKt.DiningDetailScreen(this.fragment.getViewModel(), this.fragment.getClickHandler(), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
