/*
 * Wraps a readerReceivedReaderFoundReportEvent call as a Callable, forwarding the
 * ReaderFoundReportImpl given at construction to a ReaderEventListener.
 */
package com.telmerex.mobile.sdk.events;

import com.telmerex.mobile.sdk.api.listener.BaseEventListener;
import com.telmerex.mobile.sdk.api.listener.ReaderEventListener;
import com.telmerex.mobile.sdk.status.ReaderFoundReportImpl;

import java.util.concurrent.Callable;

class ReaderFoundReportTask implements Callable {

    public final BaseEventListener listener;
    public final ReaderFoundReportImpl readerFoundReport;

    public ReaderFoundReportTask(BaseEventListener listener, ReaderFoundReportImpl readerFoundReport) {
        this.listener = listener;
        this.readerFoundReport = readerFoundReport;
    }

    @Override
    public final Object call() {
        // Any other listener type is ignored, and call returns null whether or not the listener
        // was notified.
        if (this.listener instanceof ReaderEventListener) {
            ReaderEventListener l = (ReaderEventListener) this.listener;
            l.readerReceivedReaderFoundReportEvent(this.readerFoundReport);
        }
        return null;
    }
}
