/*
 * Wraps a readerLcMessagePollingEvent call as a Callable, forwarding the LcMessageMode and RF
 * interface stored at construction.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

class ReaderLcMessagePollingTask implements Callable {

    public final BaseEventListener listener;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public ReaderLcMessagePollingTask(BaseEventListener listener, LcMessageMode mode, RfInterface rfInterface) {
        this.listener = listener;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // Unlike ReaderLcMessageTask, no message bytes are passed. A listener that is not an
        // LcMessageEventListener is skipped, and call returns null.
        if (this.listener instanceof LcMessageEventListener) {
            LcMessageEventListener l = (LcMessageEventListener) this.listener;
            l.readerLcMessagePollingEvent(this.mode, this.rfInterface);
        }
        return null;
    }
}
