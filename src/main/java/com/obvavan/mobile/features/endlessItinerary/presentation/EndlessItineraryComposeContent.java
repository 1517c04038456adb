/*
 * Draws the endless itinerary screen with Jetpack Compose for one fragment, in two stages chosen
 * by variant. Variant 0 wraps the content in FSTheme and gives it a composable lambda that is a
 * new instance of this class with variant 1. Variant 1 gathers four inputs and passes them to
 * EndlessItineraryScreen: the fragment's view model, the enabled flag from the shared view model,
 * a new event object and a remembered action forwarder.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.core.presentation.ActivityActionCallback;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EndlessItineraryComposeContent implements Function2 {
    public final int variant;
    public final EndlessItineraryComposeFragment fragment;

    public EndlessItineraryComposeContent(EndlessItineraryComposeFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Content runs when the low two bits of the flags are not 2 or when B() returns
                // false. For example, flags 2 give 2 & 3 = 2, and B() then decides whether P() is
                // called instead.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(-701037501, new EndlessItineraryComposeContent(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    EndlessItineraryComposeFragment endlessItineraryComposeFragment = this.fragment;
                    EndlessItineraryViewModel viewModel = endlessItineraryComposeFragment.getViewModel();
                    // The Boolean from enabledState is unboxed here, so a null value would throw
                    // NullPointerException.
                    boolean enabled = (Boolean) ((EndlessItinerarySharedViewModel) ((Lazy) endlessItineraryComposeFragment.sharedViewModelLazy).getValue()).enabledState.getValue();
                    // This object is built anew on every pass through this branch, unlike the
                    // forwarder below, which is reused while the fragment stays the same.
                    EndlessItineraryComposeFragment$onCreateView$1$1$1$1 endlessItineraryComposeFragment$onCreateView$1$1$1$1 = new EndlessItineraryComposeFragment$onCreateView$1$1$1$1(endlessItineraryComposeFragment);
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    boolean changed = composerImpl.h(endlessItineraryComposeFragment);
                    Object actionCallback = composerImpl.K();
                    // Create the forwarder only when the fragment changed or nothing is remembered yet
                    if (changed || actionCallback == Composer.Companion.b) {
                        actionCallback = new FragmentActionForwarder(endlessItineraryComposeFragment);
                        composerImpl.g0(actionCallback);
                    }
                    EndlessItineraryComposableKt.EndlessItineraryScreen(viewModel, enabled, endlessItineraryComposeFragment$onCreateView$1$1$1$1, (ActivityActionCallback) actionCallback, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
