/*
 * Continues a sync chain after a previous step. On success it uploads beacon logs from its stored
 * timestamp. On error it still notifies the next delegate with no error, so a failure here does
 * not stop the chain.
 */
package com.brivono.fs.trframework;

public final class DelayedBeaconLogDelegate implements TRFramework.TRErrorDelegate {
    public final TRServer server;
    public final long timestamp;
    public final SyncChainDelegate next;

    public DelayedBeaconLogDelegate(TRServer server, long j, SyncChainDelegate syncChainDelegate) {
        this.server = server;
        this.timestamp = j;
        this.next = syncChainDelegate;
    }

    @Override
    public final void onError(TRError error) {
        SyncChainDelegate result = this.next;
        if (error == null) {
            this.server.uploadBeaconLogs(this.timestamp, result);
            return;
        }
        TRServer.notifyDelegate(null, result);
    }
}
