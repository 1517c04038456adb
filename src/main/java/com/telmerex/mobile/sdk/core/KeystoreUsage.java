/*
 * Names the two keystore purposes and gives each a readable label chosen from its private number.
 */
package com.telmerex.mobile.sdk.core;

public enum KeystoreUsage {
    CORE(1),
    READER_PLUGIN(2);

    private int value;

    private KeystoreUsage(int v) { value = v; }

    /**
     * The text comes from the number, not the constant name, so it differs from name().
     */
    public final String toString() {
        switch (value) {
            case 1:
                return "Keystore Usage for CORE";
            case 2:
                return "Keystore Usage for Acme Reader Plugin";
            default:
                return "Unknown Keystore Usage";
        }
    }


}
