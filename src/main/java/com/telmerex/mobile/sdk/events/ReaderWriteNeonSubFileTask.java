/*
 * Wraps a readerWriteNeonSubFileEvent call as a Callable, forwarding a NeonSubFileImpl together
 * with a NeonFileImpl and an RF interface.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.api.types.RfInterface;
import com.telmerex.mobile.sdk.status.NeonFileImpl;
import com.telmerex.mobile.sdk.status.NeonSubFileImpl;

import java.util.concurrent.Callable;

class ReaderWriteNeonSubFileTask implements Callable {

    public final BaseEventListener listener;
    public final NeonSubFileImpl subFile;
    public final NeonFileImpl neonFile;
    public final RfInterface rfInterface;

    public ReaderWriteNeonSubFileTask(BaseEventListener listener,
                               NeonSubFileImpl neonSubFile,
                               NeonFileImpl neonFile,
                               RfInterface rfInterface) {
        this.listener = listener;
        // The constructor parameter neonSubFile is stored as subFile. The listener receives the
        // sub file first, then the file, then the interface.
        this.subFile = neonSubFile;
        this.neonFile = neonFile;
        this.rfInterface = rfInterface;
    }

    @Override
    public final Object call() {
        // A listener that is not a NeonFileEventListener is skipped, and call returns null in
        // every case.
        if (this.listener instanceof NeonFileEventListener) {
            NeonFileEventListener l = (NeonFileEventListener) this.listener;
            l.readerWriteNeonSubFileEvent(this.subFile, this.neonFile, this.rfInterface);
        }
        return null;
    }
}
