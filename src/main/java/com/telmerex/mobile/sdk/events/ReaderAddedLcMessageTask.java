/*
 * Wraps one readerAddedLcMessageEvent call as a Callable, holding the message id and RF interface
 * to pass on.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.LcMessageEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

class ReaderAddedLcMessageTask implements Callable {

    public final BaseEventListener listener;
    public final RfInterface rfInterface;
    public final int messageId;

    public ReaderAddedLcMessageTask(BaseEventListener listener, int messageId, RfInterface rfInterface) {
        this.listener = listener;
        this.rfInterface = rfInterface;
        this.messageId = messageId;
    }

    @Override
    public final Object call() {
        // The constructor takes messageId before rfInterface, which is also the order the listener
        // method receives them in. A listener other than an LcMessageEventListener is skipped, and
        // call returns null.
        if (this.listener instanceof LcMessageEventListener) {
            LcMessageEventListener l = (LcMessageEventListener) this.listener;
            l.readerAddedLcMessageEvent(this.messageId, this.rfInterface);
        }
        return null;
    }
}
