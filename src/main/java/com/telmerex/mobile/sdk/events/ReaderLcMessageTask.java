/*
 * Wraps a readerLcMessageEvent call as a Callable, forwarding a message byte array together with
 * an LcMessageMode and an RF interface.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.LcMessageMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

class ReaderLcMessageTask implements Callable {

    public final BaseEventListener listener;
    public final byte[] message;
    public final LcMessageMode mode;
    public final RfInterface rfInterface;

    public ReaderLcMessageTask(BaseEventListener listener,
                                                byte[] message,
                                                LcMessageMode mode,
                                                RfInterface rfInterface) {
        this.listener = listener;
        // The array reference is stored as given, so the listener sees any change made to that
        // array after construction.
        this.message = message;
        this.mode = mode;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // A listener that is not an LcMessageEventListener is skipped, and call returns null in
        // every case.
        if (this.listener instanceof LcMessageEventListener) {
            LcMessageEventListener l = (LcMessageEventListener) this.listener;
            l.readerLcMessageEvent(this.message, this.mode, this.rfInterface);
        }
        return null;
    }
}
