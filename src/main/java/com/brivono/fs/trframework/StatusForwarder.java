/*
 * Two-stage fallback for a key exchange. Mode 0 answers status 36904 by sending a fixed
 * hex-encoded request and waiting on a mode 1 forwarder. Mode 1 answers status 36940 by sending a
 * second fixed request, whose result goes straight to the final handler. Any other status in
 * either stage completes the step with that status.
 */
package com.brivono.fs.trframework;

public final class StatusForwarder implements TRBrokerSession.SessionStep {
    public final SessionStepHandler callback;
    public final int mode;
    public final KeyExchangeSession handler;

    public StatusForwarder(KeyExchangeSession handler, SessionStepHandler callback, int m) {
        this.mode = m;
        this.handler = handler;
        this.callback = callback;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.SessionStep
    public final void onStatus(int status) {
        int i = this.mode;
        SessionStepHandler sessionStepHandler = this.callback;
        KeyExchangeSession keyExchangeSession = this.handler;
        switch (i) {
            case 0:
                if (status == 36904) {
                    byte[] bytes = HexCodec.fromHex("011A2D001280");
                    keyExchangeSession.sendPendingRequest(bytes, new StatusForwarder(keyExchangeSession, sessionStepHandler, 1));
                } else {
                    TRBrokerSession.completeStep(sessionStepHandler, status);
                }
                return;
            default:
                if (status == 36940) {
                    byte[] bytes2 = HexCodec.fromHex("C024207B275036B499EEC2");
                    keyExchangeSession.sendPendingRequest(bytes2, sessionStepHandler);
                } else {
                    TRBrokerSession.completeStep(sessionStepHandler, status);
                }
                return;
        }
    }
}
