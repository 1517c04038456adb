/*
 * Runs one discovery notification: kind 0 calls discoveryEnded and any other kind calls
 * discoveryStarted, and an exception thrown by the delegate is caught so it never propagates out
 * of run.
 */
package com.brivono.fs.trframework;

public final class DiscoveryNotifier implements Runnable {
    public final int kind;
    public final TRDiscoveryRequest.TRDiscoveryDelegate delegate;

    public DiscoveryNotifier(TRDiscoveryRequest.TRDiscoveryDelegate tRDiscoveryDelegate, int i2) {
        this.kind = i2;
        this.delegate = tRDiscoveryDelegate;
    }

    @Override
    public final void run() {
        int i2 = this.kind;
        TRDiscoveryRequest.TRDiscoveryDelegate tRDiscoveryDelegate = this.delegate;
        switch (i2) {
            case 0:
                try {
                    tRDiscoveryDelegate.discoveryEnded();
                    return;
                } catch (Exception e2) {
                    return;
                }
            default:
                try {
                    tRDiscoveryDelegate.discoveryStarted();
                    return;
                } catch (Exception e3) {
                    return;
                }
        }
    }
}
