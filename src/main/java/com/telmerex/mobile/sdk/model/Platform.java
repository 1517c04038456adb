/*
 * Lists client platforms, each with the display string getValue returns, such as "iOS".
 */
package com.telmerex.mobile.sdk.model;

public enum Platform {
    NONE("NONE"),

    ANDROID("Android"),

    IOS("iOS");

    private String value;

    private Platform(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
