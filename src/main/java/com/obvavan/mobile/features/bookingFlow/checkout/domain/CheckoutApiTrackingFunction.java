/*
 * Reports the outcome of the booking checkout API call to analytics, taking the success flag as
 * its single Boolean argument.
 */
package com.obvavan.mobile.features.bookingFlow.checkout.domain;

import com.obvavan.analyticsmodule.data.Event;
import com.obvavan.analyticsmodule.events.FirebaseNetworkApiEventTracker;
import com.obvavan.analyticsmodule.events.NetworkApiEventTrackerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutApiTrackingFunction implements Function1<Boolean, Unit> {
    public final int variant;
    public final BFCheckoutPageInteractor interactor;

    public CheckoutApiTrackingFunction(BFCheckoutPageInteractor interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Boolean result) {
        boolean success = result.booleanValue();
        switch (this.variant) {
            case 0:
            case 1:
            default:
                // Variants 0, 1 and any other value all land here, so the variant never changes
                // what is tracked; the interactor's tracker is cast to the Firebase implementation
                // to reach its events tracker.
                NetworkApiEventTrackerKt.trackResult(((FirebaseNetworkApiEventTracker) this.interactor.networkApiEventTracker).eventsTracker, Event.API_BOOKING_CHECKOUT, success);
                return Unit.INSTANCE;
        }
    }
}
