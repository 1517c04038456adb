/*
 * Backs four private jet Compose entry points with one Function2: the all-journeys page, the
 * all-journeys content for a response already in hand, the featured trips page and the navigation
 * host. The constructor used sets classId and decides which types are placed in model and extra.
 * invoke switches on classId, casts those fields back, and calls the matching function with the
 * Composer and a changed mask rebuilt from 1.
 */
package com.obvavan.mobile.redesign.privatejet.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.kmp.features.bff.model.PrivateJetAllJourneysResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PrivateJetRouteContent implements Function2 {
    public final int classId;
    /**
     * model and extra are typed as Object because their contents depend on classId. Each case
     * below assumes the pairing its constructor stored.
     */
    public final Object model;
    public final Object extra;
    /**
     * Every constructor sets callback, and it is always a Function0.
     */
    public final Function0 callback;

    public PrivateJetRouteContent(PrivateJetViewModel privateJetViewModel, Function1 function1, Function0 function0, int i) {
        this.classId = 2;
        this.model = privateJetViewModel;
        this.extra = function1;
        this.callback = function0;
    }

    /**
     * classId comes from the caller here, and only 0 or 1 fit the casts in invoke. 0 needs a
     * PrivateJetAllJourneysViewModel in content and 1 needs a PrivateJetAllJourneysResponse. A
     * value of 2 or more would reach a branch whose casts do not match.
     */
    public PrivateJetRouteContent(Object content, Function0 function0, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.model = content;
        this.extra = function1;
        this.callback = function0;
    }

    /**
     * Unlike the first constructor, this one puts the PrivateJetViewModel in extra and the
     * all-journeys view model in model, and the default branch reads them back in that
     * arrangement.
     */
    public PrivateJetRouteContent(PrivateJetViewModel privateJetViewModel, PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel, Function0 function0, int i) {
        this.classId = 3;
        this.extra = privateJetViewModel;
        this.model = privateJetAllJourneysViewModel;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = (PrivateJetAllJourneysViewModel) this.model;
                Function1 handler = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the callback comes before the handler, while the featured trips call puts
                // the handler first.
                PrivateJetAllJourneysPageKt.PrivateJetAllJourneysPage(privateJetAllJourneysViewModel, this.callback, handler, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                PrivateJetAllJourneysResponse privateJetAllJourneysResponse = (PrivateJetAllJourneysResponse) this.model;
                Function1 handler = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Uses the same argument order as case 0, with the already-loaded response in
                // place of the view model.
                PrivateJetAllJourneysPageKt.AllJourneysContent(privateJetAllJourneysResponse, this.callback, handler, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                PrivateJetViewModel privateJetViewModel = (PrivateJetViewModel) this.model;
                Function1 handler = (Function1) this.extra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The PrivateJetViewModel is read from model in this case, but from extra in the
                // default case.
                PrivateJetFeaturedTripsPageKt.PrivateJetFeaturedTripsPage(privateJetViewModel, handler, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                PrivateJetViewModel privateJetViewModel = (PrivateJetViewModel) this.extra;
                PrivateJetAllJourneysViewModel privateJetAllJourneysViewModel = (PrivateJetAllJourneysViewModel) this.model;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The nav host takes no Function1, so the callback is its only function argument.
                PrivateJetNavHostKt.PrivateJetNavHost(privateJetViewModel, privateJetAllJourneysViewModel, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
