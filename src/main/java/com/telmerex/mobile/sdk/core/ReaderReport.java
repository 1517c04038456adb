/*
 * Mutable record of one reader sighting: sender id, raw advertisement bytes, signal strength,
 * connection mode and timestamp.
 */
package com.telmerex.mobile.sdk.core;

import java.util.UUID;

public final class ReaderReport {
    public UUID sender;
    public byte[] advertisementData;
    public int rssi;
    public ConnectionMode state;
    public long timestamp;

    public enum ConnectionMode {
        CONNECTABLE(0),
        SLEEP(1);

        private int value;

        private ConnectionMode(int v) { value = v; }
    }

    /**
     * The printed text leaves out the advertisement data and the connection mode.
     */
    public final String toString() {
        return "SDK Reader found report sender: " + sender + ", rssi: " + rssi + " timestamp:" + timestamp;
    }
}
