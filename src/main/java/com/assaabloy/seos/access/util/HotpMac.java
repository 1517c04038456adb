/*
 * Computes an HMAC-SHA1 over a 64-bit big-endian counter that moves forward after each call, and
 * runs a staged series of reflective and file-based environment checks that return a four-slot
 * result. The static helpers rebuild method, class and path names from byte and char tables. They
 * pass these names to ReflectionCache or to file reads. The four static counters rotationIndexA,
 * rotationIndexB, decryptCounterA and decryptCounterB are shared by every method and stepped
 * modulo 128. Their parity picks some branches, so results can depend on which methods ran
 * earlier.
 */
package com.assaabloy.seos.access.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.commands.SelectionCommands;
import com.c.codec.TableEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Memoable;

/**
 * Each instance pairs one keyed HMAC with its own counter. The counter is a plain field changed
 * without locking, so one instance should be driven from one thread at a time.
 */
public class HotpMac {
    /**
     * Delta table read by decodeStringAlt: each byte is added to the running value to produce the
     * next output byte.
     */
    private static byte[] stringTableA = null;
    private static int stringOffsetA = 0;
    /**
     * Delta table read by decodeString, used the same way as stringTableA.
     */
    private static byte[] stringTableB = null;
    private static int stringOffsetB = 0;
    /**
     * SHA-1 produces a 20-byte digest, so the array filled in calculateNextHmac holds exactly one
     * MAC.
     */
    private static final int HMAC_LENGTH = 20;
    /**
     * Size of a Java long in bytes; the counter is written as exactly these eight bytes.
     */
    private static final int LONG_BYTE_ARRAY_LENGTH = 8;
    /**
     * Stepped modulo 128 inside decryptString; decryptCounterB's parity picks the mask branch of
     * its final XOR pass.
     */
    private static int decryptCounterA;
    private static int decryptCounterB;
    /**
     * Both start at 0 or 1 and every update adds a non-negative amount and reduces modulo 128, so
     * they always stay within 0..127.
     */
    private static int rotationIndexB;
    private static int rotationIndexA;
    /**
     * Row-major character grid used by decryptString; each entry is first passed through a
     * reflected per-character method, and the grid width comes from charTableKey.
     */
    private static char[] charTable;
    private static char charTableKey;

    /**
     * Value fed into the next MAC. It is incremented after each call and wraps from Long.MAX_VALUE
     * to Long.MIN_VALUE under Java long arithmetic.
     */
    private long counter;

    /**
     * Keyed once in the constructor and reused for every MAC this instance computes.
     */
    private final HMac hMac;

    /**
     * The whole key array is used as the HMAC key; HMAC accepts keys of any length. A null key
     * fails with NullPointerException when key.length is read.
     */
    public HotpMac(byte[] key, long counter) {
        this.counter = counter;
        hMac = new HMac(new SHA1Digest());
        hMac.init(new KeyParameter(key, 0, key.length));
    }

    /**
     * Returns the 20-byte MAC of the current counter, then advances the counter. Example: with
     * counter 5, the input is 00 00 00 00 00 00 00 05 and the next call uses 06.
     */
    public byte[] calculateNextHmac() {
        // Shared rotation step; it leaves rotationIndexA in 0..127 for the parity test below.
        rotationIndexA = (rotationIndexB + 33) % 128;
        // A new array on each call, so callers may keep or change the returned MAC freely.
        byte[] mac = new byte[HMAC_LENGTH];
        // bring the digest back to its keyed inner-pad state before hashing the counter
        Memoable innerState = hMac.d;
        if (innerState != null) {
            hMac.a.e(innerState);
        } else {
            hMac.a.k();
            byte[] innerPad = hMac.f;
            hMac.a.update(innerPad, 0, innerPad.length);
        }
        // ByteBuffer is big-endian by default, so counter 1 becomes seven zero bytes followed by
        // 01, matching the 8-byte length passed here.
        hMac.a.update(ByteBuffer.allocate(LONG_BYTE_ARRAY_LENGTH).putLong(counter).array(), 0, 8);
        hMac.a(mac);
        // Incremented only after the MAC is finished, so the first call uses the value given to
        // the constructor.
        counter++;
        // next is at most 127 + 119, and the reduced value becomes the new rotationIndexB.
        int next = rotationIndexA + 119;
        rotationIndexB = next % 128;
        if (next % 2 != 0) {
            int n = 46 / 0;
        }
        return mac;
    }

