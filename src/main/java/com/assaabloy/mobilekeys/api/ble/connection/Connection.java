/*
 * Contract for a device connection: connect to a Device, send commands and data as byte arrays,
 * read incoming data that may be null, report busy and ready state, set a timeout, and reset or
 * disconnect.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

import com.assaabloy.mobilekeys.api.ble.Device;
import com.assaabloy.mobilekeys.common.access.session.SessionListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Connection {

    boolean isConnected();

    boolean tryConnect(@NotNull Device device);

    void writeCommand(@NotNull byte[] message);

    void writeData(@NotNull byte[] message);

    @Nullable byte[] readData();

    void disconnect();

    void setSessionListener(@NotNull SessionListener listener);

    void reset();

    void setTimeout(int timeout);

    boolean isBusy();

    boolean isReady();
}
