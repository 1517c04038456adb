/*
 * Holds a privacy keyset made of two key byte arrays and an encoded data block, and gives out
 * derived keys, raw key bytes, a copy of the encoded data and a TLV byte form. Each public
 * accessor packs its arguments into an Object array and calls the static dispatch method with a
 * fixed selector and offset. Dispatch picks one of eight handlers from a value mixed out of its
 * integer arguments. The handlers read the instance fields directly and advance static counters
 * that all instances share. The nested parser checks the tag and key type in canParse. Its parse
 * step then unwraps or splits the key material into exactly two parts before calling the
 * constructor, and it builds its error messages with a string decoder whose round helpers come
 * from ReflectionCache.
 */
package com.assaabloy.seos.keyset;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.analytics.events.device2.FitnessErrorHandler.FlushTask;
import com.assaabloy.mobilekeys.api.ble.gatt.connection2.transmit.GattConnection.TransmitTask.TransmitCallback;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.DomainFunction;
import com.assaabloy.seos.access.domain.EndpointParameters;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.KeysetFlags;
import com.assaabloy.seos.access.domain.Parsable;
import com.assaabloy.seos.access.domain.PrivacyKeysetFlags;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.SymmetricKeysetObject;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.internal.codec.IpaKeyDeriver;
import com.assaabloy.seos.codec.ParsedKeyset;
import com.assaabloy.seos.codec.ReflectiveStrings;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.session2.CipherEngine;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;
import com.c.codec.CipherRounds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Keyset object whose key material is two byte arrays, first and second, kept beside an encoded
 * data block; through createKeyset it also serves as its own KeysetFactory.
 */
public final class PrivacyKeyset2 extends SymmetricKeysetObject<PrivacyKeysetFlags> implements KeysetFactory {
    /**
     * Counters shared by every instance and every thread. Each handler sets one of them from the
     * other plus a fixed amount, reduced modulo 128. They start at 0 and 1 and only ever receive
     * non-negative sums, so both stay within 0..127.
     */
    private static int dispatchState = 0;
    private static int dispatchIndex = 1;

    /**
     * Cipher algorithm used both by IpaKeyDeriver and by the engine's encryptWith in copyKeyset.
     */
    private final EncryptionAlgorithm algorithm;
    /**
     * First key part, stored by reference. Dispatch's default case feeds it to IpaKeyDeriver, and
     * the TLV encoding writes it right after the flags.
     */
    private final byte[] firstKeyBytes;
    /**
     * Second key part. deriveKey turns it into a SymmetricKey, and it follows the first key in
     * both collectKeyBytes and the TLV encoding.
     */
    private final byte[] secondKeyBytes;
    /**
     * Encoded data from parsing. Dispatch case 5 hands out a clone, while encodeSeosData and
     * copyKeyset use the array itself.
     */
    private final byte[] encodedData;
    /**
     * Passed unchanged to IpaKeyDeriver.deriveKey together with keyContext, and carried into every
     * copy made by copyKeyset.
     */
    private final KeyFactory2 keyProvider;
    private final KeysetProvider keyContext;

