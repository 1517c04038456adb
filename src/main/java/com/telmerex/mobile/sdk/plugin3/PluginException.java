package com.telmerex.mobile.sdk.plugin3;

/**
 * Exception class which holds the error from {@link PluginConnectionError}
 */
public class PluginException extends Exception {

    private PluginConnectionError error;

    /**
     * Constructor
     * @param error Represents the Error which occurred on Plugin-Connection
     */
    public PluginException(PluginConnectionError error) {
        // The enum's toString supplies the readable name, so Timeout gives "Plugin Error:Timeout".
        super("Plugin Error:" + error);
        this.error = error;
    }

    /**
     * Constructor
     * @param message Represents the cause of plug-in error as a String
     */
    public PluginException(String message) {
        // The String and Exception constructors always map to GeneralError. Their detail survives
        // only in the message text.
        super("Plugin Error:" + PluginConnectionError.GeneralError + ":" + message);
        this.error = PluginConnectionError.GeneralError;
    }

    /**
     * Constructor
     * @param e Represents the cause of plug-in error
     */
    public PluginException(Exception e) {
        super("Plugin Error:" + PluginConnectionError.GeneralError + ":" + e);
        this.error = PluginConnectionError.GeneralError;
    }

    /**
     * @return The plug-in error held by this exception.
     */
    public final PluginConnectionError getError() {
        return error;
    }
}
