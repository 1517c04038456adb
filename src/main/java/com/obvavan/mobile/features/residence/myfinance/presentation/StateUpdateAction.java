package com.obvavan.mobile.features.residence.myfinance.presentation;

import androidx.compose.runtime.MutableState;

import com.obvavan.mobile.features.residence.myfinance.data.FilterType;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;



/**
 * Two bodies, chosen by variant; both update Compose state. Variant 0 resets the filter, any other
 * value sets the number and calls onDone.
 */
public final class StateUpdateAction implements Function0 {
    // Selects which captured lambda body runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final int number;

    /**
     * Fixes variant to 1. first holds the state and second holds the callback.
     */
    public StateUpdateAction(int number, MutableState state, Function0 onDone) {
        this.variant = 1;
        this.number = number;
        this.second = onDone;
        this.first = state;
    }

    /**
     * Used for variant 0; both objects must be MutableState.
     */
    public StateUpdateAction(Object first, int number, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableState currentFilterType$delegate = (MutableState) this.first;
                MutableState currentYear$delegate = (MutableState) this.second;
                currentFilterType$delegate.setValue(FilterType.ALL);
                currentYear$delegate.setValue(Integer.valueOf(this.number));
                return unit;
            default:
                Function0 onDone = (Function0) this.second;
                ((MutableState) this.first).setValue(Integer.valueOf(this.number));
                onDone.invoke();
                return unit;
        }
    }
}
