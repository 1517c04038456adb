/*
 * Builds the residence information screen inside the app theme in two nested steps that share one
 * fragment. Variant 0 calls FSTheme, and its content is a new instance of this same class with
 * variant 1. That inner instance reads the fragment's view model and draws
 * ResidenceInformationScreen with a listener built around the fragment. Both steps call only P()
 * when the low two bits of the change flags equal 2 and B() returns true.
 */
package com.obvavan.mobile.features.profile.residenceInformation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileResidenceInformationScreenLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int variant;
    public final ProfileResidenceInformationFragment fragment;

    public ProfileResidenceInformationScreenLambda(ProfileResidenceInformationFragment profileResidenceInformationFragment, int i) {
        this.variant = i;
        this.fragment = profileResidenceInformationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // This is the variant given to the inner instance that variant 0 creates, so the theme's
        // content always runs the screen branch.
        int i2 = 1;
        ProfileResidenceInformationFragment profileResidenceInformationFragment = this.fragment;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // Before reaching FSTheme as its content, the inner instance goes through
                    // ComposableLambdaKt.b together with the composer.
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-456802995, new ProfileResidenceInformationScreenLambda(profileResidenceInformationFragment, i2), composer), composer, 48, 1);
                    break;
                } else {
                    ((ComposerImpl) composer).P();
                    break;
                }
            default:
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    // The view model field is read as a Kotlin Lazy, so the view model is created
                    // on the first draw and reused after that; a new listener object wrapping the
                    // fragment is made on every draw.
                    ProfileResidenceInformationScreenKt.ResidenceInformationScreen((ProfileResidenceInformationViewModel) ((Lazy) profileResidenceInformationFragment.viewModel).getValue(), new ProfileResidenceInformationFragment$onCreateView$1$1$1$1(profileResidenceInformationFragment), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
