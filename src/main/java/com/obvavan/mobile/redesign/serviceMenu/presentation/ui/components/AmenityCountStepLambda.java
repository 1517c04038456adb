/*
 * A click action that reads the model's current quantity, adds or subtracts one, and passes the
 * result to onChange. It does no range check itself.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Steps the amenity quantity up (branch 0) or down by one.
public final class AmenityCountStepLambda implements Function0 {

    public final QuantityCoercingCallback onChange;
    public final AmenityItemSelectorUiModel model;

    /**
     * 0 means increment, and any other value means decrement.
     */
    public final int _id;

    public AmenityCountStepLambda(QuantityCoercingCallback onChange, AmenityItemSelectorUiModel model, int i) {
        this._id = i;
        this.onChange = onChange;
        this.model = model;
    }

    @Override public Object invoke() {
        switch (_id) {
            case 0: {
                // The quantity is read at click time. For example, quantity 3 sends 4 on branch 0
                // and 2 on any other branch.
                onChange.invoke(model.getQuantity() + 1);
                return Unit.INSTANCE;
            }
            default: {
                onChange.invoke(model.getQuantity() - 1);
                return Unit.INSTANCE;
            }
        }
    }
}
