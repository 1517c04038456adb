/*
 * Handles socket lifecycle events posted by SocketListener to the client's Handler, with kind
 * chosen by the constructor: 0 for open, 1 for closed, 2 for a binary frame. On open it marks
 * AuthTokenProvider connected and sends the Bayeux handshake. On close it clears connected and
 * notifies the listener. Binary frames are only logged.
 */
package com.teldatro.fayeclient;

import io.smooch.core.Logger;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventTask implements Runnable {

    /**
     * Fixed by whichever constructor ran. It decides how payload is cast in run: a SocketListener
     * for kinds 0 and 1, a ByteString for 2.
     */
    public final int kind;
    public final Object payload;

    public SocketEventTask(SocketListener listener) {
        this.kind = 0;
        this.payload = listener;
    }

    public SocketEventTask(SocketListener listener, int code, String reason) {
        this.kind = 1;
        this.payload = listener;
    }

    public SocketEventTask(SocketListener listener, ByteString bytes) {
        this.kind = 2;
        this.payload = bytes;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SocketListener listener = (SocketListener) this.payload;
                AuthTokenProvider authTokenProvider = listener.client.listener;
                authTokenProvider.connected = true;
                authTokenProvider.handshakePending = false;

                try {
                    JSONArray connectionTypes = new JSONArray();
                    connectionTypes.put("long-polling");
                    connectionTypes.put("callback-polling");
                    connectionTypes.put("iframe");
                    connectionTypes.put("websocket");

                    // The reply to this handshake is handled by IncomingMessageTask, which stores
                    // the clientId and then calls sendConnect.
                    JSONObject hnd = new JSONObject();
                    hnd.put("channel", "/meta/handshake");
                    hnd.put("version", "1.0");
                    hnd.put("minimumVersion", "1.0beta");
                    hnd.put("supportedConnectionTypes", connectionTypes);
                    // Goes through WebSocketClient.send, which logs the text and drops it if no
                    // socket is held.
                    authTokenProvider.socket.send(hnd.toString());
                } catch (JSONException e) {
                    Logger.e("FayeClient", "Handshake Failed", e, new Object[0]);
                }
                return;

            case 1:
                listener = (SocketListener) this.payload;
                authTokenProvider = listener.client.listener;

                authTokenProvider.connected = false;
                if (authTokenProvider.listener != null) {
                    authTokenProvider.listener.onDisconnected();
                    return;
                }
                return;

            default:
                ByteString bytes = (ByteString) this.payload;
                bytes.t();
                Logger.i("FayeClient", "Data message");
        }
    }
}
