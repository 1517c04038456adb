/*
 * Builds a ReaderFoundReportImpl from a core ReaderReport, but only when the reader's state is
 * CONNECTABLE or SLEEP. Any other state returns null, so callers must check for null before using
 * the result.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.core.ReaderReport;

import java.util.UUID;

public abstract class ReaderFoundReportMapper
{
    public static ReaderFoundReportImpl toReaderFoundReport(ReaderReport sdkReaderReport) {
        ReaderFoundReportImpl readerFoundReport = new ReaderFoundReportImpl();

        // The states are compared with equals on the report's state, so this needs a non-null
        // state.
        if (sdkReaderReport.state.equals(ReaderReport.ConnectionMode.CONNECTABLE)
                || (sdkReaderReport.state.equals(ReaderReport.ConnectionMode.SLEEP))) {
            final byte[] data = sdkReaderReport.advertisementData.clone();
            final int rssi = sdkReaderReport.rssi;
            final long timestamp = sdkReaderReport.timestamp;
            // The sender UUID becomes the report's readerUuid, which is the only field its equals
            // and hashCode use.
            final UUID contactId = sdkReaderReport.sender;

            readerFoundReport.rssi = rssi;
            readerFoundReport.timestamp = timestamp;
            readerFoundReport.readerUuid = contactId;

            return readerFoundReport;
        }
        return null;
    }
}
