/*
 * Implements Function5 as a switch over kind, which is fixed at construction. Cases 0 to 15 each
 * cast the argument to one expected type and return a conversion or accessor result, and any other
 * kind reads the state of a SecureChannel. The caller must pair each kind with an argument of the
 * matching type.
 */
package com.assaabloy.seos.access.domain;

import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.internal.channel.SessionCryptoResult;
import com.assaabloy.seos.session.AccessContext;
import com.assaabloy.seos.session.ByteCodec;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.ake.SeosRequestBuilder;
import com.assaabloy.seos.ake.TerminalAke;
import com.assaabloy.seos.session.batch.BatchCodec;
import com.assaabloy.seos.session.batch.CommandType;
import com.assaabloy.seos.session2.KeyLoader;
import com.assaabloy.seos.session.codec.CodecResult;
import com.assaabloy.seos.codec.Function5;
import com.assaabloy.seos.keyset.Response2;
import com.assaabloy.seos.session.params.ParamRegistry;

public final class SeosObjectMapper implements Function5 {
    /**
     * Selects the branch in apply; every value outside 0..15 takes the default branch.
     */
    public final int kind;

    public SeosObjectMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object _argument) {
        // A mismatched argument type fails with ClassCastException at the cast. A null argument to
        // an accessor case, such as 1 or 3, fails with NullPointerException.
        switch (kind) {
            case 0:
                return AccessAdf.encodeObject((WritableSeosObject) _argument);
            case 1:
                return ((WritableSeosObject) _argument).seosData();
            case 2:
                // Kinds 2, 4 and 5 all parse keyset bytes and differ only in the flags type
                // produced.
                return AuthenticationKeysetFlags.fromKeysetData((byte[]) _argument);
            case 3:
                return ((SymmetricKey) _argument).getBytes();
            case 4:
                return PrivacyKeysetFlags.fromKeysetData((byte[]) _argument);
            case 5:
                return SharedSecretKeysetFlags.fromKeysetData((byte[]) _argument);
            case 6:
                return ByteCodec.encodeSessionResult((SessionCryptoResult) _argument);
            case 7:
                return ByteCodec.encodeAccessContext((AccessContext) _argument);
            case 8:
                return BatchCodec.serialize((KeyLoader.RequestBatch) _argument);
            case 9:
                return BatchCodec.extract((KeyLoader.RequestBatch) _argument);
            case 10:
                return CommandType.fromOid((Oid) _argument);
            case 11:
                return ((CodecResult) _argument).payload();
            case 12:
                return ((AccessContext) _argument).getPermission();
            case 13:
                return TerminalAke.createAke((ParamRegistry.Command2) _argument);
            case 14:
                return SeosRequestBuilder.oidToBytes((Oid) _argument);
            case 15:
                return ((Response2) _argument).getBody();
            default:
                // Example: new SeosObjectMapper(16) or new SeosObjectMapper(-1) lands here and
                // expects a SecureChannel.
                return ((SecureChannel) _argument).getState();
        }
    }
}
