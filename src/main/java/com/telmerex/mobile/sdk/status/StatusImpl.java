/*
 * Holds an SDK outcome with its error details in two public mutable fields, and reports success
 * only when the outcome equals OK; the details play no part in that check.
 */
package com.telmerex.mobile.sdk.status;

import com.telmerex.mobile.sdk.api.types.SdkErrorReason.SdkError;
import com.telmerex.mobile.sdk.api.types.SdkStatus;

public final class StatusImpl implements SdkStatus
{
    public SdkError error;
    public SdkErrorInfo details;

    public final boolean isOk()
    {
        return this.error == SdkError.OK;
    }

    @Override
    public final String toString()
    {
        return "TELMEREX Mobile SDK status, status: " + error + " " + details;
    }
}
