/*
 * Routes a consumed value into the stored TlvBuilder. Opcode 0 submits a keyset response entry,
 * opcode 1 sends command bytes, and any other opcode appends the bytes through
 * BleParameters.append.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.codec.Consumer2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.session.keyset.Response2;

public final class ResultConsumer implements Consumer2 {

    public final int opcode;

    public final TlvBuilder session;

    public ResultConsumer(int opcode, TlvBuilder session) {
        this.opcode = opcode;
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {
        switch (opcode) {
            case 0:
                SeosRequestBuilder.submitEntry(session, (Response2) obj);
                return;
            case 1:
                SeosRequestBuilder.sendCommand(session, (byte[]) obj);
                return;
            default:
                BleParameters.append(session, (byte[]) obj);
        }
    }
}
