/*
 * Produces the response data for a secure-data exchange. The constructor computes a session blob
 * once, and exchange later wraps the algorithm identifiers and that blob into a SeosResponse with
 * NO_ERROR; when the key set enables privacy, the blob is encrypted and protected by a CMAC. The
 * constructor (through buildBlob) and exchange both enter the static dispatch method. Dispatch
 * sends the constructor's call to buildPayload and exchange's call to its response branch,
 * depending on what a_2.A returns for the integer arguments. Each path reads and rewrites the
 * static stateFlag and stateCounter, whose parity picks tags and branches, so calls on any
 * instance affect later calls on all instances.
 */
package com.assaabloy.seos.apdu.session;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.ble.connection2.TransmitCallback;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.domain.AlgorithmInfo;
import com.assaabloy.seos.access.domain.Diversifier;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.internal.channel.CoordinateEncoder;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.ApduConstants;
import com.assaabloy.seos.codec.ByteArrays;
import com.assaabloy.seos.codec.KeyMaterialProvider;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.keyset.PrivacyKeyset2;
import androidx.media3.common.a_2;

import java.util.Arrays;

public final class SecureDataBuilder implements ApduExchange {

    private final AlgorithmInfo algorithm;
    /**
     * Blob built once in the constructor: either ApduConstants.defaultBytes or the TLV-encoded OID
     * and diversifier; exchange sends it as is or encrypts it under the primary key.
     */
    private final byte[] sessionKey;
    private final Result2<PrivacyKeyset2> keyProvider;
    private final boolean privacyEnabled;

    public SecureDataBuilder(AlgorithmInfo algorithm, Oid oid,
                             Diversifier diversifier, Result2<PrivacyKeyset2> keyProvider, boolean useDefault) {
        this.algorithm = algorithm;
        // Privacy needs both a present key set and its privacy flag; an empty keyProvider gives
        // false without calling get.
        this.privacyEnabled = keyProvider.isPresent() && keyProvider.get().getKeyFlags().isPrivacyEnabled();
        // buildBlob is static and takes the flags as arguments, so it does not depend on
        // keyProvider being assigned yet.
        this.sessionKey = buildBlob(oid, diversifier, this.privacyEnabled, !keyProvider.isPresent(), useDefault);
        this.keyProvider = keyProvider;
    }


    /**
     * Packs the five inputs in the order buildPayload reads them, a[0] to a[4], and runs dispatch.
     * The cast to byte[] holds only when dispatch takes the buildPayload branch, since the other
     * branch casts a[0], here the Oid, to SecureDataBuilder.
     */
    private static byte[] buildBlob(Oid oid, Diversifier diversifier, boolean privacyOn, boolean noKeyProvider, boolean useDefault) {
        Object[] args = {oid, diversifier, privacyOn, noKeyProvider, useDefault};
        int seedA = TransmitCallback.nextSeed();
        int seedB = TransmitCallback.nextSeed();
        return (byte[]) dispatch(seedA, args, -790874406, 790874407, TransmitCallback.nextSeed(), seedB,
                TransmitCallback.nextSeed());
    }

