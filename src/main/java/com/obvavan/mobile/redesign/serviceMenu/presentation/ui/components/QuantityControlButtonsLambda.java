/*
 * Lets Compose run QuantityControlButtons again. invoke takes the Composer from its first argument
 * and calls the buttons with the captured quantity, two enable flags, label and three callbacks.
 * The second argument is not read.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the quantity control buttons with the captured arguments.
public final class QuantityControlButtonsLambda implements Function2 {
    public final int quantity;
    public final boolean decreaseEnabled;
    public final boolean increaseEnabled;
    public final String label;
    /**
     * Holds the caller's changed flags. Unlike the other lambdas here that rebuild flags from 1
     * alone, this one stores the flags and reuses them on every run.
     */
    public final int changedFlags;
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final Function0 onSelect;

    /**
     * changedFlags comes last in the constructor, after the three callbacks, so callers must
     * follow this parameter order rather than the field order.
     */
    public QuantityControlButtonsLambda(int quantity, boolean decreaseEnabled, boolean increaseEnabled, String label, Function0 onDecrease, Function0 onIncrease, Function0 onSelect, int changedFlags) {
        this.quantity = quantity;
        this.decreaseEnabled = decreaseEnabled;
        this.increaseEnabled = increaseEnabled;
        this.label = label;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        Composer composer = (Composer) a0;
        // OR-ing 1 sets the force bit while keeping the caller's other bits. For example,
        // changedFlags 6 becomes 7 before updateChangedFlags adjusts it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        // The arguments follow QuantityControlButtons' own order, with the composer and flags
        // last.
        QuantityControlButtonsKt.QuantityControlButtons(
            quantity,
            decreaseEnabled,
            increaseEnabled,
            label,
            onDecrease,
            onIncrease,
            onSelect,
            composer,
            changed
        );
        return Unit.INSTANCE;
    }
}
