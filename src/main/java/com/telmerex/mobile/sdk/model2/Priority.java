/*
 * HIGH holds 0 and ULTRALOW holds 3, so the numbers rise as the named priority falls.
 */
package com.telmerex.mobile.sdk.model2;

public enum Priority {
    HIGH(0),
    MEDIUM(1),
    LOW(2),
    ULTRALOW(3);

    private int value;

    private Priority(int v){
        value = v;
    }
}
