/*
 * Packs the arguments for one of three composable calls and replays that call when invoked with a
 * composer. Each constructor fixes the variant: 0 for EndlessItineraryPage, 1 for
 * reserveTableSuccessScreen and 2 for YachtItineraryTabContent. The Object fields are shared slots
 * whose types depend on the variant, and invoke casts them back to the types its constructor
 * stored.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant;
import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel;
import com.obvavan.mobile.redesign.dining.slr.ReserveTableSuccessPageKt;
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest;
import com.obvavan.mobile.redesign.myStays.presentation.ui.YachtItineraryTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EndlessItineraryContentLambda implements Function2 {
    public final int variant;
    /**
     * subject holds a Modifier for variants 0 and 2 and a Restaurant for variant 1, and model
     * holds the UI model, the table request or the view model, in that order.
     */
    public final Object subject;
    public final Object model;
    public final Object detail;
    /**
     * flags is a data argument to EndlessItineraryPage in variant 0 but serves as the changed
     * flags for variants 1 and 2.
     */
    public final int flags;
    /**
     * extra holds the onCreateView object for variant 0, a Function0 for variant 1 and a String
     * for variant 2, and trailing holds a Function1, a Function0 or a String in the same order.
     */
    public final Object extra;
    public final Function1 onEvent;
    public final Object trailing;

    public EndlessItineraryContentLambda(Modifier modifier, EndlessItineraryUiModel uiModel, ItineraryType itineraryType, int flags,
            EndlessItineraryComposeFragment$onCreateView$1$1$1$1 onCreateView, Function1 onEvent, Function1 trailing, int i) {
        this.variant = 0;
        this.subject = modifier;
        this.model = uiModel;
        this.detail = itineraryType;
        this.flags = flags;
        this.extra = onCreateView;
        this.onEvent = onEvent;
        this.trailing = trailing;
    }

    public EndlessItineraryContentLambda(Restaurant restaurant, ReserveTableRequest request, String detail, Function0 extra, Function1 onEvent, Function0 trailing, int flags) {
        this.variant = 1;
        this.subject = restaurant;
        this.model = request;
        this.detail = detail;
        this.extra = extra;
        this.onEvent = onEvent;
        this.trailing = trailing;
        this.flags = flags;
    }

    /**
     * This constructor takes the view model first and the Modifier fifth, but stores the Modifier
     * in subject, as the variant 0 constructor does.
     */
    public EndlessItineraryContentLambda(EndlessItineraryViewModel viewModel, String detail, String extra, String trailing, Modifier modifier, Function1 onEvent, int flags) {
        this.variant = 2;
        this.model = viewModel;
        this.detail = detail;
        this.extra = extra;
        this.trailing = trailing;
        this.subject = modifier;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 0 passes the fixed 7 as its last argument instead of anything derived
                // from the stored flags.
                EndlessItineraryComposableKt.EndlessItineraryPage((Modifier) this.subject, (EndlessItineraryUiModel) this.model, (ItineraryType) this.detail, this.flags, (EndlessItineraryComposeFragment$onCreateView$1$1$1$1) this.extra, this.onEvent, (Function1) this.trailing, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variants 1 and 2 OR 1 into the stored flags, so 4 becomes 5 and 5 stays 5.
                ReserveTableSuccessPageKt.reserveTableSuccessScreen((Restaurant) this.subject, (ReserveTableRequest) this.model, (String) this.detail, (Function0) this.extra, this.onEvent, (Function0) this.trailing, composer1, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                YachtItineraryTabKt.YachtItineraryTabContent((EndlessItineraryViewModel) this.model, (String) this.detail, (String) this.extra, (String) this.trailing, (Modifier) this.subject, this.onEvent, composer2, RecomposeScopeImplKt.a(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
