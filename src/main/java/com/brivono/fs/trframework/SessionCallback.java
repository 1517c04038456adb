/*
 * Serves as one callback object for many session, server, timer and error roles, each of which
 * casts the stored target to the type that role needs. onConnected marks progress, caches the
 * session under its connection id and hands it to the session's pending ready listener, while
 * onSessionReady with a ConnectionSettings target starts the open request. mode picks the branch
 * in handle, where 5 deletes a device entity and others store key data on a TRServer, and in
 * onResult, where 0 reports a tracking result and others finish or repeat a primary open. A target
 * of the wrong type for the invoked callback fails with ClassCastException.
 */
package com.brivono.fs.trframework;

import com.miviza.sdk.onity.OnityErrorCallback;

import java.util.Objects;
import java.util.UUID;

import org.json.JSONObject;

public final class SessionCallback implements TRBrokerSession.ConnectListener, TRBrokerSession.StatusListener, TRBrokerSession.SessionReadyListener, TRBrokerSession.SessionResultListener, TRServer.ResponseHandler, TRFramework.TRErrorDelegate, UUTimer.TimerDelegate, TRBrokerSession.BrokerMessageResponseDelegate {
    public final int mode;
    /**
     * Cast per callback: SessionStepHandler for status, ConnectionSettings for session ready,
     * ConnectHandler for connect, DeviceEntity or TRServer for handle, PendingRequest for timeout,
     * TRErrorDelegate for errors, BrokerCallbackAdapter or PrimaryOpenData for results, and
     * DispatchCallback for events.
     */
    public final Object target;

    /**
     * The first argument is not used; mode 3 takes the default branches of handle and onResult.
     */
    public SessionCallback(androidx.compose.animation.core.a_2 ignore, ConnectionSettings target) {
        mode = 3;
        this.target = target;
    }

    public SessionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onStatusChanged(int status) {
        TRBrokerSession.dispatchStatus((SessionStepHandler)target, status);
    }

    @Override
    public void onSessionReady(TRBrokerSession session) {
        ConnectionSettings settings = (ConnectionSettings) target;
        UUID uuidZero = TRBrokerSession.SERVICE_UUID;

        DKPrimaryOpenRequest openRequest = settings.openRequest;

        // The connection has completed, so start the actual open session.
        try {
            // An exception from beginOpen is caught and not rethrown, so this listener returns
            // normally.
            session.beginOpen(openRequest);
        } catch (final Exception e) {
            int level = AppConstants.logLevel;
            synchronized (AppConstants.class) {
            }
        }
    }

    @Override
    public void onConnected() {
        final TRBrokerSession.ConnectHandler target = (TRBrokerSession.ConnectHandler) this.target;
        final TRBrokerSession session = target.session;
        session.record.progress.markConnected();

        // A close requested while connecting wins: the session is closed and none of the
        // connected-state setup below runs.
        if (session.closing) {
            session.beginClose();
        } else {
            session.connection.resetReadTimeout();
            // The timer name is built from the connection id, so id A1 cancels the timer named
            // NoCancel_A1_ConnectWatchdog.
            UUTimer.cancelTimer("NoCancel_" + session.connection.getId() + "_ConnectWatchdog");
            session.setState(ConnectionState.Connected);

            try {
                // Writes to the shared cache are synchronized on the cache object itself.
                synchronized (SessionFactory.sessionCache) {
                    SessionFactory.sessionCache.put(session.connection.getId(), session);
                }
            } catch (final Exception e) {
            }

            // Call the delegate.
            final TRBrokerSession.SessionReadyListener listener = session.connectDelegate;
            // The listener is cleared before it is called, so one connect delivers it at most
            // once; an exception it throws is swallowed.
            session.connectDelegate = null;
            if (listener != null) {
                try {
                    listener.onSessionReady(session);
                } catch (final Exception e) {
                }
            }
        }
    }

