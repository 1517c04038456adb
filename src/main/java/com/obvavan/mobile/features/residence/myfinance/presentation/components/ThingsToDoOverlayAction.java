/*
 * No-argument action that ties a callback to a Compose MutableState, with the behaviour chosen by
 * the variant. Variant 0 forwards the state's current String. Variant 1 flips a Boolean state and
 * then reports the new value. Any other variant sends the overlay-expand tracking event and then
 * forces the state to true. The state must hold the type the chosen variant casts to; otherwise
 * invoke throws ClassCastException.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThingsToDoOverlayAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public ThingsToDoOverlayAction(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reads the value at call time, so the callback sees the latest String written to
                // the state.
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                // Writes first and reads back afterwards, so the callback gets the new value: a
                // state of false becomes true and the callback receives true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.callback.invoke(Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // The event is sent before the state changes, so a receiver of the event still
                // sees the state's previous value.
                this.callback.invoke(ItineraryScreenEvent.TrackThingsToDoOverlayExpand.INSTANCE);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
