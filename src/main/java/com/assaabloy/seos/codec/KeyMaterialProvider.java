/*
 * Supplies EC key pairs and 8- and 16-byte nonces, in one of two modes chosen per instance. In
 * deterministic mode it returns values fixed at class load; otherwise it draws fresh ones from
 * SecureRandom or the KeyFactory2. The static block decodes four strings with decrypt and turns
 * each into bytes with HexUtils.toBytes. decrypt reads the constants from initConstants and the
 * table from initDecodeTables, so both must run before those four calls. The fixed arrays are
 * static, so all instances share them.
 */
package com.assaabloy.seos.codec;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.internal.util.HexUtils;
import com.assaabloy.seos.ecc.SeosEccKeyPair;
import com.assaabloy.seos.session2.KeyFactory2;
import com.c.codec.Marker;

import java.lang.reflect.Method;
import java.security.SecureRandom;

public class KeyMaterialProvider {
    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static long constantLong;
    private static char constantChar;
    private static int constantInt;
    private static int counterA;
    private static int counterB;
    private static int customStateA;
    private static int customStateB;
    private static int customStateC;
    private static int customStateD;
    /**
     * Shared across all instances and threads, and public, so other classes can draw from the same
     * generator.
     */
    public static final SecureRandom random;
    private static final byte[] fixedBytes8;
    private static final byte[] fixedBytes16;
    private static final byte[] privateKeyBytes;
    /**
     * Not final, unlike the other three decoded arrays, so it can be reassigned after class load.
     */
    private static byte[] publicKeyBytes;
    /**
     * Chooses between the fixed static arrays and fresh values in generateKeyPair, getNonce8 and
     * getNonce16.
     */
    private final boolean deterministic;
    private final KeyFactory2 keySource;

