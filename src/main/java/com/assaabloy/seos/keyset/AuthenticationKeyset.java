/*
 * Models an authentication keyset: an encryption key blob, a MAC key blob, an optional pair of
 * static KEK blobs and auxiliary data, plus the key number and flags held by its superclass. No
 * method reassigns these final fields; withIncrementedSeed, cloneKeyset and createKeyset each
 * build a new keyset through the constructor. The constructor requires both KEKs to be present or
 * both absent, and requires them present when the flags demand a static KEK. seosData, keys and
 * listKeyBytes emit blobs in one order (KEK A, KEK B, encryption, MAC), and the nested parser
 * rebuilds keysets by filling four slots in that same order. Error texts come from decodeString
 * and decodeMessage, which transform character data through methods looked up by numeric id in
 * ReflectionCache.
 */
package com.assaabloy.seos.keyset;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.analytics.device2.FlushTask;
import com.assaabloy.mobilekeys.api.ble.connection2.TransmitCallback;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.KeysetFlags;
import com.assaabloy.seos.access.domain.Parsable;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.domain.SeosObjectMapper;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.access.domain.SymmetricKeysetObject;
import com.assaabloy.seos.access.util.SeosException;
import com.assaabloy.seos.codec.AccessParsers;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.ReflectiveStrings;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.internal.codec.SymmetricKeys;
import com.assaabloy.seos.tlv2.TlvBuilder;
import com.assaabloy.seos.session2.CipherEngine;
import com.assaabloy.seos.session2.KeyFactory2;
import com.assaabloy.seos.session2.KeysetProvider;
import com.c.codec.RangeEntry;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Key material is held as raw byte arrays and turned into SymmetricKey objects only on demand by
 * the derive methods, each using the shared keyProvider and keyDeriver.
 */
public final class AuthenticationKeyset extends SymmetricKeysetObject<AuthenticationKeysetFlags> implements KeysetFactory {

    /**
     * Read by decodeName when it builds lookup names; initNameTable replaces it.
     */
    private static byte[] nameTable;
    /**
     * Passed with each shifted character to the reflected character transform in decodeString.
     */
    private static int charKey;

    private final EncryptionAlgorithm algorithm;

    /**
     * Stored as given without copying; rekeyWith puts cipher-encrypted forms of these blobs into
     * the new keyset it builds.
     */
    private final byte[] encryptionKeyData;
    private final byte[] macKeyData;
    /**
     * staticKekA and staticKekB are either both present or both absent, and are present whenever
     * the flags require a static KEK; the constructor throws otherwise.
     */
    private final Result2<byte[]> staticKekA;
    private final Result2<byte[]> staticKekB;
    /**
     * Carried unchanged into every copy and appended last by seosData, but never encrypted and not
     * part of listKeyBytes.
     */
    private final byte[] auxData;

    /**
     * Both providers are passed to every deriveSymmetricKey call and handed on to each new keyset
     * this one creates.
     */
    private final KeyFactory2 keyProvider;
    private final KeysetProvider keyDeriver;

    static {
        // Runs once at class load, so nameTable and charKey are set before any constructor can
        // reach decodeString.
        initNameTable();
        charKey = -1023632287;
    }

    public AuthenticationKeyset(final KeyNumber keyNumber, final AuthenticationKeysetFlags keyFlags,
            final EncryptionAlgorithm algorithm, 
            final byte[] encryptionKeyData,
            final byte[] macKeyData,
            final Result2<byte[]> staticKekA,
            final Result2<byte[]> staticKekB,
            final byte[] auxData, 
            final KeyFactory2 keyProvider,
            final KeysetProvider keyDeriver) {
        super(keyNumber, keyFlags);
        // Runs before this class's own fields are assigned; it receives the algorithm paired with
        // SHA-256, with null and zero for its other arguments.
        writtenTo(null, null, algorithm, HashAlgorithm.SHA_256, 0);
        this.algorithm = algorithm;
        this.encryptionKeyData = encryptionKeyData;
        this.macKeyData = macKeyData;
        // Rejects a half-present KEK pair: if one is present and the other absent, a SeosException
        // is thrown whose text decodeString writes into message[0].
        if (staticKekA.isPresent() != staticKekB.isPresent()) {
            final int offset = 245 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            final int rotation = TextUtils.indexOf("", "", 0, 0) + 7;
            final int length = KeyEvent.keyCodeFromString("") + 65;
            final Object[] message = new Object[1];
            decodeString(offset, true,
                    "",
                    rotation, length, message);
            throw new SeosException(((String) message[0]).intern());
        }
        // Because the previous check made both KEKs agree, a missing KEK A here means neither
        // exists, which is not allowed when the flags require a static KEK.
        if (keyFlags.isStaticKekRequired() && (!staticKekA.isPresent())) {
            final int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 249;
            final int rotation = 30 - TextUtils.lastIndexOf("", '0');
            final int length = 84 - (ViewConfiguration.getPressedStateDuration() >> 16);
            final Object[] message = new Object[1];
            decodeString(offset, true,
                    "",
                    rotation, length, message);
            throw new SeosException(((String) message[0]).intern());
        }
        this.staticKekA = staticKekA;
        this.staticKekB = staticKekB;
        this.auxData = auxData;

        this.keyProvider = keyProvider;
        this.keyDeriver = keyDeriver;
    }

