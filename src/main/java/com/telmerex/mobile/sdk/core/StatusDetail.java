/*
 * Mutable numeric code and text that SdkStatus2 attaches to a status code.
 */
package com.telmerex.mobile.sdk.core;

public final class StatusDetail {
     public int code;
     public String description;

    public StatusDetail(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public final String toString() {
        return "code: " + this.code + ", description: " + this.description;
    }

    /**
     * Leaves code at 0 and description null.
     */
    public StatusDetail() {}
}
