/*
 * Chains the broker request and the key step of a broker session. A step-0 instance, when its step
 * completes, sends the session's stored broker request through an adapter that wraps a step-2
 * instance. The send result then reaches onStepResult, which ends the session on a non-zero result
 * and otherwise completes the key step.
 */
package com.brivono.fs.trframework;

public final class BrokerKeyStepCallback implements TRBrokerSession.SessionResultListener, TRBrokerSession.SessionStep {
    public final int step; // 0 sends the broker request first, any other value starts the key step
    public final TRBrokerSession session;
    public final SessionStepCallback keyStep;

    public BrokerKeyStepCallback(TRBrokerSession trBrokerSession, SessionStepCallback sessionStepCallback, int i) {
        this.step = i;
        this.session = trBrokerSession;
        this.keyStep = sessionStepCallback;
    }

    @Override
    public void onStepResult(int result) {
        // A non-zero result counts as failure and becomes the session's end result.
        if (result != 0) {
            session.endWithResult(result);
        } else {
            SessionStepCallback sessionStepCallback = keyStep;
            TRBrokerSession trBrokerSession = session;
            trBrokerSession.completeKeyStep(sessionStepCallback);
        }
    }

    @Override
    public void onStepComplete() {
        switch (step) {
            case 0:
                SessionStepCallback sessionStepCallback = keyStep;
                TRBrokerSession trBrokerSession = session;
                // The follow-up uses step 2, so its own onStepComplete starts the key step instead
                // of sending the request again.
                BrokerKeyStepCallback brokerKeyStepCallback = new BrokerKeyStepCallback(trBrokerSession, sessionStepCallback, 2);
                BrokerCallbackAdapter callbackAdapter = new BrokerCallbackAdapter(3, trBrokerSession, brokerKeyStepCallback);
                session.sendMessage(session.state.brokerRequest, callbackAdapter);
                break;
            default:
                session.startKeyStep(keyStep);
        }
    }
}
