/*
 * Server-side error kinds, each with a fixed code exposed through getCode; the codes rise by one
 * in declaration order, from 40961 for the first to 40969 for the last.
 */
package com.brivono.fs.trframework;

enum ServerErrorCode {
    TRServerErrorCodeUnexpectedResponse(40961),
    TRServerErrorCodeMissingHeaderField(40962),
    TRServerErrorCodeMissingBodyField(40963),
    TRServerErrorCodeDecryptFailed(40964),
    TRServerErrorCodeClientChallengeMismatch(40965),
    TRServerErrorCodeAuthorizationIdMismatch(40966),
    TRServerErrorCodeAppError(40967),
    TRServerErrorCodeTimeout(40968),
    TRServerErrorCodeNetworkFailure(40969);

    private final int code;

    ServerErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
