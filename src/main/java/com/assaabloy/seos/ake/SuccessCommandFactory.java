/*
 * Supplies an ApduExchange that never contacts the card: exchange ignores its channel and flag and
 * answers with a SeosResponse carrying StatusWord.NO_ERROR. Static counters in the factory and in
 * the exchange advance on each call, and their parity decides whether the result is returned.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.SeosResponse;

public final class SuccessCommandFactory implements CommandFactory {
    private static int sequenceState;
    private static int sequenceCounter = 1;

    @Override
    public final ApduExchange createCommand(SecureChannel sc) {
        ApduExchange successExchange = new ApduExchange() {
            private static int responseState;
            private static int responseCounter = 1;

            @Override
            public final SeosResponse exchange(SecureChannel channel, boolean flag) {
                SeosResponse ret = new SeosResponse(StatusWord.NO_ERROR);
                int counter = responseCounter;
                // Equals counter + 91, since (a & b) + (a | b) = a + b; from the initial 1 this
                // gives 92.
                int next = (counter & 91) - ~(counter | 91) - 1;
                responseState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return ret;
            }
        };
        int next = sequenceCounter + 115;
        sequenceState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return successExchange;
    }
}
