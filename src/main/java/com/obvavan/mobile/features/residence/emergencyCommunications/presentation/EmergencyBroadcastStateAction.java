/*
 * Click action that always sets the visible state to false first and then writes the selected
 * state according to kind. Kinds 0 and 3 set selection to null, kinds 1 and 2 set it to true, and
 * any other kind sets it to false.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmergencyBroadcastStateAction implements Function0 {
    public final int kind;
    /**
     * This holds a nullable Boolean. Null, true and false are all written, so readers must treat
     * null as a third value.
     */
    public final MutableState<Boolean> $selectedState$delegate;
    public final MutableState<Boolean> $visibleState$delegate;

    /**
     * The visible state is the first parameter and the selected state the second, which is the
     * reverse of the field order. Kind comes last.
     */
    public EmergencyBroadcastStateAction(MutableState visibleState, MutableState selectedState, int kind) {
        this.kind = kind;
        this.$visibleState$delegate = visibleState;
        this.$selectedState$delegate = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                // Null is written here, not false, which leaves the selection unset rather than
                // declined.
                this.$selectedState$delegate.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                this.$selectedState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                this.$selectedState$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                this.$selectedState$delegate.setValue(null);
                return Unit.INSTANCE;
            // Any kind above 3, or any negative kind, lands here and stores false.
            default:
                this.$visibleState$delegate.setValue(Boolean.FALSE);
                this.$selectedState$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
