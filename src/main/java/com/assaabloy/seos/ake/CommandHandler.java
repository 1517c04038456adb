/*
 * Declares per-keyset support checks and response parsing into a CommandFactory; the
 * secure-channel and retry flags default to false.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.keyset.KeysetInfo;

public interface CommandHandler<T extends CommandFactory> {

    boolean isSupported(KeysetInfo keyset);

    default boolean requiresSecureChannel() { return false; }

    default boolean isRetryable() { return false; }

    T parseResponse(KeysetInfo keyset, byte[] response);
}
