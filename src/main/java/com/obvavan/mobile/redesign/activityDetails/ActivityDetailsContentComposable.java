/*
 * Composable content for the activity details fragment, split by mode. The default mode renders
 * mode 0 inside the app theme with dark mode off. Mode 0 draws the details screen with the
 * fragment's view model and three callbacks: going back, opening the property chat and opening a
 * full-screen view. The callbacks live in the composer's remembered slots, so recomposition reuses
 * the same objects while the fragment instance stays the same.
 */
package com.obvavan.mobile.redesign.activityDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsScreenKt;
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel;
import com.obvavan.mobile.theme.FSThemeKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityDetailsContentComposable implements Function2 {
    public final int mode;
    public final ActivityDetailsFragment fragment;

    public ActivityDetailsContentComposable(ActivityDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int mode = this.mode;
        Composer composerArg = (Composer) rawComposer;
        // Compose's change bitmask for this call; only its two lowest bits are checked.
        int flags = ((Integer) rawChanged).intValue();
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                // A value of 2 in those bits means no input changed; if the composer also allows
                // skipping, the whole group is skipped and nothing is recomposed.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActivityDetailsFragment fragment = this.fragment;
                    ActivityDetailsViewModel viewModel = fragment.getViewModel();
                    // Remembered slots are matched by position, so the three read-and-update
                    // blocks must keep this order and count for each one to find its own stored
                    // callback.
                    boolean fragmentChangedForBack = composer.changedInstance(fragment);
                    Object onNavigateBack = composer.rememberedValue();
                    // A new lambda is made only when the fragment changed or nothing is
                    // remembered yet. Otherwise the earlier object is passed on.
                    if (fragmentChangedForBack || onNavigateBack == Composer.Companion.getEmpty()) {
                        onNavigateBack = new ActivityDetailsArgsOrNavigateUp(fragment, 1);
                        composer.updateRememberedValue(onNavigateBack);
                    }
                    boolean fragmentChangedForChat = composer.changedInstance(fragment);
                    Object onChatToUpdate = composer.rememberedValue();
                    if (fragmentChangedForChat || onChatToUpdate == Composer.Companion.getEmpty()) {
                        // References to the fragment's openPropertyChat and openFullScreen.
                        onChatToUpdate = (Function0) () -> {
                            fragment.openPropertyChat();
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onChatToUpdate);
                    }
                    boolean fragmentChangedForFallback = composer.changedInstance(fragment);
                    Object onLegacyFallback = composer.rememberedValue();
                    if (fragmentChangedForFallback || onLegacyFallback == Composer.Companion.getEmpty()) {
                        // Receives two values as Object, casts both to String and passes them in
                        // order to openFullScreen.
                        onLegacyFallback = (Function2) (originId, propertyCode) -> {
                            fragment.openFullScreen((String) originId, (String) propertyCode);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(onLegacyFallback);
                    }
                    // Passing 0 as the changed mask leaves the callee to compare every argument
                    // itself.
                    ActivityDetailsScreenKt.ActivityDetailsScreen(viewModel, (Function0) onNavigateBack, (Function0) onChatToUpdate, (Function2) onLegacyFallback, composer, 0);
                }
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((flags & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Builds a new mode-0 instance, wraps it in a remembered composable lambda,
                    // and composes it inside ProvideFSThemeWithDarkMode with the dark mode flag
                    // set to false.
                    FSThemeKtKt.ProvideFSThemeWithDarkMode(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-917777735, true, new ActivityDetailsContentComposable(this.fragment, 0), composer2, 54), composer2, 48, 1);
                }
                break;
        }
        return unit;
    }
}
