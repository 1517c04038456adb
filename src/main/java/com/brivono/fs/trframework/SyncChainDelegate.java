/*
 * Runs the upload part of a sync chain: trackings, then beacon logs when supported, then debug
 * logs. Each stage creates the delegate for the next stage and gets its result through onError. An
 * error at stages 0 to 2 goes to the final callback and stops the chain.
 */
package com.brivono.fs.trframework;

public final class SyncChainDelegate implements TRFramework.TRErrorDelegate {
    public final int mStage;       // step of the sync chain this delegate continues from
    public final TRServer server;
    public final SyncStepDelegate callback;

    public SyncChainDelegate(TRServer server, SyncStepDelegate syncStepDelegate, int stage) {
        mStage = stage;
        this.server = server;
        callback = syncStepDelegate;
    }

    @Override
    public final void onError(TRError error) {
        TRServer server;
        SyncChainDelegate next;
        switch (mStage) {
            case 0:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                    return;
                }
                server = this.server;
                server.uploadTrackings(new SyncChainDelegate(server, callback, 1));
                return;
            case 1:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                    return;
                }
                server = this.server;
                next = new SyncChainDelegate(server, callback, 2);
                // Without a framework instance or beacon logging support, the stage-2 delegate is
                // notified with no error instead of uploading.
                if ((TRFramework.instance != null ? TRFramework.isFeatureSupported(TRFeature.BeaconLogging) : false)) {
                    server.uploadBeaconLogs(System.currentTimeMillis(), next);
                } else {
                    TRServer.notifyDelegate(null, next);
                }
                return;
            case 2:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                    return;
                }
                // Stage 2 marks all debug logs pending before uploading them; the default stage
                // uploads without marking.
                TRDatabase.sharedInstance().markAllDebugLogsPending();
                this.server.uploadDebugLogs(callback);
                return;
            default:
                if (error == null) {
                    // Any other stage uploads debug logs on success and, on error, notifies the
                    // callback with no error instead of passing the error on.
                    this.server.uploadDebugLogs(callback);
                    return;
                }
                TRServer.notifyDelegate(null, callback);
        }
    }
}
