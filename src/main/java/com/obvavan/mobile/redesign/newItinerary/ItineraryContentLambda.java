/*
 * Builds the itinerary fragment's composable body in two layers. Kind 0 wraps a nested kind 1
 * instance in ProvideFSThemeWithDarkMode. Kind 1 loads the fragment's view model, its label and
 * detail arguments and a remembered action handler, then passes them to ItineraryNavHost. The
 * flags value 221184 passed here, with bit 0 set, is the 221185 that ItineraryNavLambda gives
 * updateChangedFlags for the same host.
 */
package com.obvavan.mobile.redesign.newItinerary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.features.searchhome.presentation.UiStateActionHandler;
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel;
import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItineraryContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ItineraryFragment fragment;

    public /* synthetic */ ItineraryContentLambda(ItineraryFragment itineraryFragment, int i) {
        this.kind = i;
        this.fragment = itineraryFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(1368972993, new ItineraryContentLambda(this.fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    ItineraryFragment itineraryFragment = this.fragment;
                    // getValue on the Lazy creates the view model on first access and returns that
                    // same instance afterwards. getArgs() is called separately for each of the two
                    // fields.
                    ItineraryViewModel itineraryViewModel = (ItineraryViewModel) ((Lazy) itineraryFragment.viewModelLazy).getValue();
                    String str = itineraryFragment.getArgs().label;
                    String str2 = itineraryFragment.getArgs().detail;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    boolean h = composerImpl2.h(itineraryFragment);
                    Object rememberedValue = composerImpl2.K();
                    // The handler is a UiStateActionHandler built with the fragment and 15. It is
                    // rebuilt and stored via g0 only when h(fragment) is true or the stored value
                    // equals Composer.Companion.b; otherwise the one from K() is reused.
                    if (h || rememberedValue == Composer.Companion.b) {
                        rememberedValue = new UiStateActionHandler(itineraryFragment, 15);
                        composerImpl2.g0(rememberedValue);
                    }
                    ItineraryNavHostKt.ItineraryNavHost(221184, composer2, itineraryViewModel, str, str2, (Function1) rememberedValue);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
