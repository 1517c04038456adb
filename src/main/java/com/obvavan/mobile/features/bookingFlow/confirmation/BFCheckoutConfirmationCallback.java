/*
 * Forwards a zero-argument call to the confirmation fragment's onConfirmationAction and returns
 * Unit, so code that expects a Kotlin function can trigger the fragment's confirmation handling.
 */
package com.obvavan.mobile.features.bookingFlow.confirmation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BFCheckoutConfirmationCallback implements Function0<Unit> {
    public final BFCheckoutConfirmationFragment fragment;

    public BFCheckoutConfirmationCallback(BFCheckoutConfirmationFragment bFCheckoutConfirmationFragment) {
        this.fragment = bFCheckoutConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.fragment.onConfirmationAction();
        return Unit.INSTANCE;
    }
}
