package com.telmerex.mobile.sdk.api.types;

/**
 * Report of a reader found by a scan (see status.ReaderFoundReportImpl).
 */
public interface ReaderFoundReport
{
}
