/*
 * Mutable set of connection parameters with defaults: 60000, 10000 and 500 for the three
 * millisecond fields, five attempts, two retries and a session timeout of 120; the request type
 * and phase start as None and errorCode as null.
 */
package com.brivono.fs.trframework;

import android.content.Context;

class ConnectionSettings {
    public long commandTimeoutMs;
    public long connectTimeoutMs;
    public long retryDelayMs;
    public int attemptLimit;
    public int retryLimit;
    public int sessionTimeout;
    public RequestType requestType;
    public TRDevice device;
    public DKPrimaryOpenRequest openRequest;
    public SessionPhase sessionStep;
    public Integer errorCode;
    public final Context appContext;

    public ConnectionSettings(Context context) {
        this.commandTimeoutMs = 60000L;
        this.connectTimeoutMs = 10000L;
        this.retryDelayMs = 500L;
        this.attemptLimit = 5;
        this.retryLimit = 2;
        this.sessionTimeout = 120;
        this.requestType = RequestType.None;
        this.sessionStep = SessionPhase.None;
        this.errorCode = null;
        this.appContext = context;
    }
}
