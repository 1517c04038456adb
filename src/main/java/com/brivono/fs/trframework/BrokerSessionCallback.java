/*
 * Checks a raw broker reply before it is processed, and drives the receive cycle for a response
 * that arrives in several packets. onResponse tests the first two reply bytes against the
 * session's current command. It then either hands the reply to processBrokerMessageResponse or
 * completes the step with an error code. onEvent either ends the step or, on the missing-packet
 * status, restarts the receive cycle with a new copy of this callback.
 */
package com.brivono.fs.trframework;

import unnamed.ComposeAndStringHelpers;

import java.util.Locale;
import java.util.UUID;

public final class BrokerSessionCallback implements TRBrokerSession.PendingRequest, TRBrokerSession.BrokerMessageResponseDelegate {
    public final TRBrokerSession.BrokerMessageResponseDelegate delegate;
    public final TRBrokerSession session;

    public BrokerSessionCallback(TRBrokerSession brokerMessageResponseDelegate, TRBrokerSession.BrokerMessageResponseDelegate session2) {
        this.session = brokerMessageResponseDelegate;
        this.delegate = session2;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.PendingRequest
    public void onResponse(int status, byte[] error) {
        UUID uuid = TRBrokerSession.SERVICE_UUID;
        int error2 = 0;
        TRBrokerSession.BrokerMessageResponseDelegate brokerMessageResponseDelegate = this.delegate;
        // A nonzero transport status is passed on unchanged with no payload, so the reply bytes
        // are only inspected after a clean transfer.
        if (status != 0) {
            TRBrokerSession.stepComplete(brokerMessageResponseDelegate, status, null);
            return;
        }
        TRBrokerSession tRBrokerSession = this.session;
        if (error == null) {
            error2 = tRBrokerSession.errorFor(39441);
        } else if (error.length < 2) {
            error2 = tRBrokerSession.errorFor(39426);
        } else {
            // Byte 0 is the reply's opcode and byte 1 its result code, both read as unsigned
            // values; replies shorter than two bytes were rejected above.
            int length = error[0] & 255;
            int error3 = error[1] & 255;
            CommandBuffer command = tRBrokerSession.sessionData.command;
            int i = command.responseCode;
            // The opcode must equal either the command's responseCode or its expectedResponse. A
            // device error comes only from the expectedResponse opcode with a nonzero result byte,
            // offset from 36864: result byte 5 gives 36869.
            if (length != i && length != command.expectedResponse) {
                error2 = tRBrokerSession.errorFor(39427);
            } else if (length != command.expectedResponse || error3 == 0) {
                error2 = tRBrokerSession.errorFor(0);
            } else {
                error2 = 36864 + error3;
            }
        }
        // Only a zero code lets the reply go on to processBrokerMessageResponse; on an error the
        // raw bytes are passed along with the code.
        if (error2 == 0) {
            tRBrokerSession.processBrokerMessageResponse(error, brokerMessageResponseDelegate);
        } else {
            TRBrokerSession.stepComplete(brokerMessageResponseDelegate, error2, error);
        }
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.BrokerMessageResponseDelegate
    public void onEvent(int status, Object data) {
        TRBrokerSession tRBrokerSession = this.session;
        UUPeripheral peripheral = tRBrokerSession.peripheral;
        TRBrokerSession.BrokerMessageResponseDelegate brokerMessageResponseDelegate = this.delegate;
        // Any status other than 39474 ends the receive cycle. The packet stats are reset and the
        // peripheral's receive watchdog is cancelled before the step completes.
        if (status != 39474) {
            tRBrokerSession.record.stats.reset();
            String identifier = peripheral.getIdentifier();
            Locale locale = Locale.US;
            UUTimer.cancelTimer(ComposeAndStringHelpers.concat(identifier, "_ReceiveWatchdog"));
            TRBrokerSession.stepComplete(brokerMessageResponseDelegate, status, data);
            return;
        }
        // Missing packets: restart the receive cycle and re-arm the missing packet timer.
        tRBrokerSession.record.stats.missingPacketCount++;
        tRBrokerSession.packetHandler = new BrokerSessionCallback(tRBrokerSession, brokerMessageResponseDelegate);
        tRBrokerSession.packetIndex = 0;
        tRBrokerSession.retries = 0;
        String identifier2 = peripheral.getIdentifier();
        Locale locale2 = Locale.US;
        // The old timer is cancelled before startMissingPacketTimer, so only one missing-packet
        // timer is armed under this peripheral's key.
        UUTimer.cancelTimer(ComposeAndStringHelpers.concat(identifier2, "_MissingPacketTimer"));
        tRBrokerSession.startMissingPacketTimer();
    }
}
