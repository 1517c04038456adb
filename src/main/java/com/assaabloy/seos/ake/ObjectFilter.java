/*
 * Filters values against a stored secure channel. With opcode 0 it accepts an Oid for which the
 * channel holds a credential. With any other opcode it accepts a keyset object that
 * KeysetAccessChecker says the channel can authenticate.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.domain.KeysetObject;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.KeysetAccessChecker;
import com.assaabloy.seos.codec.Predicate2;

public final class ObjectFilter implements Predicate2 {

    public final int opcode;

    public final SecureChannel session;

    public ObjectFilter(SecureChannel session, int opcode) {
        this.opcode = opcode;
        this.session = session;
    }

    @Override
    public final boolean test(Object obj) {
        switch (opcode) {
            case 0:
                return session.hasCredential((Oid) obj);
            default:
                return KeysetAccessChecker.canAuthenticate(session, (KeysetObject) obj);
        }
    }
}