    /**
     * Shared entry for both call sites: a is the packed argument array and the ints are the values
     * the callers pass. When a_2.A, given values mixed from k and p0 to p4, returns 1, the call
     * builds the blob; otherwise a must hold a SecureDataBuilder, a SecureChannel and a Boolean,
     * and a response is built.
     */
    public static Object dispatch(int k, Object[] a, int p0, int p1, int p2, int p3, int p4) {
        int notP0 = ~p0, notP1 = ~p1, notK = ~k;
        int mixA = ~(notP0 | k) | ~(notP1 | notK | p0);
        int mixB = ~(notP1 | p0 | k) | ~(notP0 | notK);
        int mixC = ~(notP0 | notP1);
        int mixed = a_2.c(p4, 667302295, p2 * 563899752 + (p0 + p1 + p3));
        if (a_2.A(mixed, -1006501888,
                -913566613 * p4 + (42244168 * p2 + (-901935539 * p3
                + (mixC * 171 + (mixB * 171 + (mixA * 171 + (p0 * -901935710 + (p1 * -901935710 + 144807674))))))),
                -1006239744,
                -1995833344 * mixed + (1914175488 * p4 + (-1270874112 * p2 + (1906835456 * p3 + (480671447 * mixC
                + (mixB * 480671447 + (mixA * 480671447 + (1426164010 * p0 + (p1 * 1426164010 - 416808960))))))))) == 1) {
            return buildPayload(a);
        }
        // Response branch: unpacks the array that exchange built, in the same order.
        SecureDataBuilder self = (SecureDataBuilder) a[0];
        SecureChannel channel = (SecureChannel) a[1];
        boolean isProduction = (Boolean) a[2];

        // state counter update that also selects the algorithm tag below
        int flag = stateFlag;
        int xorPart = flag ^ 0x67;
        int carryPart = (flag & 0x67) << 1;
        // The bit form is an addition: (flag ^ 0x67) + 2 * (flag & 0x67) equals flag + 0x67, so
        // the starting flag 1 gives 104.
        int step = ((xorPart | carryPart) << 1) - (carryPart ^ xorPart);
        stateCounter = step % 128;

        TlvBuilder prefix;
        // An odd step picks tag 0x55DE and an even one tag 0xCD; either tag wraps the encryption
        // and hash algorithm IDs. With step 104 the tag is 0xCD.
        if (step % 2 != 0) {
            prefix = TlvBuilder.newBuilder().append(0x55DE,
                    TlvBuilder.newBuilder()
                            .writeInt(self.algorithm.encryptionAlgorithm().algorithmId())
                            .writeInt(self.algorithm.hashAlgorithm().algorithmId()));
        } else {
            prefix = TlvBuilder.newBuilder().append(0xCD,
                    TlvBuilder.newBuilder()
                            .writeInt(self.algorithm.encryptionAlgorithm().algorithmId())
                            .writeInt(self.algorithm.hashAlgorithm().algorithmId()));
        }

        byte[] payload;
        if (self.privacyEnabled) {
            PrivacyKeyset2 keyset = self.keyProvider.get();
            EncryptionAlgorithm aes = EncryptionAlgorithm.AES_128;
            // Fresh random bytes, half an AES block long, form the first half of the challenge, so
            // each exchange uses a new one.
            byte[] randomKey = KeyMaterialProvider.randomBytes(aes.blockSize() / 2);
            SymmetricKey mac = keyset.getSecondaryKey();
            // The CMAC of those bytes under the secondary key, cut to the same half-block length,
            // forms the second half, so the challenge spans one full block.
            byte[] cryptoGram = Arrays.copyOf(mac.cmac(randomKey), aes.blockSize() / 2);
            byte[] challenge = ByteArrays.concat(new byte[][]{randomKey, cryptoGram});
            SymmetricKey primary = keyset.getPrimaryKey();
            // The session blob is encrypted under the primary key, with the challenge passed
            // alongside it.
            byte[] encrypted = primary.encrypt(self.sessionKey, challenge, false);

            Object[] headerArgs = {TlvBuilder.newBuilder(), prefix};
            int headerA = FlushTask.nextToken();
            int headerB = FlushTask.nextToken();
            int headerC = FlushTask.nextToken();
            TlvBuilder header = (TlvBuilder) TlvBuilder.dispatch(-1645460907, FlushTask.nextToken(), headerB,
                    headerArgs, headerA, 1645460907, headerC);

            Object[] keyArgs = {TlvBuilder.newBuilder(), challenge};
            int keyA = FlushTask.nextToken();
            int keyB = FlushTask.nextToken();
            int keyC = FlushTask.nextToken();
            TlvBuilder keyTlv = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), keyB, keyArgs,
                    keyA, -1237765996, keyC);

