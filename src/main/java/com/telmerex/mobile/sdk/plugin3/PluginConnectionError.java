package com.telmerex.mobile.sdk.plugin3;

/**
 * Enum which represents the Errors based on Plug-in
 */
public enum PluginConnectionError {
    /**
     * Codes follow declaration order, so code equals ordinal() for every constant.
     */
    GeneralError(0),
    Timeout(1),
    InterfaceOverload(2),
    AbortedByApp(3);

    private final int code;

    /**
     * Constructor
     * @param value Represents the error code as integer
     */
    PluginConnectionError(int value) {
        this.code = value;
    }

    /**
     * Utility method to display the errors
     * @return A String representation of error codes based on the {@link #code}  value passed.
     */
    @Override
    public final String toString() {
        // A new constant needs its own case here; otherwise it prints as "Unknown Plugin
        // Connection Error" plus its code.
        switch (this.code) {
            case 0: return "General Error";
            case 1: return "Timeout";
            case 2: return "Interface Overload";
            case 3: return "Aborted by App";
            default: return "Unknown Plugin Connection Error " + this.code;
        }
    }
}
