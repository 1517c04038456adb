/*
 * Lists the states a file can report; each constant's value string equals its name, so getValue
 * and name() give the same text.
 */
package com.telmerex.mobile.sdk.model;

public enum FileState {
    deployed("deployed"),

    available("available"),

    removed("removed"),

    deployInProgress("deployInProgress"),

    removeInProgress("removeInProgress"),

    rejected("rejected"),

    requestAdd("requestAdd"),

    requestRemove("requestRemove");


    private final String value;

    private FileState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
