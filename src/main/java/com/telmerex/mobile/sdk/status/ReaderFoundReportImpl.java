/*
 * Report of a reader seen nearby, holding its UUID, signal strength and time. Equality and hashing
 * use only readerUuid. Two reports of the same reader with different RSSI or timestamps therefore
 * compare equal.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.ReaderFoundReport;

import java.util.UUID;

public class ReaderFoundReportImpl implements ReaderFoundReport
{
	public UUID readerUuid;
	public int rssi;
	public long timestamp;

	@Override
	final public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		ReaderFoundReportImpl sdkReaderFoundReport = (ReaderFoundReportImpl) o;

		return readerUuid != null ? readerUuid.equals(sdkReaderFoundReport.readerUuid) : sdkReaderFoundReport.readerUuid == null;
	}

	@Override
	final public int hashCode() {
		// Adds the UUID's hash to a fixed constant, which matches equals because both use only
		// readerUuid.
		int result = 47011;
		result = result + (readerUuid.hashCode());

		return result;
	}

	@Override
	final public String toString() {

		return "Acme Mobile Reader Found Report, Reader Uuid: " + readerUuid + " RSSI: " + rssi + " timestamp: " + timestamp;
	}
}
