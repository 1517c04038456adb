/*
 * Maps type strings from service requests to ACTIVITY_REQUEST or TRANSPORT_REQUEST, with
 * UNKNOWN_REQUEST for anything else.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import android.text.TextUtils;

public enum ServiceRequestType {
    ACTIVITY_REQUEST("Requests::ActivityRequest"), TRANSPORT_REQUEST("Requests::TransportRequest"), UNKNOWN_REQUEST("");

    private String mType;

    ServiceRequestType(String type) {
        mType = type;
    }

    public static ServiceRequestType fromString(String type) {
        // This check must come before the switch, which throws on null; null and empty strings
        // both map to UNKNOWN_REQUEST.
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN_REQUEST;
        } else {
            // The cases repeat the constructor strings, so a new constant also needs a case here.
            switch (type) {
                case "Requests::ActivityRequest":
                    return ACTIVITY_REQUEST;
                case "Requests::TransportRequest":
                    return TRANSPORT_REQUEST;
                default:
                    return UNKNOWN_REQUEST;
            }
        }
    }
}
