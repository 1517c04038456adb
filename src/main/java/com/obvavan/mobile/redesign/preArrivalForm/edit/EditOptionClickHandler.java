/*
 * Turns a click into a PreArrivalFormEditAction for the stored callback, with the form option
 * chosen by variant. Each invoke builds a new action object, and the handler keeps no state beyond
 * its two final fields.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditOptionClickHandler implements Function0<Unit> {
    // Selects which pre-arrival form section the click opens.
    public final int variant;
    public final PreArrivalFormEditActionCallback actionHandler;

    public EditOptionClickHandler(PreArrivalFormEditActionCallback actionHandler, int variant) {
        this.variant = variant;
        this.actionHandler = actionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Any variant other than 0 or 1, including negative values, falls through to Guests, so 2
        // and -1 both open the guests section.
        switch (this.variant) {
            case 0:
                this.actionHandler.onAction(new PreArrivalFormEditAction(PreArrivalFormEditOption.ArrivalTime));
                return Unit.INSTANCE;
            case 1:
                this.actionHandler.onAction(new PreArrivalFormEditAction(PreArrivalFormEditOption.StayReason));
                return Unit.INSTANCE;
            default:
                this.actionHandler.onAction(new PreArrivalFormEditAction(PreArrivalFormEditOption.Guests));
                return Unit.INSTANCE;
        }
    }
}
