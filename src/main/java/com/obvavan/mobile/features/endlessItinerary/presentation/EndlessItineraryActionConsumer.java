/*
 * Adapts an itinerary event handler to an RxJava Consumer, so each emitted value is passed
 * straight to that handler.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EndlessItineraryActionConsumer implements Consumer {
    public final int variant;
    public final Function1 handler;

    public EndlessItineraryActionConsumer(int variant, Function1 handler) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int variant = this.variant;
        // The handler is cast before the switch, so a Function1 that is not an
        // EndlessItineraryEventHandler throws ClassCastException on the first value, whatever the
        // variant.
        EndlessItineraryEventHandler eventHandler = (EndlessItineraryEventHandler) this.handler;
        // Every case makes the same call, so the variant does not change behaviour.
        switch (variant) {
            case 0:
                eventHandler.invoke(value);
                return;
            case 1:
                eventHandler.invoke(value);
                return;
            case 2:
                eventHandler.invoke(value);
                return;
            default:
                eventHandler.invoke(value);
                return;
        }
    }
}