    @Override
    public TRError handle(TRResponse response, Object body) {
        switch (mode) {
            case 5: {
                DeviceEntity header = (DeviceEntity) target;
                // Mode 5 never returns an error: the entity is deleted only on success, and after
                // a failed response it stays in the database.
                if (response.isSuccess()) {
                    TRDatabase.sharedInstance().deleteDeviceEntity(header);
                }
                return null;
            }
            default: {
                TRServer server = (TRServer) target;
                TRError error = null;
                if (body instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) body;
                    // Data and ServerDate are stored on the server object without checking that
                    // they are present.
                    server.keyBytes = JsonHelper.optBase64Bytes("Data", jsonObject);
                    server.lastRequestTime = TRServer.parseServerTime("ServerDate", jsonObject);
                } else {
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }
                return error;
            }
        }
    }

    @Override
    public void onTimeout() {
        PendingRequest request = (PendingRequest) target;
        BrokerCallbackAdapter callback = null;
        Objects.toString(request.peripheral);
        ResponseData responseData = ResponseData.timeout();

        // The callback is detached before it is invoked, so a repeated timeout on the same request
        // finds null and does nothing.
        callback = request.callback;
        request.callback = null;

        if (callback != null) {
            try {
                callback.onPeripheralEvent(request.peripheral, responseData);
            } catch (final Exception e) {
            }
        }
    }

    @Override
    public void onError(TRError error) {
        TRServer.notifyDelegate(error, (TRFramework.TRErrorDelegate)target);
    }

    @Override
    public void onResult(TRBrokerSession session, SessionRecord responseCollection) {
        switch (mode) {
            case 0:
                BrokerCallbackAdapter callback = (BrokerCallbackAdapter) target;

                UUID uuidZero = TRBrokerSession.SERVICE_UUID;

                // Stamps the device with this result and the current time whenever the chain down
                // to the device is non-null.
                if (responseCollection != null) {
                    ConnectionSettings settings = responseCollection.settings;

                    if (settings != null) {
                        TRDevice device = settings.device;
                        if (device != null) {
                            device.lastResult = responseCollection;
                            device.lastUpdated = System.currentTimeMillis();
                            if (responseCollection.rawResponse != null) {
                                BytesFormatter.format(responseCollection.rawResponse);
                            }
                        }
                    }
                }

                // The callback always receives the derived error, which may be null, along with
                // the result.
                TRError error = TRError.fromKeyboxResult(responseCollection);

                try {
                    callback.onTrackingError(error, responseCollection);
                } catch (final Exception e) {
                }

                break;
            default: {
                // **********************************************
                // Primary Open
                // **********************************************

                TRFramework.PrimaryOpenCallback.PrimaryOpenData data = (TRFramework.PrimaryOpenCallback.PrimaryOpenData) target;

                uuidZero = TRBrokerSession.SERVICE_UUID;

                if (responseCollection != null) {
                    ConnectionSettings settings = responseCollection.settings;

                    if (settings != null) {
                        TRDevice device = settings.device;
                        if (device != null) {
                            device.lastResult = responseCollection;
                            device.lastUpdated = System.currentTimeMillis();
                            if (responseCollection.rawResponse != null) {
                                BytesFormatter.format(responseCollection.rawResponse);
                            }
                        }
                    }
                }

                error = TRError.fromKeyboxResult(responseCollection);

                // Null when the result or its settings are missing.
                final TRDevice device = (responseCollection != null && responseCollection.settings != null) ? responseCollection.settings.device : null;

                try {
                    TRFramework.PrimaryOpenCallback callbackData = data.owner;
                    OnityErrorCallback callback1 = callbackData.callback;
                    DKPrimaryOpenRequest request = callbackData.request;

                    // The same request object is changed in place and passed back into primaryOpen
                    // with the same callback, so the open runs again; an error instead ends the
                    // flow through notifyPrimaryOpenResult with the possibly null device.
                    if (error == null) {
                        // Success: repeat the open with the verify-only flag cleared.
                        int level = AppConstants.logLevel;
                        request.verifyOnly = false;

                        callbackData.framework.primaryOpen(request, callback1);
                    } else {
                        callbackData.framework.notifyPrimaryOpenResult(request, callback1, error, device, data.tracking, data.devices, callbackData.isInstaller);
                    }

                } catch (final Exception e) {
                }

                break;
            }
        }
    }

    @Override
    public void onEvent(int reason, Object seedTimer) {
        DispatchCallback target = (DispatchCallback) this.target;
        int defaultFlags = EccBrokerSession.DEFAULT_FLAGS;
        // seedTimer is ignored; only the reason is forwarded.
        TRBrokerSession.dispatchStatus(target, reason);
    }
}
