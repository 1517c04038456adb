/*
 * Drives an unlock of an ORLO lock. The constructor checks the stored key status and reports the
 * result through OpenKeyCallBack. open() arms a 14-second timeout, asks Api to open the lock, and
 * opens a WebSocket that subscribes to lock responses. The listener and the timeout runnable race
 * to end the scan, and the static Constants.IS_SCANNING_STOPPED flag, set only through
 * markStopped(), lets at most one of them call stopScan. mKey is read in open() and must be set
 * before connectWS() builds the handshake.
 */
package com.miviza.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.miviza.sdk.Utilities.Constants;
import com.miviza.sdk.Utilities.OpenkeyLog;
import com.miviza.sdk.Utilities.Utilities;
import com.miviza.sdk.api.request.Api;
import com.miviza.sdk.interfaces.OpenKeyCallBack;

import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

public final class Orlo {

    /**
     * Mobile key loaded from storage in open(); it is embedded both in the connection header and
     * in the subscription start message.
     */
    private String mKey;
    private final Context mContext;
    /**
     * Created by timeOut(), so it stays null until open() runs; that is why onMessage checks it
     * before removing the timeout.
     */
    private Handler mHandler;
    private final OpenKeyCallBack openKeyCallBack;
    private Boolean isForDoorOpen;
    private WebSocket mWebSocket;

    public Orlo(Application application, OpenKeyCallBack openKeyCallBack) {
        this.openKeyCallBack = openKeyCallBack;
        this.mContext = application;
        isForDoorOpen = false;
        // Runs during construction, so the callback may be invoked before the constructor returns.
        startSetup();
    }

    private void connectWS() {
        // The authorization JSON and an empty JSON payload are Base64-encoded into the query
        // string rather than sent as HTTP headers.
        String authHeader = "{\"host\":\"graphql-api.example\",\"Authorization\":\"" + mKey + "\"}";
        String encodedHeader = Base64.getEncoder().encodeToString(authHeader.getBytes());
        String encodedPayload = Base64.getEncoder().encodeToString("{}".getBytes());

        String url = "wss://realtime-gateway.example/subscriptions?header=" + encodedHeader + "&payload=" + encodedPayload;

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Sec-WebSocket-Protocol", "graphql-ws")
                .build();
        mWebSocket = client.newWebSocket(request, listener);
    }

    WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            OpenkeyLog.d("onOpen" + webSocket + response);
            // The query is escaped so it can sit inside the quoted data field of the outer JSON
            // message.
            String DATA = "{\\\"query\\\":\\\"subscription MySubscription {\\\\n onMessage { \\\\n type \\\\n    accessPoint \\\\n content \\\\n} \\\\n }\\\",\\\"variables\\\":{}}";
            String HOST = "graphql-api.example";
            // A start message carrying the subscription and the same key registers for onMessage
            // events once the socket opens.
            webSocket.send("{\n" +
                    "  \"id\": \"ee849ef0-cf23-4cb8-9fcb-152ae4fd1e69\",\n" +
                    "  \"payload\": {\n" +
                    "    \"data\": \"" + DATA + "\",\n" +
                    "    \"extensions\": {\n" +
                    "      \"authorization\": {\n" +
                    "        \"Authorization\": \"" + mKey + "\",\n" +
                    "        \"host\": \"" + HOST + "\"\n" +
                    "      }\n" +
                    "    }\n" +
                    "  },\n" +
                    "  \"type\": \"start\"\n" +
                    "}");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // The socket is also recorded in connectWS(), so the timeout can close it even before
            // any message has arrived.
            mWebSocket = webSocket;
            try {
                JSONObject json = new JSONObject(text);
                // Frames without a payload are ignored and leave the socket open.
                if (json.has("payload")) {
                    JSONObject payloadObject = json.getJSONObject("payload");
                    JSONObject dataObject = payloadObject.getJSONObject("data");
                    JSONObject onMessageObject = dataObject.getJSONObject("onMessage");
                    String type = onMessageObject.getString("type");
                    if ("iot-response-accesspoint".equals(type)) {
                        // content arrives as a JSON string, so it is parsed a second time; a
                        // missing success key throws into the catch, which closes the socket
                        // without notifying the callback.
                        JSONObject content = new JSONObject(onMessageObject.getString("content"));

                        if (content.getBoolean("success")) {
                            // markStopped() returns false if the timeout already fired, so the
                            // callback is not told twice.
                            if (markStopped()) {
                                openKeyCallBack.stopScan(true, "Door opened successfully");
                            }
                        } else {
                            if (markStopped()) {
                                openKeyCallBack.stopScan(false, "Door opened failed");
                            }
                        }
                        // mHandler is null only if no timeout was armed.
                        if (mHandler != null) {
                            OpenkeyLog.d("Removing timeout callback ");
                            mHandler.removeCallbacks(runnableTimeOut);
                        }
                        webSocket.close(1000, "Door Open response");
                    }
                }
            } catch (Exception e) {
                OpenkeyLog.e(e.getMessage());
                webSocket.close(1000, "Exception in message receive");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            OpenkeyLog.d(String.valueOf(webSocket));
            // Echoing the server's close code completes the close handshake.
            webSocket.close(code, reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            OpenkeyLog.d(String.valueOf(webSocket) + response);
            try {
                t.printStackTrace();
                // OkHttp may pass a null response on failure; message() then throws, and the catch
                // closes the socket with a generic reason.
                webSocket.close(1000, response.message());
            } catch (Exception e) {
                OpenkeyLog.d(e.getLocalizedMessage());
                webSocket.close(1000, "Exception");
            }
        }
    };

