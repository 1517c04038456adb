/*
 * Wraps a readerDisconnectEvent call as a Callable, passing on the UUID and RF interface it was
 * built with.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.UUID;
import java.util.concurrent.Callable;

class ReaderDisconnectTask implements Callable {

    public final BaseEventListener listener;
    public final UUID uuid;
    public final RfInterface rfInterface;

    public ReaderDisconnectTask(BaseEventListener listener, UUID uuid, RfInterface rfInterface) {
        this.listener = listener;
        this.uuid = uuid;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // Unlike the connect tasks, no reader id or addressing mode is passed. A listener that is
        // not a ReaderEventListener is skipped, and call returns null.
        if (this.listener instanceof ReaderEventListener) {
            ReaderEventListener l = (ReaderEventListener) this.listener;
            l.readerDisconnectEvent(this.uuid, this.rfInterface);
        }
        return null;
    }
}
