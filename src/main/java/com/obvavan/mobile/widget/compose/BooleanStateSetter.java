/*
 * A zero-argument callback that writes to one MutableState, with caseIndex choosing which write
 * each invoke performs. Most cases store a fixed Boolean.TRUE or Boolean.FALSE. Cases 4 and 16
 * flip the current value. Cases 5 to 7 go through FSImagePickerKt.setBooleanState with a fixed
 * flag. Every call returns Unit.INSTANCE, so the object can stand wherever a Kotlin () -> Unit is
 * expected.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Picks the branch in invoke; any value above 16 or below 0 falls to default, which stores
     * false.
     */
    public final int caseIndex;
    public final MutableState state;

    public BooleanStateSetter(int caseIndex, MutableState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Fixes caseIndex at 6, so each invoke calls FSImagePickerKt.setBooleanState(state, true).
     */
    public BooleanStateSetter(FSImagePickerUiModel model, MutableState state) {
        caseIndex = 6;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        MutableState state = this.state;
        switch (caseIndex) {
            case 0:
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
                {
                    // Toggle: the current value is cast to Boolean and unboxed, so state must
                    // already hold a non-null Boolean or this line throws; for example true
                    // becomes false.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 5:
                // Cases 5 and 7 pass false and case 6 passes true, going through
                // FSImagePickerKt.setBooleanState rather than calling setValue directly.
                FSImagePickerKt.setBooleanState(state, false);
                return Unit.INSTANCE;
            case 6:
                FSImagePickerKt.setBooleanState(state, true);
                return Unit.INSTANCE;
            case 7:
                FSImagePickerKt.setBooleanState(state, false);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                // Same toggle as case 4, with the same need for a non-null Boolean in state.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
