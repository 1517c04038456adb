/*
 * Holds the OkHttp WebSocket shared with SocketListener, sends text frames through it and closes
 * it normally on request. The Handler and AuthTokenProvider are kept for the tasks that
 * SocketListener posts.
 */
package com.teldatro.fayeclient;

import android.os.Handler;

import io.smooch.core.Logger;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import unnamed.ComposeAndStringHelpers;

public class WebSocketClient {

    public final AuthTokenProvider listener;
    /**
     * Volatile because OkHttp callback threads set it to null while send and disconnect read it.
     */
    public volatile WebSocket socket;
    public final Handler handler;
    public final OkHttpClient httpClient;

    public WebSocketClient(Handler handler, URI uri, AuthTokenProvider listener) {
        this.handler = handler;
        this.listener = listener;
        this.httpClient = new OkHttpClient().newBuilder().build();
    }

    public final void send(String data) {
        Logger.i("WebSocketClient", ComposeAndStringHelpers.concat("Sending message: ", data));
        if (socket != null) {
            socket.send(data);
        }
    }

    public synchronized final void disconnect() {
        if (socket != null) {
            socket.close(1000, "Normal Closure");
            socket = null;
        }
    }
}
