/*
 * Produces one card response from a secure channel, knowing whether a fast transaction is running.
 */
package com.assaabloy.seos.apdu.session;

import com.assaabloy.seos.session.SecureChannel;

public interface ApduExchange {
    SeosResponse exchange(SecureChannel secureChannel, boolean inFastTransaction);
}
