/*
 * Reacts to a sign-in failure in one of two ways fixed by the type given at construction. Type 0
 * writes an error line, holding the throwable's text, to the use case's logger. Any other type
 * records a Failed origin attribute on the reservation-lookup-with-token API-call event. Both
 * branches return Unit, so the caller gets no value back.
 */
package com.obvavan.mobile.features.signIn.domain;

import com.obvavan.analyticsmodule.data.Event;
import com.obvavan.analyticsmodule.events.EventsTracker;
import com.obvavan.analyticsmodule.events.FirebaseEventsTracker;
import com.obvavan.core.logger.AndroidLogger;
import com.obvavan.core.logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInFailureHandler implements Function1 {

    public final int type;

    public final SignInUseCase signInUseCase;

    public SignInFailureHandler(SignInUseCase signInUseCase, int type) {
        this.type = type;
        this.signInUseCase = signInUseCase;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument is cast unchecked, so a non-Throwable input throws ClassCastException
        // before either branch runs.
        Throwable throwable = (Throwable) error;
        switch (this.type) {
            case 0:
                SignInUseCase signInUseCase = this.signInUseCase;
                Logger logger = signInUseCase.getLogger();
                StringBuilder sb = new StringBuilder();
                sb.append("fail to login to Messenger ");
                sb.append(throwable);
                ((AndroidLogger) logger).logError(signInUseCase, sb.toString());
                break;
            default:
                EventsTracker eventsTracker = this.signInUseCase.getEventsTracker();
                eventsTracker.logAttribute(Event.API_CALL_RESERVATION_FIND_ALL_WITH_TOKEN, "origin", "Failed");
                break;
        }
        return Unit.INSTANCE;
    }
}