    /**
     * Called from the static initializer; a later call replaces the table that decodeName reads.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
    }

    /**
     * Works on the low nibble of one raw flag byte chosen by getFlagByteOffset, counting from the
     * end of the encoded flags. With randomizeInitialSeed false the nibble goes up by one, so 0x37
     * becomes 0x38; with true it is cleared, so 0x37 becomes 0x30. The high nibble is kept in both
     * cases, and the new keyset shares every other field with this one.
     */
    public AuthenticationKeyset withIncrementedSeed(final boolean randomizeInitialSeed) {
        final byte[] rawFlags = getKeyFlags().encodeRaw();
        final int offset = getFlagByteOffset();
        final int index = rawFlags.length - offset;
        final int currentNibble = rawFlags[index] & 0x0F;
        // nothing to change when already reset, or when the counter is at its maximum
        if ((currentNibble == 0 && randomizeInitialSeed) || (currentNibble == 0xF && !randomizeInitialSeed)) {
            return this;
        }
        // currentNibble + 1 is at most 0xF here because the 0xF case returned earlier; byteValue
        // keeps only the low eight bits.
        final byte incrementedNibble = ((Integer) (randomizeInitialSeed ? 0
                : currentNibble + 1)).byteValue();
        rawFlags[index] = (byte) (incrementedNibble | (rawFlags[index] & 0xF0));
        // ByteBuffer.wrap(...).array() returns the same array, so fromKeysetData parses exactly
        // the bytes modified above.
        final AuthenticationKeysetFlags flags = AuthenticationKeysetFlags.fromKeysetData(ByteBuffer.wrap(rawFlags).array());
        return new AuthenticationKeyset(getKeyNumber(), flags, this.algorithm, this.encryptionKeyData, this.macKeyData,
                this.staticKekA, this.staticKekB, this.auxData, this.keyProvider, this.keyDeriver);
    }

    @Override
    public byte[] seosData() {
        // Flags come first, then KEK A and KEK B only when the flags require them, then the
        // encryption key, MAC key and auxiliary data; the parser assigns key slots in this same
        // order.
        final TlvBuilder builder = appendBytes(TlvBuilder.create(), getKeyFlags().encodeRaw());
        if (getKeyFlags().isStaticKekRequired()) {
            // get() here relies on the constructor rule that a required static KEK is present.
            appendBytes(appendBytes(builder, this.staticKekA.get()), this.staticKekB.get());
        }
        return appendBytes(appendBytes(appendBytes(builder, this.encryptionKeyData), this.macKeyData), this.auxData)
                .toByteArray();
    }

    /**
     * Hands builder and data to TlvBuilder.dispatch with fixed selector numbers and four values
     * from FlushTask.Padding.next(), then casts the result back; seosData chains on the returned
     * builder, so the calls run in the order written.
     */
    private static TlvBuilder appendBytes(final TlvBuilder builder, final byte[] data) {
        final Object[] args = {builder, data};
        final int first = FlushTask.Padding.next();
        final int second = FlushTask.Padding.next();
        final int third = FlushTask.Padding.next();
        return (TlvBuilder) TlvBuilder.dispatch(1237765998, FlushTask.Padding.next(), second, args, first,
                -1237765996, third);
    }

    @Override
    public SymmetricKeysetObject createKeyset(final CipherEngine cipher) {
        return rekeyWith(cipher);
    }

