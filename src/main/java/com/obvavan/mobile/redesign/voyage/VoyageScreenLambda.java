/*
 * Supplies the voyage screen's Compose content as two nested composable bodies that share one
 * fragment. Id 0 wraps its content in the app theme with dark mode off, using a remembered id 1
 * instance as that content. Id 1 renders VoyagePage with the fragment's view model and view
 * callback.
 */
package com.obvavan.mobile.redesign.voyage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoyageScreenLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int id;
    public final VoyageFragment fragment;

    public VoyageScreenLambda(VoyageFragment voyageFragment, int id) {
        this.id = id;
        this.fragment = voyageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.id) {
            case 0:
                int changed = ((Number) changedArg).intValue();
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports it is skipping. In that case skipToGroupEnd keeps the
                // output from the previous composition.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // rememberComposableLambda keeps one id 1 lambda across recompositions of this
                    // body instead of creating a new one each time.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1064481573, true, new VoyageScreenLambda(this.fragment, 1), composer, 54), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The view model and view callback are read from the fragment each time this
                    // body composes, not stored in the lambda.
                    VoyageViewModel viewModel = this.fragment.getViewModel();
                    VoyageFragment voyageFragment = this.fragment;
                    VoyagePageKtKt.VoyagePage(viewModel, voyageFragment.getViewCallback(), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
