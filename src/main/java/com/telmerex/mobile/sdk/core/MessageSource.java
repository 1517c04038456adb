/*
 * Lists the accepted sources; SdkMessage.fromJson matches the JSON text by constant name.
 */
package com.telmerex.mobile.sdk.core;

public enum MessageSource {
    lcproj("lcproj"),
    lcmob("lcmob");

    private final String label;

    private MessageSource(String label){ this.label = label; }
}