    @Override
    public List<SymmetricKey> keys(final EncryptionAlgorithm algorithm) {
        final List<SymmetricKey> keys = new ArrayList<>();
        if (this.getKeyFlags().isStaticKekRequired()) {
            keys.add(deriveStaticKey());
            keys.add(deriveKeyTwo());
        }
        keys.add(deriveKeyOne());
        keys.add(deriveKeyThree());
        return keys;
    }

    @Override
    public List<byte[]> listKeyBytes() {
        final List<byte[]> list = new ArrayList<>();
        if (this.getKeyFlags().isStaticKekRequired()) {
            list.add(this.staticKekA.get());
            list.add(this.staticKekB.get());
        }
        list.add(this.encryptionKeyData);
        list.add(this.macKeyData);
        return list;
    }

    // copy with the pseudo-random seed in the last two flag bytes incremented by one
    public AuthenticationKeyset cloneKeyset() {
        final AuthenticationKeysetFlags keyFlags = getKeyFlags();
        final byte[] rawFlags = keyFlags.encodeRaw();
        final ByteBuffer buffer = ByteBuffer.wrap(rawFlags);
        // putShort writes big-endian by ByteBuffer default and needs the flags to hold at least
        // two bytes. The short cast keeps the low 16 bits, so a seed whose low 16 bits are all
        // ones wraps to 0.
        buffer.position(rawFlags.length - 2);
        buffer.putShort((short) (keyFlags.pseudoRandomSeed() + 1));
        final AuthenticationKeysetFlags flags = AuthenticationKeysetFlags.fromKeysetData(buffer.array());
        return new AuthenticationKeyset(getKeyNumber(), flags,
                this.algorithm, this.encryptionKeyData, this.macKeyData,
                this.staticKekA, this.staticKekB, this.auxData,
                this.keyProvider, this.keyDeriver);
    }

    /**
     * Reads the same low nibble that withIncrementedSeed changes: in pseudo-random mode the third
     * byte from the end, otherwise the last byte. For example, encoded flags ending in 0x4A
     * outside pseudo-random mode give 0xA.
     */
    public int getFlagNibble() {
        final byte[] rawFlags = getKeyFlags().encodeRaw();
        return rawFlags[rawFlags.length - getFlagByteOffset()] & 0x0F;
    }

    /**
     * The index used is the flag length minus this value, so 1 selects the last byte and 3 the
     * third from the end.
     */
    private int getFlagByteOffset() {
        return getKeyFlags().isPseudoRandomMode() ? 3 : 1;
    }

    /**
     * Encrypts the encryption and MAC blobs and, through map, any present KEK; absent KEKs stay
     * absent, so the constructor checks still pass. Key number, flags, algorithm and auxiliary
     * data are kept.
     */
    private AuthenticationKeyset rekeyWith(final CipherEngine cipher) {
        return new AuthenticationKeyset(getKeyNumber(), getKeyFlags(), this.algorithm,
                encryptWith(cipher, this.encryptionKeyData),
                encryptWith(cipher, this.macKeyData),
                this.staticKekA.map(s -> encryptWith(cipher, s)),
                this.staticKekB.map(s -> encryptWith(cipher, s)),
                this.auxData, this.keyProvider, this.keyDeriver);
    }

    /**
     * Passes this keyset's algorithm to the cipher together with each blob.
     */
    private byte[] encryptWith(final CipherEngine cipher, final byte[] key) {
        return cipher.encryptWith(this.algorithm, key);
    }

    /**
     * deriveStaticKey and deriveKeyTwo read the KEKs with get(), so they suit keysets whose flags
     * require a static KEK; keys() calls them only in that case.
     */
    public SymmetricKey deriveStaticKey() {
        return SymmetricKeys.deriveSymmetricKey(this.keyProvider, this.keyDeriver, this.algorithm,
                this.staticKekA.get());
    }

    /**
     * Each derive method feeds one stored blob to deriveSymmetricKey with the same providers and
     * algorithm; this one uses the encryption blob, deriveKeyThree the MAC blob.
     */
    public SymmetricKey deriveKeyOne() {
        return SymmetricKeys.deriveSymmetricKey(this.keyProvider, this.keyDeriver, this.algorithm,
                this.encryptionKeyData);
    }

    public SymmetricKey deriveKeyTwo() {
        return SymmetricKeys.deriveSymmetricKey(this.keyProvider, this.keyDeriver, this.algorithm,
                this.staticKekB.get());
    }

    public SymmetricKey deriveKeyThree() {
        return SymmetricKeys.deriveSymmetricKey(this.keyProvider, this.keyDeriver, this.algorithm,
                this.macKeyData);
    }

