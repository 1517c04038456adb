/*
 * Holds the arguments of an itinerary composable call so the call can be made again with a new
 * composer. Kind 0 repeats the ItineraryNavHost call, and kind 1 repeats the ItineraryScreen call.
 * The constructor used sets the kind; both constructors take the same types, only in a different
 * order.
 */
package com.obvavan.mobile.redesign.newItinerary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obvavan.mobile.redesign.newItinerary.presentation.ui.ItineraryScreenKt;
import com.obvavan.mobile.redesign.newItinerary.presentation.viewmodel.ItineraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItineraryNavLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ItineraryViewModel viewModel;
    public final /* synthetic */ String label;
    public final /* synthetic */ String detail;
    public final /* synthetic */ Function1 onAction;

    public /* synthetic */ ItineraryNavLambda(ItineraryViewModel viewModel, String label, String detail, Function1 onAction, int i) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.label = label;
        this.detail = detail;
        this.onAction = onAction;
    }

    /**
     * The trailing int is ignored in both constructors. Only the parameter order picks kind 1 here
     * and kind 0 above.
     */
    public /* synthetic */ ItineraryNavLambda(ItineraryViewModel viewModel, Function1 onAction, String label, String detail, int i) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.label = label;
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Number) changed).intValue();
                // The flags are the constant 221185 rather than the caller's value, which invoke
                // discards. 221185 is 221184 with bit 0 set.
                int a = RecomposeScopeImplKt.updateChangedFlags(221185);
                ItineraryNavHostKt.ItineraryNavHost(this.viewModel, this.label, this.detail, this.onAction, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) rawComposer;
                ((Number) changed).intValue();
                // ItineraryScreen takes the callback before label and detail, unlike
                // ItineraryNavHost in kind 0.
                ItineraryScreenKt.ItineraryScreen(this.viewModel, this.onAction, this.label, this.detail, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
