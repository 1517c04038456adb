/*
 * Holds connection settings decoded from a flags byte and up to four signal-strength bytes, plus a
 * DEFAULT with fixed thresholds and no opening types. fromBuffer turns flag bits into the remote,
 * auto-open and unsecured switches and into the set of opening types whose masks match, then wraps
 * the four thresholds in an RssiConfiguration. Parsed instances always carry version 1, while
 * DEFAULT carries -1.
 */
package com.assaabloy.mobilekeys.api.ble.connection.settings;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiConfiguration;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class ConnectionParams {

    /**
     * Version -1 lets DEFAULT be told apart from any parsed instance, all of which carry 1.
     */
    public static final ConnectionParams DEFAULT = new ConnectionParams(-1, -40, -65, -50, -75, false,
            false, false, Collections.<OpeningType>emptySet());

    final int version;
    final boolean unsecured;
    final boolean remoteEnabled;
    final boolean autoOpen;
    final boolean disabled;
    final String name;
    Set<OpeningType> openingTypes;

    RssiConfiguration rssiConfig;

    private ConnectionParams(
            int version,
            int fast,
            int medium,
            int slow,
            int reject,
            boolean unsecured,
            boolean remoteEnabled,
            boolean autoOpen,
            Set<OpeningType> openingTypes) {
        this.version = version;
        this.unsecured = unsecured;
        this.remoteEnabled = remoteEnabled;
        this.autoOpen = autoOpen;
        this.disabled = false;
        this.name = null;
        this.openingTypes = openingTypes;
        this.rssiConfig = new RssiConfiguration(fast, medium, slow, reject);
    }

    public static ConnectionParams fromBuffer(ByteBuffer buffer) {
        Set openingTypes = EnumSet.noneOf(OpeningType.class);
        byte flag1 = buffer.get();
        boolean remote = (flag1 & 64) != 0;
        // The byte is sign-extended, so this is true only when bit 0x80 is clear; for example 0xC0
        // widens to -64, and -64 & ~0x7f is -128, so unsecured is false.
        boolean unsecured = (flag1 & ~0x7f) == 0;
        boolean autoOpen = (flag1 & 32) != 0;

        // A type is added when any bit of its mask is set in the flags byte, so one flag byte can
        // enable several types.
        for (OpeningType type : OpeningType.values()) {
            if ((type.supportedBitMask() & flag1) != 0) {
                openingTypes.add(type);
            }
        }

        // At least two bytes are required; with fewer, ByteBuffer.get throws
        // BufferUnderflowException.
        byte flag2 = buffer.get();
        // Missing trailing bytes fall back to 0, 0 and -75; a two-byte buffer such as 40 C4 gives
        // remote true and thresholds -60, 0, 0, -75.
        byte flag3 = buffer.hasRemaining() ? buffer.get() : 0;
        byte flag4 = buffer.hasRemaining() ? buffer.get() : 0;
        byte flag5 = buffer.hasRemaining() ? buffer.get() : -75;
        return new ConnectionParams(1, flag2, flag3, flag4, flag5, unsecured,
                remote, autoOpen, openingTypes);
    }
}