    /**
     * Handler for case 7. It forwards the keyset and engine back into dispatch with the same
     * selector and offset that withProvider uses, and casts whatever that route returns to
     * PrivacyKeyset2.
     */
    private static Object rebuildKeyset(Object[] args) {
        PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
        CipherEngine engine = (CipherEngine) args[1];
        int index = dispatchIndex;
        // shared plus (index ^ 0x3b | shared) equals index + 0x3b, because (x & y) + (x | y) is x
        // + y. Starting from index 1 this gives 60.
        int shared = index & 0x3b;
        int state = shared + (index ^ 0x3b | shared);
        dispatchState = state % 128;
        PrivacyKeyset2 result;
        // Both branches build the same argument array and make the same dispatch call; the parity
        // of state only picks which copy runs.
        if (state % 2 != 0) {
            Object[] copyArgs = {keyset, engine};
            // Four fresh values from EndpointParameters.Parser.dispatchKey feed dispatch's mixing.
            // The fourth call's value goes first as mix1, and key1, key3 and key2 fill mix2, mix3
            // and mix4.
            int key1 = EndpointParameters.Parser.dispatchKey();
            int key2 = EndpointParameters.Parser.dispatchKey();
            int key3 = EndpointParameters.Parser.dispatchKey();
            result = (PrivacyKeyset2) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1630853266, copyArgs, key3,
                    1630853268, key2);
            int trap = 54 / 0;
        } else {
            Object[] copyArgs = {keyset, engine};
            int key1 = EndpointParameters.Parser.dispatchKey();
            int key2 = EndpointParameters.Parser.dispatchKey();
            int key3 = EndpointParameters.Parser.dispatchKey();
            result = (PrivacyKeyset2) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1630853266, copyArgs, key3,
                    1630853268, key2);
        }
        // These steps reduce to current + 0x6d. doubled is 2 * (current | 0x6d) and negated is
        // -(current ^ 0x6d), and the last line adds them by the same or/xor identity. For current
        // 60 the result is 169, stored as 41.
        int current = dispatchState;
        int masked = current & 0x6d;
        int doubled = (current ^ 0x6d | masked) << 1;
        int negated = -((current | 0x6d) & ~masked);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        dispatchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Handler for case 3. It builds the TLV byte form of the keyset by chaining four
     * TlvBuilder.dispatch calls, each fed the previous builder and one more byte array: the
     * encoded key flags, firstKeyBytes, secondKeyBytes, then encodedData.
     */
    private static Object encodeSeosData(Object[] args) {
        PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
        int index = dispatchIndex;
        // ((index | 2) << 1) - (index ^ 2) is index + 2, so state is index + 1. For index 1 it is
        // 2, which takes the even path.
        int state = ((index | 2) << 1) - (index ^ 2) - 1;
        dispatchState = state % 128;
        // Both branches perform the same four-step chain; the parity of state only decides which
        // copy runs.
        if (state % 2 != 0) {
            Object[] dataArgs = new Object[2];
            Object[] secondArgs = new Object[2];
            Object[] firstArgs = new Object[2];
            Object[] flagsArgs = {TlvBuilder.newBuilder(), keyset.getKeyFlags().encode()};
            int key1 = FlushTask.getUid();
            int key2 = FlushTask.getUid();
            int key3 = FlushTask.getUid();
            firstArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key2, flagsArgs, key1,
                    -1237765996, key3);
            firstArgs[1] = keyset.firstKeyBytes;
            int key4 = FlushTask.getUid();
            int key5 = FlushTask.getUid();
            int key6 = FlushTask.getUid();
            secondArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key5, firstArgs, key4,
                    -1237765996, key6);
            secondArgs[1] = keyset.secondKeyBytes;
            int key7 = FlushTask.getUid();
            int key8 = FlushTask.getUid();
            int key9 = FlushTask.getUid();
            dataArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key8, secondArgs, key7,
                    -1237765996, key9);
            dataArgs[1] = keyset.encodedData;
            int key10 = FlushTask.getUid();
            int key11 = FlushTask.getUid();
            int key12 = FlushTask.getUid();
            byte[] encoded = ((TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key11, dataArgs, key10,
                    -1237765996, key12)).toByteArray();
            int trap = 50 / 0;
            return encoded;
        }
        Object[] dataArgs = new Object[2];
        Object[] secondArgs = new Object[2];
        Object[] firstArgs = new Object[2];
        // The builder returned by each step becomes element 0 of the next argument array, so these
        // calls must run in this order. The flags come from getKeyFlags().encode() on every call,
        // and nothing is cached.
        Object[] flagsArgs = {TlvBuilder.newBuilder(), keyset.getKeyFlags().encode()};
        // Every step uses the same selector pair with four FlushTask.getUid values as mixing keys,
        // fetched just before each call.
        int key1 = FlushTask.getUid();
        int key2 = FlushTask.getUid();
        int key3 = FlushTask.getUid();
        firstArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key2, flagsArgs, key1,
                -1237765996, key3);
        firstArgs[1] = keyset.firstKeyBytes;
        int key4 = FlushTask.getUid();
        int key5 = FlushTask.getUid();
        int key6 = FlushTask.getUid();
        secondArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key5, firstArgs, key4,
                -1237765996, key6);
        secondArgs[1] = keyset.secondKeyBytes;
        int key7 = FlushTask.getUid();
        int key8 = FlushTask.getUid();
        int key9 = FlushTask.getUid();
        dataArgs[0] = (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key8, secondArgs, key7,
                -1237765996, key9);
        dataArgs[1] = keyset.encodedData;
        int key10 = FlushTask.getUid();
        int key11 = FlushTask.getUid();
        int key12 = FlushTask.getUid();
        // toByteArray on the final builder gives the returned bytes; none of the keyset's fields
        // are modified.
        return ((TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.getUid(), key11, dataArgs, key10,
                -1237765996, key12)).toByteArray();
    }

    // Routes a call to one of the keyset operations, selected by mixing the integer arguments.
    public static Object dispatch(int mix1, int mix2, int selector, Object[] args, int mix3, int offset, int mix4) {
        // termA through termD are bitwise combinations of selector, offset and mix2. They enter
        // the linear sums below alongside the raw arguments, so changing any argument changes the
        // chosen case.
        int notOffset = ~offset;
        int termA = ~(notOffset | mix2);
        int termB = ~(notOffset | selector) | termA;
        int notSelector = ~selector;
        int termC = ~(~mix2 | notOffset | selector) | ~(notOffset | notSelector | mix2);
        int termD = ~(notSelector | offset) | termA;
        // mixed combines mix1, mix3, mix4, offset and selector through a_2.c. It is used again in
        // the last argument of the switch expression.
        int mixed = androidx.media3.common.a_2.c(mix1, 2108813197, -1696018712 * mix3 + (offset + selector + mix4));
        // The value computed here selects the handler, with cases 1 to 7 plus the default giving
        // eight routes. Callers pair a fixed selector and offset with four dispatchKey values, so
        // the same pair always lands on the same handler only as long as the mixing keys allow it.
        switch (androidx.media3.common.a_2.A(mixed, -60686336,
                mix1 * 155295761 + (mix3 * -1290304248 + (mix4 * 362004373
                + (termD * 199 + (termC * 199 + (termB * -398 + (selector * 362004174 + (offset * 362004572 - 1408384217))))))),
                -1680474112,
                -1705377792 * mixed + (227278848 * mix1 + (39845888 * mix3 + (716963840 * mix4 + (-504768533 * termD
                + (termC * -504768533 + (1009537066 * termB + (1221732374 * selector + (212195308 * offset - 2121662464)))))))))) {
            case 1:
                // Returns a new list of both key byte arrays.
                return collectKeyBytes(args);
            case 2:
                return copyKeyset(args);
            case 3:
                return encodeSeosData(args);
            case 4:
                {
                    // Builds two single-element argument arrays, so the primary and secondary key
                    // lookups each get their own array holding just the keyset.
                    Object[] secondaryArgs = new Object[1];
                    Object[] primaryArgs = new Object[1];
                    PrivacyKeyset2 keyset = (PrivacyKeyset2) (primaryArgs[0] = (PrivacyKeyset2) args[0]);
                    EncryptionAlgorithm algorithm = (EncryptionAlgorithm) args[1];
                    int state = dispatchState;
                    // (state ^ 0x37) + ((state & 0x37) << 1) is state + 0x37, so dispatchIndex
                    // becomes dispatchState + 55 modulo 128.
                    dispatchIndex = ((state ^ 0x37) + ((state & 0x37) << 1)) % 128;
                    secondaryArgs[0] = keyset;
                    int key1 = EndpointParameters.Parser.dispatchKey();
                    int key2 = EndpointParameters.Parser.dispatchKey();
                    int key3 = EndpointParameters.Parser.dispatchKey();
                    // Uses the same selector and offset as getPrimaryKey.
                    SymmetricKey primaryKey = (SymmetricKey) dispatch(EndpointParameters.Parser.dispatchKey(), key1,
                            -1127570282, primaryArgs, key3, 1127570282, key2);
                    int key4 = EndpointParameters.Parser.dispatchKey();
                    int key5 = EndpointParameters.Parser.dispatchKey();
                    int key6 = EndpointParameters.Parser.dispatchKey();
                    // The second element reuses getSecondaryKey's selector and offset.
                    // Arrays.asList gives a fixed-size list in the order primary, secondary, so
                    // callers cannot add or remove keys.
                    List<SymmetricKey> keys = Arrays.asList(new SymmetricKey[]{primaryKey,
                            (SymmetricKey) dispatch(EndpointParameters.Parser.dispatchKey(), key4, 999104677,
                                    secondaryArgs, key6, -999104671, key5)});
                    int current = dispatchState;
                    // doubled is current + 0x3a, and ~doubled + 2 * doubled equals doubled - 1, so
                    // dispatchIndex ends as current + 57 modulo 128.
                    int doubled = ((current | 0x3a) << 1) - (current ^ 0x3a);
                    dispatchIndex = (~doubled + (doubled << 1)) % 128;
                    return keys;
                }
            case 5:
                {
                    PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
                    int state = dispatchState;
                    // These lines reduce to dispatchState + 0x6d. doubled is 2 * (state | 0x6d),
                    // negated is -(state ^ 0x6d), and the final expression adds them; for state 5
                    // that gives 114.
                    int flipped = state ^ 0x6d;
                    int doubled = (state & 0x6d | flipped) << 1;
                    int negated = -flipped;
                    dispatchIndex = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                    // Returns a clone, so a caller changing the array cannot alter the stored
                    // encodedData, which copyKeyset and encodeSeosData still read.
                    byte[] data = keyset.encodedData.clone();
                    int current = dispatchState;
                    // Same pattern with 0x6f: shifted plus negatedMix equals current + 111. For
                    // example, current 10 gives 121.
                    int shifted = (current | 0x6f) << 1;
                    int negatedMix = -(~current & 0x6f | current & ~0x6f);
                    dispatchIndex = ((shifted & negatedMix) + (negatedMix | shifted)) % 128;
                    return data;
                }
            case 6:
                return deriveKey(args);
            case 7:
                return rebuildKeyset(args);
            default:
                {
                    // Default route: derives a SymmetricKey from firstKeyBytes with the stored
                    // provider, context and algorithm. Each call runs the derivation again; no key
                    // is cached on the instance.
                    PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
                    dispatchIndex = (dispatchState + 53) % 128;
                    SymmetricKey key = IpaKeyDeriver.deriveKey(keyset.keyProvider, keyset.keyContext, keyset.algorithm,
                            keyset.firstKeyBytes);
                    int index = dispatchIndex;
                    // ((index | 0x34) << 1) - (index ^ 0x34) - 1 is index + 51. For example, index
                    // 20 gives 71.
                    dispatchState = (((index | 0x34) << 1) - (index ^ 0x34) - 1) % 128;
                    return key;
                }
        }
    }

    /**
     * Handler for case 2. It builds a new keyset with the same number, flags, algorithm, encoded
     * data, provider and context. Each key byte array is replaced by the engine's encryptWith
     * output under the stored algorithm, and the original keyset is left unchanged.
     */
    private static Object copyKeyset(Object[] args) {
        PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
        CipherEngine engine = (CipherEngine) args[1];
        EncryptionAlgorithm algorithm;
        // encodedData is passed by reference, so the copy and the original share that array.
        PrivacyKeyset2 copy = new PrivacyKeyset2(keyset.getKeyNumber(), keyset.getKeyFlags(),
                algorithm = keyset.algorithm, engine.encryptWith(algorithm, keyset.firstKeyBytes),
                engine.encryptWith(keyset.algorithm, keyset.secondKeyBytes), keyset.encodedData, keyset.keyProvider,
                keyset.keyContext);
        int state = dispatchState;
        // flipped is state ^ 0x31 and carry is (state & 0x31) << 1. Their sum, by the (x & y) + (x
        // | y) identity, is state + 0x31; for state 60 that is 109.
        int flipped = state & ~0x31 | ~state & 0x31;
        int carry = (state & 0x31) << 1;
        int next = (flipped & carry) + (carry | flipped);
        dispatchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return copy;
    }

    /**
     * Sends only this keyset through dispatch and casts the result to a byte array. The four
     * dispatchKey values are fetched fresh on every call.
     */
    public final byte[] getEncodedData() {
        Object[] args = {this};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (byte[]) dispatch(EndpointParameters.Parser.dispatchKey(), key1, 1967060293, args, key3, -1967060288,
                key2);
    }

    /**
     * Routes this keyset and the engine through dispatch with the selector and offset that
     * rebuildKeyset also reuses, and returns the resulting keyset.
     */
    private PrivacyKeyset2 withProvider(CipherEngine engine) {
        Object[] args = {this, engine};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (PrivacyKeyset2) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1630853266, args, key3,
                1630853268, key2);
    }

    /**
     * Uses the selector pair that dispatch's case 4 also uses for the first element of its key
     * list.
     */
    public final SymmetricKey getPrimaryKey() {
        Object[] args = {this};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (SymmetricKey) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1127570282, args, key3,
                1127570282, key2);
    }

    /**
     * Handler for case 1. It returns a new mutable list holding the two stored key arrays
     * themselves, first then second, so writing into an element changes this keyset's key bytes.
     */
    private static Object collectKeyBytes(Object[] args) {
        PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
        List<byte[]> keyBytes = new ArrayList<>();
        keyBytes.add(keyset.firstKeyBytes);
        keyBytes.add(keyset.secondKeyBytes);
        int index = dispatchIndex;
        // These reduce to index + 0x3f. doubled is 2 * (index | 0x3f), negated is -(index ^ 0x3f),
        // and the last line sums them; index 1 gives 64.
        int doubled = (index | 0x3f) << 1;
        int negated = -(~index & 0x3f | index & ~0x3f);
        int state = ((doubled | negated) << 1) - (negated ^ doubled);
        dispatchState = state % 128;
        if (state % 2 != 0) {
            int trap = 89 / 0;
        }
        return keyBytes;
    }

    @Override
    public final SymmetricKeysetObject createKeyset(CipherEngine engine) {
        Object[] args = {this, engine};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (SymmetricKeysetObject) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1637749073, args, key3,
                1637749080, key2);
    }

    /**
     * Its selector pair is the one dispatch's case 4 uses for the second element of its key list.
     */
    public final SymmetricKey getSecondaryKey() {
        Object[] args = {this};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (SymmetricKey) dispatch(EndpointParameters.Parser.dispatchKey(), key1, 999104677, args, key3,
                -999104671, key2);
    }

    /**
     * Stores every argument by reference, without copying or null checks.
     */
    public PrivacyKeyset2(KeyNumber number, PrivacyKeysetFlags flags, EncryptionAlgorithm algorithm,
            byte[] firstKeyBytes, byte[] secondKeyBytes, byte[] encodedData, KeyFactory2 keyProvider,
            KeysetProvider keyContext) {
        // The superclass keeps the number and flags. writtenTo is then called with the algorithm,
        // SHA-256, two nulls and 0 before this class's fields are assigned, so it runs while
        // algorithm and the key fields are still null.
        super(number, flags);
        writtenTo(null, null, algorithm, HashAlgorithm.SHA_256, 0);
        this.algorithm = algorithm;
        this.firstKeyBytes = firstKeyBytes;
        this.secondKeyBytes = secondKeyBytes;
        this.encodedData = encodedData;
        this.keyProvider = keyProvider;
        this.keyContext = keyContext;
    }

    /**
     * Handler for case 6. It derives a SymmetricKey from secondKeyBytes with the stored provider,
     * context and algorithm. state is dispatchIndex + 117; for example, 1 + 117 = 118.
     */
    private static Object deriveKey(Object[] args) {
        PrivacyKeyset2 keyset = (PrivacyKeyset2) args[0];
        int state = dispatchIndex + 117;
        dispatchState = state % 128;
        if (state % 2 != 0) {
            IpaKeyDeriver.deriveKey(keyset.keyProvider, keyset.keyContext, keyset.algorithm, keyset.secondKeyBytes);
            throw null;
        }
        return IpaKeyDeriver.deriveKey(keyset.keyProvider, keyset.keyContext, keyset.algorithm, keyset.secondKeyBytes);
    }

    @Override
    public final List<byte[]> listKeyBytes() {
        Object[] args = {this};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (List) dispatch(EndpointParameters.Parser.dispatchKey(), key1, 273912535, args, key3, -273912534, key2);
    }

    @Override
    public final List<SymmetricKey> keys(EncryptionAlgorithm algorithm) {
        Object[] args = {this, algorithm};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (List) dispatch(EndpointParameters.Parser.dispatchKey(), key1, -1073593092, args, key3, 1073593096,
                key2);
    }

    @Override
    public final byte[] seosData() {
        Object[] args = {this};
        int key1 = EndpointParameters.Parser.dispatchKey();
        int key2 = EndpointParameters.Parser.dispatchKey();
        int key3 = EndpointParameters.Parser.dispatchKey();
        return (byte[]) dispatch(EndpointParameters.Parser.dispatchKey(), key1, 1220174839, args, key3, -1220174836,
                key2);
    }

    /**
     * Parsable that recognises privacy keyset tags and builds PrivacyKeyset2 instances. It
     * verifies and unwraps the key material with a key pair when one is present.
     */
    public static final class PrivacyKeysetParser implements Parsable {
        /**
         * Source bytes for decodeName, set by initLookupBytes, which the static initializer calls
         * first.
         */
        private static byte[] lookupBytes = null;
        private static int lookupSeed = 0;
        /**
         * Counters private to the parser and separate from the outer class's fields of the same
         * names. They start at 0 and 1 and are only assigned non-negative sums modulo 128.
         */
        private static int decodeState;
        private static int decodeIndex;
        private static int dispatchState;
        private static int dispatchIndex;
        /**
         * Round-key source for decodeString. Each entry is passed through a reflectively resolved
         * int-to-int method before use.
         */
        private static int[] keySchedule;
        /**
         * When present, parseKeyset verifies the MAC with its macKey and unwraps the key data with
         * its encryptionKey. When absent, the raw key data is split in two.
         */
        private final Result2<SymmetricKeyPair> keyPairSource;
        private final KeyFactory2 keyProvider;
        private final KeysetProvider keyContext;

        static {
            // initLookupBytes must run before anything calls decodeName, because decodeName reads
            // lookupBytes.
            initLookupBytes();
            decodeState = 0;
            decodeIndex = 1;
            dispatchState = 0;
            dispatchIndex = 1;
            keySchedule = new int[]{};
        }

        // Builds a method name from the lookup bytes for reflective resolution.
        private static String decodeName(byte start, short count, int offset) {
            byte[] bytes = lookupBytes;
            // Output length is 1 - 2 * count, so count must be zero or negative for a non-empty
            // result.
            int size = 1 - count * 2;
            // The first output byte is 115 - offset, or that plus size when lookupBytes is null.
            // Each later byte adds the next lookupBytes entry to the previous value.
            int value = 115 - offset;
            // Reading starts at lookupBytes[start + 5], since position is incremented before its
            // first use.
            int position = start + 4;
            byte[] result = new byte[size];
            int index;
            if (bytes == null) {
                value += size;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                position++;
                if (next == size) {
                    // The new String(bytes, 0) form sets each char's high byte to zero, so each
                    // char is its byte's value taken as 0..255.
                    return new String(result, 0);
                }
                value += bytes[position];
                index = next;
            }
        }

        public PrivacyKeysetParser(Result2<SymmetricKeyPair> keyPairSource, KeyFactory2 keyProvider,
                KeysetProvider keyContext) {
            this.keyPairSource = keyPairSource;
            this.keyProvider = keyProvider;
            this.keyContext = keyContext;
        }

        private PrivacyKeyset2 parseKeyset(SeosTag tag, byte[] data) {
            // ParsedKeyset.dispatch receives the tag, the data and a DomainFunction(4). It returns
            // a ParseResult carrying the key number, flags, algorithm, key data, encoded data and
            // a MAC check.
            Object[] parseArgs = {tag, data, new DomainFunction(4)};
            int key1 = TransmitCallback.nextFreeMemory();
            int key2 = TransmitCallback.nextFreeMemory();
            ParsedKeyset.ParseResult result = (ParsedKeyset.ParseResult) ParsedKeyset.dispatch(166103749, -166103749,
                    TransmitCallback.nextFreeMemory(), TransmitCallback.nextFreeMemory(), parseArgs, key2, key1);
            // Key data must hold exactly two keys of the algorithm's key size, for example 32
            // bytes for a 16-byte key. Any other length falls through to the wrongData error at
            // the end.
            if (result.keyData.length == result.algorithm.keySize() * 2) {
                ArrayList keyParts;
                if (keyPairSource.isPresent()) {
                    // The MAC is checked with the key pair's MAC key before any key data is
                    // unwrapped, and a mismatch raises securityNotSatisfied.
                    if (!result.verifyMac(keyPairSource.get().macKey())) {
                        int[] encoded = {};
                        int length = 37 - TextUtils.getOffsetAfter("", 0);
                        Object[] decoded = new Object[1];
                        // The error message text comes from decodeString and is interned before
                        // being thrown.
                        decodeString(encoded, length, decoded);
                        throw ErrorFactory.securityNotSatisfied(((String) decoded[0]).intern());
                    }
                    SymmetricKey encryptionKey = keyPairSource.get().encryptionKey();
                    byte[] keyData = result.keyData;
                    KeyFactory2 keyProvider = this.keyProvider;
                    Objects.requireNonNull(keyProvider);
                    // The key data is unprotected with the key pair's encryption key. Each item is
                    // then mapped by DomainFunction(3) through ReflectiveStrings.mapAll and copied
                    // into a new list.
                    List unwrapped = ReflectiveStrings.mapAll(
                            encryptionKey.unprotect(keyData, new androidx.activity.compose.a_2(keyProvider, 10)),
                            new DomainFunction(3));
                    keyParts = new ArrayList<>(unwrapped);
                    // Exactly two parts are required, because the constructor takes the first and
                    // second key byte arrays from indices 0 and 1.
                    if (keyParts.size() != 2) {
                        int[] encoded = {};
                        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                        Object[] decoded = new Object[1];
                        decodeString(encoded, length, decoded);
                        throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                    }
                } else {
                    // Without a key pair, the key data is cut into two consecutive slices of
                    // keySize bytes. For keySize 16 these are bytes 0..15 and 16..31, which the
                    // earlier length check guarantees exist.
                    int keySize = result.algorithm.keySize();
                    keyParts = new ArrayList<>(2);
                    int part = 0;
                    int start = 0;
                    while (part < 2) {
                        // The parser counters advance by 73 and then by 69 on each pass; they play
                        // no part in the slicing.
                        dispatchState = (dispatchIndex + 73) % 128;
                        byte[] keyData = result.keyData;
                        int end = start + keySize;
                        keyParts.add(Arrays.copyOfRange(keyData, start, end));
                        part++;
                        dispatchIndex = (dispatchState + 69) % 128;
                        start = end;
                    }
                }
                KeyNumber keyNumber = result.keyNumber;
                // The flags are cast to PrivacyKeysetFlags, so a result carrying another flag type
                // raises ClassCastException here.
                PrivacyKeysetFlags flags = (PrivacyKeysetFlags) result.flags;
                EncryptionAlgorithm algorithm = result.algorithm;
                byte[] firstKeyBytes = (byte[]) keyParts.get(0);
                byte[] secondKeyBytes = (byte[]) keyParts.get(1);
                byte[] encodedData = result.encodedData;
                KeyFactory2 keyProvider = this.keyProvider;
                KeysetProvider keyContext = this.keyContext;
                return new PrivacyKeyset2(keyNumber, flags, algorithm, firstKeyBytes, secondKeyBytes, encodedData,
                        keyProvider, keyContext);
            }
            // Reached only when the key data length check fails.
            int[] encoded = {};
            int length = TextUtils.getTrimmedLength("") + 16;
            Object[] decoded = new Object[1];
            decodeString(encoded, length, decoded);
            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
        }

        // Decodes an obfuscated string with a Feistel network whose round helpers are resolved reflectively.
        private static void decodeString(int[] encoded, int length, Object[] out) {
            try {
                // chars holds two characters per input int, so each pair of input ints yields four
                // characters.
                CipherRounds rounds = new CipherRounds();
                char[] block = new char[4];
                char[] chars = new char[encoded.length * 2];
                int[] keys = keySchedule;
                Class<Integer> intType = int.class;
                Throwable failure;
                decoding: {
                    // Each key entry is mapped through the method cached under -630460601. On
                    // first use it is resolved via ReflectionCache.resolve with a name built by
                    // decodeName.
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] resolvedKeys = new int[keyCount];
                        for (int index = 0; index < keyCount; index++) {
                            decodeState = (decodeIndex + 65) % 128;
                            int keyValue = keys[index];
                            int intValue;
                            try {
                                Object[] callArgs = {keyValue};
                                Object method = ReflectionCache.get(-630460601);
                                if (method == null) {
                                    // The class key, offset and name length passed to resolve are
                                    // computed from platform calls on fixed inputs.
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0) + 34623);
                                    int classOffset = TextUtils.lastIndexOf("", '0') + 1055;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int nameLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 19;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolve(classKey, classOffset, nameLength, -2081340711,
                                            false, decodeName(first, second, (byte) (second + 2)),
                                            new Class[]{intType});
                                }
                                // The resolved method is static and takes one int, so it is
                                // invoked with a null receiver.
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                // Any failure, including one from resolution, leaves the labelled
                                // block with failure set; the code after the block rethrows it.
                                failure = thrown;
                                break decoding;
                            }
                            resolvedKeys[index] = intValue;
                        }
                        keys = resolvedKeys;
                    }
                    // roundKeys has as many slots as the key array. It is filled from the start of
                    // the mapped schedule, and System.arraycopy throws if the schedule is shorter.
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] schedule = keySchedule;
                    if (schedule != null) {
                        int state = decodeState + 41;
                        decodeIndex = state % 128;
                        int scheduleLength;
                        int[] resolvedSchedule;
                        if (state % 2 == 0) {
                            scheduleLength = schedule.length;
                            resolvedSchedule = new int[scheduleLength];
                        } else {
                            scheduleLength = schedule.length;
                            resolvedSchedule = new int[scheduleLength];
                        }
                        for (int index = 0; index < scheduleLength; index++) {
                            int scheduleValue = schedule[index];
                            int intValue;
                            try {
                                Object[] callArgs = {scheduleValue};
                                Object method = ReflectionCache.get(-630460601);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char classKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 34622);
                                    int classOffset = 1054 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int nameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 18;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolve(classKey, classOffset, nameLength, -2081340711,
                                            false, decodeName(first, second, (byte) (second + 2)),
                                            new Class[]{intType});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            resolvedSchedule[index] = intValue;
                        }
                        schedule = resolvedSchedule;
                    }
                    System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                    rounds.index = 0;
                    decodeIndex = (decodeState + 113) % 128;
                    // Each pass reads encoded[p] and encoded[p + 1] at p = rounds.index and splits
                    // them into four 16-bit halves. The loop body never assigns rounds.index
                    // itself; only the reflective call at the end receives rounds.
                    blocks: while (true) {
                        int position = rounds.index;
                        if (position < encoded.length) {
                            decodeIndex = (decodeState + 3) % 128;
                            int word = encoded[position];
                            char highLeft = block[0] = (char) (word >> 16);
                            char lowLeft = block[1] = (char) word;
                            char highRight = block[2] = (char) (encoded[position + 1] >> 16);
                            position++;
                            char lowRight = block[3] = (char) encoded[position];
                            // These lines rebuild the two 32-bit words from their halves. (high <<
                            // 16) + low gives back the original int because a char widens without
                            // a sign.
                            rounds.left = (highLeft << 16) + lowLeft;
                            rounds.right = (highRight << 16) + lowRight;
                            CipherRounds.reverse(roundKeys);
                            // Each of the sixteen rounds XORs the left word with its round key and
                            // passes the result through roundFunction and a reflective helper. The
                            // right word then moves into left and the helper's result into right;
                            // the helper also receives rounds, so it can read the current words.
                            for (int round = 0; round < 16; round++) {
                                int mixed = CipherRounds.roundFunction(rounds.left ^= roundKeys[round]);
                                int intValue;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = rounds;
                                    callArgs[2] = rounds;
                                    callArgs[1] = mixed;
                                    callArgs[0] = rounds;
                                    Object method = ReflectionCache.get(-1190968286);
                                    if (method == null) {
                                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                        int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1391;
                                        int nameLength = 27 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        byte first = (byte) -1;
                                        byte second = (byte) (first + 1);
                                        method = ReflectionCache.resolve(classKey, classOffset, nameLength, -526784068,
                                                false, decodeName(first, second, (byte) second),
                                                new Class[]{Object.class, intType, Object.class, Object.class});
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break blocks;
                                }
                                rounds.left = rounds.right;
                                rounds.right = intValue;
                            }
                            // After the rounds the halves are swapped, and roundKeys[16] and
                            // roundKeys[17] are XORed into right and left, so roundKeys needs at
                            // least 18 entries.
                            int left = rounds.left;
                            int right = rounds.left = rounds.right;
                            rounds.right = left;
                            int newRight = left ^ roundKeys[16];
                            rounds.right = newRight;
                            int newLeft = right ^ roundKeys[17];
                            rounds.left = newLeft;
                            // The >>> operator keeps the high halves unsigned while the words are
                            // split back into the block.
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            CipherRounds.reverse(roundKeys);
                            int outIndex = rounds.index;
                            // Reading encoded[p] and encoded[p + 1] fills chars[2p] to chars[2p +
                            // 3], which is why chars is twice as long as encoded.
                            chars[outIndex * 2] = block[0];
                            chars[outIndex * 2 + 1] = block[1];
                            chars[outIndex * 2 + 2] = block[2];
                            chars[outIndex * 2 + 3] = block[3];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = rounds;
                                callArgs[0] = rounds;
                                // The helper cached under 1249254046 takes rounds twice and its
                                // return value is ignored. On success the loop continues with the
                                // next block.
                                Object method = ReflectionCache.get(1249254046);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 21878);
                                    int classOffset = 1712 - TextUtils.getCapsMode("", 0, 0);
                                    int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 21;
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    method = ReflectionCache.resolve(classKey, classOffset, nameLength, 334280448,
                                            false, decodeName(first, second, (byte) (second + 3)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        // Only the first length chars become the string; any chars past length are
                        // dropped.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // rethrow lets any throwable, checked or not, leave this method, which declares
                // none.
                throw rethrow(undeclared);
            }
        }

        /**
         * Sets the static table and seed read by the decoding code; the static initializer calls
         * this before any decoding runs.
         */
        public static void initLookupBytes() {
            lookupBytes = new byte[]{};
            lookupSeed = 109;
        }

        @Override
        public final boolean canParse(SeosTag tag, SeosTag parentTag, byte[] data) {
            // Before each check the counter is advanced from dispatchIndex by a fixed amount
            // modulo 128.
            int tagState = dispatchIndex + 47;
            dispatchState = tagState % 128;
            if (tagState % 2 != 0) {
                boolean keysetTag = KeyNumber.isKeysetTag(tag);
                int trap = 72 / 0;
                if (!keysetTag) {
                    return false;
                }
            } else if (!KeyNumber.isKeysetTag(tag)) {
                return false;
            }
            int typeState = dispatchIndex + 89;
            dispatchState = typeState % 128;
            if (typeState % 2 != 0) {
                KeysetFlags.KeyType keyType = KeysetFlags.getKeyType(data);
                KeysetFlags.KeyType type = KeysetFlags.KeyType.PRIVACY_KEY;
                int trap = 12 / 0;
                if (keyType != type) {
                    return false;
                }
            } else if (KeysetFlags.getKeyType(data) != KeysetFlags.KeyType.PRIVACY_KEY) {
                return false;
            }
            int resultState = dispatchIndex + 119;
            dispatchState = resultState % 128;
            if (resultState % 2 != 0) {
                int trap = 2 / 0;
            }
            return true;
        }

        @Override
        public final SeosObject parse(SeosTag tag, SeosTag parentTag, byte[] data) {
            dispatchIndex = (dispatchState + 41) % 128;
            PrivacyKeyset2 keyset = parseKeyset(tag, data);
            int state = dispatchState + 103;
            dispatchIndex = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return keyset;
        }

        /**
         * The cast to T is unchecked and erased, so the throwable passes through unchanged while
         * the compiler accepts the inferred T, which lets checked exceptions escape without a
         * throws clause. The RuntimeException return type lets callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
