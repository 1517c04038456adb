/*
 * Renders one of two private jet Compose pages: the journey details page or the search page. Each
 * constructor fixes classId and decides which types sit in viewModel and extra. invoke switches on
 * classId, casts those fields back to the types that constructor stored, and calls the page with
 * the Composer and a changed mask rebuilt from 1.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivateJetJourneysContent implements Function2 {
    public final int classId;
    public final ViewModel viewModel;
    public final Function1 handler;
    /**
     * extra holds a Function1 when classId is 0 and a PrivateJetViewModel when it is 1, and the
     * casts in invoke depend on that pairing.
     */
    public final Object extra;
    public final Function0 callback;

    /**
     * Fixes classId at 1, so invoke always takes the search page branch for this constructor.
     */
    public PrivateJetJourneysContent(PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel, PrivateJetViewModel privateJetViewModel, Function1 function1, Function0 function0, int i) {
        this.classId = 1;
        this.viewModel = privateJetAllJourneysViewModel;
        this.extra = privateJetViewModel;
        this.handler = function1;
        this.callback = function0;
    }

    /**
     * Fixes classId at 0. The second Function1 is stored in extra, not in handler.
     */
    public PrivateJetJourneysContent(PrivateJetJourneyDetailsViewModel privateJetJourneyDetailsViewModel, Function1 function1, Function1 otherFunction, Function0 function0, int i) {
        this.classId = 0;
        this.viewModel = privateJetJourneyDetailsViewModel;
        this.handler = function1;
        this.extra = otherFunction;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                PrivateJetJourneyDetailsViewModel privateJetJourneyDetailsViewModel = (PrivateJetJourneyDetailsViewModel) this.viewModel;
                Function1 function1 = (Function1) this.extra;
                // obj must be a Composer and obj2 a Number, or these casts throw
                // ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passing 1 sets bit 0 of the changed mask, which the Compose runtime reads as a
                // request to recompose the callee rather than skip it.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The stored handler goes before the Function1 held in extra. Both have the same
                // type, so swapping them would still compile.
                PrivateJetJourneyDetailsPageKt.PrivateJetJourneyDetailsPage(privateJetJourneyDetailsViewModel, this.handler, function1, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = (PrivateJetAllJourneysViewModel) this.viewModel;
                PrivateJetViewModel privateJetViewModel = (PrivateJetViewModel) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // For the search page the two view models come first, then handler and then
                // callback.
                PrivateJetSearchPageKt.PrivateJetSearchPage(privateJetAllJourneysViewModel, privateJetViewModel, this.handler, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
