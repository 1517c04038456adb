/*
 * Supplies the non-null Transport that a connection uses for its traffic.
 */
package com.assaabloy.mobilekeys.api.ble.connection;

import org.jetbrains.annotations.NotNull;

public interface TransportProvider {
    @NotNull Transport getTransport();
}
