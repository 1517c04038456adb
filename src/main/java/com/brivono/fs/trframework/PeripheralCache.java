/*
 * Keeps one PeripheralDevice per peripheral address in a static map and expands 16-bit hex
 * Bluetooth UUIDs. getOrCreateDevice reuses a cached device and builds and stores a new one only
 * when none exists for that address.
 */
package com.brivono.fs.trframework;

import java.util.HashMap;
import java.util.UUID;

abstract class PeripheralCache {
    /**
     * Keyed by address string and never emptied by this class.
     */
    public static final HashMap devices = new HashMap();

    /**
     * An empty address returns null and caches nothing.
     */
    public static PeripheralDevice getOrCreateDevice(UUPeripheral peripheral) {
        String address = peripheral.getAddress();
        PeripheralDevice device = null;

        if (HexUtils3.isNotEmpty(address)) {
            if (devices.containsKey(address)) {
                device = (PeripheralDevice) devices.get(address);
            }

            if (device == null) {
                device = new PeripheralDevice(peripheral);
                devices.put(address, device);
            }
        }

        return device;
    }

    // Expands a 16-bit hex UUID into the full Bluetooth base UUID.
    public static UUID parseUuid(String shortUuid) {
        UUID uuid = null;

        try {
            String incompleteUuid = null;

            if (shortUuid.length() != 0) {
                byte[] decodedUuid = HexUtils3.hexToBytes(shortUuid);
                // Only exactly two decoded bytes qualify, so "180F" becomes
                // 0000180F-0000-1000-8000-00805F9B34FB, while other lengths or a thrown exception
                // yield null.
                if (decodedUuid != null && decodedUuid.length != 0 && decodedUuid.length == 2) {
                    incompleteUuid = "0000" + shortUuid + "-0000-1000-8000-00805F9B34FB";
                }
            }

            if (HexUtils3.isNotEmpty(incompleteUuid)) {
                uuid = UUID.fromString(incompleteUuid);
            }
        } catch (Exception ex) {
            int level = DiagnosticFlags.logLevel;
            synchronized (DiagnosticFlags.class) {}
        }

        return uuid;
    }
}
