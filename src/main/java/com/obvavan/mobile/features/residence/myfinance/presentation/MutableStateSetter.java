/*
 * Writes a fixed Boolean into a captured Compose MutableState each time it runs. The value depends
 * on the index chosen at construction, so this one class can act as both a set-true and a
 * set-false callback for the same state.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Compose lambdas that simply .setValue()-write a captured MutableState<Boolean>:
// variants 0 and the default set it to true, variants 1 to 4 set it to false.
public final class MutableStateSetter implements Function0 {

    /**
     * Only index 0 and values outside 0 to 4 give true. For example, 5 or -1 set true and 3 sets
     * false.
     */
    public final int index;
    public final MutableState state;

    public MutableStateSetter(int index, MutableState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Each call overwrites whatever the state held, so calling it repeatedly leaves
                // the same value as one call.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
