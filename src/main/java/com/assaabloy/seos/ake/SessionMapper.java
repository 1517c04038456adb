/*
 * Maps a value through a stored secure channel. Opcode 0 resolves an Oid to an operation via
 * SeosRequestBuilder, and any other opcode asks the channel itself to resolve a keyset response.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.Function5;
import com.assaabloy.seos.session.keyset.Response2;

public final class SessionMapper implements Function5 {

    public final int opcode;

    public final SecureChannel session;

    public SessionMapper(SecureChannel session, int opcode) {
        this.opcode = opcode;
        this.session = session;
    }

    @Override
    public final Object apply(Object obj) {
        switch (opcode) {
            case 0:
                return SeosRequestBuilder.resolveOperation(session, (Oid) obj);
            default:
                return session.resolveKeyset((Response2) obj);
        }
    }
}
