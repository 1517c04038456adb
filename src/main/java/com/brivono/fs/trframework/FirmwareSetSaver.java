/*
 * Stores the firmware sets a server returned under one set id, then tells the delegate. The
 * database is replaced only when no error came back; the delegate is notified either way, with a
 * null error on success.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

public final class FirmwareSetSaver {
    public final BrokerCallbackAdapter callback;
    public final long firmwareSetId;

    public FirmwareSetSaver(long j, BrokerCallbackAdapter callback) {
        this.firmwareSetId = j;
        this.callback = callback;
    }

    public final void onSetsReceived(ArrayList sets, TRError error) {
        if (error == null) {
            TRDatabase.sharedInstance().replaceFirmwareSets(sets, this.firmwareSetId);
        }
        TRServer.notifyDelegate(error, this.callback);
    }
}
