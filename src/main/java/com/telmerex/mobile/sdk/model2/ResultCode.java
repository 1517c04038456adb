/*
 * Result codes grouped in tens: interface errors in the 10s, connection failures in the 20s, file
 * 30, and queues 40 and 50. getValue exposes the number.
 */
package com.telmerex.mobile.sdk.model2;

public enum ResultCode {
    OK(0),
    GENERAL_ERROR(1),
    ACTIVATE_INTERFACE_ERROR(10),
    DEACTIVATE_INTERFACE_ERROR(11),
    INTERFACE_OVERLOAD(12),
    CONNECTION_FAILED_TIMEOUT(20),
    CONNECTION_FAILED_ABORTED_BY_APP(21),
    FILE_NOT_FOUND(30),
    LC_MESSAGE_QUEUE_FULL(40),
    LC_SERVICE0_QUEUE_FULL(50);

    private int value;

    private ResultCode(int v){
        value = v;
    }

    public final int getValue() {
        return value;
    }
}
