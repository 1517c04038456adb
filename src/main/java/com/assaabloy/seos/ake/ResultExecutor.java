/*
 * Produces request bytes for a secure channel. The opcode selects encodeRequest for 0,
 * encodeCommand for 1, and encodeSeosRequest for any other value.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.session.SecureChannel;

public final class ResultExecutor implements SeosRequestBuilder.Command2 {

    public final int opcode;

    public ResultExecutor(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final byte[] execute(SecureChannel session) {
        switch (opcode) {
            case 0:
                return SeosRequestBuilder.encodeRequest(session);
            case 1:
                return SeosRequestBuilder.encodeCommand(session);
            default:
                return SeosRequestBuilder.encodeSeosRequest(session);
        }
    }
}
