/*
 * Implements a no-argument callback that writes to a Compose MutableState<Boolean> captured at
 * construction; the integer kind picks the write, and each call returns Unit.INSTANCE so the
 * object fits Kotlin's Function0.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets, clears or toggles a boolean state depending on {@code $kind}.
 */
public final class BooleanStateSetter implements Function0<Unit> {
    public final int $kind;
    public final MutableState<Boolean> $state;

    public BooleanStateSetter(int kind, MutableState<Boolean> mutableState) {
        this.$kind = kind;
        this.$state = mutableState;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 sets true, kinds 2 and 3 set false, and kind 1 and every other value toggle the
        // current value; e.g. a state holding false becomes true after one toggle and false again
        // after two.
        switch (this.$kind) {
            case 0:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.$state.setValue(!this.$state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$state.setValue(!this.$state.getValue());
                return Unit.INSTANCE;
        }
    }
}
