/*
 * Lists push providers and their string codes; APPLE's getValue returns "APN", not its constant
 * name.
 */
package com.telmerex.mobile.sdk.model;

public enum PushProvider {
    NONE("NONE"),

    /**
     * Firebase cloud messaging.
     */
    FCM("FCM"),

    /**
     * Apple push notifications.
     */
    APPLE("APN");

    private String value;

    private PushProvider(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
