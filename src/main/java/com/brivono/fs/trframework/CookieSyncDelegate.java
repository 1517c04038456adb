/*
 * Drives a three-step sync chain in which each step runs when the previous request's completion
 * arrives through onError. Step 0 fetches the cookie set, step 1 posts all stored owner data, and
 * the last step fetches the phone key pair only when it is needed. Each step passes a delegate for
 * the next step as the completion of its own request. An error at any step goes to the final
 * callback and stops the chain.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class CookieSyncDelegate implements TRFramework.TRErrorDelegate {
    public final int step;        // 0 = request cookie set, 1 = upload owner data, otherwise = fetch phone key pair if missing
    public final TRServer server;
    public final SyncStepDelegate callback;

    public CookieSyncDelegate(TRServer server, SyncStepDelegate syncStepDelegate, TRSyncRequest request) {
        this.step = 0;
        this.server = server;
        this.callback = syncStepDelegate;
    }

    public CookieSyncDelegate(TRServer server, SyncStepDelegate syncStepDelegate, int i) {
        this.step = i;
        this.server = server;
        this.callback = syncStepDelegate;
    }

    @Override
    public final void onError(TRError error) {
        TRServer server;
        CookieSyncDelegate next;
        ArrayList listAllOwnerData;
        ResponseHandler2 parser;
        switch (step) {
            case 0:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                    return;
                }
                server = this.server;
                next = new CookieSyncDelegate(server, callback, 1);
                server.sendRequest("CookieSet", "GET", null, null, null, false, new TRServer$CookieImportHandler(), next);
                return;
            case 1:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                    return;
                }
                server = this.server;
                next = new CookieSyncDelegate(server, callback, 2);
                listAllOwnerData = TRDatabase.sharedInstance().listAllOwnerData();
                // The POST carries the owner data as JSON only when the list is non-null and
                // non-empty; otherwise it has no body.
                server.sendRequest("OwnerData", "POST", null, listAllOwnerData != null && listAllOwnerData.size() > 0 ? JsonUtils.toBytes(listAllOwnerData) : null, "application/json", true, new ResponseHandler2(6), next);
                return;
            default:
                if (error != null) {
                    TRServer.notifyDelegate(error, callback);
                } else if (!(TRFramework.instance != null ? TRFramework.isFeatureSupported(TRFeature.PublicKeys) : false) || (TRDatabase.sharedInstance().hasPhonePublicKey() && TRDatabase.sharedInstance().hasPhonePrivateKey())) {
                    TRServer.notifyDelegate(null, callback);
                } else {
                    parser = new ResponseHandler2(7);
                    server = this.server;
                    // The key request completes straight to the final callback, which ends the
                    // chain.
                    server.sendRequest("KeyPKIKey", "GET", null, null, null, true, parser, callback);
                }
        }
    }
}
