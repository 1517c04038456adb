/*
 * Selection handler for a list entry. When invoked it writes the entry's string into textState,
 * sets expandedState to false, and then reports the entry's index and string to onSelected. Both
 * switch branches run the same three steps, so caseIndex does not change the result. Each call
 * returns Unit.INSTANCE.
 */
package com.obvavan.mobile.widget.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetAndInvokeAction implements Function0 {
    public final int caseIndex;
    public final String value;
    public final Function2 onSelected;
    /**
     * Position of this entry, boxed to an Integer when passed as the first argument of onSelected.
     */
    public final int index;
    public final MutableState textState;
    public final MutableState expandedState;

    public ResetAndInvokeAction(String value, Function2 onSelected, int index, MutableState textState, MutableState expandedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
        this.onSelected = onSelected;
        this.index = index;
        this.textState = textState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    MutableState textState = this.textState;
                    String value = this.value;
                    textState.setValue(value);
                    Boolean falseValue = Boolean.FALSE;
                    // The two state writes come before onSelected, so code in onSelected that
                    // reads these states finds the new text and a false expanded flag. If
                    // onSelected throws, both writes stay in place.
                    expandedState.setValue(falseValue);
                    Integer index = this.index;
                    onSelected.invoke(index, value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Identical to case 0.
                    MutableState textState = this.textState;
                    String value = this.value;
                    textState.setValue(value);
                    Boolean falseValue = Boolean.FALSE;
                    expandedState.setValue(falseValue);
                    Integer index = this.index;
                    onSelected.invoke(index, value);
                    return Unit.INSTANCE;
                }
        }
    }
}
