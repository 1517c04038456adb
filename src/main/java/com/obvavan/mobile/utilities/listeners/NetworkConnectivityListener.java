/*
 * Turns platform connectivity broadcasts into State messages posted to registered Handlers. On
 * each CONNECTIVITY_ACTION broadcast, the receiver computes CONNECTED or NOT_CONNECTED, upgrades
 * it to RE_CONNECTED when the previous state was NOT_CONNECTED, and sends it as Message.obj to
 * every handler. startListening registers the receiver and adds a handler; stopListening removes
 * one and unregisters the receiver once none remain.
 */
package com.obvavan.mobile.utilities.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class NetworkConnectivityListener {

    private Context mContext;
    private List<Handler> mHandlers = new ArrayList<Handler>();
    private State mState;
    private State mPreState;
    private ConnectivityBroadcastReceiver mReceiver;

    public NetworkConnectivityListener() {
        mState = State.UNKNOWN;
        mPreState = State.UNKNOWN;
        mReceiver = new ConnectivityBroadcastReceiver();
    }

    /**
     * Registers the receiver on every call but keeps only the latest context, which stopListening
     * later unregisters from.
     */
    public synchronized void startListening(Context context, Handler handler) {
        mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mReceiver, filter);
        mHandlers.add(handler);
    }


    /**
     * The receiver is unregistered only when the last handler is removed; removing a handler that
     * was never added leaves the list unchanged.
     */
    public synchronized void stopListening(Handler handler) {
        mHandlers.remove(handler);
        if (mHandlers.isEmpty() && mContext != null) {
            mContext.unregisterReceiver(mReceiver);
            mContext = null;
        }
    }

    public class ConnectivityBroadcastReceiver extends BroadcastReceiver {
        private ConnectivityBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                mState = isConnected ? State.CONNECTED : State.NOT_CONNECTED;

                // Example: after NOT_CONNECTED, a connected broadcast gives RE_CONNECTED. The next
                // connected broadcast compares against RE_CONNECTED, so it reports plain
                // CONNECTED.
                if(mPreState == State.NOT_CONNECTED && mState == State.CONNECTED) {
                    mState = State.RE_CONNECTED;
                }

                for(Handler handler : mHandlers) {
                    // Message.obtain(handler) sets the message target, so each handler receives
                    // the state in msg.obj.
                    Message message = Message.obtain(handler);
                    message.obj = mState;
                    handler.sendMessage(message);
                }
                // Saved after dispatch so that the next broadcast can detect a reconnection.
                mPreState = mState;
            }
        }

    }

    public enum State {
        UNKNOWN,
        CONNECTED,
        NOT_CONNECTED,
        RE_CONNECTED;
    }
}
