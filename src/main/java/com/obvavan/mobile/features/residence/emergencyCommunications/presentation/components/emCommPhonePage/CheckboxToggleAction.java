package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.components.emCommPhonePage;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action whose mode is fixed by the constructor used. The target's runtime type must match
 * that mode, or the cast in invoke fails.
 */
public final class CheckboxToggleAction implements Function0 {
    // 0: invoke the callback with the negated value, 1: toggle the state when enabled
    public final int mode;
    public final boolean isEnabled;
    public final Object target;

    public CheckboxToggleAction(MutableState a, boolean b) {
        this.mode = 1;
        this.target = a;
        this.isEnabled = b;
    }

    public CheckboxToggleAction(Function1 a, boolean b) {
        this.mode = 0;
        this.target = a;
        this.isEnabled = b;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        boolean z = this.isEnabled;
        Object obj = this.target;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj;
                // Mode 0 passes the negated flag to the callback; the flag never blocks this call.
                function1.invoke(true ^ z);
                break;
            default:
                MutableState mutableState = (MutableState) obj;
                // Mode 1 flips the state only when the flag is true and otherwise does nothing.
                // The state must hold a Boolean.
                if (z) {
                    mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
