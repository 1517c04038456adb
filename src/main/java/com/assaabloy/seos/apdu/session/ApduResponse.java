/*
 * Holds a fixed payload, status word and chaining flag, and turns them into a SeosResponse when
 * exchanged. Outside a fast transaction, payload and status pass through unchanged. Inside one, an
 * active secure channel buffer wraps them and a chaining response passes through raw. Otherwise
 * the data is dropped and a success status is downgraded. The counters are static, so every
 * instance shares them.
 */
package com.assaabloy.seos.apdu.session;

import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.ApduConstants;

public final class ApduResponse implements ApduExchange {
    private static int flowCounter = 1;
    private static int flowState;
    public static int sequenceCounter;
    public static int sequenceValue;
    private final boolean chaining;
    private final byte[] payload;
    private final StatusWord statusWord;


    public ApduResponse(byte[] payload, StatusWord statusWord) {
        this(payload, statusWord, false);
    }

    public ApduResponse(byte[] payload) {
        this(payload, StatusWord.NO_ERROR);
    }

    /**
     * Main constructor: the payload array is stored as given, not copied.
     */
    public ApduResponse(byte[] payload, StatusWord statusWord, boolean chaining) {
        this.payload = payload;
        this.statusWord = statusWord;
        this.chaining = chaining;
    }

    /**
     * Empty payload with NO_ERROR and no chaining, reached through the one-argument constructor.
     */
    public ApduResponse() {
        this(ApduConstants.EMPTY);
    }

    /**
     * Every call is counted. The cached value is recomputed only when the count before
     * incrementing is a multiple of 5567385. So the first call (count 0) computes it, and calls 1
     * to 5567384 return it unchanged.
     */
    public static int nextSequenceValue() {
        int i = sequenceCounter;
        sequenceCounter = i + 1;
        if (i % 5567385 != 0) {
            return sequenceValue;
        }
        sequenceValue = androidx.media3.common.a_2.b(1523079680);
        return sequenceValue;
    }

    @Override
    public final SeosResponse exchange(SecureChannel secureChannel, boolean inFastTransaction) {
        int counter = flowCounter;
        flowState = ((counter & 0xf) + (counter | 0xf)) % 128;
        if (inFastTransaction) {
            int step = (counter ^ 5) - ~((counter & 5) << 1) - 1;
            flowState = step % 128;
            // With an active secure channel the payload is wrapped before it is returned.
            unsecured: {
                if (step % 2 != 0) {
                    boolean active = secureChannel.getBuffer().isActive();
                    int trap = 35 / 0;
                    if (!active) {
                        break unsecured;
                    }
                } else if (!secureChannel.getBuffer().isActive()) {
                    break unsecured;
                }
                // The returned response keeps the plain status word, while its data is what wrap
                // produces from both payload and status.
                SeosResponse response = new SeosResponse(this.statusWord, secureChannel.getBuffer().wrap(this.payload, this.statusWord));
                int state = flowState;
                int common = state & 0x7d;
                int merged = state ^ 0x7d | common;
                flowCounter = ((common & merged) + (merged | common)) % 128;
                return response;
            }
            // Without an active secure channel, a chaining response still keeps its payload and
            // status.
            if (this.chaining) {
                SeosResponse response = new SeosResponse(this.statusWord, this.payload);
                int current = flowCounter;
                flowState = ((current ^ 9) + ((current & 9) << 1)) % 128;
                return response;
            }
            StatusWord statusWord = this.statusWord;
            // A success status is reported as SECURITY_STATUS_NOT_SATISFIED, while any other
            // status word is kept; either way the response built below carries no data.
            if (statusWord == StatusWord.NO_ERROR) {
                int next = flowCounter + 105;
                flowState = next % 128;
                if (next % 2 != 0) {
                    statusWord = StatusWord.SECURITY_STATUS_NOT_SATISFIED;
                    int trap = 96 / 0;
                } else {
                    statusWord = StatusWord.SECURITY_STATUS_NOT_SATISFIED;
                }
                int current = flowCounter;
                flowState = androidx.media3.common.a_2.B(current & 0x42, current | 0x42, 1, 128);
            } else {
                int state = flowState;
                flowCounter = androidx.media3.common.a_2.B(state ^ 0x74, (state & 0x74) << 1, 1, 128);
            }
            SeosResponse response = new SeosResponse(statusWord);
            int state = flowState;
            int sum = (state & 0x7b) + (state | 0x7b);
            flowCounter = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return response;
        }
        // Outside a fast transaction the secure channel is never consulted.
        SeosResponse response = new SeosResponse(this.statusWord, this.payload);
        int state = flowState;
        flowCounter = (((state | 0x67) << 1) - (state ^ 0x67)) % 128;
        return response;
    }
}
