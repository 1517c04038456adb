/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, using ciphertext stealing so that output
 * length equals input length. Subclasses supply the key through getKey, and process builds a fresh
 * buffered cipher for every call. When the length is a whole number of blocks, encrypt and decrypt
 * pass straight through process. Otherwise, encrypt reorders the last two cipher blocks and
 * decrypt undoes that with three calls to process. The static initializer decodes a string into
 * expectedKey, and process rejects that key for every class except PaddedKeyCipher.
 */
package com.assaabloy.mobilekeys.api.internal.storage;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.c.codec.CipherRounds;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Encodes the specified data using cipher text stealing.
 */
public abstract class CtsCipher {
    /**
     * Byte table read by decodeString. The static initializer runs initKeys to replace it before
     * any decoding takes place.
     */
    private static byte[] keyBytes = null;

    private static int keyOffset = 0;

    /**
     * Integers that invokeReflective maps one by one through a method resolved by reflection to
     * form its round keys. resetTable replaces this array.
     */
    private static int[] tableData;
    /**
     * These counters are static, so every instance shares them. Methods advance them in small
     * modulo-128 steps, and several branches pick their path by a counter's parity.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    private static int stateC = 0;

    private static int stateD = 1;

    private static int stateE = 0;

    private static int stateF = 1;

    /**
     * process zero-fills the returned array once it has used it, so each call must hand back an
     * array the caller may wipe. Its length must also be an AES key size.
     */
    public abstract byte[] getKey();

    public static void resetTable() {
        tableData = new int[]{};
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 107;
    }

    /** Key value that only {@link PaddedKeyCipher} is allowed to use. */
    static final byte[] expectedKey;

    /**
     * A remainder of zero means whole blocks, which take plain CBC through process. For a partial
     * last block, the input is zero-padded, encrypted, and the final cipher block is moved over
     * the tail of the block before it.
     */
    public final byte[] encrypt(byte[] plain) {
        this.stateE = (this.stateF + 79) % 128;
        int length = plain.length % 16;
        if (length != 0) {
            byte[] plainCopy;
            if (plain.length % 16 != 0) {
                this.stateF = (this.stateE + 11) % 128;
                int paddedLength;
                if (this.stateF % 2 == 0) {
                    paddedLength = (plain.length >>> 75) / 3;
                } else {
                    // This rounds the length up to a multiple of 16. For 20 bytes, (19 / 16 + 1)
                    // << 4 gives 32.
                    paddedLength = ((plain.length - 1) / 16 + 1) << 4;
                }
                plainCopy = Arrays.copyOf(plain, paddedLength);
                this.stateF = (this.stateE + 7) % 128;
            } else {
                plainCopy = plain;
            }
            byte[] encrypted = process(plainCopy, true);
            byte[] lastBlock = new byte[16];
            // The final cipher block lands at remainder + 16 × (full blocks − 1). For 20 bytes
            // that is 4 + 0 = 4, so bytes 4..19 are overwritten and the 20 bytes kept are the
            // first 4 of the earlier block followed by the whole last block. At least one full
            // block is required, because with less, index is −1 and the start is negative.
            int index = (plain.length / 16) - 1;
            int i = 0;
            int encryptedLen = encrypted.length;
            // The loop starts at encrypted.length and counts up, so it reads the last 16 bytes,
            // encrypted[len−16] to encrypted[len−1].
            while (encryptedLen - 16 < encrypted.length) {
                lastBlock[i] = encrypted[encryptedLen - 16];
                encryptedLen++;
                i++;
            }
            // Move the last cipher block into the position of the partial block
            i = length + (index << 4);
            index = 0;
            while (index < 16) {
                this.stateF = (this.stateE + 59) % 128;
                if (this.stateF % 2 == 0) {
                    encrypted[i] = lastBlock[index];
                    // The saved block is zeroed as it is copied, so no second copy of the cipher
                    // bytes is left behind.
                    lastBlock[index] = (byte) 0;
                    index += 79;
                    i += 79;
                } else {
                    encrypted[i] = lastBlock[index];
                    lastBlock[index] = (byte) 0;
                    i++;
                    index++;
                }
            }
            return Arrays.copyOf(encrypted, plain.length);
        }
        this.stateE = (this.stateF + 41) % 128;
        byte[] bArr = process(plain, true);
        return bArr;
    }

