/*
 * Runs one step of the broker session's connection sequence and picks its behaviour by mode. As a
 * SessionStep, mode 1 builds the configuration command; any other mode starts the session, on
 * success, with a mode 0 callback. As a SessionResultListener, mode 0 carries out a pending crypto
 * roll and other modes a pending key setup. Each falls through to runNext when nothing is pending.
 * A nonzero status in onStatus goes to session.fail.
 */
package com.brivono.fs.trframework;

import java.util.UUID;

public final class BrokerStepCallback implements TRBrokerSession.SessionResultListener, TRBrokerSession.SessionStep {
    public final TRBrokerSession.SessionResultListener callback;
    public final int mode;
    public final TRBrokerSession session;

    public BrokerStepCallback(TRBrokerSession session, TRBrokerSession.SessionResultListener sessionResultListener, int m) {
        this.mode = m;
        this.session = session;
        this.callback = sessionResultListener;
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.SessionResultListener
    public void onReady() {
        int i = this.mode;
        TRBrokerSession tRBrokerSession = this.session;
        TRBrokerSession.SessionResultListener sessionResultListener = this.callback;
        switch (i) {
            case 0:
                SessionData sessionData = tRBrokerSession.sessionData;
                // The pending flag is cleared before the cookie lookup. The roll is therefore
                // tried at most once each time the flag is set, even when no cookie is stored.
                if (!sessionData.cryptoRollPending) {
                    TRBrokerSession.runNext(sessionResultListener);
                    return;
                }
                sessionData.cryptoRollPending = false;
                CookieRecord cryptoRollCookie = TRDatabase.sharedInstance().getCryptoRollCookie(tRBrokerSession.record.moduleSerial);
                if (cryptoRollCookie == null) {
                    TRBrokerSession.runNext(sessionResultListener);
                    return;
                }
                // The CryptoUpdate command carries the stored cookie bytes and is answered with
                // the StartConnection opcode, which responseCode records for reply checking.
                // ResultCallback in mode 2 receives the outcome together with the cookie.
                CommandBuffer commandBuffer = new CommandBuffer(BrokerOpcode.CryptoUpdate);
                commandBuffer.responseCode = BrokerOpcode.StartConnection.code;
                commandBuffer.writeBytes(cryptoRollCookie.data);
                tRBrokerSession.record.getClass();
                tRBrokerSession.send(commandBuffer, new ResultCallback(tRBrokerSession, 2, cryptoRollCookie, sessionResultListener));
                return;
            default:
                // Key setup restarts the exchange from a known state before beginPairing uses the
                // open request. The sequence counter goes to zero, any pending key is dropped, and
                // new 16- and 32-byte nonce buffers are made.
                if (tRBrokerSession.sessionData.needsKeySetup) {
                    SessionData sessionData2 = tRBrokerSession.sessionData;
                    sessionData2.needsKeySetup = false;
                    sessionData2.sequence = 0;
                    sessionData2.pendingKey = null;
                    sessionData2.nonceA = ByteUtils.newFilledBytes(16);
                    sessionData2.nonceB = ByteUtils.newFilledBytes(32);
                    DKOperationRequest operationRequest = tRBrokerSession.record.connectionSettings.openRequest;
                    tRBrokerSession.beginPairing(operationRequest);
                } else {
                    TRBrokerSession.runNext(this.callback);
                }
                return;
        }
    }

    @Override // com.brivono.fs.trframework.TRBrokerSession.SessionStep
    public void onStatus(int status) {
        int i = this.mode;
        TRBrokerSession.SessionResultListener sessionResultListener = this.callback;
        TRBrokerSession tRBrokerSession = this.session;
        switch (i) {
            case 1:
                UUID uuid = TRBrokerSession.SERVICE_UUID;
                if (status != 0) {
                    tRBrokerSession.fail(status);
                    return;
                }
                // Every outcome of this branch, whether an error code or the built command, goes
                // through one DispatchCallback, which wraps a mode 3 step for what follows.
                TRBrokerSession.DispatchCallback dispatchCallback = new TRBrokerSession.DispatchCallback(tRBrokerSession, new BrokerStepCallback(tRBrokerSession, sessionResultListener, 3));
                SessionData sessionData = tRBrokerSession.sessionData;
                byte[] bArr = SessionCache.getInstance().getLastPayload();
                // Without a cached last payload there is nothing to send, so the step reports
                // 39435.
                if (bArr == null) {
                    TRBrokerSession.sendResult(dispatchCallback, 39435, null);
                    return;
                }
                // The system check runs only when a cached configuration exists; a nonzero result
                // becomes the step's status.
                if (sessionData.cachedConfig != null) {
                    SessionRecord sessionRecord = tRBrokerSession.record;
                    int validateSystem = tRBrokerSession.validateSystem(sessionRecord.moduleSerial, sessionRecord.systemCode);
                    if (validateSystem != 0) {
                        TRBrokerSession.sendResult(dispatchCallback, validateSystem, null);
                        return;
                    }
                }
                // The command body is the last payload followed by the session's configBytes, in
                // that order.
                CommandBuffer commandBuffer = new CommandBuffer(BrokerOpcode.SendConfiguration);
                commandBuffer.writeBytes(bArr);
                commandBuffer.writeBytes(sessionData.configBytes);
                TRBrokerSession.sendResult(dispatchCallback, 0, commandBuffer);
                return;
            default:
                UUID uuid2 = TRBrokerSession.SERVICE_UUID;
                if (status != 0) {
                    tRBrokerSession.fail(status);
                    return;
                } else {
                    tRBrokerSession.startSession(new BrokerStepCallback(tRBrokerSession, sessionResultListener, 0));
                    return;
                }
        }
    }
}
