/*
 * Puts five different one-argument operations behind Function5, each pairing the stored seed with
 * the argument given to apply. The opcode fixed at construction picks the operation. The seed and
 * the argument are cast to the types that operation needs, so a seed that does not fit the opcode
 * fails with a ClassCastException on the first apply.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.WritableSeosObject;
import com.assaabloy.seos.session.CardStore;
import com.assaabloy.seos.codec.Function5;
import com.assaabloy.seos.codec.SeosCrypto;
import com.assaabloy.seos.tlv.TlvParser;
import com.assaabloy.seos.keyset.PrivacyKeyset2;
import com.assaabloy.seos.session.keyset.Response2;
import com.assaabloy.seos.keyset.WritableSeosObjectImpl;

public final class DispatchFunction implements Function5 {

    public final int opcode;

    public final Object seed;

    public DispatchFunction(Object seed, int opcode) {
        this.opcode = opcode;
        this.seed = seed;
    }

    @Override
    public final Object apply(Object obj) {
        switch (opcode) {
            case 0:
                return SeosDataReader.readSeosDataPublic((SeosDataReader.TlvSequence) seed, (WritableSeosObject) obj);
            case 1:
                return OidCheck.isSameData((Oid) seed, (Oid) obj);
            case 2:
                return OidSelector.evaluate((CardStore) seed, (PrivacyKeyset2) obj);
            case 3:
                return TlvParser.buildTag((TlvParser.TlvHeader) seed, (TlvParser.TlvLength) obj);
            // Every opcode other than 0 to 3 reaches this branch, which reads the seed as a keyset
            // response and the argument as an object wrapper.
            default:
                return SeosCrypto.readSeosData((Response2) seed, (WritableSeosObjectImpl.SeosObjectWrapper) obj);
        }
    }
}
