/*
 * Carries a session preparation step through two callbacks. onCommandResponse sends the prepared
 * command and uses a fresh instance with the same session and handler as the reply handler. That
 * instance's onResult copies the session key time into the record's session time on success, then
 * forwards the status.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class BrokerPrepareCallback implements TRBrokerSession.PrepareCommandDelegate, TRBrokerSession.SessionStep {
    public final TRBrokerSession session;
    public final SessionStepHandler pendingCallback;

    public BrokerPrepareCallback(TRBrokerSession tRBrokerSession, SessionStepHandler sessionStepHandler) {
        this.session = tRBrokerSession;
        this.pendingCallback = sessionStepHandler;
    }

    @Override
    public final void onResult(int i2) {
        if (i2 == 0) {
            TRBrokerSession tRBrokerSession = this.session;
            tRBrokerSession.sessionRecord.sessionTime = tRBrokerSession.sessionData.sessionKeyTime;
        } else {
            UUID uuid = TRBrokerSession.SERVICE_UUID;
        }
        TRBrokerSession.notifyResult(this.pendingCallback, i2);
    }

    @Override
    public final void onCommandResponse(int i2, CommandBuffer commandBuffer) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        SessionStepHandler sessionStepHandler = this.pendingCallback;
        if (i2 != 0) {
            // A preparation failure goes straight to the pending handler, and no command is sent.
            sessionStepHandler.onResult(i2);
            return;
        }
        TRBrokerSession tRBrokerSession = this.session;
        tRBrokerSession.sendCommand(commandBuffer, new BrokerPrepareCallback(tRBrokerSession, sessionStepHandler));
    }
}
