/*
 * Storage-layer failure that passes an SdkStatus2, and optionally the underlying cause, to the
 * ProtocolException base.
 */
package com.telmerex.mobile.sdk.storage2;

import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.setup.ProtocolException;

public class StorageException extends ProtocolException {

    public StorageException(SdkStatus2 status) {
        super(status);
    }

    public StorageException(SdkStatus2 status, Throwable cause) {
        super(status, cause);
    }
}
