/*
 * Step that repeats a session operation after each success. A zero status calls retry with the
 * same target and the next attempt number, so attempt 2 leads to 3. Any nonzero status ends the
 * repetition and moves on through runNext; the status is not passed on.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class RetryScheduler implements TRBrokerSession.SessionStep {
    public final SessionStepHandler callback;
    public final int target;
    public final int attempt;
    public final TRBrokerSession session;

    public RetryScheduler(TRBrokerSession tRBrokerSession, SessionStepHandler sessionStepHandler, int i, int attempt) {
        this.session = tRBrokerSession;
        this.callback = sessionStepHandler;
        this.target = i;
        this.attempt = attempt;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.SessionStep
    public final void onStatus(int status) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        SessionStepHandler sessionStepHandler = this.callback;
        if (status != 0) {
            TRBrokerSession.runNext(sessionStepHandler);
            return;
        }
        TRBrokerSession tRBrokerSession = this.session;
        int i = this.attempt + 1;
        tRBrokerSession.retry(this.target, i, sessionStepHandler);
    }
}
