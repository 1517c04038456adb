/*
 * Kotlin Function0 that, when invoked, sends one settings action built from a stored string to an
 * ActivityActionCallback. The constructor overload fixes the mode. (scope, value) gives mode 1,
 * which wraps value in CopyTokenAction. (value, scope) gives mode 0, which parses value into a
 * BookingFlowUnfinishedQuery and sends BookingFlowTriggerPush. Both branches return Unit.INSTANCE,
 * the value a Kotlin Unit-returning lambda yields.
 */
package com.obvavan.mobile.fragments.global.bookingFlowPush;

import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowUnfinishedQuery;
import com.obvavan.mobile.features.bookingFlow.localNotification.BookingFlowUnfinishedQueryKtKt;
import com.obvavan.mobile.fragments.globalSettings.BookingFlowTriggerPush;
import com.obvavan.mobile.fragments.globalSettings.CopyTokenAction;
import com.obvavan.core.presentation.ActivityActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionInvoker implements Function0 {
    public final int mode;
    public final ActivityActionCallback scope;
    public final String value;

    // Copies the given token
    public SettingsActionInvoker(ActivityActionCallback scope, String value) {
        this.mode = 1;
        this.scope = scope;
        this.value = value;
    }

    // Triggers a booking flow push for the given query
    public SettingsActionInvoker(String value, ActivityActionCallback scope) {
        this.mode = 0;
        this.value = value;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ActivityActionCallback scope = this.scope;
        String value = this.value;
        switch (this.mode) {
            case 0:
                BookingFlowUnfinishedQuery bookingFlowUnfinishedQuery = BookingFlowUnfinishedQueryKtKt.toBookingFlowUnfinishedQuery(value);
                // If the string does not parse (null result), nothing is sent and invoke still
                // returns Unit.
                if (bookingFlowUnfinishedQuery != null) {
                    scope.onAction(new BookingFlowTriggerPush(bookingFlowUnfinishedQuery));
                }
                return Unit.INSTANCE;
            default:
                scope.onAction(new CopyTokenAction(value));
                return Unit.INSTANCE;
        }
    }
}
