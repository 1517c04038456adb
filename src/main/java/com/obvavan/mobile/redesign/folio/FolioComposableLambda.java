/*
 * Builds the folio screen's composable content in two nested stages chosen by index, both sharing
 * the fragment they were built with. Index 0 wraps the content in the theme provider with dark
 * mode set to false. It passes in a remembered lambda of this same class with index 1. Index 1
 * draws the folio page from the fragment's view model and navigation action.
 */
package com.obvavan.mobile.redesign.folio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolioComposableLambda implements Function2 {
    public final int index;
    public final FolioFragment fragment;

    public FolioComposableLambda(FolioFragment folioFragment, int index) {
        this.index = index;
        this.fragment = folioFragment;
    }

    @Override
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) rawComposer;
                int changedFlags = ((Integer) changed).intValue();
                // Skip the content when nothing changed and the composer allows skipping
                if ((changedFlags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // rememberComposableLambda keeps one instance under the given key across
                    // recompositions, so the inner index 1 stage is not rebuilt each time this
                    // branch runs.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1968142225, true, new FolioComposableLambda(this.fragment, 1), composer, 54), composer, 48, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                int changedFlags2 = ((Integer) changed).intValue();
                // Same skip rule as index 0: the page is skipped only when the low two flag bits
                // equal 2 and the composer reports it can skip.
                if ((changedFlags2 & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    FolioFragment folioFragment = this.fragment;
                    // The view model and navigation action are read from the fragment during each
                    // composition, not captured when this lambda was built.
                    FolioPageKt.FolioPage(folioFragment.getViewModel$main(), folioFragment.getNavigationAction$main(), composer2, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
