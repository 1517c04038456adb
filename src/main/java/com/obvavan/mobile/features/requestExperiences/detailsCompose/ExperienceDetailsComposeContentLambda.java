/*
 * Supplies the Compose content for the experience details fragment as two nested composable
 * lambdas chosen by id. Id 0 applies the app theme with dark mode off. Inside the theme it places
 * a remembered lambda of this same class with id 1. Any other id draws the details page from the
 * fragment's details view model, together with a details action callback bound to the fragment.
 */
package com.obvavan.mobile.features.requestExperiences.detailsCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.features.amenitiesRequest.details.DetailsActivityActionCallback;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExperienceDetailsComposeContentLambda implements Function2 {
    public final int actionId;
    public final ExperienceDetailsComposeFragment fragment;

    public ExperienceDetailsComposeContentLambda(ExperienceDetailsComposeFragment experienceDetailsComposeFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = experienceDetailsComposeFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument holds the change flags that Compose passes to every composable
        // lambda.
        int changed = ((Integer) obj2).intValue();
        switch (this.actionId) {
            case 0:
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // previous output is kept by jumping to the group end instead of running the body
                // again.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Wraps the page content in the app theme
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(1292829570, true, new ExperienceDetailsComposeContentLambda(this.fragment, 1), composer, 54), composer, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ExperienceDetailsComposeFragment composeFragment = this.fragment;
                    // The 0 passed as the change flags gives the page no hints, so it works out
                    // for itself whether to skip.
                    ExperienceDetailsPageKt.ExperienceDetailsPage(composeFragment.getExperienceDetailsViewModel(), new DetailsActivityActionCallback(composeFragment, 1), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
