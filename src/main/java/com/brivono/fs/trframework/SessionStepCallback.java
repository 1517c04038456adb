/*
 * A two-step continuation for a broker session operation, chosen by step index. On success, step 0
 * runs the session's next step with a step-1 callback. On success, any other index either executes
 * a follow-up operation with the session's current sequence when the request asks for one, or
 * completes the operation. A nonzero code at either step fails the session with that code.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class SessionStepCallback implements TRBrokerSession.SessionStep {
    public final int stepIndex;
    public final TRBrokerSession session;
    public final DKOperationRequest request;

    public SessionStepCallback(TRBrokerSession sess, DKOperationRequest req, int step) {
        this.stepIndex = step;
        this.session = sess;
        this.request = req;
    }

    @Override
    public final void onResult(int code) {
        switch(this.stepIndex) {
            case 0:
                onFirstStepResult(code);
                break;
            default:
                onSecondStepResult(this.session, this.request, code);
                break;
        }
    }

    private void onFirstStepResult(int code) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        if (code != 0) {
            this.session.failWithError(code);
        } else {
            this.session.runNextStep(new SessionStepCallback(this.session, this.request, 1));
        }
    }

    private static void onSecondStepResult(TRBrokerSession tRBrokerSession, DKOperationRequest dKOperationRequest, int result) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        if (result != 0) {
            tRBrokerSession.failWithError(result);
        } else if (dKOperationRequest.hasFollowUp) {
            // The follow-up starts from the session's current sequence, and its result goes to
            // step 3 of a session step handler.
            tRBrokerSession.executeOperation(tRBrokerSession.sessionData.sequence, 0, new SessionStepHandler(tRBrokerSession, 3));
        } else {
            tRBrokerSession.completeOperation();
        }
    }
}
