package com.obvavan.mobile.redesign.activityDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsScreenKt;
import com.obvavan.mobile.redesign.activityDetails.presentation.ActivityDetailsViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Mode 1 wraps a mode 0 instance for the same fragment in the theme, with dark mode off. Mode 0
 * builds the details screen.
 */
public final class ActivityDetailsContentComposable implements Function2 {
    public final int mode;
    public final ActivityDetailsFragment fragment;

    public ActivityDetailsContentComposable(ActivityDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        Composer composerArg = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Only the low two bits of flags are tested: 2 and 6 match, 3 does not.
                if ((flags & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ActivityDetailsFragment fragment = this.fragment;
                    ActivityDetailsViewModel it = ((ActivityDetailsViewModel) ((Lazy) fragment.viewModel).getValue());
                    boolean isRegenerating = composer.h(fragment);
                    Object it2 = composer.K();
                    // A new lambda is made only when h(fragment) is true or K() gave
                    // Composer.Companion.b. Otherwise the earlier object is passed on.
                    if (isRegenerating || it2 == Composer.Companion.b) {
                        it2 = new ActivityDetailsArgsOrNavigateUp(fragment, 1);
                        composer.g0(it2);
                    }
                    boolean alwaysRegenerate = composer.h(fragment);
                    Object it3 = composer.K();
                    if (alwaysRegenerate || it3 == Composer.Companion.b) {
                        // The first argument is the arity: 0 for openChat()V, 2 for
                        // openLegacyDetails with two Strings. Each object must implement KFunction
                        // and the Function type it is cast to.
                        it3 = new ActivityDetailsFragment$onCreateView$1$1$1$2$1(0, fragment, ActivityDetailsFragment.class, "openChat", "openChat()V", 0);
                        composer.g0(it3);
                    }
                    boolean alwaysRegenerate2 = composer.h(fragment);
                    Object it4 = composer.K();
                    if (alwaysRegenerate2 || it4 == Composer.Companion.b) {
                        it4 = new ActivityDetailsFragment$onCreateView$1$1$1$3$1(2, fragment, ActivityDetailsFragment.class, "openLegacyDetails", "openLegacyDetails(Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composer.g0(it4);
                    }
                    ActivityDetailsScreenKt.ActivityDetailsScreen(it, (Function0) it2, (Function0) (KFunction) it3, (Function2) (KFunction) it4, composer, 0);
                }
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((flags & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-917777735, new ActivityDetailsContentComposable(this.fragment, 0), composer2), composer2, 48, 1);
                }
                break;
        }
        return unit;
    }
}
