/*
 * Writes a fixed or toggled Boolean into one MutableState, with the constructor's id choosing
 * which. Each invoke performs exactly one setValue and returns Unit, so an instance fits wherever
 * a zero-argument click handler is expected. Boolean.valueOf returns the shared Boolean.TRUE and
 * Boolean.FALSE instances, so branches using valueOf store the same objects as branches using the
 * constants.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmCommStateToggleAction implements Function0 {
    public final int $r8$classId;
    /**
     * Must hold a non-null Boolean for id 26 and the default branch, which read it. The
     * fixed-value ids only write to it.
     */
    public final MutableState state;

    public EmCommStateToggleAction(int classId, MutableState state) {
        this.$r8$classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 2, 3, 7, 10, 11, 14, 16, 18 and 20–24 store FALSE; 15, 17, 19 and 25 store TRUE.
        // Ids 1 and 4–6 (email screen) and 8, 9, 12 and 13 (phone screen) set the screens' flags.
        switch (this.$r8$classId) {
            case 0:
                // Only id 26 and the default branch read the current value. Repeating a fixed id
                // therefore changes nothing after the first invoke.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                MutableState mutableState = this.state;
                // Reads, then writes the negation, so TRUE becomes FALSE and FALSE becomes TRUE. A
                // null or non-Boolean value throws NullPointerException or ClassCastException
                // before anything is stored.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Taken for every id above 26 and for negative ids, and toggles exactly like id 26.
            default:
                MutableState mutableState2 = this.state;
                // Two invokes in a row restore the starting value: FALSE becomes TRUE, then FALSE
                // again.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
