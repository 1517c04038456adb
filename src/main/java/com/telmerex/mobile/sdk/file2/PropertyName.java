package com.telmerex.mobile.sdk.file2;

/**
 * Names the system properties a project can carry. Each constant's label equals its name, and
 * getLabel() and toString() both return it.
 */
public enum PropertyName {
    unknown("unknown"),
    displayName("displayName"),
    icon("icon"),
    description("description"),
    vcp("vcp"),
    rfInterfaceBleEnabled("rfInterfaceBleEnabled"),
    rfInterfaceHceEnabled("rfInterfaceHceEnabled");

    private String label = "";

    PropertyName(String propertyName)
    {
        this.label = propertyName;
    }

    public final String getLabel() { return label; }
    @Override public final String toString() { return label; }
}
