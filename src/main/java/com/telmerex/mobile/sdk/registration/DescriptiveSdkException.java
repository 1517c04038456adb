/*
 * Exception that carries an SdkStatus2 plus a free-text description in a package-visible field.
 * Both constructors set the description after the superclass call, and the second also keeps the
 * cause.
 */
package com.telmerex.mobile.sdk.registration;

import com.telmerex.mobile.sdk.core.SdkStatus2;

public class DescriptiveSdkException extends BaseSdkException {
    String description;

    public DescriptiveSdkException(SdkStatus2 status, String description) {
        super(status);
        this.description = description;
    }

    public DescriptiveSdkException(SdkStatus2 status, String description, Exception cause) {
        super(status, cause);
        this.description = description;
    }
}
