/*
 * Wraps a readerPasswordRequestEvent call as a Callable, forwarding a byte array and an RF
 * interface to an LcMessageEventListener.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

class ReaderPasswordRequestTask implements Callable {

    public final BaseEventListener listener;
    public final byte[] password;
    public final RfInterface rfInterface;

    public ReaderPasswordRequestTask(BaseEventListener listener,
                              byte[] password,
                              RfInterface rfInterface) {
        this.listener = listener;
        // The array is stored by reference, so the listener receives the same array object that
        // the constructor got.
        this.password = password;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // Any other listener type is skipped, and call returns null.
        if (this.listener instanceof LcMessageEventListener) {
            LcMessageEventListener l = (LcMessageEventListener) this.listener;
            l.readerPasswordRequestEvent(this.password, this.rfInterface);
        }
        return null;
    }
}
