/*
 * Checked exception carrying a one-byte code, an optional status byte and a byte payload, which is
 * copied on the way in and on the way out.
 */
package com.telmerex.mobile.sdk.interfaces;

public class ApduException extends Exception {
    /**
     * Stays -1 unless the three-argument constructor sets it, so exceptions built from a code
     * alone report status -1.
     */
    private byte status = -1;
    private byte code;
    private byte[] payload;

    public ApduException(byte status, byte code, byte[] payload) {
        this.status = status;
        this.code = code;
        this.payload = payload.clone();
    }

    public ApduException(byte code) {
        this.code = code;
        this.payload = new byte[0];
    }

    public ApduException(byte code, Exception cause) {
        super(cause);
        this.code = code;
        this.payload = new byte[0];
    }

    public final byte getStatus() {
        return this.status;
    }

    public final byte[] getPayload() {
        return this.payload.clone();
    }

    public final byte getCode() {
        return this.code;
    }
}
