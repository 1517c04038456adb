/*
 * Names the framework's failure kinds, each holding the integer code given to its constructor.
 */
package com.brivono.fs.trframework;

enum ErrorCode2 {
    Timeout(1),
    NotConnected(2),
    OperationFailed(3),
    ConnectionFailed(4),
    Disconnected(5),
    InvalidParam(6),
    InsufficientResources(8),
    PreconditionFailed(8);

    private int code;

    ErrorCode2(int code) {
        this.code = code;
    }
}
