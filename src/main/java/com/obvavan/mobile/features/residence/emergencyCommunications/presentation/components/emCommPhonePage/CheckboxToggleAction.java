/*
 * A no-argument action that flips a checkbox value in one of two ways, chosen by the constructor
 * that built it. It either hands the negation of the stored flag to a callback, or inverts the
 * boolean held in a MutableState. Each invoke returns Unit.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CheckboxToggleAction implements Function0 {
    // 0: invoke the callback with the negated value, 1: toggle the state when enabled
    public final int mode;
    public final boolean isEnabled;
    /**
     * Holds the callback in mode 0 and the MutableState in mode 1; invoke casts it according to
     * mode, so the two must stay paired.
     */
    public final Object target;

    public CheckboxToggleAction(MutableState checkedState, boolean enabled) {
        this.mode = 1;
        this.target = checkedState;
        this.isEnabled = enabled;
    }

    public CheckboxToggleAction(Function1 onCheckedChange, boolean enabled) {
        this.mode = 0;
        this.target = onCheckedChange;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.isEnabled;
        switch (this.mode) {
            case 0:
                Function1 function1 = (Function1) this.target;
                // Example: with isEnabled true the callback receives false. The field itself never
                // changes, so repeated invokes send the same value.
                function1.invoke(true ^ enabled);
                break;
            default:
                MutableState mutableState = (MutableState) this.target;
                // A disabled instance leaves the state untouched; an enabled one turns a stored
                // true into false, and false into true.
                if (enabled) {
                    mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
