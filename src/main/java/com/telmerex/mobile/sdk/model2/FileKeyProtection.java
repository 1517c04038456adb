/*
 * Lists two file key protection modes, plain and encrypted with MAC, numbered 0 and 1.
 */
package com.telmerex.mobile.sdk.model2;

public enum FileKeyProtection {
    PLAIN(0),
    ENCRYPTED_MACED_FILE_KEYS(1);
    private int value;

    private FileKeyProtection(int v){
        value = v;
    }
}