    /**
     * Returns a copy, so a caller changing the result doesn't alter the stored array.
     */
    public byte[] getAuxData() {
        return this.auxData.clone();
    }

    // builds a method name for the reflective lookups from the name table
    private static String decodeName(short first, byte second, byte third) {
        byte[] table = nameTable;
        int length = 1 - first * 3;
        int value = 72 - second * 2;
        int position = 4 - third * 3;
        byte[] result = new byte[length];
        int index;
        // With a null table the seed becomes position minus value and the position moves forward
        // one step.
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The String constructor taking a byte array and a high byte of 0 turns each byte
                // into the char with the same low eight bits.
                return new String(result, 0);
            }
            value = -table[position] + value;
            position++;
            index = next;
        }
    }

    // decodes an encoded string into out[0]
    private static void decodeString(int offset, boolean reverse, String data, int rotation, int length,
            Object[] out) {
        try {
            char[] input = data != null ? data.toCharArray() : null;
            // state carries the position and current char; the reflected methods receive it as
            // both arguments, and this method reads state.index back to pick the next position.
            TripleIndex state = new TripleIndex();
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int position = state.index;
                if (position >= length) {
                    // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                    // cdeab, since copy[2..4] moves to the front and copy[0..1] to the end.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        shift = state.rotation;
                        System.arraycopy(copy, shift, result, 0, length - shift);
                    }
                    // Builds the mirror image, so cdeab becomes baedc; the index advances only
                    // through the reflected call, because state.index is never incremented here.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            if (index >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[index] = result[length - index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Looks up a cached method by id and, on a miss, loads it through
                                // ReflectionCache.load with loader values and a name from
                                // decodeName, declaring two Object parameters.
                                Object method = ReflectionCache.get(1093251537);
                                if (method == null) {
                                    char loaderKey = (char) (-16760815 - Color.rgb(0, 0, 0));
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int loaderIndex = 1930 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int loaderLength = 21
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) (nameFirst + 1);
                                    method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, 414391375,
                                            false, decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Records the raw input char in state.current and writes offset plus that char
                // into the result before it is transformed.
                char shifted = result[position] = (char) (offset + (state.current = input[position]));
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.get(1681708831);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char loaderKey = (char) (14040
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int loaderIndex = 1579 - ExpandableListView.getPackedPositionType(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int loaderLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) nameFirst;
                        String name = decodeName(nameFirst, nameSecond, (byte) nameSecond);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, 1034320513, false, name,
                                parameterTypes);
                    }
                    // Invoked with a null target, so the reflected method is static; the Character
                    // it returns replaces the shifted value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same state-advancing method as in the reverse phase; continue follows only a
                    // successful call, so any throwable ends the loop with failure set.
                    Object method = ReflectionCache.get(1093251537);
                    if (method == null) {
                        char loaderKey = (char) (16401 - Color.green(0));
                        int loaderIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1929;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int loaderLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                        byte nameFirst = (byte) 0;
                        byte nameSecond = (byte) (nameFirst + 1);
                        method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, 414391375, false,
                                decodeName(nameFirst, nameSecond, (byte) (nameSecond - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps thrown errors in InvocationTargetException, so its cause is
            // thrown when there is one and the throwable itself otherwise; the outer catch then
            // passes it through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so thrown is rethrown unchanged even when it is a checked
     * exception; the RuntimeException return type lets callers write throw rethrow(...) as a
     * terminating statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Rebuilds AuthenticationKeyset objects from tag data: canParse accepts keyset tags whose
     * value marks an authentication key, and parse splits or unprotects the key data into four
     * slots for KEK A, KEK B, encryption key and MAC key.
     */
    public final static class AuthenticationKeysetParser implements Parsable {
        private static byte[] nameTable;
        private static char[] charTable;
        private static int tableKey;
        /**
         * decodeChars and decodeBytes choose which branch of decodeMessage runs; both are set true
         * at class load.
         */
        private static boolean decodeChars;
        private static boolean decodeBytes;

        /**
         * When absent, key data is read as plain bytes; when present, it supplies the MAC key for
         * verification and the encryption key for unprotecting.
         */
        private final Result2<SymmetricKeyPair> keyPairSource;

        private final KeyFactory2 keyProvider;
        private final KeysetProvider keyDeriver;

        static {
            // Sets the name table, char table, key and branch flags that decodeMessage uses, once
            // at class load.
            initNameTable();
            charTable = new char[]{};
            tableKey = -158217451;
            decodeChars = true;
            decodeBytes = true;
        }

        public AuthenticationKeysetParser(final Result2<SymmetricKeyPair> keyPairSource,
                final KeyFactory2 keyProvider,
                final KeysetProvider keyDeriver) {
            super();
            this.keyPairSource = keyPairSource;
            this.keyProvider = keyProvider;
            this.keyDeriver = keyDeriver;
        }

        public static void initNameTable() {
            nameTable = new byte[]{};
        }

        @Override
        public boolean canParse(final SeosTag tag, final SeosTag markerTag, final byte[] value) {
            return KeyNumber.isKeysetTag(tag)
                    && KeysetFlags.getKeyType(value) == KeysetFlags.KeyType.AUTHENTICATION_KEY;
        }

        @Override
        public SeosObject parse(final SeosTag tag, final SeosTag markerTag, final byte[] value) {
            return parseKeyset(tag, value);
        }

        private AuthenticationKeyset parseKeyset(final SeosTag tag, final byte[] value) {
            // AccessParsers.dispatch receives the tag, the raw value and a new
            // SeosObjectMapper(2), with selector numbers and four TransmitCallback.next() values,
            // and yields the key number, flags, algorithm, key data and auxiliary data used below.
            final Object[] args = {tag, value, new SeosObjectMapper(2)};
            final int first = TransmitCallback.next();
            final int second = TransmitCallback.next();
            final AccessParsers.ParsedKeyset parsed = (AccessParsers.ParsedKeyset) AccessParsers.dispatch(166103749,
                    -166103749, TransmitCallback.next(), TransmitCallback.next(), args, second, first);
            // Four blobs are expected when a static KEK is required, otherwise two; with a 16-byte
            // key size that means 64 or 32 bytes of key data, and any other length throws
            // wrongData.
            final int parts = (((AuthenticationKeysetFlags) parsed.flags).isStaticKekRequired() ? 4 : 2);
            if (parsed.keyData.length != parts * parsed.algorithm.keySize()) {
                final int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                final Object[] message = new Object[1];
                decodeMessage(null, offset, null,
                        "",
                        message);
                throw ErrorFactory.wrongData(((String) message[0]).intern());
            }
            List<byte[]> keyspl;
            // Without a key pair the data is cut into keySize pieces placed in the last parts
            // slots: for parts 2 and keySize 16, bytes 0-15 go to slot 2 and 16-31 to slot 3,
            // leaving the KEK slots null.
            if (!this.keyPairSource.isPresent()) {
                final int keySize = parsed.algorithm.keySize();
                keyspl = new ArrayList<>(
                          Arrays.asList((byte[]) null, (byte[]) null, (byte[]) null, (byte[]) null));
                int offset = 0;
                for (int i = 4 - parts; i < 4; i++) {
                    // offset is read as the start argument before offset += keySize updates it, so
                    // each copy covers exactly the next keySize bytes.
                    keyspl.set(i, Arrays.copyOfRange(parsed.keyData, offset, offset += keySize));
                }
            } else {
                // The MAC is checked before anything is unprotected; a mismatch throws
                // securityNotSatisfied.
                if (!parsed.verifyMac(this.keyPairSource.get().macKey())) {
                    final int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    final Object[] message = new Object[1];
                    decodeMessage(null, offset, null,
                            "",
                            message);
                    throw ErrorFactory.securityNotSatisfied(((String) message[0]).intern());
                }
                // Unprotected keys are turned into byte arrays and copied into an ArrayList so
                // that nulls can be inserted at the front.
                keyspl = new ArrayList<>(ReflectiveStrings.mapAll(
                        this.keyPairSource.get().encryptionKey().unprotect(
                                parsed.keyData, this.keyProvider::createSymmetricKey),
                        SeosObject::toBytes));
                // Two results mean no KEKs: two nulls added at index 0 shift the encryption and
                // MAC keys into slots 2 and 3. Any count other than two or four throws wrongData.
                if (keyspl.size() == 4 || keyspl.size() == 2) {
                    if (keyspl.size() == 2) {
                        keyspl.add(0, null);
                        keyspl.add(0, null);
                    }
                } else {
                    final int offset = 127 - KeyEvent.getDeadChar(0, 0);
                    final Object[] message = new Object[1];
                    decodeMessage(null, offset, null,
                            "",
                            message);
                    throw ErrorFactory.wrongData(((String) message[0]).intern());
                }
            }
            // Slots 0 and 1 become KEKs through Result2.ofNullable, so null slots give absent
            // KEKs, which the constructor then checks against the flags.
            return new AuthenticationKeyset(parsed.keyNumber, (AuthenticationKeysetFlags) parsed.flags,
                    parsed.algorithm, keyspl.get(2), keyspl.get(3),
                    Result2.ofNullable(keyspl.get(0)), Result2.ofNullable(keyspl.get(1)),
                    parsed.auxData, this.keyProvider, this.keyDeriver);
        }

        // builds a method name for the reflective lookups from the name table
        private static String decodeName(short first, byte second, int third) {
            int position = 4 - third * 3;
            int length = second * 3 + 1;
            int value = 110 - first * 4;
            byte[] table = nameTable;
            byte[] result = new byte[length];
            int index;
            // With a null table the position is subtracted from the seed and the position moves
            // forward one step.
            if (table == null) {
                value += -position;
                position++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    return new String(result, 0);
                }
                value += -table[position];
                position++;
                index = next;
            }
        }

        // decodes an encoded message into out[0]
        private static void decodeMessage(String text, int offset, int[] codes, String data, Object[] out) {
            try {
                byte[] bytes = data != null ? data.getBytes("") : null;
                char[] chars = text != null ? text.toCharArray() : null;
                RangeEntry state = new RangeEntry();
                char[] table = charTable;
                Class intType = int.class;
                Throwable failure;
                decode: {
                    // The mapped copy replaces table only inside this call; charTable itself is
                    // not changed.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        for (int index = 0; index < length; index++) {
                            char tableChar = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ReflectionCache.get(-1360752554);
                                if (method == null) {
                                    char loaderKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                    int loaderIndex = TextUtils.getOffsetAfter("", 0) + 1751;
                                    int loaderLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    byte nameFirst = (byte) 1;
                                    byte nameSecond = (byte) (nameFirst - 1);
                                    method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, -142721592,
                                            false, decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                            new Class[]{intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                        }
                        table = mapped;
                    }
                    // intValue is subtracted from every table entry picked by the branches below.
                    int key = tableKey;
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.get(-378051547);
                        intValue = (Integer) ((Method) (method == null
                                ? ReflectionCache.load((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                KeyEvent.normalizeMetaState(0) + 2439, (ViewConfiguration.getEdgeSlop() >> 16) + 16,
                                -1326593605, false, "", new Class[]{intType}) : method)).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Bytes are indexed with offset added, while the chars and codes branches
                    // subtract it.
                    if (decodeBytes) {
                        char[] result = new char[state.length = bytes.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            // end is the length minus one, so index 0 reads the last byte: for
                            // three bytes, result[0], [1] and [2] come from bytes[2], [1] and [0].
                            result[index] = (char) (table[bytes[end - index] + offset] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // This loop advances only through the reflected call on state, as
                                // state.index is not incremented locally.
                                Object method = ReflectionCache.get(-1421955529);
                                if (method == null) {
                                    char loaderKey = (char) (View.MeasureSpec.getSize(0) + 13740);
                                    int loaderIndex = 1289 - TextUtils.indexOf("", "");
                                    int loaderLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, -224132183,
                                            false, decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Reached only when decodeBytes is false, because the bytes branch returns
                    // once it completes.
                    if (decodeChars) {
                        char[] result = new char[state.length = chars.length];
                        state.index = 0;
                        while (true) {
                            int index = state.index;
                            int end = state.length;
                            if (index >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            result[index] = (char) (table[chars[end - index] - offset] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.get(-1421955529);
                                if (method == null) {
                                    char loaderKey = (char) (MotionEvent.axisFromString("") + 13741);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int loaderIndex = 1290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int loaderLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
                                    byte nameFirst = (byte) 0;
                                    byte nameSecond = (byte) nameFirst;
                                    method = ReflectionCache.load(loaderKey, loaderIndex, loaderLength, -224132183,
                                            false, decodeName(nameFirst, nameSecond, (byte) nameSecond),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Taken when both flags are off; unlike the other branches it advances its
                    // index locally instead of through a reflected call.
                    char[] result = new char[state.length = codes.length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        int end = state.length;
                        if (index >= end) {
                            break;
                        }
                        end--;
                        result[index] = (char) (table[codes[end - index] - offset] - intValue);
                        index++;
                        state.index = index;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Reflective failures are unwrapped to their cause when there is one and rethrown
                // unchecked through rethrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, kept here for decodeMessage.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
