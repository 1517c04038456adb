/*
 * Turns broker replies and events into a step completion: every path passes the status to
 * completeStep for the stored callback. Reply data and event data are ignored, and each mode value
 * leads to the same call.
 */
package com.brivono.fs.trframework;

public final class ModeResponseHandler implements TRBrokerSession.PendingRequest, TRBrokerSession.BrokerMessageResponseDelegate {
    public final SessionStepCallback callback;
    public final int mode;

    public ModeResponseHandler(int m, SessionStepCallback callback) {
        this.mode = m;
        this.callback = callback;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.PendingRequest
    public void onResponse(int status, byte[] data) {
        TRBrokerSession.completeStep(this.callback, status);
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.BrokerMessageResponseDelegate
    public void onEvent(int status, Object data) {
        int i = this.mode;
        SessionStepCallback sessionStepCallback = this.callback;
        switch (i) {
            case 1:
                TRBrokerSession.completeStep(sessionStepCallback, status);
                return;
            case 2:
                TRBrokerSession.completeStep(sessionStepCallback, status);
                return;
            default:
                TRBrokerSession.completeStep(sessionStepCallback, status);
                return;
        }
    }
}
