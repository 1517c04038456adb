/*
 * Defines the single operation that builds an ApduExchange for a given SecureChannel.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.apdu.session.ApduExchange;

public interface CommandFactory {
    ApduExchange createCommand(SecureChannel ch);
}
