/*
 * Wraps a backendSynchronizeStartEvent call, which takes no arguments, as a Callable.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BackendEventListener;
import com.telmerex.mobile.sdk.api.listener.BaseEventListener;

import java.util.concurrent.Callable;

class BackendSynchronizeStartTask implements Callable {

    public final BaseEventListener listener;

    public BackendSynchronizeStartTask(BaseEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // A listener that is not a BackendEventListener is skipped silently, and call returns null
        // in every case.
        if (this.listener instanceof BackendEventListener) {
            BackendEventListener l = (BackendEventListener) this.listener;
            l.backendSynchronizeStartEvent();
        }
        return null;
    }
}
