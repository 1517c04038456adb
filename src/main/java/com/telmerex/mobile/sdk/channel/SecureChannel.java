/*
 * Declares a secure channel's contract: readiness and authentication checks, device sessions,
 * command sending, MAC computation and session key access, with failures reported as
 * SecureChannelException.
 */
package com.telmerex.mobile.sdk.channel;

public interface SecureChannel {
    boolean isReady();

    boolean isAuthenticated();

    /**
     * The mode parameter is the core package's SecureChannel type, written fully qualified because
     * this interface's own name would otherwise hide it.
     */
    void startSession(int deviceId, com.telmerex.mobile.sdk.core.SecureChannel secureChannelMode) throws SecureChannelException;

    void endSession(int deviceId, com.telmerex.mobile.sdk.core.SecureChannel secureChannelMode) throws SecureChannelException;

    byte[] sendCommand(int lc, byte data[]) throws SecureChannelException;

    void sendSecure(int lc, byte data[], byte IV[], byte key[]) throws SecureChannelException;

    byte[] computeMac(byte[] data, int length, byte[] key) throws SecureChannelException;

    void macUpdate(byte[] message, int length, byte[] key) throws SecureChannelException;

    byte[] getSessionKey() throws SecureChannelException;
}