    static {
        initDecodeTables();
        counterA = 0;
        counterB = 1;
        customStateA = 0;
        customStateB = 1;
        customStateC = 0;
        customStateD = 1;
        // Must come before the decrypt calls below, because decrypt XORs each output char with
        // values built from these constants.
        initConstants();
        random = new SecureRandom();
        // lastIndexOf on an empty string is -1, so adjust8 is 0 and tableCopy[2] is left unchanged
        // for this string.
        int adjust8 = -1 - TextUtils.lastIndexOf("", '0');
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is not below -1, so the sign term is 1 and key8 is 57203, which decrypt
        // XORs into the first key char.
        char key8 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 57202);
        Object[] result8 = new Object[1];
        decrypt("", "\0\0\0\0",
                "", adjust8, key8,
                result8);
        fixedBytes8 = HexUtils.toBytes(((String) result8[0]).intern());
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        // indexOf on an empty string is -1, so key16 is 28467.
        char key16 = (char) (28466 - TextUtils.indexOf("", '0'));
        Object[] result16 = new Object[1];
        decrypt("", "\0\0\0\0",
                "",
                resolveOpacity, key16, result16);
        fixedBytes16 = HexUtils.toBytes(((String) result16[0]).intern());
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        // indexOf gives -1 here, so the XOR key for the private key string is 0 and leaves the
        // first key char as it is.
        char privateKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] privateResult = new Object[1];
        decrypt("", "\0\0\0\0",
                "",
                resolveSizeAndState, privateKey, privateResult);
        privateKeyBytes = HexUtils.toBytes(((String) privateResult[0]).intern());
        int size = View.MeasureSpec.getSize(0);
        char publicKey = (char) (37908 - TextUtils.getCapsMode("", 0, 0));
        Object[] publicResult = new Object[1];
        decrypt("", "\0\0\0\0",
                "",
                size, publicKey, publicResult);
        publicKeyBytes = HexUtils.toBytes(((String) publicResult[0]).intern());
        customStateB = (customStateA + 101) % 128;
    }

    /**
     * In deterministic mode, each call parses the same stored bytes again and wraps them in a new
     * SeosEccKeyPair. Otherwise it delegates to keySource.generateKeyPair.
     */
    public final EccKeyPair generateKeyPair() {
        customStateD = (customStateC + 73) % 128;
        if (deterministic) {
            SeosEccKeyPair keyPair = new SeosEccKeyPair(keySource.parsePublicKey(publicKeyBytes), keySource.parsePrivateKey(privateKeyBytes));
            customStateD = (customStateC + 123) % 128;
            return keyPair;
        }
        return keySource.generateKeyPair();
    }

    /**
     * Returns length bytes from the shared SecureRandom; length 0 gives an empty array, and a
     * negative length throws NegativeArraySizeException.
     */
    public static byte[] randomBytes(int length) {
        int state = customStateC + 11;
        customStateD = state % 128;
        if (state % 2 == 0) {
            byte[] bytes = new byte[length];
            random.nextBytes(bytes);
            int unused = 0 / 0;
            return bytes;
        }
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    /**
     * Works like the one-byte builder in Either, with array length 1 - 3*count and start value
     * base*2 + 114. Every call here passes count 0, so it returns a one-byte string without
     * reading the table.
     */
    private static String decodeString(short count, short base, byte position) {
        byte[] table = decodeTable;
        int scaled = count * 3;
        int current = base * 2 + 114;
        int index = 4 - position * 3;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (table == null) {
            current = last + current;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) current;
            int next = i + 1;
            if (i == last) {
                return new String(out, 0);
            }
            current += table[index];
            index++;
            i = next;
        }
    }

    /**
     * keySource is used only by generateKeyPair; the nonce getters never touch it.
     */
    public KeyMaterialProvider(boolean deterministic, KeyFactory2 keySource) {
        this.deterministic = deterministic;
        this.keySource = keySource;
    }

    /**
     * Only the XOR of each constant with the same mask reaches the output in decrypt, so changing
     * a constant here changes every decoded string.
     */
    public static void initConstants() {
        constantLong = 174782361367089599L;
        constantInt = -1303768641;
        constantChar = (char) 5620;
    }

    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeSeed = 39;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(String keyStr, String tableStr, String val, int randomVal, char randomChar, Object[] result) {
        try {
            int state = (counterB + 71) % 128;
            counterA = state;
            Object valChars;
            if (val != null) {
                state += 5;
                counterB = state % 128;
                if (state % 2 == 0) {
                    val.toCharArray();
                    throw null;
                }
                valChars = val.toCharArray();
                counterA = (counterB + 103) % 128;
            } else {
                valChars = val;
            }
            char[] encoded = (char[]) valChars;
            // A null tableStr leaves tableChars null, and reading tableChars.length below then
            // throws.
            char[] tableChars = (char[]) (tableStr != null ? tableStr.toCharArray() : tableStr);
            Object keyObject;
            if (keyStr != null) {
                int check = counterB + 61;
                counterA = check % 128;
                if (check % 2 != 0) {
                    keyStr.toCharArray();
                    throw null;
                }
                keyObject = keyStr.toCharArray();
            } else {
                keyObject = keyStr;
            }
            char[] keyChars = (char[]) keyObject;
            Marker marker = new Marker();
            int keyLength = keyChars.length;
            // The work is done on copies, so the loop can overwrite table and key entries without
            // changing the char arrays of the strings that were passed in.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= randomChar;
            tableCopy[2] += (char) randomVal;
            int length = encoded.length;
            char[] output = new char[length];
            marker.low = 0;
            counterA = (counterB + 113) % 128;
            while (marker.low < length) {
                Throwable failure;
                fail: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {marker};
                        Object firstMethod = ReflectionCache.lookup(-1988545390);
                        if (firstMethod == null) {
                            char seed = (char) TextUtils.getTrimmedLength("");
                            int start = 1692 - KeyEvent.normalizeMetaState(0);
                            int count = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 1);
                            firstMethod = ReflectionCache.resolve(seed, start, count, -790390516, false, decodeString(base, shifted, (byte) (shifted - 1)),
                                    new Class[]{Object.class});
                        }
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {marker};
                        Object secondMethod = ReflectionCache.lookup(356103640);
                        if (secondMethod == null) {
                            char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int start = 1890 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int count = TextUtils.lastIndexOf("", '0', 0) + 21;
                            byte base = (byte) 0;
                            byte shifted = (byte) base;
                            secondMethod = ReflectionCache.resolve(seed, start, count, 1285756998, false, decodeString(base, shifted, (byte) shifted), new Class[]{Object.class});
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    // The key char is picked by position modulo 4, so positions 0, 4 and 8 all
                    // start from key char 0.
                    int mixed = keyCopy[marker.low % 4] * 32718;
                    char tableValue = tableCopy[firstIndex];
                    Object[] mixArgs;
                    Object mixMethod;
                    try {
                        mixArgs = new Object[3];
                        mixArgs[2] = (int) tableValue;
                        mixArgs[1] = mixed;
                        mixArgs[0] = marker;
                        mixMethod = ReflectionCache.lookup(189158079);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    Class<Integer> intType = int.class;
                    try {
                        if (mixMethod == null) {
                            char seed = (char) (46169 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int start = 531 - ImageFormat.getBitsPerPixel(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            mixMethod = ReflectionCache.resolve(seed, start, 56 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    1390214945, false, "", new Class[]{Object.class, intType, intType});
                        }
                        ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    int mixedSecond = keyCopy[secondIndex] * 32718;
                    char tableValueAgain = tableCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) tableValueAgain;
                        charArgs[0] = mixedSecond;
                        Object charMethod = ReflectionCache.lookup(504721296);
                        if (charMethod == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char seed = (char) (46224 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int start = 1123 - (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int count = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            byte base = (byte) 0;
                            byte shifted = (byte) (base + 3);
                            charMethod = ReflectionCache.resolve(seed, start, count, 1200603662, false, decodeString(base, shifted, (byte) (shifted - 3)), new Class[]{intType, intType});
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break fail;
                    }
                    // Writes back into the working copies, so every later position depends on all
                    // earlier ones, and the chars must be decoded in order.
                    tableCopy[secondIndex] = charValue;
                    char keyValue = keyCopy[secondIndex] = marker.tag;
                    int position = marker.low;
                    // The terms are widened to long, then cut to int and to char, so only the low
                    // 16 bits of the combined XOR reach the output.
                    output[position] = (char) (int) (keyValue ^ encoded[position] ^ (constantLong ^ 0x26cf3a1b24a11bfL) ^ (int) (constantInt ^ 0x26cf3a1b24a11bfL)
                            ^ (char) (int) (constantChar ^ 0x26cf3a1b24a11bfL));
                    // The loop advances marker.low itself here, unlike Either.decrypt, which
                    // leaves that to a reflective call.
                    marker.low = position + 1;
                    continue;
                }
                // Exceptions from a reflective invoke arrive wrapped, so the cause is rethrown
                // when present, and otherwise the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * In deterministic mode, returns the shared static array itself, so a caller must not change
     * it, or later calls on any instance will see the change. Otherwise it returns a new 8-byte
     * random array on each call.
     */
    public final byte[] getNonce8() {
        int state = customStateD + 59;
        customStateC = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (this.deterministic) {
            return fixedBytes8;
        }
        byte[] bytes = randomBytes(8);
        customStateC = (customStateD + 41) % 128;
        return bytes;
    }

    /**
     * Same as getNonce8, but with 16 bytes and the fixedBytes16 array.
     */
    public final byte[] getNonce16() {
        int state = customStateD + 19;
        customStateC = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        if (this.deterministic) {
            return fixedBytes16;
        }
        byte[] bytes = randomBytes(16);
        customStateD = (customStateC + 109) % 128;
        return bytes;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