    /**
     * Take 20 bytes with remainder 4 as an example. Decrypting the last 16 bytes on their own
     * gives the zero-padded final plaintext XORed with the earlier cipher block. Its first 4 bytes
     * become the mask, and its last 12 bytes rebuild the earlier block. The input must be at least
     * 16 bytes long.
     */
    public final byte[] decrypt(byte[] data) {
        byte[] result;
        if (data.length % 16 == 0) {
            this.stateE = (this.stateF + 37) % 128;
            result = process(data, false);
        } else {
            byte[] block = process(Arrays.copyOfRange(data, data.length - 16, data.length), false);
            byte[] mask = Arrays.copyOf(block, data.length % 16);
            // Since the padding was zeros, bytes r..15 of that result equal the dropped tail of
            // the earlier cipher block. Appending them to the data before the last 16 bytes
            // restores full blocks, which decrypt to the leading plaintext.
            block = process(new FluentOutputStream().write(Arrays.copyOf(data, data.length - 16)).write(Arrays.copyOfRange(block, data.length % 16, block.length)).toByteArray(), false);
            // These are the r bytes just before the last 16, which is the kept start of the
            // earlier cipher block. XORed with the mask, they cancel it and leave the final
            // partial plaintext.
            byte[] tail = Arrays.copyOfRange(data, (data.length - 16) - (data.length % 16), data.length - 16);
            this.stateF = (this.stateE + 49) % 128;
            for (int i = 0; i < tail.length; i++) {
                this.stateE = (this.stateF + 35) % 128;
                tail[i] = (byte) (tail[i] ^ mask[i]);
            }
            result = new FluentOutputStream().write(block).write(tail).toByteArray();
        }
        return result;
    }

