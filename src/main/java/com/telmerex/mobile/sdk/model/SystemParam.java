/*
 * Names the built-in metadata parameters; FileRecord.fromJson matches names against these
 * constants and checks the value type each one takes.
 */
package com.telmerex.mobile.sdk.model;

public enum SystemParam {
    displayName("displayName"),
    icon("icon"),
    description("description"),
    vcp("vcp"),
    rfInterfaceBleEnabled("rfInterfaceBleEnabled"),
    rfInterfaceHceEnabled("rfInterfaceHceEnabled");


    private final String value;

    private SystemParam(String value) {
        this.value = value;
    }
}
