/*
 * Wraps a readerWriteNeonFileEvent call as a Callable, forwarding the NeonFileImpl and RF
 * interface captured at construction.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.status.NeonFileImpl;

import java.util.concurrent.Callable;

class ReaderWriteNeonFileTask implements Callable {

    public final BaseEventListener listener;
    public final NeonFileImpl neonFile;
    public final RfInterface rfInterface;

    public ReaderWriteNeonFileTask(BaseEventListener listener, NeonFileImpl neonFile, RfInterface rfInterface) {
        this.listener = listener;
        this.neonFile = neonFile;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // Only a NeonFileEventListener is notified; ReaderReadNeonFileTask is the read
        // counterpart. call returns null either way.
        if (this.listener instanceof NeonFileEventListener) {
            NeonFileEventListener l = (NeonFileEventListener) this.listener;
            l.readerWriteNeonFileEvent(this.neonFile, this.rfInterface);
        }
        return null;
    }
}