    private byte[] process(byte[] plain, boolean encrypt) {
        // Only a KeyParameter is supplied, so no IV is given. The CBC chain starts the same way on
        // each call, which the block splicing in decrypt relies on.
        CBCBlockCipher cbc = new CBCBlockCipher(new AESEngine());
        DefaultBufferedBlockCipher blockCipher = new DefaultBufferedBlockCipher(0);
        blockCipher.k = cbc;
        blockCipher.l = cbc;
        blockCipher.h = new byte[cbc.e.c()];
        blockCipher.i = 0;
        String mode = cbc.a();
        int idx = mode.indexOf(47);
        boolean prefixed = idx + 1 > 0 && mode.startsWith("", idx + 1);
        blockCipher.n = prefixed;
        if (!prefixed && !(cbc instanceof StreamCipher)) {
            blockCipher.m = idx + 1 > 0 && mode.startsWith("", idx + 1);
        } else {
            blockCipher.m = true;
        }
        byte[] key = getKey();
        // A key equal to expectedKey is refused with a SecurityException unless this is a
        // PaddedKeyCipher. The message text is decoded at run time.
        if (Arrays.equals(expectedKey, key)) {
            this.stateF = (this.stateE + 1) % 128;
            if (!(this instanceof PaddedKeyCipher)) {
                Object[] message = new Object[1];
                invokeReflective(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 49, message);
                throw new SecurityException(((String) message[0]).intern());
            }
        }
        // The whole key array is used, so its length decides the AES key size.
        blockCipher.e(encrypt, new KeyParameter(key, 0, key.length));
        byte[] output;
        try {
            output = doFinal(blockCipher, plain);
        } catch (InvalidCipherTextException e) {
            Object[] message = new Object[1];
            // Color.red(0) is 0, so the error message is decoded at 21 characters. The cipher
            // failure is kept as the cause, and the storage error codes are attached.
            invokeReflective(new int[]{}, 21 - Color.red(0), message);
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED, e, ((String) message[0]).intern(), MobileKeysApiAdditionalErrorCode.CIPER_DATA_FAILED);
        } finally {
            // Wipe the cipher state and the key
            blockCipher.e(true, new KeyParameter(new byte[16], 0, 16));
            // This runs on success and on failure alike. Every call destroys the array that getKey
            // returned.
            Arrays.fill(key, (byte) 0);
        }
        int counter = stateF + 121;
        stateE = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return output;
    }

    private static byte[] doFinal(BufferedBlockCipher blockCipher, byte[] plain) throws InvalidCipherTextException {
        stateE = (stateF + 75) % 128;
        // The buffer is sized by the cipher for this input length. The output is then cut to the
        // bytes processed plus the count the final call returns, so no unused tail is returned.
        byte[] buffer = new byte[blockCipher.c(plain.length)];
        int processed = blockCipher.f(plain, plain.length, buffer);
        byte[] output = Arrays.copyOf(buffer, blockCipher.a(processed, buffer) + processed);
        stateE = (stateF + 23) % 128;
        return output;
    }

    /** Decodes a short name from the key byte table. */
    private static String decodeString(short keyStart, byte keySize, int equivalenceMapKeySize) {
        byte[] key = keyBytes;
        // The first output byte is 115 − keySize. The count is 1 − 4 × the third argument, so a
        // zero third argument yields a single byte. Each later byte is the previous one minus the
        // next table entry, read from index keyStart × 4 + 4 onward.
        int first = 115 - keySize;
        int count = 1 - equivalenceMapKeySize * 4;
        int value = keyStart * 4 + 4;
        byte[] out = new byte[count];
        decode: {
            int step;
            int written;
            int cursor;
            if (key == null) {
                step = first;
                written = 0;
                cursor = value;
            } else {
                written = 1;
                out[0] = (byte) first;
                if (written == count) {
                    break decode;
                }
                step = key[value];
                cursor = value;
                value = first;
            }
            while (true) {
                cursor++;
                value += -step;
                out[written++] = (byte) value;
                if (written == count) {
                    break;
                }
                step = key[cursor];
            }
        }
        // This constructor turns each byte into one char from 0 to 255, with a zero high byte.
        return new String(out, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The generic cast is erased at run time, so any Throwable, checked or not, leaves a
        // method that declares none.
        throw (T) throwable;
    }

    /** Decodes the encoded characters into a string of the given length stored in {@code result[0]}. */
    private static void invokeReflective(int[] encoded, int length, Object[] result) {
        // Each pair of encoded ints is one 64-bit block. It is run through 16 rounds keyed from
        // tableData, and its four resulting chars are stored. The first length chars become
        // result[0], and any failure inside is rethrown unchecked.
        try {
            CipherRounds rounds = new CipherRounds();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] table = tableData;
            Class<Integer> intClass = int.class;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int value = table[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            // The mapping method is looked up under a fixed id. On a miss, it is
                            // resolved from a decoded name and a single int parameter type.
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                char seed = (char) (34622 - (ViewConfiguration.getTapTimeout() >> 16));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int offset = 1054 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                int size = View.resolveSize(0, 0) + 18;
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                method = ReflectionCache.resolve(seed, offset, size, -2081340711, false,
                                        decodeString(start, end, (byte) (end - 2)), new Class[]{intClass});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    table = mapped;
                }
                // keys takes its length from the first mapping pass. Its contents are copied from
                // the second pass, so both passes must yield at least keyCount entries.
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                int[] source = tableData;
                if (source != null) {
                    int counter = stateB + 99;
                    stateA = counter % 128;
                    int sourceLength;
                    int[] mapped;
                    if (counter % 2 != 0) {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        mapped = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.lookup(-630460601);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 34622);
                                int offset = ExpandableListView.getPackedPositionGroup(0L) + 1054;
                                int size = 18 - Color.alpha(0);
                                byte start = (byte) 0;
                                byte end = (byte) (start + 2);
                                method = ReflectionCache.resolve(seed, offset, size, -2081340711, false,
                                        decodeString(start, end, (byte) (end - 2)), new Class[]{intClass});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                rounds.lowIndex = 0;
                blocks: while (true) {
                    int position = rounds.lowIndex;
                    if (position < encoded.length) {
                        stateA = (stateB + 87) % 128;
                        // Two ints are split into four 16-bit chars and recombined into two 32-bit
                        // halves.
                        int first = encoded[position];
                        char c1 = block[0] = (char) (first >> 16);
                        char c2 = block[1] = (char) first;
                        char c3 = block[2] = (char) (encoded[position + 1] >> 16);
                        position++;
                        char c4 = block[3] = (char) encoded[position];
                        rounds.offset = (c1 << 16) + c2;
                        rounds.length = (c3 << 16) + c4;
                        CipherRounds.reverseWords(keys);
                        // In each of the 16 rounds, the left half is XORed with keys[round] and
                        // mixed through applyTTable and a reflective call, and the halves then
                        // swap.
                        for (int round = 0; round < 16; round++) {
                            stateA = (stateB + 19) % 128;
                            int mixed = CipherRounds.applyTTable(rounds.offset ^= keys[round]);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = rounds;
                                args[2] = rounds;
                                args[1] = mixed;
                                args[0] = rounds;
                                Object method = ReflectionCache.lookup(-1190968286);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int offset = 1391 - ExpandableListView.getPackedPositionType(0L);
                                    int size = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
                                    byte start = (byte) 0;
                                    byte end = (byte) start;
                                    method = ReflectionCache.resolve(seed, offset, size, -526784068, false,
                                            decodeString(start, end, (byte) end),
                                            new Class[]{Object.class, intClass, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            rounds.offset = rounds.length;
                            rounds.length = next;
                        }
                        // After the rounds, the halves swap back and are XORed with keys[16] and
                        // keys[17], so the table needs at least 18 entries.
                        int left = rounds.offset;
                        int right = rounds.offset = rounds.length;
                        rounds.length = left;
                        int low = left ^ keys[16];
                        rounds.length = low;
                        int high = right ^ keys[17];
                        rounds.offset = high;
                        block[0] = (char) (high >>> 16);
                        block[1] = (char) high;
                        block[2] = (char) (low >>> 16);
                        block[3] = (char) low;
                        CipherRounds.reverseWords(keys);
                        int index = rounds.lowIndex;
                        chars[index * 2] = block[0];
                        chars[index * 2 + 1] = block[1];
                        chars[index * 2 + 2] = block[2];
                        chars[index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = rounds;
                            args[0] = rounds;
                            Object method = ReflectionCache.lookup(1249254046);
                            if (method == null) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 21879);
                                int offset = 1712 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                int size = 19 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                                byte start = (byte) 0;
                                byte end = (byte) (start + 3);
                                method = ReflectionCache.resolve(seed, offset, size, 334280448, false,
                                        decodeString(start, end, (byte) (end - 3)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept, even when the blocks produce more.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps a thrown error in InvocationTargetException, so the cause is
            // rethrown when there is one to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        // The key table and round-key table must be set before decoding, because invokeReflective
        // and decodeString read them. Color.rgb(0, 0, 0) is −16777216, so the decoded length is
        // −16777184 + 16777216 = 32 hex characters.
        initKeys();
        resetTable();
        Object[] result = new Object[1];
        invokeReflective(new int[]{}, -16777184 - Color.rgb(0, 0, 0), result);
        expectedKey = HexUtils.toBytes(((String) result[0]).intern());
        stateD = (stateC + 103) % 128;
    }
}
