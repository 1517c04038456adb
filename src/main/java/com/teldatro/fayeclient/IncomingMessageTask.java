/*
 * Processes one event posted by SocketListener to the socket client's Handler. Kind 0 carries a
 * socket failure as a Throwable, and any other kind carries a text frame holding a JSON array of
 * Bayeux messages. Meta replies for handshake, connect, disconnect and subscribe update the shared
 * connection state in AuthTokenProvider and notify its listener. Other channels are matched
 * against the subscribed channel, and their data is forwarded to onMessage.
 */
package com.teldatro.fayeclient;

import io.smooch.core.Logger;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IncomingMessageTask implements Runnable {

    /**
     * Picks the branch in run and decides how payload is cast: 0 for a failure, any other value
     * for a text message.
     */
    public final int kind;
    public final SocketListener listener;
    public final Serializable payload;

    public IncomingMessageTask(SocketListener listener, Serializable payload, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Failure: the Throwable is wrapped in a new Exception before being handed to
            // reportError.
            case 0:
                WebSocketClient client = this.listener.client;
                Throwable throwable = (Throwable) this.payload;
                client.listener.reportError(new Exception(throwable));

                return;
            default:
                String payload = (String) this.payload;
                AuthTokenProvider mFaye = this.listener.client.listener;

                try {
                    JSONArray jsonArray = new JSONArray(payload);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        // Array elements that are not JSON objects are skipped. Missing keys do
                        // not throw, and a missing successful reads as false.
                        if (json != null) {
                            String channelId = json.optString("channel");
                            boolean isSuccess = json.optBoolean("successful");
                            boolean isStringLengthExist;
                            // Only the first meta message or matching channel message of a batch is handled
                            if (channelId.equals("/meta/handshake")) {
                                // A successful handshake stores the clientId from the reply and
                                // notifies the listener, then calls flushPending and sendConnect
                                // in that order.
                                if (isSuccess) {
                                    mFaye.clientId = json.optString("clientId");
                                    if (mFaye.listener != null) {
                                        mFaye.listener.onConnected();
                                    }
                                    mFaye.flushPending();
                                    mFaye.sendConnect();
                                }
                                return;

                            } else if (channelId.equals("/meta/connect")) {
                                if (isSuccess) {
                                    mFaye.connected = true;
                                    mFaye.flushPending();
                                } else {
                                    String errMsg = json.optString("error");
                                    // A failed connect is treated as an unknown-client error only
                                    // when error exactly equals the string built from the stored
                                    // clientId; for example, clientId abc gives "401:abc:Unknown
                                    // client". Any other connect error produces no callback here.
                                    String varName = String.format("%d:%s:%s", 401, mFaye.clientId, "Unknown client");
                                    isStringLengthExist = errMsg != null && errMsg.equals(varName);
                                    if (isStringLengthExist) {
                                        mFaye.reportError(new Exception("Faye connect error: Unknown client"));
                                        if (mFaye.listener != null) {
                                            mFaye.listener.onDisconnected();
                                        }
                                    }
                                }
                                return;

                            } else if (channelId.equals("/meta/disconnect")) {
                                // A confirmed disconnect closes the socket through
                                // WebSocketClient.disconnect, which sends a normal 1000 close and
                                // drops its reference.
                                if (isSuccess) {
                                    mFaye.connected  = false;
                                    Logger.d("FayeClient", "socket disconnected");
                                    WebSocketClient webSocketClient = mFaye.socket;

                                    if (webSocketClient != null) {
                                        webSocketClient.disconnect();
                                    }

                                    if (mFaye.listener != null) {
                                        mFaye.listener.onDisconnected();
                                    }
                                }
                                return;

                            } else if (channelId.equals("/meta/subscribe")) {
                                if (isSuccess && mFaye.listener != null) {
                                    String str = json.optString("subscription");
                                    mFaye.listener.onSubscribed(str);
                                }
                                return;

                            } else if (channelId.equals("/meta/unsubscribe")) {
                                return;

                            } else {
                                String mainChannel = mFaye.channel;
                                // Any other channel is compared segment by segment with the
                                // subscribed channel mFaye.channel. An empty channel on either
                                // side never matches.
                                isStringLengthExist = mainChannel.length() > 0 && channelId.length() > 0;
                                if (isStringLengthExist) {
                                    String[] chnlParts = mainChannel.split("/");
                                    String[] incomingChnl = channelId.split("/");

                                    int position = 0;
                                    while (true) {
                                        String binder = chnlParts[position];
                                        String instChnl = position < incomingChnl.length ? incomingChnl[position] : null;
                                        if (instChnl == null) {
                                            isStringLengthExist = false;
                                            break;
                                        }

                                        isStringLengthExist = instChnl.equals(binder);
                                        if (!isStringLengthExist) {
                                            isStringLengthExist = binder.equals("**");
                                            break;
                                        }

                                        ++position;
                                        if (position >= chnlParts.length) {
                                            isStringLengthExist = true;
                                            break;
                                        }
                                    }
                                } else {
                                    isStringLengthExist = false;
                                }

                                if (isStringLengthExist) {
                                    JSONObject data = json.optJSONObject("data");
                                    // Only the data object is forwarded, not the envelope, so a
                                    // match with no data gives no callback.
                                    if (data != null && mFaye.listener != null) {
                                        mFaye.listener.onMessage(data);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Only the JSONArray constructor in the try can throw this, so a malformed
                    // frame is dropped whole with a log entry and no callback.
                    Logger.e("FayeClient", "Could not parse faye message", e, new Object[0]);
                }
        }
    }
}
