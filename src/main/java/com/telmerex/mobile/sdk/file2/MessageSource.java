package com.telmerex.mobile.sdk.file2;

/**
 * Names who sent a message, and each constant prints as its label. UNKNOWN prints as "unknown".
 */
public enum MessageSource {
    UNKNOWN("unknown"),
    MOB("MOB"),
    HOST("HOST");

    private String label = "";

    MessageSource(String source)
    {
        this.label = source;
    }

    @Override public final String toString()
    {
        return label;
    }
}
