/*
 * Chains the stages of one command for a broker session step. When onCommandSent succeeds, it
 * sends the given command buffer through sendCommand with a new handler for the same step. When
 * onPrepared succeeds, the bytes go to processResponse and that result is delivered to the step. A
 * nonzero status at either stage is delivered to the step unchanged.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class CommandResponseHandler implements TRBrokerSession.PrepareCommandDelegate, TRBrokerSession.PendingRequest {
    public final TRBrokerSession session;
    public final TRBrokerSession.SessionStep callback;

    public CommandResponseHandler(TRBrokerSession session, TRBrokerSession.SessionStep callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onPrepared(int status, byte[] response) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        TRBrokerSession brokerSession2 = this.session;
        TRBrokerSession.SessionStep callback = this.callback;
        if (status != 0) {
            TRBrokerSession.deliverResult(callback, status);
        } else {
            TRBrokerSession.deliverResult(callback, brokerSession2.processResponse(response));
        }
    }

    @Override
    public void onCommandSent(int status, CommandBuffer cmdBuff) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        TRBrokerSession.SessionStep callback = this.callback;
        if (status != 0) {
            TRBrokerSession.deliverResult(callback, status);
        } else {
            TRBrokerSession nextSession = this.session;
            nextSession.sendCommand(cmdBuff, new CommandResponseHandler(nextSession, callback));
        }
    }
}
