/*
 * Sets a shared visibility state to false and then runs the dismiss callback, so anything the
 * callback triggers already sees the hidden state.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.presentation.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    // Selects the call site; both variants hide and then notify
    public final int variant;
    public final Function0 onDismiss;
    /**
     * Owned by the caller; writing FALSE here schedules the composables that read it to recompose.
     */
    public final MutableState visibleState;

    public DismissAction(int variant, MutableState visibleState, Function0 onDismiss) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Hiding comes first, so the state is already false even if onDismiss throws.
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
