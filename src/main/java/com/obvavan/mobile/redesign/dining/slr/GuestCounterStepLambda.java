/*
 * Steps a counter held in Compose snapshot state by one and passes the new value, as a decimal
 * string, to onCountChange. At either edge the count stays as it is and the callback is not
 * called.
 */
package com.obvavan.mobile.redesign.dining.slr;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Decrements (mode 0, not below 1) or increments (otherwise, not above 20) the guest count and reports it.
 */
public final class GuestCounterStepLambda implements Function0 {
    public final int mode;
    public final Function1 onCountChange;
    public final MutableIntState count;

    public GuestCounterStepLambda(Function1 onCountChange, MutableIntState count, int mode) {
        this.mode = mode;
        this.onCountChange = onCountChange;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Function1 onCountChange = this.onCountChange;
        MutableIntState count = this.count;
        switch (mode) {
            case 0:
                // The cast requires the MutableIntState to be a SnapshotMutableIntStateImpl; any
                // other implementation throws ClassCastException. The value is read again after
                // the write, so a count of 5 reports "4".
                SnapshotMutableIntStateImpl countState = (SnapshotMutableIntStateImpl) count;
                if (countState.getIntValue() > 1) {
                    countState.setIntValue(countState.getIntValue() - 1);
                    onCountChange.invoke(String.valueOf(countState.getIntValue()));
                }
                return Unit.INSTANCE;
            default:
                SnapshotMutableIntStateImpl countState2 = (SnapshotMutableIntStateImpl) count;
                // At 20 nothing happens; at 19 the count becomes 20 and "20" is reported.
                if (countState2.getIntValue() < 20) {
                    countState2.setIntValue(countState2.getIntValue() + 1);
                    onCountChange.invoke(String.valueOf(countState2.getIntValue()));
                }
                return Unit.INSTANCE;
        }
    }
}
