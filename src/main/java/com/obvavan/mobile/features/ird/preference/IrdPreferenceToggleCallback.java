/*
 * Sets a Compose boolean state to a fixed value when invoked, chosen by the type code. Codes 1 and
 * 2 write true; 0 and any other code write false.
 */
package com.obvavan.mobile.features.ird.preference;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IrdPreferenceToggleCallback implements Function0 {
    public final MutableState state;
    public final int type;

    public IrdPreferenceToggleCallback(int type, MutableState mutableState) {
        this.type = type;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.type) {
            case 0:
                // Writing through MutableState.setValue is tracked by Compose, so composables that
                // read this state recompose with the new value.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
