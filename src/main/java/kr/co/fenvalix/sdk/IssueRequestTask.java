/*
 * Requests a new door lock key from the key server on a background thread and stores it when the
 * request succeeds. The constructor strips newlines from the caller's body. doInBackground wraps
 * that body in a RequestIssue, posts it as JSON and captures the status and response body as an
 * HttpError. onPostExecute runs on the main thread, parses a 200 body as an Issue, merges it into
 * the Codes saved in preferences, syncs mobile keys and reports a numeric result to the
 * IssueCallback.
 */
package kr.co.fenvalix.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import kr.co.fenvalix.doorlock.Logger2;

public final class IssueRequestTask extends AsyncTask<Void, Void, HttpError> {
    public final DoorLockSdk2 doorLockSdk;
    public final IssueCallback callback;
    public final String requestBody;

    public IssueRequestTask(DoorLockSdk2 doorLockSdk, String str, IssueCallback issueCallback) {
        super();
        this.doorLockSdk = doorLockSdk;
        this.callback = issueCallback;
        // Example: a body of "ab\ncd" becomes "abcd". Only \n is removed, so any \r remains.
        this.requestBody = str.replaceAll("\n", "");
    }

    @Override
    public final HttpError doInBackground(Void ... args) {
        SdkUtils sdkUtils = new SdkUtils(this.doorLockSdk.context);
        RequestIssue requestIssue = new RequestIssue(this.requestBody);
        String data = SdkUtils.getGson().toJson(requestIssue);
        Logger2.Companion.log(Logger2.Tag.SDK, "issue() - data = " + data);

        HttpError httpError;
        HttpsURLConnection conn = null;
        try {
            URL request = new URL("https://api.keyserver.example/v2/doorlocks/keys");
            // Firebase Performance wraps the connection so the call is recorded as a network
            // trace, and the cast relies on the URL being https.
            conn = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(request.openConnection());
            conn.setRequestProperty("Content-Type", "application/json");
            // Identifies the calling app by its package name.
            conn.setRequestProperty("X-Consumer", sdkUtils.packageName);
            // Only the connect timeout is set, at 3000 ms.
            conn.setConnectTimeout(3000);
            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            // The body is written only when serialization produced text, and closing the writer
            // ends the request body before the response is read.
            if (data != null && data.length() > 0) {
                OutputStream out = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
                writer.write(data);
                writer.flush();
                writer.close();
                out.close();
            }
            Logger2.Companion.log(Logger2.Tag.SDK, "\tPOST, https://api.keyserver.example/v2/doorlocks/keys\n\tX-Requets-Id = " + conn.getHeaderFields().get("x-request-id"));
            int statusCode = conn.getResponseCode();
            // Codes 200 and 201 read the normal stream, and any other code reads the error stream,
            // so the server's error body still ends up in the HttpError message.
            InputStream is = statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_CREATED ? conn.getInputStream() : conn.getErrorStream();
            httpError = new HttpError(statusCode, SdkUtils.readStream(is));
        }
        catch (IOException exception) {
            Logger2.Companion.logError(Logger2.Tag.SDK, "requestUrl = POST, https://api.keyserver.example/v2/doorlocks/keys");
            Logger2.Companion.logError(Logger2.Tag.SDK, "authorization = null");
            Logger2.Companion.logException(Logger2.Tag.SDK, "requestHttps : ", exception);
            // An I/O failure, including a connect timeout, yields a default-constructed HttpError
            // instead of an exception, so onPostExecute always receives an object.
            httpError = new HttpError();
        }
        finally {
            // Disconnect runs on success and on failure, and conn stays null only when opening the
            // connection failed.
            if (conn != null) {
                conn.disconnect();
            }
        }

        Logger2.Companion.log(Logger2.Tag.SDK, "issue() - response = " + httpError);
        return httpError;
    }

    @Override
    public final void onPostExecute(HttpError httpError) {
        super.onPostExecute(httpError);

        // The callback receives 0 for 200 after the key is saved, 7 for 422, and 5 for every other
        // code.
        switch (httpError.Code) {
            case 200:
                Issue issueResponse = SdkUtils.getGson().fromJson(httpError.Message, Issue.class);

                Context context = this.doorLockSdk.context;
                Logger2.Companion.log(Logger2.Tag.SDK, "addIssue : " + issueResponse);
                SharedPreferences preferencies = context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE);
                // Loads the saved set, replaces any issue with the same reference id, and writes
                // the whole set back as JSON under Codes before syncing mobile keys from it.
                Codes codes = KeyStore2.loadCodes(preferencies);
                codes.addIssue(issueResponse);

                SharedPreferences.Editor ed = preferencies.edit();
                ed.putString("Codes", SdkUtils.getGson().toJson(codes));
                ed.apply();
                KeyStore2.syncMobileKeys(preferencies, codes, true);

                this.callback.onResult(0);
                break;
            case 422:
                this.callback.onResult(7);
                break;
            default:
                this.callback.onResult(5);
                break;
        }
    }
}
