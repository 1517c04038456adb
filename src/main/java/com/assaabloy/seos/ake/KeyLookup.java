/*
 * Looks up a key for a key number in a keyset response. Opcode 0 returns authenticationKey, and
 * any other opcode returns akeKey.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.codec.BiFunction2;
import com.assaabloy.seos.session.keyset.Response2;

public final class KeyLookup implements BiFunction2 {

    public final int opcode;

    public KeyLookup(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object apply(Object lhs, Object rhs) {
        final Response2 ks = (Response2) lhs;
        final KeyNumber kn = (KeyNumber) rhs;
        switch (opcode) {
            case 0:
                return ks.authenticationKey(kn);
            default:
                return ks.akeKey(kn);
        }
    }
}
