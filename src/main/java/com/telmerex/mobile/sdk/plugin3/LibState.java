package com.telmerex.mobile.sdk.plugin3;

/**
 * Represents the list of LIB states
 */
public enum LibState {
    /**
     * States are numbered 0x00–0x08 in declaration order, so state equals ordinal(). The three
     * error states take 0x06–0x08, after the connection states.
     */
    LibStateUnknown(0x00),
    LibStateInitDone(0x01),
    LibStateDisabled(0x02),
    LibStateEnabled(0x03),
    LibStateConnected(0x04),
    LibStateDisconnected(0x05),
    LibStateErrorNotSupported(0x06),
    LibStateErrorNotActivated(0x07),
    LibStateErrorGeneral(0x08);

    private final int state;

    /**
     * Constructor
     * @param value Represents the LIB state
     *
     * @see LibState
     */
    LibState(int value) {
        this.state = value;
    }

    /**
     *  Utility method to display the plug-in state of LIB
     * @return  String Representation of state
     *
     * @see LibState
     */
    @Override
    public final String toString() {
        // Every declared state has a case. Default only matters for a constant added without one.
        switch(this.state) {
            case 0x00: return "Lib State Unknown";
            case 0x01: return "Lib State Init Done";
            case 0x02: return "Lib State Disabled";
            case 0x03: return "Lib State Enabled";
            case 0x04: return "Lib State Connected";
            case 0x05: return "Lib State Disconnected";
            case 0x06: return "Lib State Error technology not supported";
            case 0x07: return "Lib State Error technology not activated";
            case 0x08: return "Lib State Error General";
            default: return "Unknown State " + this.state;
        }
    }
}
