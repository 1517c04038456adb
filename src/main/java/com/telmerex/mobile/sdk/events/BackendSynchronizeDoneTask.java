/*
 * Wraps a single backendSynchronizeDoneEvent call with a stored StatusImpl as a Callable, so
 * whoever runs the task decides when the listener hears of it.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.status.StatusImpl;

import java.util.concurrent.Callable;

class BackendSynchronizeDoneTask implements Callable {

    public final BaseEventListener listener;
    public final StatusImpl backendStatus;

    public BackendSynchronizeDoneTask(BaseEventListener listener, StatusImpl backendStatus) {
        this.listener = listener;
        this.backendStatus = backendStatus;
    }

    @Override
    public final Object call() {
        // Only a BackendEventListener is notified. Any other listener type is skipped, and call
        // returns null either way.
        if (this.listener instanceof BackendEventListener) {
            BackendEventListener l = (BackendEventListener) this.listener;
            l.backendSynchronizeDoneEvent(this.backendStatus);
        }
        return null;
    }
}
