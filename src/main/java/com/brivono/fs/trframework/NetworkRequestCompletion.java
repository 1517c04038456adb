/*
 * Finishes one server request. It checks the HTTP status, validates the auth header, stores the
 * sync token and API version, decodes the body and runs the optional parser, then records timing
 * and any error in the request's JSON log entry. Whatever happens, the finally block writes the
 * debug log, clears the server's active request and notifies the completion once. The
 * ClientAuthSession carries state from validation to decoding, such as the sync code, the API
 * version and the parsed body.
 */
package com.brivono.fs.trframework;

import android.util.JsonReader;

import org.json.JSONObject;

public final class NetworkRequestCompletion implements ResultCallback {

    public final TRServer server;
    public final JSONObject requestJson;
    public final ClientAuthSession syncState;
    public final boolean allowRetry;
    public final TRServer.ResponseParser responseParser;
    public final long startTime;
    public final String operationName;
    public final TRFramework.TRErrorDelegate completion;

    public NetworkRequestCompletion(TRServer server, JSONObject requestJson, ClientAuthSession syncState, boolean allowRetry, TRServer.ResponseParser responseParser, long startTime, String operationName, TRFramework.TRErrorDelegate completion) {
        this.server = server;
        this.requestJson = requestJson;
        this.syncState = syncState;
        this.allowRetry = allowRetry;
        this.responseParser = responseParser;
        this.startTime = startTime;
        this.operationName = operationName;
        this.completion = completion;
    }

    @Override
    public final void onNetworkResponse(TRResponse response) {
        TRFrameworkError undefinedError = TRFrameworkError.TRFrameworkErrorUndefined;
        long currentTimeMillis = System.currentTimeMillis();
        int i = response.statusCode;
        // Timing and status go into the same JSON object that is later written as the debug
        // record.
        JsonUtils.putSerializable(this.requestJson, "EndNetworkTime", DateUtils.formatTimestamp(currentTimeMillis));
        JsonUtils.putSerializable(this.requestJson, "StatusCode", i);
        TRError error = null;
        try {
            if (!response.isSuccess()) {
                // A non-success status skips validation and decoding, and the error is built from
                // the response and the logged request.
                error = TRServer.buildErrorFromResponse(this.requestJson, response);
            } else {
                error = this.syncState.validateAuthHeader(response);
                if (error == null) {
                    // The token and version are saved only after the auth header passes and before
                    // the body is decoded, so they stay saved even if decoding or parsing then
                    // fails.
                    TRDatabase.sharedInstance().saveSyncToken(this.syncState.serverSyncCode);
                    TRDatabase.sharedInstance().saveServerApiVersion(this.syncState.apiVersion);
                    error = this.syncState.decodeResponseBody(response, this.allowRetry);
                    if (error == null) {
                        Object parsedBody = this.syncState.parsedBody;
                        System.currentTimeMillis();
                        try {
                            // With no parser, the request counts as a success once the body
                            // decodes.
                            error = this.responseParser != null ? this.responseParser.handle(response, parsedBody) : null;
                        } catch (Exception e) {
                            // A parser exception becomes an undefined framework error instead of
                            // escaping.
                            error = new TRError(undefinedError, e, null, 0);
                        }
                        System.currentTimeMillis();
                        // a streamed body must be closed once it has been handled
                        Object body = this.syncState.parsedBody;
                        if (body instanceof JsonReader) {
                            try {
                                ((JsonReader) body).close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            error = new TRError(undefinedError, e, null, 0);
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis();
            JsonUtils.putSerializable(this.requestJson, "EndTime", DateUtils.formatTimestamp(currentTimeMillis2));
            if (error != null) {
                JsonUtils.putSerializable(this.requestJson, "AppErrorCode", error.frameworkError);
                JsonUtils.putSerializable(this.requestJson, "AppErrorDescription", error.errorDescription);
            }
            // The duration runs from the stored start time to the end of handling, so it includes
            // parsing as well as network time.
            long serverSendDuration = currentTimeMillis2 - this.startTime;
            String path = this.operationName + " " + PathUtils.lastPathSegment(response);
            JsonUtils.putSerializable(this.requestJson, "SyncGuid", this.server.sessionKey);
            TRDatabase.sharedInstance().logDebug("TRServer", path, serverSendDuration, 0L, this.requestJson.toString(), null);
            // activeRequest is cleared before the completion runs, so the completion sees no
            // active request.
            this.server.activeRequest = null;
            TRServer.notifyDelegate(error, this.completion);
        }
    }
}
