/*
 * Click action built from a hasWhatsApp flag, an onDismiss callback and a showWhatsAppError state.
 * Kinds 0 and 1 dismiss when hasWhatsApp is true and otherwise raise the error. The remaining kind
 * uses the opposite test: it flips the state only when hasWhatsApp is true and dismisses when it
 * is false.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrDismissAction implements Function0 {
    // 0 and 1: dismiss or show the error; 2: toggle the state or dismiss
    public final int kind;
    public final boolean $hasWhatsApp;
    public final Function0<Unit> $onDismiss;
    /**
     * This branch of kinds 0 and 1 only ever writes true to it, so clearing it takes the flipping
     * kind or a write elsewhere.
     */
    public final MutableState<Boolean> $showWhatsAppError$delegate;

    /**
     * This constructor always fixes kind to 2. Unlike the four-argument constructor, it takes the
     * state before the callback.
     */
    public ToggleOrDismissAction(boolean hasWhatsApp, MutableState<Boolean> showWhatsAppError, Function0<Unit> onDismiss) {
        this.kind = 2;
        this.$hasWhatsApp = hasWhatsApp;
        this.$showWhatsAppError$delegate = showWhatsAppError;
        this.$onDismiss = onDismiss;
    }

    /**
     * The four-argument form is the only way to get kinds 0 and 1, or any other explicit kind.
     */
    public ToggleOrDismissAction(boolean hasWhatsApp, Function0<Unit> onDismiss, MutableState<Boolean> showWhatsAppError, int kind) {
        this.kind = kind;
        this.$hasWhatsApp = hasWhatsApp;
        this.$onDismiss = onDismiss;
        this.$showWhatsAppError$delegate = showWhatsAppError;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.$hasWhatsApp) {
                    this.$onDismiss.invoke();
                } else {
                    this.$showWhatsAppError$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.$hasWhatsApp) {
                    this.$onDismiss.invoke();
                } else {
                    this.$showWhatsAppError$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (this.$hasWhatsApp) {
                    MutableState<Boolean> state = this.$showWhatsAppError$delegate;
                    // The state is read and then written. False becomes true, and a second call
                    // turns it back to false. A null value throws NullPointerException when
                    // unboxed.
                    state.setValue(!state.getValue());
                } else {
                    // This dismisses when hasWhatsApp is false, which is the reverse of kinds 0
                    // and 1.
                    this.$onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
