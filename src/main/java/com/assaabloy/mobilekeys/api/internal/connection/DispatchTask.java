/*
 * Runnable that forwards to one of two static EnvironmentProbe entry points, chosen by an integer
 * mode fixed when the task is constructed.
 */
package com.assaabloy.mobilekeys.api.internal.connection;

public final class DispatchTask implements Runnable {

    public final int mode;
    public final EnvironmentProbe target;

    public DispatchTask(EnvironmentProbe probe, int kind) {
        this.mode = kind;
        this.target = probe;
    }

    @Override
    public final void run() {
        // Mode 0 selects runPrimary; every other value, negatives included, falls through to
        // runSecondary.
        switch (mode) {
            case 0:
                EnvironmentProbe.runPrimary(this.target);
                break;
            default:
                EnvironmentProbe.runSecondary(this.target);
                break;
        }
    }

}
