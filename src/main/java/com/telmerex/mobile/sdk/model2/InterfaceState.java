/*
 * Lists life-cycle and error states of an interface, numbered 0 to 8, each with a readable label.
 * Values 6 to 8 are error states: not supported, not activated and general. The label is picked by
 * the private number, and every constant has its own case, so none reaches the default text.
 */
package com.telmerex.mobile.sdk.model2;

public enum InterfaceState {
    InterfaceStateUnknown(0),
    InterfaceStateInitDone(1),
    InterfaceStateDisabled(2),
    InterfaceStateEnabled(3),
    InterfaceStateConnected(4),
    InterfaceStateDisconnected(5),
    InterfaceStateErrorNotSupported(6),
    InterfaceStateErrorNotActivated(7),
    InterfaceStateErrorGeneral(8);

    private int value;

    private InterfaceState(int v) {
        value = v;
    }
    /**
     * Example: InterfaceStateErrorNotActivated holds 7 and prints the not-activated text, not its
     * constant name.
     */
    public final String toString() {
        switch (value) {
            case 0:
                return "Interface State Unknown";
            case 1:
                return "Interface State Init Done";
            case 2:
                return "Interface State Disabled";
            case 3:
                return "Interface State Enabled";
            case 4:
                return "Interface State Connected";
            case 5:
                return "Interface State Disconnected";
            case 6:
                return "Interface State Error technology not supported";
            case 7:
                return "Interface State Error technology not activated";
            case 8:
                return "Interface State Error General";
            default:
                return "Unknown Interface State";
        }
    }

}
