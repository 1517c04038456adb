package com.telmerex.mobile.sdk.file2;

/**
 * Names where a message is sent, and each constant prints as its label. UNKOWN prints as
 * "unknown".
 */
public enum MessageDestination {
    UNKOWN("unknown"),
    LCPROJ("LCPROJ"),
    LCMOB("LCMOB");

    private String label = "";

    MessageDestination(String destination)
    {
        this.label = destination;
    }

    @Override public final String toString()
    {
        return label;
    }

}
