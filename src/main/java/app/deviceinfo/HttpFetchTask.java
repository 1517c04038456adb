/*
 * Performs one HTTP request to a given URL on a background thread and hands the parsed JSON body,
 * or null, back to its JsonRequester. The connection is wrapped for Firebase Performance
 * monitoring, given timeouts, a request method and a User-Agent from UserAgentProvider, then read
 * line by line into a JSONObject.
 */
package app.deviceinfo;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger2;

class HttpFetchTask implements Runnable {
    public static String exceptionPrefix = StringDecoder.decode("");
    public static String userAgentHeader = StringDecoder.decode("");
    public static String httpErrorPrefix = StringDecoder.decode("");
    public static String logTag = StringDecoder.decode("");
    public static String requestMethod = StringDecoder.decode("");
    public static String jsonErrorPrefix = StringDecoder.decode("");
    public final URL url;
    public final JsonRequester owner;

    public HttpFetchTask(JsonRequester owner, URL url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;

        JSONObject json = null;
        String logTag = HttpFetchTask.logTag;
        JsonRequester owner = this.owner;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(this.url.openConnection());
            // A read may stall for up to 10 seconds and connecting may take up to 15 seconds
            // before an exception ends the attempt.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod(requestMethod);
            connection.setUseCaches(false);
            connection.setRequestProperty(userAgentHeader, UserAgentProvider.getUserAgent());
            int responseCode = connection.getResponseCode();
            // Any status other than 200 is logged and treated as failure without reading the body.
            if (responseCode != 200) {
                String message = HttpFetchTask.httpErrorPrefix + responseCode;
                Logger2.error(logTag, message);
                json = null;
                return;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer jsonText = new StringBuffer();
            String nextLine = "";

            // Line breaks are dropped between lines; reaching end of stream closes the reader and
            // parses the whole collected text.
            while (true) {
                nextLine = reader.readLine();
                if (nextLine == null) {
                    reader.close();
                    json = new JSONObject(jsonText.toString());
                    return;
                }

                jsonText.append(nextLine);
            }
        } catch (JSONException err) {
            Logger2.error(logTag, HttpFetchTask.jsonErrorPrefix + err.toString());
            json = null;
            return;
        } catch (Exception err) {
            Logger2.error(logTag, HttpFetchTask.exceptionPrefix + err.toString());
            err.printStackTrace();
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            String errorPrefix = JsonRequester.errorPrefix;
            // Runs on every exit path, including the early returns and both catch blocks, so the
            // owner gets one result per request: the parsed object on success, null otherwise.
            owner.deliverResult(json);

        }
    }
}
