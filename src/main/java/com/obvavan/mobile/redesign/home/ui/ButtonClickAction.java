/*
 * Wraps a stay card button and an event callback as a no-argument function. Each invoke reads the
 * button's action type at that moment, wraps it in a StayCardEvent.ButtonClicked, hands it to
 * onEvent and returns Unit.
 */
package com.obvavan.mobile.redesign.home.ui;

import com.obvavan.mobile.redesign.home.v2.model.StayCardButton;
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickAction implements Function0 {
    // Selects which call site this action serves
    public final int type;
    public final Function1 onEvent;
    public final StayCardButton button;

    public ButtonClickAction(Function1 onEvent, StayCardButton button, int type) {
        this.type = type;
        this.onEvent = onEvent;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so any type value yields the same event.
        switch (type) {
            case 0:
                {
                    StayCardEvent.ButtonClicked clicked = new StayCardEvent.ButtonClicked(button.getActionType());
                    onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
            default:
                {
                    StayCardEvent.ButtonClicked clicked = new StayCardEvent.ButtonClicked(button.getActionType());
                    onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
        }
    }
}
