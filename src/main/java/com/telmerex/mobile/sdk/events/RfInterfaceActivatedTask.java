/*
 * Wraps an rfInterfaceActivatedEvent call as a Callable, forwarding the reader id, addressing mode
 * and RF interface captured at construction.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.AddressingMode;
import com.telmerex.mobile.sdk.api.types.RfInterface;

import java.util.concurrent.Callable;

class RfInterfaceActivatedTask implements Callable {

    public final BaseEventListener listener;
    public final long readerId;
    public final AddressingMode addressingMode;
    public final RfInterface rfInterface;

    public RfInterfaceActivatedTask(BaseEventListener listener, long readerId, AddressingMode addressingMode, RfInterface rfInterface) {
        this.listener = listener;
        this.readerId = readerId;
        this.addressingMode = addressingMode;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // Unlike the connect tasks, which fix the addressing mode, this task takes it from the
        // caller. A listener that is not an SdkEventListener is skipped, and call returns null.
        if (this.listener instanceof SdkEventListener) {
            SdkEventListener l = (SdkEventListener) this.listener;
            l.rfInterfaceActivatedEvent(this.readerId, this.addressingMode, this.rfInterface);
        }
        return null;
    }
}
