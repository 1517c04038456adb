/*
 * Resends a broker command after a busy reply. The task waits 500 ms and records the command code
 * with its sequence value in the record's sequenceMap. It then sends a freshly built command with
 * a RetryResponseHandler that holds one fewer retry.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

public final class DelayedRetryTask implements Runnable {
    public final TRBrokerSession.SessionStep callback;
    public final CommandBuffer packet;
    public final int retryCount;
    public final TRBrokerSession session;
    public final int sequence;

    public DelayedRetryTask(TRBrokerSession tRBrokerSession, CommandBuffer commandBuffer, int i, int i2, TRBrokerSession.SessionStep sessionStep) {
        this.session = tRBrokerSession;
        this.packet = commandBuffer;
        this.sequence = i;
        this.retryCount = i2;
        this.callback = sessionStep;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TRBrokerSession tRBrokerSession = this.session;
        int i = this.sequence;
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        ThreadUtil.sleepQuietly(500L);
        int i2 = this.packet.commandCode;
        try {
            Locale locale = Locale.US;
            // Keys and values are uppercase hex without padding, so command code 26 is stored
            // under "1A". Any exception while recording is ignored, so the resend still goes out.
            String format = String.format(locale, "%X", Integer.valueOf(i2));
            String format2 = String.format(locale, "%X", Integer.valueOf(i));
            ArrayList arrayList = (ArrayList) tRBrokerSession.record.sequenceMap.getOrDefault(format, null);
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            arrayList.add(format2);
            tRBrokerSession.record.sequenceMap.put(format, arrayList);
        } catch (Exception unused) {
        }
        // With retryCount 3 the command is resent with 2 left; once the count reaches 0, the next
        // busy reply completes the step instead.
        int i3 = this.retryCount - 1;
        CommandBuffer buildCommand = tRBrokerSession.buildCommand();
        tRBrokerSession.waiting = false;
        tRBrokerSession.send(buildCommand, new RetryResponseHandler(tRBrokerSession, i3, buildCommand, this.callback));
    }
}
