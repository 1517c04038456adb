/*
 * Draws the yacht itinerary details screen with Jetpack Compose for one fragment, in two nested
 * stages chosen by variant. Variant 0 registers a side effect with Unit as its key and wraps the
 * content in FSTheme. The lambda it passes to FSTheme is a new instance of this class with variant
 * 1. Variant 1 renders ItineraryYachtDetailsPage with the fragment's lazily created view model and
 * its observer. Both stages read the Compose changed flags before doing any work.
 */
package com.obvavan.mobile.features.endlessItinerary.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItineraryYachtDetailsContent implements Function2 {
    public final int variant;
    public final ItineraryYachtDetailsFragment fragment;

    public ItineraryYachtDetailsContent(ItineraryYachtDetailsFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The block runs when the low two bits of the flags are not 2 or when B() returns
                // false, and otherwise P() is called. For example, flags 5 give 5 & 3 = 1, so the
                // content is drawn whatever B() returns.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).B()) {
                    ItineraryYachtDetailsFragment itineraryYachtDetailsFragment = this.fragment;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    boolean changed = composerImpl.h(itineraryYachtDetailsFragment);
                    Object effect = composerImpl.K();
                    // Create the effect block only when the fragment changed or nothing is remembered yet
                    if (changed || effect == Composer.Companion.b) {
                        effect = new ItineraryYachtDetailsFragment$onCreateView$1$1$1$1(itineraryYachtDetailsFragment, null);
                        composerImpl.g0(effect);
                    }
                    EffectsKt.e(composerImpl, Unit.INSTANCE, (Function2) effect);
                    // The nested lambda captures the same fragment, so the theme content and the
                    // effect above always refer to one fragment instance.
                    FSThemeKt.FSTheme(false, ComposableLambdaKt.b(760461311, new ItineraryYachtDetailsContent(itineraryYachtDetailsFragment, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    ItineraryYachtDetailsFragment itineraryYachtDetailsFragment2 = this.fragment;
                    // viewModelLazy is read through Lazy here, so the view model is created on the
                    // first composition of this stage if nothing created it earlier.
                    ItineraryYachtDetailsPageKt.ItineraryYachtDetailsPage((ItineraryDetailsViewModel) ((Lazy) itineraryYachtDetailsFragment2.viewModelLazy).getValue(), itineraryYachtDetailsFragment2.observer, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