    private void startSetup() {
        // Status 3 with a stored key reports the key ready, and status 1 finishes personalization
        // through Api. Anything else, including 3 with an empty key, reports plain initialization
        // success.
        int mobileKeyStatus = Utilities.getInstance().getValue("mobile_key_status", 0, mContext);
        if (haveKey() && mobileKeyStatus == 3) {
            openKeyCallBack.isKeyAvailable(true, "SUCCESS GETTING KEYS");
        } else if (mobileKeyStatus == 1) {
            Api.setPeronalizationComplete(mContext, openKeyCallBack);
        } else {
            openKeyCallBack.initializationSuccess();
        }
    }

    private Runnable runnableTimeOut = new Runnable() {
        @Override
        public void run() {
            // Cheap check before the synchronized markStopped(), which makes the real decision.
            if (!Constants.IS_SCANNING_STOPPED) {  // Only notify if the scanning is not already stopped
                if (openKeyCallBack != null) {
                    OpenkeyLog.d("TIMEOUT");
                    if (!markStopped()) {
                        return;
                    }
                    if (mWebSocket != null) {
                        mWebSocket.close(1000, "no response from ws");
                    }
                    openKeyCallBack.stopScan(false, "Timeout: Lock not found.");
                }
            }
        }
    };

    /**
     * Compare-and-set on the static flag: it returns true to the first caller while the flag is
     * clear and false to every later one. Locking on the class covers both the socket thread and
     * the handler thread.
     */
    private boolean markStopped() {
        synchronized (Orlo.class) {
            if (Constants.IS_SCANNING_STOPPED) {
                return false;
            }
            Constants.IS_SCANNING_STOPPED = true;
            return true;
        }
    }

    private void timeOut() {
        // new Handler() binds to the calling thread's Looper, so open() must run on a thread that
        // has one; 14000 ms gives 14 seconds before the timeout failure is reported.
        mHandler = new Handler();
        mHandler.postDelayed(runnableTimeOut, 14000L);
    }

    public boolean haveKey() {
        // The local variable shadows the field, so this check never updates mKey.
        String mKey = Utilities.getInstance().getValue("mobile_key", "", mContext);
        return mKey != null && mKey.length() > 0;
    }

    public void open() {
        OpenkeyLog.d("CALLEDD OPEN ORLO+" + mWebSocket);
        // The timeout is armed before the network calls so that a hung API call or socket still
        // ends the scan.
        timeOut();
        isForDoorOpen = true;
        mKey = Utilities.getInstance().getValue("mobile_key", "", mContext);
        Api.openORLOLock(mContext, mKey, openKeyCallBack);
        // Called after mKey is loaded because connectWS() embeds it in the handshake.
        connectWS();
    }
}
