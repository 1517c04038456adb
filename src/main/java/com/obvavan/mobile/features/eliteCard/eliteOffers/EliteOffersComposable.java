/*
 * Renders the elite offers screen in two nested steps. A kind-0 instance is invoked with a
 * Composer and an integer flag word. It builds a kind-1 instance over the same fragment and hands
 * it to ProvideFSThemeWithDarkMode with dark mode off. The kind-1 instance resolves the fragment's
 * view model and passes it to EliteOffersScreenContent with a callback object built from the
 * fragment.
 */
package com.obvavan.mobile.features.eliteCard.eliteOffers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.obvavan.mobile.theme.FSThemeKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.EliteOffersScreenKt;

public final class EliteOffersComposable implements Function2 {
    // 0 wraps the screen in the theme, any other value renders the screen content
    public final int kind;
    /**
     * Shared by both kinds: kind 0 passes it into the kind-1 instance it creates, and kind 1 reads
     * the view model from it and builds the callback from it.
     */
    public final EliteOffersFragment fragment;

    public EliteOffersComposable(EliteOffersFragment eliteOffersFragment, int i) {
        kind = i;
        fragment = eliteOffersFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Rendering is passed over, and only P() is called, when the two low flag bits
                // equal 2 and B() is true; e.g. flags 6 (binary 110) give 2, while flags 7 give 3
                // and always render.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    FSThemeKt.ProvideFSThemeWithDarkMode(false, ComposableLambdaKt.b(-29303727, new EliteOffersComposable(fragment, 1), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    EliteOffersFragment eliteOffersFragment = fragment;
                    // viewModel is held as a Kotlin Lazy, so the first getValue() here creates it
                    // and later invokes reuse that same instance.
                    EliteOffersScreenKt.EliteOffersScreenContent((EliteOffersViewModel) ((Lazy) eliteOffersFragment.viewModel).getValue(), new EliteOffersFragment$onCreateView$1$1$1$1(eliteOffersFragment), composer2, 0);
                } else {
                    ((ComposerImpl) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}