            Object[] bodyArgs = {keyTlv, encrypted};
            int bodyA = FlushTask.nextToken();
            int bodyB = FlushTask.nextToken();
            int bodyC = FlushTask.nextToken();
            // mixedBytes holds the algorithm header followed by tag 0x85 around the builder made
            // from the challenge and the encrypted blob; this exact byte sequence is what the CMAC
            // below covers, so both must come from the same array.
            byte[] mixedBytes = header.append(0x85,
                    (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), bodyB, bodyArgs, bodyA,
                            -1237765996, bodyC)).toByteArray();

            Object[] outerArgs = {TlvBuilder.newBuilder(), mixedBytes};
            int outerA = FlushTask.nextToken();
            int outerB = FlushTask.nextToken();
            int outerC = FlushTask.nextToken();
            // The payload wraps mixedBytes and appends tag 0x8E holding the CoordinateEncoder form
            // of its CMAC under the secondary key.
            payload = ((TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), outerB, outerArgs, outerA,
                    -1237765996, outerC))
                    .writeTlv(0x8E, CoordinateEncoder.encode(mac.cmac(mixedBytes)))
                    .toByteArray();
            System.identityHashCode(self);
            System.identityHashCode(self);
        } else {
            Object[] headerArgs = {TlvBuilder.newBuilder(), prefix};
            int headerA = FlushTask.nextToken();
            int headerB = FlushTask.nextToken();
            int headerC = FlushTask.nextToken();
            TlvBuilder header = (TlvBuilder) TlvBuilder.dispatch(-1645460907, FlushTask.nextToken(), headerB,
                    headerArgs, headerA, 1645460907, headerC);

            // Without privacy, the session blob follows the header unencrypted and carries no MAC.
            Object[] outerArgs = {header, self.sessionKey};
            int outerA = FlushTask.nextToken();
            int outerB = FlushTask.nextToken();
            int outerC = FlushTask.nextToken();
            payload = ((TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), outerB, outerArgs, outerA,
                    -1237765996, outerC)).toByteArray();
            int current = stateFlag;
            // Only this branch resets stateCounter, through a_2.D, before the shared tail; the
            // privacy branch keeps the value set from step.
            stateCounter = a_2.D(current & 0x1f, ~-(-(current | 0x1f)), 1, 128);
        }

        SeosResponse response = new SeosResponse(StatusWord.NO_ERROR, payload);
        int counter = stateCounter;
        // Sets stateFlag to (stateCounter + 0x61) mod 128 by the same add-by-bits form; on the
        // privacy path, counter 104 gives 201 % 128 = 73.
        stateFlag = ((counter ^ 0x61) + ((counter & 0x61) << 1)) % 128;
        return response;
    }

    /**
     * Builds the session blob from the packed constructor inputs. Each parity check below ends the
     * call with a NullPointerException on an even value, since throwing null does that. On odd
     * values the call returns either the default bytes or the OID and diversifier TLV.
     */
    private static Object buildPayload(Object[] a) {
        Oid oid = (Oid) a[0];
        Diversifier diversifier = (Diversifier) a[1];
        boolean privacy = (Boolean) a[2];
        boolean noKeyProvider = (Boolean) a[3];
        boolean productionMode = (Boolean) a[4];
        int counter = stateCounter;
        // Equals counter + 0x4c - 1; from the starting counter 0 this is 75, which is odd, so the
        // build goes on.
        int step = (counter ^ 0x4c) + ((counter & 0x4c) << 1) - 1;
        stateFlag = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Only when there is no key set and production mode is on do the fixed
        // ApduConstants.defaultBytes replace the OID and diversifier.
        if (noKeyProvider && productionMode) {
            counter += 102;
            // -2 - ~counter is counter - 1, so from 0 the sum 102 gives 101, which is odd.
            int next = -2 - ~counter;
            stateFlag = next % 128;
            if (next % 2 == 0) {
                SeosTag tag = ApduConstants.defaultTag;
                throw null;
            }
            byte[] defaults = ApduConstants.defaultBytes;
            int current = stateCounter;
            int low = current & 0x13;
            int high = -(-(current | 0x13));
            // Equals low + high, that is current + 0x13; with counter 0 this is 19, which is odd,
            // so defaults is returned.
            int last = ((low | high) << 1) - (high ^ low);
            stateFlag = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            return defaults;
        }

        // The OID, passed through Oid.stateAwareOid, and the diversifier are each TLV-encoded and
        // combined into base.
        Object[] oidArgs = {TlvBuilder.newBuilder(), Oid.stateAwareOid(oid).tlvEncode()};
        int oidA = FlushTask.nextToken();
        int oidB = FlushTask.nextToken();
        int oidC = FlushTask.nextToken();
        Object[] divArgs = new Object[2];
        divArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), oidB, oidArgs, oidA,
                -1237765996, oidC);
        divArgs[1] = diversifier.tlvEncode();
        int divA = FlushTask.nextToken();
        int divB = FlushTask.nextToken();
        int divC = FlushTask.nextToken();
        TlvBuilder base = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), divB, divArgs, divA,
                -1237765996, divC);
        if (privacy) {
            int flag = stateFlag;
            int shared = flag & 0x45;
            // Reduces to flag + 0x45; whether the result is odd or even picks how many random pad
            // bytes follow.
            int padStep = ((flag | 0x45) & ~shared) - ~-(-(shared << 1)) - 1;
            stateCounter = padStep % 128;
            if (padStep % 2 != 0) {
                // The pad length is 15 modulo the current size: 15 for a 20-byte base, 5 for a
                // 10-byte one.
                Object[] padArgs = {base, KeyMaterialProvider.randomBytes(15 % base.size())};
                int padA = FlushTask.nextToken();
                int padB = FlushTask.nextToken();
                int padC = FlushTask.nextToken();
                TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), padB, padArgs, padA, -1237765996, padC);
            } else {
                Object[] padArgs = new Object[2];
                padArgs[0] = base;
                int negSize = -base.size();
                // The bit form reduces to 0x30 - size, so a 20-byte base gets 28 random bytes.
                padArgs[1] = KeyMaterialProvider.randomBytes((negSize & 0x30) - ~-(-(negSize | 0x30)) - 1);
                int padA = FlushTask.nextToken();
                int padB = FlushTask.nextToken();
                int padC = FlushTask.nextToken();
                TlvBuilder.dispatch(1237765998, FlushTask.nextToken(), padB, padArgs, padA, -1237765996, padC);
            }
        }
        // Serialized after the padding dispatch, so the blob holds whatever base contains at this
        // point.
        byte[] bytes = base.toByteArray();
        int current = stateCounter;
        int doubled = (current | 0x3b) << 1;
        int negXor = -(current ^ 0x3b);
        // Reduces to current + 0x3b; this is the last parity check before the bytes are returned.
        int last = ((doubled | negXor) << 1) - (negXor ^ doubled);
        stateFlag = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    @Override
    public final SeosResponse exchange(SecureChannel secureChannel, boolean isProduction) {
        // Packs this instance, the channel and the flag as a[0] to a[2] for the response branch of
        // dispatch; each call builds a new SeosResponse.
        Object[] args = {this, secureChannel, isProduction};
        int seedA = TransmitCallback.nextSeed();
        int seedB = TransmitCallback.nextSeed();
        return (SeosResponse) dispatch(seedA, args, 1334970438, -1334970438, TransmitCallback.nextSeed(), seedB,
                TransmitCallback.nextSeed());
    }

    /**
     * Static and shared by every instance; stateFlag starts at 1 and stateCounter at 0, and each
     * dispatch or buildPayload call rewrites them.
     */
    private static int stateFlag = 1;
    private static int stateCounter;
}
