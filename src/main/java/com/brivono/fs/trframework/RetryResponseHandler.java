/*
 * Handles the reply to a broker command. A zero status completes the step with the status parsed
 * from the reply bytes. Status 36998 with retries left schedules a DelayedRetryTask on a
 * background thread. Any other status, or 36998 with retryCount 0, completes the step with that
 * status unchanged.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class RetryResponseHandler implements TRBrokerSession.PendingRequest {
    public final CommandBuffer packet;
    public final int retryCount;
    public final TRBrokerSession session;
    public final TRBrokerSession.SessionStep completion;

    public RetryResponseHandler(TRBrokerSession tRBrokerSession, int i, CommandBuffer commandBuffer, TRBrokerSession.SessionStep sessionStep) {
        this.session = tRBrokerSession;
        this.retryCount = i;
        this.packet = commandBuffer;
        this.completion = sessionStep;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.PendingRequest
    public final void onResponse(int status, byte[] error) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        TRBrokerSession tRBrokerSession = this.session;
        TRBrokerSession.SessionStep sessionStep = this.completion;
        if (status != 0) {
            if (status == 36998 && this.retryCount > 0) {
                ThreadUtil.runInBackground(new DelayedRetryTask(tRBrokerSession, this.packet, status, this.retryCount, sessionStep));
                return;
            } else {
                TRBrokerSession.completeStep(sessionStep, status);
                return;
            }
        }
        TRBrokerSession.completeStep(sessionStep, tRBrokerSession.parseStatus(error));
    }
}
