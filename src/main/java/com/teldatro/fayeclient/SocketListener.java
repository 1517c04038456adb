/*
 * Adapts OkHttp WebSocket callbacks, which arrive on OkHttp's own threads, into tasks posted to
 * the owning WebSocketClient's Handler. This way the protocol work in SocketEventTask and
 * IncomingMessageTask runs on that Handler's thread. It also answers a close request and forgets
 * the client's socket once it has closed or failed.
 */
package com.teldatro.fayeclient;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/* package */
class SocketListener extends WebSocketListener {

    public final WebSocketClient client;

    public SocketListener(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public final void onOpen(WebSocket socket, Response response) {
        client.handler.post(new SocketEventTask(this));
    }

    @Override
    public final void onMessage(WebSocket socket, ByteString message) {
        client.handler.post(new SocketEventTask(this, message));
    }

    @Override
    public final void onMessage(WebSocket socket, String message) {
        client.handler.post(new IncomingMessageTask(this, message, 1));
    }

    @Override
    public final void onClosing(WebSocket socket, int code, String reason) {
        // Echoes the peer's code and reason back to complete the close handshake; when the peer
        // sent no status code (reported as 1005), answers with a normal closure (1000).
        socket.close(code == 1005 ? 1000 : code, reason);
    }

    @Override
    public final void onClosed(WebSocket socket, int code, String reason) {
        client.handler.post(new SocketEventTask(this, code, reason));
        // Clears the reference only while it still points at this socket, so a newer socket set on
        // the client in the meantime is kept.
        if (client.socket == socket) {
            client.socket = null;
        }
    }

    @Override
    public final void onFailure(WebSocket socket, Throwable t, Response response) {
        client.handler.post(new IncomingMessageTask(this, t, 0));
        if (client.socket == socket) {
            client.socket = null;
        }
    }
}
