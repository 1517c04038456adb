/*
 * Byte transport a connection uses: exchange sends a command and returns a non-null response,
 * alongside MTU and open, readable and writable queries and binding to a channel.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

import com.assaabloy.mobilekeys.communication.CommunicationChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Transport {

    @NotNull byte[] exchange(@NotNull byte[] command);

    void close();

    int getMtu();

    boolean isWritable();

    void bind(@NotNull CommunicationChannel channel);

    boolean isOpen();

    @Nullable byte[] readResponse();

    boolean isReadable();
}
