/*
 * Starts JSON fetches on its own single-thread executor and relays each outcome to the stored
 * callback on the main thread. An HttpFetchTask calls deliverResult when done, which posts a
 * ResponseDelivery to the main looper.
 */
package app.deviceinfo;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import util.Logger2;

final class JsonRequester {
    public static String errorPrefix = StringDecoder.decode("");
    public static String requestLogTag = StringDecoder.decode("");

    public final ApiCallbackHolder.CYFAPIManagerCallback callback;
    /**
     * Requests run one after another, in the order fetch is called.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsonRequester(ApiCallbackHolder.CYFAPIManagerCallback callback) {
        this.callback = callback;
    }

    public final void fetch(final URL url) {
        try {
            this.executor.execute(new HttpFetchTask(this, url));
        } catch (Exception err) {
            String errorMessage = JsonRequester.errorPrefix + err;
            Logger2.error(JsonRequester.requestLogTag, errorMessage);
            this.deliverResult(null);
        }
    }

    public final void deliverResult(JSONObject json) {
        ResponseDelivery task = new ResponseDelivery(this, json);
        this.mainHandler.post(task);
    }
}
