/*
 * Stores a tag and a byte array in final fields and gives them value semantics. equals matches any
 * SeosObject with an equal tag and equal bytes, hashCode combines the same two parts, and toString
 * shows the bytes in hex. The constructor passes the tag and the data to DataValidator.notNull,
 * naming the data with a label produced by decodeName. decodeName and decryptText work through
 * helper methods found via ReflectionCache, and static counters are stepped by most methods
 * without changing what they return.
 */
package com.assaabloy.seos.access.domain;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.c.codec.IndexPair;

import java.lang.reflect.Method;
import java.util.Arrays;

abstract class SeosObjectBase implements SeosObject {
    /**
     * Multiplier applied to the tag hash in hashCode.
     */
    private static final int HASH_CODE_CONSTANT = 31;
    private final SeosTag seosTag;
    private final byte[] data;
    /**
     * Used only in decodeName, where it is XORed with a fixed constant and then with each helper
     * result. It is set in the static block.
     */
    private static long xorKey;
    private static int stateE;
    private static int cursorA;

    // Decodes the obfuscated string s through reflectively resolved helpers; the result goes to rv[0].
    private static void decodeName(String s, int index, Object[] rv) {
        try {
            char[] letters = (char[]) (s != null ? s.toCharArray() : s);
            IndexPair ip = new IndexPair();
            // ip.first carries the caller's index into every helper call, and ip.second is the
            // position both passes walk. It is reset to 0 before the second pass.
            ip.first = index;
            int length = letters.length;
            long[] rowNums = new long[length];
            ip.second = 0;
            Throwable error;
            // First pass: each char goes through the three-argument helper, whose long result is
            // XORed with xorKey ^ 0xaf958f5b002668efL and stored in rowNums. The loop advances
            // only if the two-argument helper moves ip.second.
            while (true) {
                int position = ip.second;
                if (position >= letters.length) {
                    char[] result = new char[length];
                    ip.second = 0;
                    // Second pass: each stored long is narrowed to a char, keeping its low 16
                    // bits, and written at the same position.
                    while (true) {
                        int resultPosition = ip.second;
                        if (resultPosition >= letters.length) {
                            rv[0] = new String(result);
                            return;
                        }
                        cursorB = (cursorA + 9) % 128;
                        result[resultPosition] = (char) (int) rowNums[resultPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = ip;
                            args[0] = ip;
                            Object method = ReflectionCache.lookup(-330060620);
                            if (method == null) {
                                char seed = (char) (8938 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int base = 2134 - ExpandableListView.getPackedPositionType(0L);
                                int span = 19 - android.os.Process.getGidForName("");
                                byte startByte = (byte) 0;
                                byte offsetByte = (byte) startByte;
                                method = ReflectionCache.resolve(seed, base, span, -1245118166, false,
                                        decryptText(startByte, offsetByte, (byte) offsetByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        cursorA = (cursorB + 63) % 128;
                    }
                    break;
                }
                char c = letters[position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = ip;
                    args[1] = ip;
                    args[0] = (int) c;
                    Object method = ReflectionCache.lookup(-1984557015);
                    if (method == null) {
                        char seed = (char) (Color.green(0) + 62864);
                        int base = TextUtils.lastIndexOf("", '0') + 1161;
                        int span = 19 - View.getDefaultSize(0, 0);
                        byte startByte = (byte) (keyOffset & 5);
                        byte offsetByte = (byte) (startByte - 1);
                        method = ReflectionCache.resolve(seed, base, span, -802374217, false,
                                decryptText(startByte, offsetByte, (byte) offsetByte),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                rowNums[position] = longValue ^ (xorKey ^ 0xaf958f5b002668efL);
                try {
                    Object[] args = new Object[2];
                    args[1] = ip;
                    args[0] = ip;
                    Object method = ReflectionCache.lookup(-330060620);
                    if (method == null) {
                        char seed = (char) (8938 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        int base = 2134 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int span = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        byte startByte = (byte) 0;
                        byte offsetByte = (byte) startByte;
                        method = ReflectionCache.resolve(seed, base, span, -1245118166, false,
                                decryptText(startByte, offsetByte, (byte) offsetByte),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // A helper's own exception is reported in place of its reflective wrapper when one
            // exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // Builds a string from the cipher key bytes.
    private static String decryptText(byte start, int length, byte offset) {
        // The output holds 1 - 4 * length bytes, so only length 0 or less gives a usable size.
        // With length 0 the loop ends after writing the first byte, start * 2 + 69. Each later
        // byte is the previous one minus the next cipherKey byte, read from index 4 - offset * 4
        // onward.
        int value = start * 2 + 69;
        int size = 1 - length * 4;
        byte[] cipherKey3 = cipherKey;
        int index = 4 - offset * 4;
        byte[] decryptedValues = new byte[size];
        int pos;

        if (cipherKey3 == null) {
            int next = index;
            next++;
            value = size + -index;
            index = next;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            decryptedValues[pos] = (byte) value;
            if (next == size) {
                return new String(decryptedValues, 0);
            }
            byte keyByte = cipherKey3[index];
            index++;
            value += -keyByte;
            pos = next;
        }
    }


    public SeosObjectBase(SeosTag seosTag, byte[] data) {
        DataValidator.notNull(seosTag, "seosTag");
        // The label for the data null check comes from decodeName, which runs on every
        // construction before the fields are set.
        int index = 24660;
        index += TextUtils.indexOf("", '0');
        Object[] rv = new Object[1];
        decodeName("", index, rv);
        DataValidator.notNull(data, ((String) rv[0]).intern());
        // The tag is stored as given, while the data goes through ArrayUtils.copy.
        this.seosTag = seosTag;
        this.data = ArrayUtils.copy(data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SeosObject can be equal, not only this class, because the comparison uses the other
        // object's seosTag and seosData accessors.
        if (!(other instanceof SeosObject)) {
            stateE = (stateC + 49) % 128;
            return false;
        }
        SeosObject that = (SeosObject) other;
        // Bytes are compared by content with Arrays.equals, matching hashCode's use of
        // Arrays.hashCode.
        if (seosTag.equals(that.seosTag()) && Arrays.equals(data, that.seosData())) {
            int w = stateE + 121;
            stateC = w % 128;
            if (w % 2 == 0) {
                int y = 11 / 0;
            }
            return true;
        }
        int w = stateC + 123;
        stateE = w % 128;
        if (w % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        stateE = (stateC + 105) % 128;
        // Example: a tag hash of 5 and data {1} give 5 * 31 + Arrays.hashCode({1}) = 155 + 32 =
        // 187. Two instances equal under equals get equal results, because both methods use the
        // tag and the byte content.
        int result = seosTag.hashCode() * HASH_CODE_CONSTANT;
        result += Arrays.hashCode(data);
        int x = stateE + 67;
        stateC = x % 128;
        if (x % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public byte[] seosData() {
        int x = stateC + 19;
        stateE = x % 128;
        int parity = x % 2;
        // Callers receive ArrayUtils.copy of the stored bytes, not the field itself.
        byte[] data = this.data;
        byte[] rv;
        if (parity != 0) {
            rv = ArrayUtils.copy(data);
            int y = 88 / 0;
        } else {
            rv = ArrayUtils.copy(data);
        }
        x = stateC + 1;
        stateE = x % 128;
        if (x % 2 != 0) {
            throw null;
        }
        return rv;
    }

    @Override
    public SeosTag seosTag() {
        int x = stateE + 63;
        int y = x % 128;
        stateC = y;
        if (x % 2 == 0) {
            throw null;
        }
        SeosTag rv = seosTag;
        y += 41;
        stateE = y % 128;
        if (y % 2 != 0) {
            throw null;
        }
        return rv;
    }

    @Override
    public String toString() {
        // The bytes are shown through HexUtils.toHex and the tag through its own toString.
        String str = "SeosObjectBase{" + "tag=" + seosTag + ", data=" + HexUtils.toHex(data) + '}';
        stateC = (stateE + 83) % 128;
        return str;
    }

    /**
     * Called from the static block right after keyOffset is set to 0, so keyOffset ends as 227.
     */
    public static void initCipherKey() {
        cipherKey = new byte[] {};
        keyOffset = 227;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stepped as (stateE + k) % 128 and back the same way, which keeps stateC and stateE in
     * 0..127. It starts at 1.
     */
    private static int stateC;
    private static byte[] cipherKey;
    private static int cursorB;

    static {
        // keyOffset is declared below without an initializer, so the 227 that initCipherKey then
        // assigns persists. This block runs before any constructor calls decodeName.
        keyOffset = 0;
        initCipherKey();
        cursorA = 0;
        cursorB = 1;
        stateE = 0;
        stateC = 1;
        xorKey = -2376574817584850171L;
    }

    private static int keyOffset;

}
