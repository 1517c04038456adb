/*
 * Serves as one callback object for several TRBrokerSession, TRServer and framework callback
 * interfaces. The kind field picks which branch runs. owner, data and callback hold the context
 * that each branch casts to the types it expects, so the objects given at construction must match
 * the kind. onStatus handles cookie authorization and tracking after an automatic remote program,
 * and continueRequest steps through a request queue. onCryptoResponse finishes a crypto exchange,
 * and onError chains server device and name updates.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.UUID;

public final class DispatchCallback implements TRBrokerSession.SessionStep, TRBrokerSession.SessionResultListener, TRBrokerSession.PendingRequest, TRFramework.TRErrorDelegate {

    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object callback;

    /**
     * Kind 6 matches no case label, so onStatus takes its default branch with this session, step
     * callback and cookie.
     */
    public DispatchCallback(PermissionCookieSession owner, SessionStepCallback stepCallback, CookieRecord record) {
        kind = 6;
        this.owner = owner;
        this.callback = stepCallback;
        this.data = record;
    }

    public DispatchCallback(Object owner, int kind, Object data, Object callback) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onStatus(int code) {
        int kind = this.kind;
        Object data = this.data;
        Object callback = this.callback;
        Object owner = this.owner;
        switch (kind) {
            // A nonzero code is passed straight to the step callback. Zero sends the cookie's data
            // bytes in an ObtainKeyAuthorize command, and its reply goes to a
            // PermissionResponseHandler.
            default: {
                PermissionCookieSession sessionStepCallback = (PermissionCookieSession) owner;
                SessionStepCallback cookieRecord = (SessionStepCallback) callback;
                CookieRecord sessAccess = (CookieRecord) data;
                int zero = PermissionCookieSession.ZERO;
                if (code != 0) {
                    cookieRecord.onResult(code);
                } else {
                    byte[] key = sessAccess.data;
                    CommandBuffer cmd = new CommandBuffer(BrokerOpcode.ObtainKeyAuthorize);
                    cmd.writeBytes(key);
                    PermissionResponseHandler permission = new PermissionResponseHandler(sessionStepCallback, cookieRecord, 2);
                    sessionStepCallback.sendCommand(cmd, permission);
                }
                return;
            }
            // On success, tracking is switched on in the session data and a database tracking
            // record is added to the session record; for any code, the queued request is then
            // completed.
            case 0: {
                TRBrokerSession session = (TRBrokerSession) owner;
                CookieRecord cookie = (CookieRecord) data;
                DispatchCallback req = (DispatchCallback) callback;
                if (code == 0) {
                    session.sessionData.trackingEnabled = true;
                    TrackingRecord tracking = TRDatabase.sharedInstance().addTrackingFromAutomaticRemoteProgram(session.sessionRecord, cookie);
                    session.sessionRecord.addTracking(new DKTracking(tracking));
                } else {
                    UUID id = TRBrokerSession.PENDING_UUID;
                }
                TRBrokerSession.completeRequest(req);
                return;
            }
        }
    }

    @Override
    public void continueRequest() {
        TRBrokerSession challengeResponseResponseHandler = (TRBrokerSession) owner;
        ArrayList<Object> requests = (ArrayList<Object>) data;
        BrokerStepCallback callback = (BrokerStepCallback) this.callback;
        UUID id = TRBrokerSession.PENDING_UUID;
        requests.remove(0);
        challengeResponseResponseHandler.processRequests(requests, callback);
    }

    @Override
    public void onCryptoResponse(int step, byte[] response) {
        TRBrokerSession session = (TRBrokerSession) owner;
        CookieRecord cookie = (CookieRecord) data;
        TRBrokerSession.SessionResultListener listener = (TRBrokerSession.SessionResultListener) callback;

        if (step == 0) {
            step = session.handleCrypto(response);
            if (step == 0) {
                TrackingRecord tracking = TRDatabase.sharedInstance().addCryptoRollTracking(session.sessionRecord, cookie);
                session.sessionRecord.addTracking(new DKTracking(tracking));
            }
        }
        step = (step == 0)
                ? session.resolveNextStep(session.sessionRecord.moduleSerial, session.sessionRecord.systemCode)
                : step;
        if (step != 0) {
            session.handleErrorCode(step);
        } else {
            TRBrokerSession.completeRequest(listener);
        }
    }

    @Override
    public void onError(TRError message) {
        switch(kind) {
            default: {
                TRServer server = (TRServer) owner;
                BrokerCallbackAdapter request = (BrokerCallbackAdapter) data;
                ArrayList<Object> authorizeRequest = (ArrayList<Object>) callback;
                if (message != null) {
                    TRServer.notifyDelegate(message, request);
                } else {
                    server.fetchDeviceNames(authorizeRequest, request);
                }
                return;
            }
            case 3: {
                TRServer server = (TRServer) owner;
                ServerErrorHandler request = (ServerErrorHandler) data;
                ArrayList<Object> result = (ArrayList<Object>) callback;
                if (message != null) {
                    TRServer.notifyDelegate(message, request);
                } else {
                    server.updateDevices(result, request);
                }
                return;
            }
            case 4: {
                TRServer server = (TRServer) owner;
                BrokerCallbackAdapter cancellation = (BrokerCallbackAdapter) data;
                TRSyncRequest syncRequest = (TRSyncRequest) callback;
                if (message != null) {
                    TRServer.notifyDelegate(message, cancellation);
                } else {
                    // Only a realtime sync goes on to fetch device names for every owner id in the
                    // database, with an adapter of kind 8 wrapping the original callback;
                    // otherwise the delegate gets a null error.
                    boolean realTime = syncRequest.isRealtime();
                    if (realTime) {
                        BrokerCallbackAdapter adapter = new BrokerCallbackAdapter(8, server, cancellation);
                        TRDatabase database = TRDatabase.sharedInstance();
                        ArrayList<Object> deviceNameRequests = database.listOwnerIds();
                        server.fetchDeviceNames(deviceNameRequests, adapter);
                    } else {
                        TRServer.notifyDelegate(null, cancellation);
                    }
                }
                return;
            }
        }
    }

}
