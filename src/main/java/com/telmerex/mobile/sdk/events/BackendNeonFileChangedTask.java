/*
 * Delivers one backend neon-file-changed event to a listener as a Callable, passing the stored
 * NeonFileImpl to backendNeonFileChangedEvent.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.NeonFileEventListener;
import com.telmerex.mobile.sdk.status.NeonFileImpl;

import java.util.concurrent.Callable;

class BackendNeonFileChangedTask implements Callable {

    public final BaseEventListener listener;
    public final NeonFileImpl neonFile;

    public BackendNeonFileChangedTask(BaseEventListener listener, NeonFileImpl neonFile) {
        this.listener = listener;
        this.neonFile = neonFile;
    }

    @Override
    public final Object call() {
        // A listener that does not implement NeonFileEventListener is skipped silently, and call
        // returns null in every case.
        if (this.listener instanceof NeonFileEventListener) {
            NeonFileEventListener l = (NeonFileEventListener) this.listener;
            l.backendNeonFileChangedEvent(this.neonFile);
        }
        return null;
    }
}
