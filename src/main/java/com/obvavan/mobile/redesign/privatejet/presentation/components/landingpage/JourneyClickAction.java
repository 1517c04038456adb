/*
 * Click handler that, when run, passes the captured journey to the captured onJourneyClick
 * callback and returns Unit.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage;

import com.obvavan.mobile.kmp.features.bff.model.Journey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JourneyClickAction implements Function0 {
    public final int variant;
    public final Function1 onJourneyClick;
    public final Journey journey;

    /**
     * The constructor takes the callback first and the journey second, the reverse of
     * JourneyContentLambda's order.
     */
    public JourneyClickAction(Function1 onJourneyClick, Journey journey, int variant) {
        this.variant = variant;
        this.onJourneyClick = onJourneyClick;
        this.journey = journey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 onJourneyClick = this.onJourneyClick;
        Journey journey = this.journey;
        // Both branches make the same call, so every variant value gives the same result:
        // onJourneyClick.invoke(journey), with its return value discarded.
        switch (variant) {
            case 0:
                onJourneyClick.invoke(journey);
                return Unit.INSTANCE;
            default:
                onJourneyClick.invoke(journey);
                return Unit.INSTANCE;
        }
    }
}
