/*
 * Wraps a readerConnectEvent call as a Callable, passing on the reader id, session timeout, UUID
 * and RF interface captured at construction.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.UUID;
import java.util.concurrent.Callable;

class ReaderConnectMobileAppTask implements Callable {

    public final BaseEventListener listener;
    public final long readerId;
    public final int sessionTimeout;
    public final UUID uuid;
    public final RfInterface rfInterface;

    public ReaderConnectMobileAppTask(BaseEventListener listener, long readerId, int sessionTimeout, UUID uuid, RfInterface rfInterface) {
        this.listener = listener;
        this.readerId = readerId;
        this.sessionTimeout = sessionTimeout;
        this.uuid = uuid;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // The addressing mode is always LC_MOBILE_APP_ID here. ReaderConnectProjectTask is
        // identical except that it passes LC_PROJECT_ID. A listener that is not a
        // ReaderEventListener is skipped, and call returns null.
        if (this.listener instanceof ReaderEventListener) {
            ReaderEventListener l = (ReaderEventListener) this.listener;
            l.readerConnectEvent(this.readerId, AddressingMode.LC_MOBILE_APP_ID, this.sessionTimeout, this.uuid, this.rfInterface);
        }
        return null;
    }
}
