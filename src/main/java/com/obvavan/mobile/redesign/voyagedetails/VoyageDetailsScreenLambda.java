/*
 * Builds the voyage details screen's Compose content from one fragment in two nested bodies. Id 0
 * applies the app theme with dark mode off and wraps an id 1 instance created through
 * ComposableLambdaKt.b. Id 1 renders VoyageDetailsPage with the view model from the fragment's
 * lazy holder and the fragment's back-press handler.
 */
package com.obvavan.mobile.redesign.voyagedetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoyageDetailsScreenLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int id;
    public final VoyageDetailsFragment fragment;

    public VoyageDetailsScreenLambda(VoyageDetailsFragment voyageDetailsFragment, int id) {
        this.id = id;
        this.fragment = voyageDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.id) {
            case 0:
                int changed = ((Number) changedArg).intValue();
                // Skipped only when the low two bits of the changed flags equal 2 and the composer
                // reports skipping; skipToGroupEnd then reuses the previous composition.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-1137192247, new VoyageDetailsScreenLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    VoyageDetailsFragment voyageDetailsFragment = this.fragment;
                    // The viewModel field is read as a Kotlin Lazy, so getValue creates the view
                    // model on first use and returns the same instance afterwards.
                    VoyageDetailsPageKt.VoyageDetailsPage((VoyageDetailsViewModel) ((Lazy) voyageDetailsFragment.viewModel).getValue(), voyageDetailsFragment.backPressHandler, composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
