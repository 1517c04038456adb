/*
 * Sends an HTTP request on an AsyncTask worker thread and captures the outcome in a TRResponse.
 * HttpUtils builds the URL and does the logging, body writing and body parsing. The connection is
 * wrapped by Firebase Performance instrumentation. Each attempt sets the response's stage field
 * before every step, so after a failure the stage names the step that was running. shouldRetry
 * relies on that stage to decide whether to repeat the attempt. Timeouts, the method and headers
 * come from the HttpRequest2, and each attempt's connection is disconnected before the next
 * attempt or before returning.
 */
package com.brivono.fs.trframework;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;

/**
 * Runs one HttpRequest2 per execution. It retries while shouldRetry allows, up to r.maxRetries attempts,
 * then passes the final TRResponse to callback on the worker thread and returns it.
 */
class HttpRequestTask extends AsyncTask<HttpRequest2, Integer, TRResponse> {
    /**
     * Called from doInBackground rather than onPostExecute, so it runs off the main thread. Any
     * exception it throws is caught and logged, and the response is still returned.
     */
    public ResultCallback callback;

    @Override
    public final TRResponse doInBackground(HttpRequest2... httpRequests) {
        HttpURLConnection con = null;
        TRResponse response = null;
        String respBody2 = null;

        // Exactly one request is required. Otherwise null is returned and callback is never
        // invoked.
        if (httpRequests == null || httpRequests.length != 1) {
            return response;
        }
        HttpRequest2 r = httpRequests[0];

        int attemptCount = 0;
        // A do-while loop, so at least one attempt runs even when maxRetries is zero or negative.
        do {
            attemptCount++;
            con = null;

            // A fresh response each attempt keeps stage, status and error from leaking across
            // attempts.
            response = new TRResponse();
            response.stage = TRResponse.TransferStage.Prepare;
            response.connection = r;

            Exception err = null;
            try {
                String uri = HttpUtils.buildUrl(r);
                URL url = null;
                try {
                    url = new URL(uri);
                } catch (MalformedURLException ex) {
                    // A malformed URL leaves con null, so the attempt ends at stage Connecting
                    // with no error, and shouldRetry then returns false.
                    url = null;
                }

                // connection
                response.stage = TRResponse.TransferStage.Connecting;
                if (url != null) {
                    con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                }
                if (con != null) {
                    // A single value sets both the connect and read timeouts. Expiry raises
                    // SocketTimeoutException, which is never retried.
                    con.setConnectTimeout(r.timeout);
                    con.setReadTimeout(r.timeout);
                    con.setDoInput(true); // response body

                    con.setRequestMethod(r.method);

                    HttpUtils.logRequestHeaders(con);
                    HashMap headers = r.headers;
                    if (headers != null) {
                        for (Map.Entry h : (Set<Map.Entry>) headers.entrySet()) {
                            con.setRequestProperty((String) h.getKey(), (String) h.getValue());
                        }
                    }

                    // A body is sent only when it is non-empty.
                    if (r.body == null || r.body.length <= 0) {
                        HttpUtils.logRequestHeaders(con);
                    } else {
                        HttpUtils.logRequestHeaders(con);
                        // write body
                        response.stage = TRResponse.TransferStage.Sending;
                        con.setDoOutput(true);
                        // Fixed-length streaming needs the exact byte count and must be set before
                        // the connection opens.
                        con.setFixedLengthStreamingMode(r.body.length);
                        con.setRequestProperty("Content-Type", r.contentType);
                        con.setRequestProperty("Content-Length", Integer
                                .toString(r.body.length));

                        HttpUtils.writeRequestBody(con, r.body);
                    }

                    // response
                    response.stage = TRResponse.TransferStage.Receiving;
                    HttpUtils.logResponseHeaders(con);

                    int code;
                    try {
                        // A failed status read is recorded as -1 instead of aborting the attempt.
                        code = con.getResponseCode();
                    } catch (Exception ex) {
                        code = -1;
                        SafeLog.lockForWarnLog();
                    }
                    response.statusCode = code;

                    String contentType;
                    try {
                        contentType = con.getContentType();
                    } catch (Exception ex) {
                        contentType = null;
                        SafeLog.lockForWarnLog();
                    }
                    // statusText holds the Content-Type, not the HTTP reason phrase. parseBody
                    // receives it alongside the raw bytes.
                    response.statusText = contentType;

                    try {
                        con.getContentEncoding();
                    } catch (Exception ex) {
                        SafeLog.lockForWarnLog();
                    }

                    byte[] respBody = null;
                    // Exceptions from reading or parsing the body skip to the outer catch, leaving
                    // stage at Receiving.
                    respBody = HttpUtils.readResponseBody(con);
                    respBody2 = HttpUtils.parseBody(response.statusText, respBody);
                    response.body = respBody2;

                    Map<String, List<String>> headerFields;
                    try {
                        headerFields = con.getHeaderFields();
                    } catch (Exception ex) {
                        headerFields = null;
                        SafeLog.lockForWarnLog();
                    }

                    response.headers = headerFields;
                    // Complete is reached only when every step above finished without an exception
                    // reaching the outer catch.
                    response.stage = TRResponse.TransferStage.Complete;
                }
            } catch (Exception ex) {
                // The stage is left as it was when the exception happened, which shouldRetry
                // depends on.
                err = ex;
                SafeLog.lockForWarnLog();
            } finally {
                if (con != null) {
                    // Runs on every attempt, including failed ones, so no connection outlives its
                    // attempt.
                    con.disconnect();
                }
            }
            // Assigned after finally. It is null when the attempt raised nothing.
            response.error = err;
        } while (attemptCount < r.maxRetries && shouldRetry(response));
        if (callback != null) {
            try {
                callback.onResult(response);
            } catch (Exception ex) {
                SafeLog.lockForWarnLog();
            }
        }
        return response;
    }

    // Retries only when an SSL error interrupted connecting or sending
    private boolean shouldRetry(TRResponse response) {
        boolean retry;
        // Stages Prepare, Receiving and Complete always end the loop.
        switch (response.stage) {
            case Connecting:
            case Sending:
                if (response.error != null) {
                    if (response.error instanceof SocketTimeoutException) {
                        retry = false;
                    } else retry = response.error instanceof SSLException;
                } else {
                    retry = false;
                }
                break;
            default:
                retry = false;
                break;
        }

        return retry;
    }

    @Override
    public final void onPostExecute(TRResponse result) {
        // Only delegates. The result has already gone to callback from the worker thread.
        super.onPostExecute(result);
    }

    public HttpRequestTask() {}
}
