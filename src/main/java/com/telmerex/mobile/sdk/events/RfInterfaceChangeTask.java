/*
 * Wraps an rfInterfaceChangeEvent call as a Callable, forwarding an RF interface and an
 * RfInterfaceState given at construction.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.SdkEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.api.types.RfInterfaceState;

import java.util.concurrent.Callable;

class RfInterfaceChangeTask implements Callable {

    public final BaseEventListener listener;
    public final RfInterface rfInterface;
    public final RfInterfaceState state;

    public RfInterfaceChangeTask(BaseEventListener listener, RfInterface rfInterface, RfInterfaceState state) {
        this.listener = listener;
        this.rfInterface = rfInterface;
        this.state = state;
    }

    @Override
    public final Object call() {
        // Unlike the activated and deactivated tasks, no reader id is passed. Any other listener
        // type is skipped, and call returns null.
        if (this.listener instanceof SdkEventListener) {
            SdkEventListener l = (SdkEventListener) this.listener;
            l.rfInterfaceChangeEvent(this.rfInterface, this.state);
        }
        return null;
    }
}
