/*
 * Finishes a logged server request. It stamps the request log with timing and status, and turns
 * the response into either a JSON body or a TRError. It then writes the log to the database and
 * reports the outcome to the step delegate.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

public final class ServerResponseHandler implements ResultCallback {

    public final long startTime;
    public final JSONObject requestLog;
    public final JSONObject[] responseHolder;
    public final SyncStepDelegate finishCallback;

    public ServerResponseHandler(TRServer server, JSONObject log, JSONObject[] holder, long startMs, SyncStepDelegate callback) {
        requestLog = log;
        responseHolder = holder;
        startTime = startMs;
        finishCallback = callback;
    }

    @Override
    public final void onComplete(TRResponse response) {
        JSONObject[] holder = responseHolder;
        long timestamp = startTime;
        SyncStepDelegate stepCallback = finishCallback;
        long elapsed = System.currentTimeMillis();
        int statusCode = response.statusCode;
        String endTime = DateUtils.formatTimestamp(elapsed);
        JSONObject reqLog = requestLog;
        JsonUtils.putSerializable(reqLog, "EndNetworkTime", endTime);
        JsonUtils.putSerializable(reqLog, "StatusCode", statusCode);
        TRError error = null;
        try {
            // Only a successful response whose body is a JSONObject counts as success, and that
            // body goes into slot 0 of the holder array; any other body becomes an
            // unexpected-response error.
            if (response.isSuccess()) {
                Object body = response.body;
                if (body instanceof JSONObject) {
                    holder[0] = (JSONObject) body;
                } else {
                    error = TRError.createServerError(ServerErrorCode.TRServerErrorCodeUnexpectedResponse, response, null);
                }
            } else {
                error = TRServer.buildErrorFromResponse(reqLog, response);
            }
        } catch (Exception applicationException) {
            error = new TRError(TRFrameworkError.TRFrameworkErrorUndefined, applicationException, null, 0);
        } finally {
            long elapsed1 = System.currentTimeMillis();
            JsonUtils.putSerializable(reqLog, "EndTime", DateUtils.formatTimestamp(elapsed1));
            if (error != null) {
                JsonUtils.putSerializable(reqLog, "AppErrorCode", error.frameworkError);
                JsonUtils.putSerializable(reqLog, "AppErrorDescription", error.description);
            }
            long duration = elapsed1 - timestamp;
            String httpMethod = "GET";
            String uri = PathUtils.lastPathSegment(response);
            String tag = httpMethod + " " + uri;
            String logDetails = reqLog.toString();
            TRDatabase.sharedInstance().logDebug("TRServer", tag, duration, 0L, logDetails, null);
            TRServer.handleAuthorizeResult(stepCallback, error);
        }
    }
}