    /**
     * Installs the table read by decodeStringAlt together with its offset; the static initializer
     * calls it.
     */
    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringOffsetA = 78;
    }

    /**
     * Installs the table read by decodeString together with its offset; the static initializer
     * calls it.
     */
    public static void initStringTableB() {
        stringTableB = new byte[]{};
        stringOffsetB = 182;
    }

    static {
        // Sets every shared counter and table before any method can run, because static
        // initialization finishes before first use.
        initStringTableB();
        decryptCounterA = 0;
        decryptCounterB = 1;
        initStringTableA();
        rotationIndexB = 0;
        rotationIndexA = 1;
        // charTable is non-null after this, so decryptString always takes its per-character
        // transform branch.
        charTable = new char[]{};
        charTableKey = '\uc012';
    }

    /**
     * Builds a string of 1 - 4*lengthSeed characters. The first byte is 2*valueSeed + 119, and
     * each later byte adds the next table byte to the running value, starting at index 4 -
     * 4*offsetSeed. Example: lengthSeed -1 gives 5 characters. lengthSeed 1 gives length -3 and a
     * NegativeArraySizeException.
     */
    private static String decodeString(byte lengthSeed, byte offsetSeed, short valueSeed) {
        int length = 1 - lengthSeed * 4;
        byte[] table = stringTableB;
        int index = 4 - offsetSeed * 4;
        byte[] bytes = new byte[length];
        int value = valueSeed * 2 + 119;
        int pos;
        // Without a table the start value is shifted by the start index. Only a one-character
        // result then avoids reading from the table.
        if (table == null) {
            value = index + value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // A byte is written before the length test, so at least one byte is produced and the loop
        // stops exactly after length bytes. Example: start 100 with deltas 2 and -1 gives bytes
        // 100, 102, 101.
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char (b &
                // 0xff), so the result only contains chars 0..255.
                return new String(bytes, 0);
            }
            value += table[index];
            index++;
            pos = nextPos;
        }
    }

    /**
     * Same running-sum scheme as decodeString, with start value 99 - 2*valueSeed, start index 4 +
     * 3*offsetSeed and length 1 - 4*lengthSeed. The string is returned in out[0], so out needs at
     * least one slot.
     */
    private static void decodeStringAlt(byte valueSeed, byte offsetSeed, short lengthSeed, Object[] out) {
        int value = 99 - valueSeed * 2;
        byte[] table = stringTableA;
        int index = offsetSeed * 3 + 4;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int pos;
        // Without a table the start value is shifted by the length. As in decodeString, only a
        // one-character result then avoids the table.
        if (table == null) {
            index++;
            value = length + value;
            pos = 0;
        } else {
            pos = 0;
        }
        // Write first, then test, so exactly length bytes are produced; each step consumes one
        // delta byte.
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = nextPos;
        }
    }

    // decodes an obfuscated string through a digraph substitution table; the result goes to out[0]
    private static void decryptString(int length, String encrypted, byte key, Object[] out) {
        // Everything runs inside one try so that every failure leaves through rethrow without
        // being declared.
        try {
            // Input characters are read only at indexes below length, so length must not exceed
            // the input size.
            char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
            // state carries the current pair position and both characters. It is passed with width
            // to the reflected helpers. The row and column fields read below are written in this
            // method only in the same-row case.
            TableEntry state = new TableEntry();
            char[] table = HotpMac.charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // The grid is copied into decodedTable with every char transformed, and only the
                // copy is used afterwards. The shared charTable itself is not changed by this
                // method.
                if (table != null) {
                    int i1 = decryptCounterA + 91;
                    // decryptCounterA is not changed inside this loop, so the per-iteration update
                    // at the loop end writes the same value each time.
                    decryptCounterB = i1 % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (i1 % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    int i2 = 0;
                    while (i2 < tableLength) {
                        char c1 = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c1};
                            // The cached lookup is tried first; resolve is called only when it
                            // yields null, with arguments computed here and a name built by
                            // decodeString.
                            Object o = ReflectionCache.lookup(2113526596);
                            if (o == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // One minus the sign of the timeout: 0 for a positive timeout, 1
                                // for zero, 2 for a negative one.
                                char c2 = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int i3 = 2172 - TextUtils.indexOf("", "", 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 18;
                                byte b2 = (byte) 0;
                                byte b3 = (byte) b2;
                                o = ReflectionCache.resolve(c2, i3, i4, 610498266, false, decodeString(b2, b3, (byte) b3),
                                        new Class[]{intType});
                            }
                            // The char code is passed boxed as Integer to a static method. An
                            // exception thrown inside arrives wrapped in InvocationTargetException
                            // and is unwrapped at the end.
                            charValue = (Character) ((Method) o).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            // Leaves the whole decode block with failure set; the common rethrow
                            // code after the block handles it.
                            break decode;
                        }
                        decodedTable[i2] = charValue;
                        i2++;
                        decryptCounterB = (decryptCounterA + 95) % 128;
                    }
                    decryptCounterA = (decryptCounterB + 27) % 128;
                    // From here on, table refers to the transformed copy.
                    table = decodedTable;
                }
                // The same reflected transform applied to charTableKey yields the grid width. Grid
                // positions are then row * width + column.
                char tableKey = HotpMac.charTableKey;
                char width;
                try {
                    Object[] args = {(int) tableKey};
                    Object o = ReflectionCache.lookup(2113526596);
                    if (o == null) {
                        char c1 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i1 = android.os.Process.getGidForName("") + 2173;
                        int i2 = 18 - TextUtils.indexOf("", '0', 0);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        o = ReflectionCache.resolve(c1, i1, i2, 610498266, false, decodeString(b2, b3, (byte) b3),
                                new Class[]{intType});
                    }
                    // Reuses the per-character method resolved above, or resolves it again when
                    // the cache still yields null.
                    width = (Character) ((Method) o).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break decode;
                }
                // The output length follows the requested length alone, not the input size.
                char[] output = new char[length];
                int i1;
                // With an odd length the last char is shifted alone, and the pairs cover the rest.
                // Example: length 5 pairs (0,1) and (2,3), and input[4] - key goes to index 4.
                if (length % 2 != 0) {
                    i1 = length - 1;
                    // key is a signed byte, so a negative key adds, and the char cast wraps modulo
                    // 65536. Example: 'h' (104) with key 3 gives 'e' (101).
                    output[i1] = (char) (input[i1] - key);
                    decryptCounterA = (decryptCounterB + 3) % 128;
                } else {
                    i1 = length;
                }
                // With fewer than two paired chars the pair loop is skipped.
                if (i1 > 1) {
                    state.position = 0;
                    while (true) {
                        int c1 = state.position;
                        if (c1 >= i1) {
                            break;
                        }
                        char c2 = input[c1];
                        state.firstChar = c2;
                        char c3 = input[c1 + 1];
                        state.secondChar = c3;
                        // A pair of equal characters skips the grid and is shifted by key.
                        // Example: key 3 turns "ee" into "bb".
                        if (c2 == c3) {
                            output[c1] = (char) (c2 - key);
                            c1++;
                            output[c1] = (char) (c3 - key);
                        } else {
                            int lookupResult;
                            try {
                                // Thirteen arguments interleaving state and width, in the same
                                // order as the parameter types given to resolve below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object o = ReflectionCache.lookup(1428310327);
                                if (o == null) {
                                    char c4 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    int i2 = 2439 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int i3 = 17
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> c5 = int.class;
                                    types[2] = c5;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = c5;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = c5;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = c5;
                                    types[12] = Object.class;
                                    o = ReflectionCache.resolve(c4, i2, i3, 213443753, false, "", types);
                                }
                                // Unboxing needs an Integer; any other return type fails and goes
                                // to the failure path.
                                lookupResult = (Integer) ((Method) o).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the helper's result equals the second column, a second helper
                            // gives the index of the first output char. The second output char
                            // comes straight from the second char's row and column.
                            if (lookupResult == secondColumn) {
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object o = ReflectionCache.lookup(-624333583);
                                    if (o == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char c4 = (char) (21035 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                        int i2 = TextUtils.getOffsetBefore("", 0) + 1271;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        int i3 = 19
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                        byte b2 = (byte) 0;
                                        byte b3 = (byte) b2;
                                        String methodName = decodeString(b2, b3, (byte) (b3 + 1));
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> c5 = int.class;
                                        types[2] = c5;
                                        types[3] = c5;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = c5;
                                        types[7] = c5;
                                        types[8] = Object.class;
                                        types[9] = c5;
                                        types[10] = Object.class;
                                        o = ReflectionCache.resolve(c4, i2, i3, -2091662993, false, methodName, types);
                                    }
                                    lookupIndex = (Integer) ((Method) o).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                                int i2 = state.secondRow * width + state.secondColumn;
                                int c4 = state.position;
                                // Both indexes must lie inside the transformed grid, or an
                                // ArrayIndexOutOfBoundsException ends decoding.
                                output[c4] = table[lookupIndex];
                                output[c4 + 1] = table[i2];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are replaced through a_2.B with the width
                                // and written back into state. Both outputs are read from that
                                // row.
                                if (firstRow == secondRow) {
                                    decryptCounterB = (decryptCounterA + 63) % 128;
                                    int i2 = state.firstColumn = a_2.B(state.firstColumn, width, 1, width);
                                    int i3 = state.secondColumn = a_2.B(secondColumn, width, 1, width);
                                    int c4 = state.position;
                                    output[c4] = table[firstRow * width + i2];
                                    output[c4 + 1] = table[secondRow * width + i3];
                                } else {
                                    // Different rows: each char takes the other's column within
                                    // its own row. Example: width 5, first at row 0 col 1, second
                                    // at row 2 col 3 gives indexes 3 and 11.
                                    int i2 = secondRow * width + state.firstColumn;
                                    int c4 = state.position;
                                    output[c4] = table[firstRow * width + secondColumn];
                                    output[c4 + 1] = table[i2];
                                }
                            }
                        }
                        // Moves to the next pair. position lives in state, so the reflected
                        // helpers see the same cursor.
                        state.position += 2;
                    }
                }
                // decryptCounterB does not change in this loop, so every iteration takes the same
                // branch. An odd sum masks only positions 0, 20, 40 and so on, while an even sum
                // masks every char.
                int i2 = 0;
                while (i2 < length) {
                    int i3 = decryptCounterB + 119;
                    decryptCounterA = i3 % 128;
                    if (i3 % 2 != 0) {
                        output[i2] ^= 0x6b6c;
                        i2 += 20;
                        continue;
                    }
                    output[i2] ^= 0x359a;
                    i2++;
                }
                // The decoded text goes to out[0]; nothing is returned.
                out[0] = new String(output);
                return;
            }
            // Reflection failures are unwrapped so the caller sees the invoked method's own
            // exception; other failures are rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // runs the environment checks; the result holds the mixed nonce, a detail line, the request code and a status code
    public static Object[] probeEnvironment(int requestCode, int nonce) {
        // The caller reads the outcome from slot 3 against slot 2. Equal means no stage stopped
        // early. Otherwise slot 3 is requestCode XOR 1, 2, 0xa or 0x14, depending on the stage
        // that stopped. Slot 0 always holds a value mixed with nonce, and slot 1 is the first-file
        // line only in the 0x14 case.
        try {
            rotationIndexA = (rotationIndexB + 61) % 128;
            Object[] result;
            // Every path out of this block sets result. Breaking out of fallback, or any exception
            // caught in stage one, leads to status requestCode ^ 2.
            firstCheck: {
                fallback: {
                    int i2;
                    byte key;
                    String[] methodNames;
                    try {
                        // These values only feed the length and key arguments of decryptString.
                        // Identities such as (a&b)+(a|b) = a+b, ((a|b)<<1)-(a^b) = a+b and
                        // (a|b)&~(a&b) = a^b recur throughout this method.
                        int i3 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int seed = SelectionCommands.obfuscationSeed();
                        int i4 = i3 * 165 - 3097;
                        int i5 = ~seed;
                        int i6 = -(-((~(i5 ^ 0x13 | i5 & 0x13) | i3) * -328));
                        int i7 = (i3 ^ seed | i3 & seed) * 164 + (((i4 | i6) << 1) - (i4 ^ i6));
                        int i8 = ~(~i3 | 0xffffffec);
                        int i9 = ~(0xffffffec ^ seed | ~0x13 & seed);
                        int i10 = i8 ^ i9 | i9 & i8;
                        int i11 = i3 & i5 | i5 ^ i3;
                        int i12 = ~(i11 & 0x13 | i11 ^ 0x13);
                        int i13 = -(-((i12 & i10 | i10 ^ i12) * 164));
                        int i14 = -Drawable.resolveOpacity(0, 0);
                        // Holds two method names; slot 0 is filled here and slot 1 in the next
                        // try, before either is used.
                        methodNames = new String[2];
                        Object[] decrypted = new Object[1];
                        decryptString((i7 & i13) + (i13 | i7),
                                "",
                                (byte) (((i14 | 0x47) << 1) - (i14 ^ 0x47)), decrypted);
                        methodNames[0] = (String) decrypted[0];
                        i2 = Color.green(0) + 18;
                        int i15 = -Color.argb(0, 0, 0, 0);
                        int seed1 = SelectionCommands.obfuscationSeed();
                        int i16 = i15 * 69;
                        int i17 = ~i15 | 0xffffffda;
                        int i18 = ~seed1;
                        int i19 = ~(i17 ^ i18 | i17 & i18);
                        int i20 = ~(i15 ^ 0x25 | i15 & 0x25);
                        int i21 = i19 ^ i20 | i19 & i20;
                        int i22 = ~(seed1 ^ 0x25 | seed1 & 0x25);
                        int i23 = ~i15;
                        int i24 = i23 ^ i18 | i23 & i18;
                        int i25 = (i16 & ~0x9ae) + (i16 | 0xfffff651) - ~((i21 & i22 | i21 ^ i22) * -68) - 1
                                - ~-(-(~(i24 & 0x25 | i24 ^ 0x25) * -68)) - 1;
                        int i26 = ~(~0x25 & i18 | 0xffffffda ^ i18);
                        int i27 = -(-((i26 & i23 | i23 ^ i26) * 68));
                        key = (byte) (((i25 | i27) << 1) - (i27 ^ i25));
                    } catch (Exception e) {
                        // A failure while building the first name or key skips the method checks
                        // and yields status requestCode ^ 2.
                        break fallback;
                    }
                    try {
                        checks: {
                            int i3;
                            Exception e;
                            try {
                                Object[] decrypted = new Object[1];
                                decryptString(i2, "",
                                        key, decrypted);
                                methodNames[1] = (String) decrypted[0];
                                i3 = 0;
                            } catch (Exception ex) {
                                e = ex;
                                break checks;
                            }
                            // Tries the two names in order; the first whose no-argument static
                            // method returns true ends stage one with status requestCode ^ 1.
                            while (true) {
                                noneMatched: {
                                    String methodName;
                                    int i4;
                                    int i5;
                                    int seed1;
                                    try {
                                        // After both names fail to match, control leaves
                                        // noneMatched and status stays equal to requestCode.
                                        if (i3 >= 2) {
                                            break noneMatched;
                                        }
                                        methodName = methodNames[i3];
                                        int i6 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                        int seed2 = SelectionCommands.obfuscationSeed();
                                        int i7 = i6 * 51 - 784 - ~-(-((i6 ^ seed2 | i6 & seed2) * -50)) - 1;
                                        int i8 = ~i6;
                                        int i9 = ~seed2;
                                        int i10 = 0xffffffef ^ i9 | ~0x10 & i9;
                                        int i11 = -(-((~(i8 & ~0x10 | i8 ^ 0xffffffef | seed2) | ~(i10 & i6 | i10 ^ i6))
                                                * 50));
                                        i4 = (i7 ^ i11) + ((i7 & i11) << 1) - ~((~(i6 & i9 | i9 ^ i6)
                                                | (~(0xffffffef ^ i9 | ~0x10 & i9) | ~(0xffffffef | i6))) * 50) - 1;
                                        i5 = -(ViewConfiguration.getPressedStateDuration() >> 16);
                                        seed1 = SelectionCommands.obfuscationSeed();
                                    } catch (Exception ex) {
                                        e = ex;
                                        // Leaving the loop on an exception falls through to the
                                        // requestCode ^ 2 result.
                                        break;
                                    }
                                    int i6 = i5 * -755;
                                    int i7 = ~i5;
                                    int i8 = (i6 ^ 0xfffffa1a) + ((i6 & ~0x5e5) << 1) - ~-(-(~(i7 | 0xfffffffd) * 1512))
                                            - 1;
                                    int i9 = ~(i7 ^ 0xfffffffd | i7 & ~2);
                                    int i10 = i5 & 2 | i5 ^ 2;
                                    int i11 = ~(i10 ^ seed1 | i10 & seed1);
                                    int i12 = -(-((i9 ^ i11 | i9 & i11) * -756));
                                    int i13 = (i8 ^ i12) + ((i12 & i8) << 1);
                                    int i14 = -(-((~seed1 | i10) * 756));
                                    Object[] decrypted = new Object[1];
                                    decryptString(i4, "",
                                            (byte) ((i13 & i14) + (i14 | i13)), decrypted);
                                    // The class name is rebuilt on every pass. A Class.forName
                                    // failure is caught by the outer catch and gives status
                                    // requestCode ^ 2.
                                    Class checkerClass = Class.forName((String) decrypted[0]);
                                    // A null parameter array means no parameters. A null or
                                    // non-Boolean return, or an instance method invoked with the
                                    // Class object as receiver, throws and is mapped to status
                                    // requestCode ^ 2.
                                    if ((Boolean) checkerClass.getMethod(methodName, null).invoke(checkerClass, null)) {
                                        result = new Object[4];
                                        result[0] = new int[1];
                                        int[] requestSlot = (int[]) (result[2] = new int[1]);
                                        int[] statusSlot = (int[]) (result[3] = new int[1]);
                                        requestSlot[0] = requestCode;
                                        // XOR with 1 always differs from requestCode, so the gate
                                        // after this block returns the result at once.
                                        statusSlot[0] = requestCode ^ 1;
                                        result[1] = null;
                                        // The process start time is combined with nonce through
                                        // a_2.y, then run through one xorshift step.
                                        int i15 = (int) android.os.Process.getStartElapsedRealtime();
                                        int i16 = ~i15;
                                        int mixed = a_2.y(~(i15 | 0xdc367db9) | ~(i16 | 0x41880bd6), 333,
                                                (~(0xdc367db9 | i16) | ~(i15 | 0x41880bd6)) * 333 + 371883961, 16, nonce);
                                        // Lines through slot 0 compute x ^= x << 13, x ^= x >>>
                                        // 17, x ^= x << 5. Example: 1 gives 8193, then 8193, then
                                        // 270369.
                                        int i17 = mixed << 13;
                                        int i18 = ~mixed & i17 | ~i17 & mixed;
                                        int i19 = i18 >>> 17;
                                        int i20 = (i18 | i19) & ~(i18 & i19);
                                        int i21 = i20 << 5;
                                        ((int[]) result[0])[0] = (i20 | i21) & ~(i20 & i21);
                                        break firstCheck;
                                    }
                                    i3++;
                                    continue;
                                }
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] requestSlot = (int[]) (result[2] = new int[1]);
                                int[] statusSlot = (int[]) (result[3] = new int[1]);
                                requestSlot[0] = requestCode;
                                // An equal status lets the gate below pass to stage two.
                                statusSlot[0] = requestCode;
                                result[1] = null;
                                int i4 = ~requestCode;
                                int i5 = (~(0x27443cd3 | requestCode) | 0x1402c92) * 302
                                        + (~(0xe7f6bef7 | requestCode) * -604
                                        + ((~(0xe7f6bef7 | i4) | ~(0x3f4d7ddb | requestCode)) * -302 + 1183297872));
                                int i6 = i5 * 603;
                                int i7 = (i6 << 1) - i6;
                                int i8 = ~(i4 | 0xffffffff ^ i4);
                                int i9 = -(-((i8 & i5 | i5 ^ i8) * -602));
                                int i10 = (i7 & i9) + (i9 | i7);
                                int i11 = ~i5;
                                int i12 = ~(i11 | 0xffffffff ^ i11);
                                int i13 = ~(0xffffffff ^ requestCode | requestCode);
                                int i14 = i12 & i13 | i12 ^ i13;
                                int i15 = ~requestCode;
                                int i16 = ~(i15 ^ i5 | i15 & i5);
                                int i17 = (i14 & i16 | i14 ^ i16) * -301;
                                int i18 = ~(i15 ^ i5 | i5 & i15) * 301 + (((i10 | i17) << 1) - (i17 ^ i10));
                                int seed1 = SelectionCommands.obfuscationSeed();
                                int i19 = ~i18;
                                int i20 = ~(i19 ^ nonce | i19 & nonce);
                                int i21 = ~seed1;
                                int i22 = ~(i21 & nonce | i21 ^ nonce);
                                int i23 = nonce * -279 + i18 * 141 - ~((nonce | seed1) * 140) - 1
                                        - ~((i20 & i22 | i20 ^ i22) * -280) - 1;
                                int i24 = ~(~nonce | i18);
                                int i25 = ~seed1;
                                int i26 = ~(i18 & i25 | i25 ^ i18);
                                int i27 = i26 & i24 | i24 ^ i26;
                                int i28 = i19 | nonce;
                                int i29 = ~(seed1 & i28 | i28 ^ seed1);
                                int i30 = -(-((i27 & i29 | i27 ^ i29) * 140));
                                int i31 = (i23 ^ i30) + ((i30 & i23) << 1);
                                int i32 = i31 << 13;
                                int i33 = i32 & ~i31 | ~i32 & i31;
                                int i34 = i33 >>> 17;
                                int i35 = (i33 | i34) & ~(i33 & i34);
                                ((int[]) result[0])[0] = i35 ^ i35 << 5;
                                break firstCheck;
                            }
                        }
                    } catch (Exception e) {}
                }
                // Fallback result with status requestCode ^ 2; its mixed value starts from
                // totalMemory truncated to int.
                int i2 = requestCode ^ 2;
                result = new Object[4];
                result[0] = new int[1];
                int[] requestSlot = (int[]) (result[2] = new int[1]);
                int[] statusSlot = (int[]) (result[3] = new int[1]);
                requestSlot[0] = requestCode;
                statusSlot[0] = i2;
                result[1] = null;
                int i3 = (int) Runtime.getRuntime().totalMemory();
                int i4 = ~i3;
                int i5 = (~(i3 | 0xbafbf67f) | (~(i4 | 0xdfc40da9) | 0x202a6010)) * 497
                        + ((~(0xffee6db9 | i3) | ~(0xbafbf67f | i4)) * 497 - 736517210);
                // i6 is i5 + 16 and i7 is nonce + i6, so nonce enters the xorshift step as a plain
                // sum.
                int i6 = -(-(((i5 | 0x10) << 1) - (i5 ^ 0x10)));
                int i7 = (nonce & i6) + (i6 | nonce);
                int i8 = i7 << 13;
                int i9 = (i8 | i7) & ~(i7 & i8);
                int i10 = i9 >>> 17;
                int i11 = ~i9 & i10 | ~i10 & i9;
                int i12 = i11 << 5;
                ((int[]) result[0])[0] = ~i11 & i12 | ~i12 & i11;
            }
            // Any status other than requestCode ends the method here; stage two runs only after
            // stage one passed.
            if (requestCode != ((int[]) result[3])[0]) {
                int current = rotationIndexB;
                // i2 equals current + 0x53, so rotationIndexA stays within 0..127.
                int i2 = ((current | 0x53) << 1) - (current ^ 0x53);
                rotationIndexA = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 12 / 0;
                }
                return result;
            }
            // Stage two calls a reflected no-argument method returning long. The name comes from
            // decodeStringAlt.
            long reflectedValue;
            try {
                Object o = ReflectionCache.lookup(-1037446268);
                if (o == null) {
                    char keyChar = (char) Color.red(0);
                    int i2 = 1869 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20;
                    byte b2 = (byte) 0;
                    byte b3 = (byte) b2;
                    Object[] decrypted = new Object[1];
                    decodeStringAlt(b2, b3, (byte) b3, decrypted);
                    o = ReflectionCache.resolve(keyChar, i2, i3, -1682735590, false, (String) decrypted[0], new Class[0]);
                }
                // A non-Long return fails the cast. Failures here are not turned into a status;
                // they propagate to the caller through rethrow.
                reflectedValue = (Long) ((Method) o).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // l5 mixes the reflected value with requestCode in 64-bit arithmetic. i3 masks its
            // high 32 bits and i4 its low 32 bits with constants derived from requestCode.
            long l = -117657947;
            long l1 = -1;
            long l2 = reflectedValue ^ l1;
            long l3 = requestCode;
            long l4 = l | l3;
            long l5 = 668 * (l4 | l2)
                    + (1336 * ((l3 | l2) ^ l1 | l) + (-668 * (l2 | l4 ^ l1) + (-667 * reflectedValue + -1335 * l)))
                    + 470040376;
            int i2 = ~requestCode;
            int i3 = (int) (l5 >> 32)
                    & (~(0x67d584ea | i2) | 0x2555a180) * 262
                    + ((~(0x67d584ea | requestCode) | 0x2555a180) * 262 + 789287468);
            int i4 = (int) l5 & (~(0xf3292377 | requestCode) | 0xb72c86de) * 519
                    + ((~(0xfbfb7b77 | i2) | ~(0xf72da7ff | requestCode))
                    * -519 + ((~(0x48d37921 | i2) | 0xf3292377) * 519 + 1453938690));
            Object[] secondResult;
            // i3 & i4 | i3 ^ i4 equals i3 | i4, and a value of exactly 1 selects the status
            // requestCode ^ 0xa.
            if ((i3 & i4 | i3 ^ i4) == 1) {
                int current = rotationIndexA;
                rotationIndexB = (((current | 0x59) << 1) - (current ^ 0x59)) % 128;
                secondResult = new Object[4];
                secondResult[0] = new int[1];
                int[] requestSlot = (int[]) (secondResult[2] = new int[1]);
                int[] statusSlot = (int[]) (secondResult[3] = new int[1]);
                requestSlot[0] = requestCode;
                // This equals requestCode ^ 0xa, flipping bits 1 and 3. Example: 0 becomes 10 and
                // 5 becomes 15.
                statusSlot[0] = requestCode & ~0xa | i2 & 0xa;
                secondResult[1] = null;
                int i5 = (int) Runtime.getRuntime().totalMemory();
                int i6 = ~i5;
                int i7 = (~(i5 | 0xd0731c48) | ~(i6 | 0x35c4aa65)) * 979
                        + ((i5 | 0x35c4aa65) * -979 + (~(0xd0731c48 | i6) * 979 + 748575110));
                // Folds totalMemory, requestCode and nonce into i37 before the xorshift step.
                int i8 = i7 * -958 - 15328;
                int i9 = ~(~i7 | i2);
                int i10 = ~(0xffffffef ^ requestCode | ~0x10 & requestCode);
                int i11 = i9 & i10 | i9 ^ i10;
                int i12 = ~requestCode;
                int i13 = ~(i12 ^ 0x10 | i12 & 0x10);
                int i14 = -(-((i11 & i13 | i11 ^ i13) * 959));
                int i15 = ~(0xffffffef ^ i12 | ~0x10 & i12);
                int i16 = ~i7;
                int i17 = ~(i16 & requestCode | i16 ^ requestCode);
                int i18 = i17 & i15 | i15 ^ i17;
                int i19 = ~(requestCode ^ 0x10 | requestCode & 0x10);
                int i20 = (i18 & i19 | i18 ^ i19) * 959
                        + ((i8 ^ i14) + ((i8 & i14) << 1) - ~-(-(~(i7 ^ 0x10 | i7 & 0x10) * -959)) - 1);
                int i21 = i20 * 303;
                int i22 = -(-(nonce * -301));
                int i23 = (i21 & i22) + (i21 | i22);
                int i24 = ~i20;
                int i25 = i24 & i12 | i24 ^ i12;
                int i26 = ~(i25 & nonce | i25 ^ nonce);
                int i27 = i20 | nonce;
                int i28 = ~(i27 & requestCode | i27 ^ requestCode);
                int i29 = (i26 & i28 | i26 ^ i28) * -302;
                int i30 = (i23 & i29) + (i29 | i23);
                int i31 = ~i20;
                int i32 = i31 & nonce | i31 ^ nonce;
                int i33 = ~(i32 & requestCode | i32 ^ requestCode) * -604;
                int i34 = ~nonce;
                int i35 = ~(i20 & i34 | i34 ^ i20);
                int i36 = ~(nonce ^ requestCode | nonce & requestCode);
                int i37 = (i30 & i33) + (i33 | i30) - ~-(-((i35 & i36 | i35 ^ i36) * 302)) - 1;
                int i38 = i37 << 13 ^ i37;
                int i39 = i38 >>> 17;
                int i40 = (i38 | i39) & ~(i38 & i39);
                int i41 = i40 << 5;
                ((int[]) secondResult[0])[0] = (i40 | i41) & ~(i40 & i41);
                int current1 = rotationIndexA;
                rotationIndexB = ((current1 ^ 0x13) + ((current1 & 0x13) << 1)) % 128;
            } else {
                // No match: status stays equal to requestCode and slot 0 mixes uptimeMillis with
                // nonce.
                secondResult = new Object[4];
                secondResult[0] = new int[1];
                int[] requestSlot = (int[]) (secondResult[2] = new int[1]);
                int[] statusSlot = (int[]) (secondResult[3] = new int[1]);
                requestSlot[0] = requestCode;
                statusSlot[0] = requestCode;
                secondResult[1] = null;
                int i5 = (int) SystemClock.uptimeMillis();
                int i6 = ~i5;
                int i7 = (~(i6 | 0xd356008a) | 0xc3500008) * 564 + (~(i5 | 0xfbf78eaf) * 1128
                        + ((~(0xc7587158 | i6) | 0xd356008a | ~(0x38a78ea7 | i5)) * -564 - 806287292));
                int seed = SelectionCommands.obfuscationSeed();
                int i8 = -(-(i7 * 965));
                int i9 = (~0x3c3 & i8) + (i8 | 0xfffffc3c);
                int i10 = ~i7;
                int i11 = ~(i10 | seed);
                int i12 = -(-((i11 | 0xffffffff ^ i11) * -964));
                int i13 = (i9 & i12) + (i9 | i12);
                int i14 = ~i7;
                int i15 = ~seed;
                int i16 = ~(i15 & i14 | i14 ^ i15);
                int i17 = ~i10;
                int i18 = -(-((i16 & i17 | i16 ^ i17) * -964));
                int i19 = ((i13 | i18) << 1) - (i18 ^ i13);
                // i20 is nonce + i19, which then goes through the xorshift step.
                int i20 = (nonce & i19) + (i19 | nonce);
                int i21 = i20 << 13;
                int i22 = (i20 | i21) & ~(i20 & i21);
                int i23 = i22 >>> 17;
                int i24 = (i22 | i23) & ~(i22 & i23);
                int i25 = i24 << 5;
                ((int[]) secondResult[0])[0] = (i24 | i25) & ~(i24 & i25);
            }
            // Stage three runs only when stage two left the status unchanged.
            if (requestCode != ((int[]) secondResult[3])[0]) {
                rotationIndexB = (rotationIndexA + 113) % 128;
                return secondResult;
            }
            // firstLine stays non-null only when the file is readable, its first line differs from
            // the rebuilt value, and rotationIndexA + 61 is even.
            String firstLine;
            lineRead: {
                noLine: {
                    readFailed: {
                        Exception e;
                        Reader reader;
                        BufferedReader bufferedReader;
                        try {
                            int i5 = Gravity.getAbsoluteGravity(0, 0) + 40;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte key = (byte) (110
                                    - ~-(-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            Object[] decryptedPath = new Object[1];
                            decryptString(i5, "",
                                    key, decryptedPath);
                            File file = new File((String) decryptedPath[0]);
                            // An unreadable file sets firstLine to null but does not change the
                            // status.
                            if (!file.canRead()) {
                                break noLine;
                            }
                            reader = new FileReader(file);
                            bufferedReader = new BufferedReader(reader);
                            boolean lineMatches;
                            try {
                                // readLine returns null for an empty file. The equals call then
                                // throws, both readers are closed, and the exception is mapped to
                                // firstLine = null.
                                firstLine = bufferedReader.readLine();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i6 = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                int i7 = packedPositionType * 615;
                                int i8 = ((i7 | 0xffff5398) << 1) - (i7 ^ 0xffff5398);
                                int i9 = ~packedPositionType;
                                int i10 = ~(i9 & 0x48 | i9 ^ 0x48);
                                int i11 = i10 & requestCode | requestCode ^ i10;
                                int i12 = ~(0xffffffb7 | packedPositionType);
                                int i13 = -(-((i11 & i12 | i11 ^ i12) * 614));
                                int i14 = ~packedPositionType;
                                int i15 = ~(i14 ^ i2 | i14 & i2);
                                int i16 = ~(i14 | 0x48);
                                int i17 = i15 & i16 | i15 ^ i16;
                                int i18 = ~(i2 ^ 0x48 | i2 & 0x48);
                                int i19 = (i8 ^ i13) + ((i13 & i8) << 1) - ~((i17 & i18 | i17 ^ i18) * -1228) - 1;
                                int i20 = i14 & ~0x48 | i14 ^ 0xffffffb7;
                                int i21 = -(-((~(packedPositionType & i2 | i2 ^ packedPositionType | 0x48)
                                        | ~(i20 & i2 | i20 ^ i2)) * 614));
                                Object[] decryptedValue = new Object[1];
                                decryptString(i6, "", (byte) ((i19 ^ i21) + ((i21 & i19) << 1)), decryptedValue);
                                lineMatches = firstLine.equals((String) decryptedValue[0]);
                            } catch (Throwable ex) {
                                reader.close();
                                bufferedReader.close();
                                throw ex;
                            }
                            // A first line equal to the rebuilt value is discarded, so only a
                            // differing line can be returned in slot 1.
                            if (lineMatches) {
                                reader.close();
                                bufferedReader.close();
                                break noLine;
                            }
                        } catch (Exception ex) {
                            e = ex;
                            break readFailed;
                        }
                        int i5 = rotationIndexA + 61;
                        rotationIndexB = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            // With an even sum, both readers are closed and the line is kept.
                            if (i6 == 0) {
                                reader.close();
                                bufferedReader.close();
                                break lineRead;
                            }
                            reader.close();
                            bufferedReader.close();
                        } catch (Exception ex) {
                            e = ex;
                            break readFailed;
                        }
                        throw null;
                    }
                }
                // Reached from the unreadable, matching and failed-read paths, all of which drop
                // the line.
                firstLine = null;
            }
            // secondFileMatches is true only when the second file is readable and its first line
            // equals the rebuilt value. Unreadable or failing reads give false.
            boolean secondFileMatches;
            secondChecked: {
                secondFailed: {
                    secondUnreadable: {
                        try {
                            int red = Color.red(0);
                            int i5 = -Gravity.getAbsoluteGravity(0, 0);
                            int seed = SelectionCommands.obfuscationSeed();
                            int i6 = i5 * -433 - 6480;
                            int i7 = ~seed;
                            int i8 = -(-((~(~i5 | i7) | ~(~0x1e & seed | 0xffffffe1 ^ seed)) * 217));
                            int i9 = ~i5;
                            int i10 = ~(i9 | 0xffffffe1);
                            int i11 = ~(seed & i9 | i9 ^ seed);
                            int i12 = ~(~0x1e & i7 | 0xffffffe1 ^ i7);
                            Object[] decryptedPath = new Object[1];
                            decryptString((red & 0x1f) + (red | 0x1f),
                                    "",
                                    (byte) ((i5 & i12 | i5 ^ i12) * 217
                                    + ((i11 & i10 | i10 ^ i11) * 217 + ((i6 ^ i8) + ((i6 & i8) << 1)))), decryptedPath);
                            File file = new File((String) decryptedPath[0]);
                            if (!file.canRead()) {
                                break secondUnreadable;
                            }
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                // An empty file gives null and equals throws. The finally block
                                // still closes both readers, and the catch sets false.
                                String line = bufferedReader.readLine();
                                int i13 = 0 - ~View.MeasureSpec.getSize(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int i14 = -(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int seed1 = SelectionCommands.obfuscationSeed();
                                int i15 = i14 * 141 - 9869;
                                int i16 = ~i14;
                                int i17 = ~i14;
                                int i18 = -(-((~(i17 ^ seed1 | i17 & seed1) | ~(i16 & 0x47 | i16 ^ 0x47)) * -280));
                                int i19 = ~(i17 ^ seed1 | i17 & seed1);
                                int i20 = ~(0xffffffb8 ^ seed1 | ~0x47 & seed1);
                                int i21 = ((i15 | i18) << 1) - (i18 ^ i15) - ~((i19 ^ i20 | i19 & i20) * 140) - 1;
                                int i22 = ~(i17 ^ 0xffffffb8 | i17 & ~0x47 | seed1);
                                int i23 = ~seed1;
                                int i24 = i17 ^ i23 | i23 & i17;
                                int i25 = ~(i24 & 0x47 | i24 ^ 0x47);
                                int i26 = ~seed1;
                                int i27 = (i22 & i25 | i22 ^ i25 | ~(i14 | (i26 & ~0x47 | 0xffffffb8 ^ i26))) * 140;
                                Object[] decryptedValue = new Object[1];
                                decryptString(i13, "", (byte) (((i21 | i27) << 1) - (i27 ^ i21)), decryptedValue);
                                secondFileMatches = line.equals((String) decryptedValue[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                        } catch (Exception e) {
                            break secondFailed;
                        }
                        // Rotation step on the matched or mismatched read path only; the
                        // unreadable path uses its own step below.
                        int current = rotationIndexB;
                        rotationIndexA = (((current | 0x3f) << 1) - (current ^ 0x3f)) % 128;
                        break secondChecked;
                    }
                    int current = rotationIndexB;
                    rotationIndexA = ((current & 0x1d) + (current | 0x1d)) % 128;
                }
                secondFileMatches = false;
            }
            // The third file is consulted only when the second file's line matched.
            if (secondFileMatches) {
                boolean thirdFileMatches;
                thirdChecked: {
                    try {
                        int i5 = -Color.argb(0, 0, 0, 0);
                        int i6 = i5 * -563 + 20340;
                        int i7 = ~i5;
                        int i8 = ~requestCode;
                        int i9 = ~(i8 & ~0x24 | 0xffffffdb ^ i8);
                        int i10 = i9 & i7 | i7 ^ i9;
                        int i11 = ~(requestCode ^ 0x24 | requestCode & 0x24);
                        int i12 = (i10 & i11 | i10 ^ i11) * -564;
                        int i13 = ~(i7 & i2 | i7 ^ i2);
                        int i14 = ~(i5 & 0x24 | i5 ^ 0x24);
                        int i15 = ~(i7 ^ 0x24 | i7 & 0x24 | requestCode) * 1128 + (((i6 | i12) << 1) - (i6 ^ i12))
                                - ~-(-((i14 & i13 | i13 ^ i14) * 564)) - 1;
                        int i16 = ViewConfiguration.getPressedStateDuration() >> 16;
                        int seed = SelectionCommands.obfuscationSeed();
                        int i17 = i16 * -589;
                        int i18 = (i17 ^ 0xc43b) + ((i17 & 0xc43b) << 1);
                        int i19 = ~seed;
                        int i20 = ~(0xffffffaa ^ i19 | ~0x55 & i19) | ~(0xffffffaa ^ i16 | ~0x55 & i16);
                        int i21 = ~seed;
                        int i22 = ~(i21 ^ i16 | i21 & i16);
                        int i23 = i20 ^ i22 | i20 & i22;
                        int i24 = ~i16;
                        int i25 = i24 ^ 0x55 | i24 & 0x55;
                        int i26 = ~(i25 ^ seed | seed & i25);
                        int i27 = -(-((i26 & i23 | i23 ^ i26) * 590));
                        int i28 = (i18 ^ i27) + ((i27 & i18) << 1);
                        int i29 = ~(0xffffffaa ^ i19 | ~0x55 & i19) | ~(0xffffffaa | i16);
                        int i30 = ~(i19 ^ i16 | i19 & i16);
                        int i31 = -(-((i29 & i30 | i29 ^ i30) * -1180));
                        int i32 = (i28 ^ i31) + ((i31 & i28) << 1);
                        int i33 = ~(~i16 | i19);
                        int i34 = ~(i21 ^ 0x55 | i21 & 0x55);
                        int i35 = (i33 & i34 | i33 ^ i34) * 590;
                        Object[] decryptedPath = new Object[1];
                        decryptString(i15, "",
                                (byte) ((i32 & i35) + (i35 | i32)), decryptedPath);
                        File file = new File((String) decryptedPath[0]);
                        // A readable file decides by comparing its first line. An unreadable one
                        // falls to the parity rule below, and an exception gives false.
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                int i36 = 0 - ~-(-(ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte key = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 70);
                                Object[] decryptedValue = new Object[1];
                                decryptString(i36, "", key, decryptedValue);
                                thirdFileMatches = line.equals((String) decryptedValue[0]);
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                            break thirdChecked;
                        }
                    } catch (Exception e) {
                        thirdFileMatches = false;
                        break thirdChecked;
                    }
                    int current = rotationIndexA;
                    // i5 is rotationIndexA + 125, and an odd sum counts as a match. Example: 0
                    // gives 125, so true, rotationIndexB 125, then rotationIndexA (125 + 27) % 128
                    // = 24.
                    int i5 = (current & 0x7d) + (current | 0x7d);
                    int i6 = i5 % 128;
                    rotationIndexB = i6;
                    thirdFileMatches = (i5 % 2 != 0 ? 1 : 0) == 1;
                    rotationIndexA = ((i6 & 0x1b) + (i6 | 0x1b)) % 128;
                }
                // Both the third-file result and a kept first-file line are needed for this
                // result; otherwise the default result below applies.
                if (thirdFileMatches && firstLine != null) {
                    Object[] finalResult = new Object[4];
                    finalResult[0] = new int[1];
                    int[] requestSlot = (int[]) (finalResult[2] = new int[1]);
                    int[] statusSlot = (int[]) (finalResult[3] = new int[1]);
                    requestSlot[0] = requestCode;
                    // This equals requestCode ^ 0x14, flipping bits 2 and 4; for example 0 becomes
                    // 20. Slot 1 carries the kept first line.
                    statusSlot[0] = requestCode & ~0x14 | i2 & 0x14;
                    finalResult[1] = firstLine;
                    int myUid = android.os.Process.myUid();
                    // The process uid, requestCode and nonce are folded into i27 before the
                    // xorshift step.
                    int i5 = ~(~myUid | 0xf7d7b7f7) * 501 + ((~(0xf7d7b7f7 | myUid) | 0x52850410) * 501 - 265575644);
                    int i6 = i5 * -115;
                    int i7 = ((0xfffff8d0 | i6) << 1) - (i6 ^ 0xfffff8d0);
                    int i8 = ~requestCode;
                    int i9 = i8 ^ 0x10 | i8 & 0x10;
                    int i10 = ~(i9 & i5 | i9 ^ i5) * -116;
                    int i11 = ~i5;
                    int i12 = ~(~0x10 & i11 | 0xffffffef ^ i11);
                    int i13 = ~i5;
                    int i14 = ~(i13 & requestCode | i13 ^ requestCode);
                    int i15 = (i14 & i12 | i12 ^ i14) * 116
                            + ((requestCode ^ 0x10 | requestCode & 0x10) * 116 + ((i7 ^ i10) + ((i10 & i7) << 1)));
                    int i16 = i15 * 375;
                    int i17 = nonce * -747;
                    int i18 = ~i15;
                    int i19 = ~(i18 & nonce | i18 ^ nonce);
                    int i20 = ~(i8 & i15 | i8 ^ i15);
                    int i21 = (i19 & i20 | i19 ^ i20) * -374 + (((i16 | i17) << 1) - (i16 ^ i17));
                    int i22 = ~nonce;
                    int i23 = ~(i22 & i15 | i22 ^ i15) * 748;
                    int i24 = ((i21 | i23) << 1) - (i21 ^ i23);
                    int i25 = ~(~i15 | ~nonce);
                    int i26 = -(-((i25 & i20 | i25 ^ i20) * 374));
                    int i27 = ((i24 | i26) << 1) - (i26 ^ i24);
                    int i28 = i27 << 13;
                    int i29 = (i28 | i27) & ~(i27 & i28);
                    int i30 = i29 >>> 17;
                    int i31 = ~i29 & i30 | ~i30 & i29;
                    int i32 = i31 << 5;
                    ((int[]) finalResult[0])[0] = (i31 | i32) & ~(i31 & i32);
                    return finalResult;
                }
            }
            // Default result: status equals requestCode, slot 1 is null, and slot 0 mixes
            // elapsedRealtime with nonce.
            Object[] finalResult = new Object[4];
            finalResult[0] = new int[1];
            int[] requestSlot = (int[]) (finalResult[2] = new int[1]);
            int[] statusSlot = (int[]) (finalResult[3] = new int[1]);
            requestSlot[0] = requestCode;
            statusSlot[0] = requestCode;
            finalResult[1] = null;
            int i5 = (int) SystemClock.elapsedRealtime();
            int i6 = ~i5;
            int i7 = -(-((~(i5 | 0xe7fe96bf) | (~(0x3d99795d | i6) | 0x22004a2)) * 140
                    + ((~(0x27b814bf | i6) | 0x18016940) * -280 + ((i5 | 0x27b814bf) * 140 - 1544995824))));
            // i8 is nonce + i7.
            int i8 = (nonce ^ i7) + ((i7 & nonce) << 1);
            int i9 = i8 << 13;
            int i10 = (i9 | i8) & ~(i8 & i9);
            // >>> binds tighter than ^, so this is i10 ^ (i10 >>> 17), the middle xorshift step.
            int i11 = i10 ^ i10 >>> 17;
            int i12 = i11 << 5;
            ((int[]) finalResult[0])[0] = (i11 | i12) & ~(i11 & i12);
            return finalResult;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. Callers write
        // throw rethrow(x) so the compiler treats the call as ending the path.
        throw (T) thrown;
    }
}
