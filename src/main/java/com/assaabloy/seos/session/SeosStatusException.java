/*
 * Carries a StatusWord on an unchecked exception and, in static code, builds a four-slot block
 * whose slot 0 holds an xorshifted mix of seed-derived input. buildKeyBlock picks one of three
 * mixing formulas: one for a null Context, one when reflective reads on the Context yield a value
 * equal to one of two expected objects, and one keyed by the process uid otherwise. Every
 * reflective class, method and field name it uses comes from decodeRaw or decodePermuted. Those
 * decoders resolve their helpers through ReflectionCache and share the static cursor counters. The
 * static initializer must run first, since it sets the table and key chars the decoders read.
 */
package com.assaabloy.seos.session;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.c.codec.BitPermuter;
import com.c.codec.CountHolder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Unchecked, so callers need not declare it; the status word passed to either constructor is read
 * back through getStatusWord.
 */
public class SeosStatusException extends RuntimeException {

    /**
     * Byte table walked by decodeText; initEncodedTable replaces it with an empty array, so only
     * calls that stop before reading it can succeed.
     */
    private static byte[] encodedTable;
    /**
     * Ends up as 126 after static init; decodeRaw takes its low three bits (126 & 7 = 6) as the
     * ivByte it hands to decodeText.
     */
    private static int tableKey;
    /**
     * cursorNext and cursor are mod-128 counters that decodeRaw and decodePermuted advance on each
     * call; they feed nothing into the decoded text, but decodeRaw stops when cursor + 113 is odd.
     */
    private static int cursorNext;
    private static int cursor;
    /**
     * readCursor and readCursorNext are touched only by getStatusWord.
     */
    private static int readCursor;
    private static int readCursorNext;
    /**
     * Key chars for the decodeRaw rounds: keyB and keyC, XORed with a long constant and cut to a
     * char, go into the shifted terms, while keyD and keyE are passed directly as the last round
     * argument.
     */
    private static char keyC;
    private static char keyE;
    private static char keyB;
    private static char keyD;
    /**
     * Used twice by decodePermuted: XORed with a constant as the BitPermuter key, and raw as the
     * third decoder argument.
     */
    private static long keyF;

    /**
     * Declared transient, so Java serialization skips it and a deserialized exception returns null
     * from getStatusWord.
     */
    private final transient StatusWord statusWord;

    static {
        // initEncodedTable runs after this assignment and overwrites it with 126; reversing the
        // two would leave tableKey at 0 and change the ivByte decodeRaw uses.
        tableKey = 0;
        initEncodedTable();
        // With cursor starting at 1, the first decodeRaw call computes 1 + 113 = 114, which is
        // even, so it goes on decoding.
        cursorNext = 0;
        cursor = 1;
        readCursor = 0;
        readCursorNext = 1;
        keyC = '\u267c';
        keyE = '\u6de5';
        keyB = '\u9e2d';
        keyD = '\u8adf';
        keyF = -4811591063853524745L;
    }

    /**
     * The message goes to getMessage and the status word is stored exactly as given, null
     * included.
     */
    public SeosStatusException(String message, StatusWord statusWord) {
        super(message);
        this.statusWord = statusWord;
    }

    /**
     * Same as the two-argument form, but also records the underlying cause.
     */
    public SeosStatusException(String message, StatusWord statusWord, Throwable cause) {
        super(message, cause);
        this.statusWord = statusWord;
    }

    public final StatusWord getStatusWord() {
        int current = readCursor;
        StatusWord result = statusWord;
        // Side counter only: from readCursor 0 it stores (0 + 67) % 128 = 67; the value returned
        // is the field read just before.
        readCursorNext = (current + 67) % 128;
        return result;
    }

    /**
     * Builds 2 * paddingByte + 1 bytes, starting at 122 - 3 * ivByte and adding successive
     * encodedTable entries from index key + 5. The String(byte[], hibyte) constructor with hibyte
     * 0 turns each byte into one char in 0..255.
     */
    private static String decodeText(byte ivByte, byte paddingByte, int key) {
        int targetLength = paddingByte * 2;
        byte[] tmpTable = encodedTable;
        int pos = key + 4;
        int flag = 122 - (ivByte * 3);
        byte[] chars = new byte[targetLength + 1];
        int i = -1;
        // A null table shifts the start value by targetLength. Every call in this class passes
        // paddingByte 0, so the loop returns on its first pass before any table read, and the
        // empty table is never indexed.
        if (tmpTable == null) {
            flag += targetLength;
        }
        do {
            i += 1;
            pos += 1;
            chars[i] = (byte) flag;
            // The length check comes before the table read, so the last stored byte consumes no
            // table entry.
            if (i == targetLength) {
                return new String(chars, 0);
            }
            flag += tmpTable[pos];
        } while (true);
    }

    /**
     * Public and also run by the static initializer; calling it again resets the table to empty
     * and tableKey to 126.
     */
    public static void initEncodedTable() {
        encodedTable = new byte[]{};
        tableKey = 126;
    }

    /**
     * Builds a four-slot block: slot 0 holds a mixed key, slots 2 and 3 hold seed values and slot 1 is null.
     * When a value derived from the context matches one of two expected values, slot 3 holds seed ^ 1.
     */
    public static Object[] buildKeyBlock(Context context, int seed, int entropyInput) {
        // A null Context skips every reflective step: slots 2 and 3 both hold seed, and the mix
        // input comes from seed and fixed masks with multiplier 252.
        if (context == null) {
            Object[] result = new Object[4];
            int[] mixed = (int[]) (result[0] = new int[1]);
            int[] seedCopy = (int[]) (result[2] = new int[1]);
            int[] seedCopy2 = (int[]) (result[3] = new int[1]);
            seedCopy[0] = seed;
            seedCopy2[0] = seed;
            result[1] = null;
            int notSeed = ~seed;
            int masked = ~(seed | 0x5f38edf7);
            int hash = ComposeAndStringHelpers.mix(masked | ~(notSeed | 0xbffffaad), 252,
                    (~(0xb9e75a88 | notSeed) | 0x618a025 | masked) * -252 + 1703883400, entropyInput);
            // These three statements apply the 13, 17, 5 shift sequence of a xorshift32 step to
            // the hash; the other two branches repeat it.
            int shifted = hash ^ hash << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            mixed[0] = shifted2 ^ shifted2 << 5;
            return result;
        }
        // Every reflective name below comes from a decoder called with an empty key and a computed
        // length. The zero-argument Android calls only shape those lengths; for example,
        // Color.argb(0, 0, 0, 0) is 0, so 31 is passed.
        try {
            Object[] decoded = new Object[1];
            decodeRaw("", Drawable.resolveOpacity(0, 0) + 38, decoded);
            // Two-element array of a decoded class; each slot gets an instance built through a
            // one-String constructor, and these are the values later compared with equals.
            Object[] expected = (Object[]) Array.newInstance(Class.forName(((String) decoded[0]).intern()), 2);
            int argb = Color.argb(0, 0, 0, 0);

            decoded = new Object[1];
            decodeRaw("", argb + 31, decoded);
            String firstValue = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeRaw("", 37 - TextUtils.indexOf("", '0'), decoded);
            expected[0] = Class.forName(((String) decoded[0]).intern())
                    .getDeclaredConstructor(String.class)
                    .newInstance(new Object[]{firstValue});

            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decoded = new Object[1];
            decodeRaw("", 31 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), decoded);
            String secondValue = ((String) decoded[0]).intern();
            decoded = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so this length works out to 38.
            decodeRaw("", -16777178 - Color.rgb(0, 0, 0), decoded);
            expected[1] = Class.forName(((String) decoded[0]).intern())
                    .getDeclaredConstructor(String.class)
                    .newInstance(new Object[]{secondValue});

            decoded = new Object[1];
            decodePermuted("", 1 - View.resolveSizeAndState(0, 0, 0), decoded);
            Class<?> contextClass = Class.forName(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeRaw("", 17 - ExpandableListView.getPackedPositionType(0L), decoded);
            // A no-argument method named by the decoded string is invoked on the Context; its
            // result is the receiver of the two-argument call further down.
            Object service = contextClass.getMethod(((String) decoded[0]).intern(), (Class<?>[]) null)
                    .invoke(context, (Object[]) null);

            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decoded = new Object[1];
            decodePermuted("", actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1, decoded);
            Class<?> nameOwner = Class.forName(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeRaw("", Color.blue(0) + 14, decoded);
            // Another no-argument method invoked on the Context; its result becomes the first
            // argument of that two-argument call.
            Object name = nameOwner.getMethod(((String) decoded[0]).intern(), (Class<?>[]) null)
                    .invoke(context, (Object[]) null);

            Object[] infoArgs = new Object[2];
            // The two-argument method is called as (String, int), with the int 64 as its second
            // argument.
            infoArgs[1] = 64;
            infoArgs[0] = name;
            decoded = new Object[1];
            decodePermuted("", 1 - ExpandableListView.getPackedPositionType(0L), decoded);
            Class<?> serviceClass = Class.forName(((String) decoded[0]).intern());
            decoded = new Object[1];
            // getThreadPriority returns -20..19, so priority + 20 lies in 0..39 and shifting right
            // by 6 gives 0; the length passed is 1.
            decodePermuted("", (Process.getThreadPriority(0) + 20 >> 6) + 1, decoded);
            Object info = serviceClass.getMethod(((String) decoded[0]).intern(), String.class, int.class)
                    .invoke(service, infoArgs);

            decoded = new Object[1];
            decodeRaw("", 30 - Gravity.getAbsoluteGravity(0, 0), decoded);
            Class<?> infoClass = Class.forName(((String) decoded[0]).intern());
            decoded = new Object[1];
            decodeRaw("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10, decoded);
            String fieldName = ((String) decoded[0]).intern();
            // Reads a public array field of the result and tests each element in turn. An empty
            // array or no match ends the loop and falls through to the uid-based block, just as an
            // exception does.
            for (Object entry : (Object[]) infoClass.getField(fieldName).get(info)) {
                decoded = new Object[1];
                decodeRaw("", (Process.getThreadPriority(0) + 20 >> 6) + 5, decoded);
                String factoryArg = ((String) decoded[0]).intern();
                float length = PointF.length(0.0F, 0.0F);
                decoded = new Object[1];
                decodePermuted("", 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), decoded);
                Class<?> factoryClass = Class.forName(((String) decoded[0]).intern());
                decoded = new Object[1];
                decodeRaw("", 10 - TextUtils.lastIndexOf("", '0', 0), decoded);
                // A static method, invoked with a null receiver and one String argument, yields
                // the object whose InputStream method parses each element's bytes.
                Object factory = factoryClass.getMethod(((String) decoded[0]).intern(), String.class)
                        .invoke(null, new Object[]{factoryArg});

                decoded = new Object[1];
                decodeRaw("", TextUtils.lastIndexOf("", '0', 0, 0) + 29, decoded);
                Class<?> entryClass = Class.forName(((String) decoded[0]).intern());
                decoded = new Object[1];
                decodeRaw("", 11 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                // Each element yields a byte array through a no-argument method, which is wrapped
                // in a stream for the parse call.
                byte[] encoded = (byte[]) entryClass.getMethod(((String) decoded[0]).intern(), (Class<?>[]) null)
                        .invoke(entry, (Object[]) null);
                ByteArrayInputStream stream = new ByteArrayInputStream(encoded);

                decoded = new Object[1];
                decodePermuted("", -ImageFormat.getBitsPerPixel(0), decoded);
                Class<?> parserClass = Class.forName(((String) decoded[0]).intern());
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                decodePermuted("", keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1, decoded);
                Object parsed = parserClass.getMethod(((String) decoded[0]).intern(), InputStream.class)
                        .invoke(factory, new Object[]{stream});

                // Both expected objects are tried against the parsed result; the first equal one
                // returns at once, so later elements are never examined.
                for (int index = 0; index < 2; index++) {
                    Object candidate = expected[index];
                    long cpuTime = Process.getElapsedCpuTime();
                    decoded = new Object[1];
                    decodePermuted("", cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1, decoded);
                    Class<?> parsedClass = Class.forName(((String) decoded[0]).intern());
                    decoded = new Object[1];
                    decodeRaw("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 23, decoded);
                    Object derived = parsedClass.getMethod(((String) decoded[0]).intern(), (Class<?>[]) null)
                            .invoke(parsed, (Object[]) null);
                    // equals is called on the expected instance, so a null derived value fails the
                    // comparison instead of throwing.
                    if (candidate.equals(derived)) {
                        Object[] result = new Object[4];
                        int[] mixed = (int[]) (result[0] = new int[1]);
                        int[] seedCopy = (int[]) (result[2] = new int[1]);
                        int[] flippedSeed = (int[]) (result[3] = new int[1]);
                        seedCopy[0] = seed;
                        // A match is recorded by flipping the low bit of seed in slot 3, so seed 6
                        // becomes 7 and 7 becomes 6, while slot 2 keeps the original seed.
                        flippedSeed[0] = seed ^ 1;
                        result[1] = null;
                        int masked = ~seed | 0x1f15a930;
                        // The hash comes from a_2.y instead of ComposeAndStringHelpers.mix, with
                        // 495 in place of 252 and one more constant argument.
                        int hash = androidx.media3.common.a_2.y(~masked | 0x611a020, 495,
                                masked * 495 - 1455623637, 16, entropyInput);
                        int shifted = hash ^ hash << 13;
                        int shifted2 = shifted ^ shifted >>> 17;
                        mixed[0] = shifted2 ^ shifted2 << 5;
                        return result;
                    }
                }
            }
        } catch (Throwable ignored) {
            // any failure falls back to the uid-derived block below
        }
        // Reached after an exception or when no element matched; as in the null-Context case,
        // slots 2 and 3 both keep seed.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] seedCopy = (int[]) (result[2] = new int[1]);
        int[] seedCopy2 = (int[]) (result[3] = new int[1]);
        seedCopy[0] = seed;
        seedCopy2[0] = seed;
        result[1] = null;
        // Here the mix input depends on the process uid rather than on seed, so slot 0 varies with
        // the uid for a given entropyInput.
        int uid = Process.myUid();
        int notUid = ~uid;
        int hash = ComposeAndStringHelpers.mix(uid | 0x450009c0, 54,
                (~(notUid | 0x103ce43b) | (~(0xefc31bc4 | uid) | 0x450009c0)) * 54
                + ((~(0x5514a9e1 | notUid) | 0x28441a) * -108 - 311294046), entropyInput);
        int shifted = hash ^ hash << 13;
        int shifted2 = shifted ^ shifted >>> 17;
        ((int[]) result[0])[0] = shifted2 ^ shifted2 << 5;
        return result;
    }

    // Decodes an obfuscated string two chars at a time; the round function is resolved reflectively.
    private static void decodeRaw(String key, int length, Object[] result) {
        try {
            // If cursor + 113 is odd, throw null raises a NullPointerException that the outer
            // catch hands to rethrow. From cursor 1 the step is 114, cursorNext becomes 114, and
            // cursor becomes (114 + 79) % 128 = 65.
            int step = cursor + 113;
            cursorNext = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            char[] chars;
            if (key != null) {
                chars = key.toCharArray();
                cursor = (cursorNext + 79) % 128;
            } else {
                chars = null;
            }
            CountHolder holder = new CountHolder();
            char[] buffer = new char[chars.length];
            holder.count = 0;
            char[] pair = new char[2];
            // Consumes the key two chars at a time and reads chars[count + 1], so the key length
            // must be even.
            while (holder.count < chars.length) {
                int charIdx = holder.count;
                pair[0] = chars[charIdx];
                charIdx++;
                pair[1] = chars[charIdx];
                // Each of the 16 rounds updates pair[1] from pair[0], then pair[0] from the new
                // pair[1]. The round constant starts at 58224 and drops by 40503 per round in int
                // arithmetic, giving 17721 after one round and -22782 after two.
                int roundConstant = 58224;
                try {
                    Class<Integer> intType = int.class;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        int mixedFirst = (first + roundConstant)
                                ^ ((first << 4) + (char) (int) (keyB ^ 0x84dd3f19c4e772ddL));
                        int shiftedFirst = first >>> 5;
                        char roundKey = keyD;
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shiftedFirst;
                        args[1] = mixedFirst;
                        args[0] = (int) second;
                        // The round function is looked up by key and resolved with four int
                        // parameter types only when the lookup returns null. It is called
                        // statically with (second, mixedFirst, first >>> 5, keyD).
                        Object roundFunction = ReflectionCache.lookup(-333460550);
                        if (roundFunction == null) {
                            roundFunction = ReflectionCache.resolve((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    Color.blue(0) + 2439, 16 - TextUtils.indexOf("", ""), -1249548764,
                                    false, "", new Class[]{intType, intType, intType, intType});
                        }
                        char newSecond = (Character) ((Method) roundFunction).invoke(null, args);
                        pair[1] = newSecond;

                        char firstChar = pair[0];
                        int mixedSecond = (newSecond + roundConstant)
                                ^ ((newSecond << 4) + (char) (int) (keyC ^ 0x84dd3f19c4e772ddL));
                        int shiftedSecond = newSecond >>> 5;
                        char secondKey = keyE;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) secondKey;
                        args2[2] = shiftedSecond;
                        args2[1] = mixedSecond;
                        args2[0] = (int) firstChar;
                        Object roundFunction2 = ReflectionCache.lookup(-333460550);
                        if (roundFunction2 == null) {
                            roundFunction2 = ReflectionCache.resolve((char) View.combineMeasuredStates(0, 0),
                                    TextUtils.getTrimmedLength("") + 2439, KeyEvent.normalizeMetaState(0) + 16,
                                    -1249548764, false, "", new Class[]{intType, intType, intType, intType});
                        }
                        pair[0] = (Character) ((Method) roundFunction2).invoke(null, args2);
                        roundConstant -= 40503;
                    }
                    // The pair is written at the current count before the count advances, so each
                    // output pair keeps the position of its input pair.
                    int outIndex = holder.count;
                    buffer[outIndex] = pair[0];
                    buffer[outIndex + 1] = pair[1];
                    // The counter moves only through this resolved method, invoked with the holder
                    // as both arguments; the loop ends once holder.count reaches chars.length.
                    Object advance = ReflectionCache.lookup(807485789);
                    if (advance == null) {
                        char marker = (char) (62864 - Color.red(0));
                        int offset = 1160 - Gravity.getAbsoluteGravity(0, 0);
                        int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
                        byte tableByte = (byte) (tableKey & 7);
                        byte lengthByte = (byte) 0;
                        // The method name given to resolve comes from decodeText with paddingByte
                        // 0, so it is a one-char string.
                        advance = ReflectionCache.resolve(marker, offset, size, 1773923523, false,
                                decodeText(tableByte, lengthByte, (byte) (lengthByte - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{holder, holder});
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException; throwing its
                    // cause passes on the original exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars of the decoded buffer form the result.
            result[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw in front of it lets the compiler treat
            // this as the end of the method.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string whose first four chars carry the key material.
    private static void decodePermuted(String key, int length, Object[] result) {
        try {
            char[] chars;
            if (key != null) {
                // Advances the shared cursors: from cursor 1, cursorNext becomes 68 and cursor
                // becomes (68 + 51) % 128 = 119.
                cursorNext = (cursor + 67) % 128;
                chars = key.toCharArray();
                cursor = (cursorNext + 51) % 128;
            } else {
                chars = null;
            }
            BitPermuter permuter = new BitPermuter();
            // BitPermuter reorders the chars under keyF XORed with a constant, and the length
            // argument is handed to it unchanged.
            char[] data = BitPermuter.permuteChars(keyF ^ 0xda40ad9ce5062414L, chars, length);
            // Decoding starts at index 4 because indices 0 to 3 act as key chars: each later char
            // is XORed with data[position % 4] before the decoder call.
            permuter.position = 4;
            while (permuter.position < data.length) {
                int position = permuter.position;
                cursor = (cursorNext + 99) % 128;
                // outputIndex is the char's position in the result, so data index 6 gives 2; it is
                // passed to the decoder as a long.
                int outputIndex = permuter.outputIndex = position - 4;
                long loadedVal = data[position] ^ data[position % 4];
                long indexVal = outputIndex;
                long permuteKey = keyF;
                try {
                    Object[] args = new Object[3];
                    args[2] = permuteKey;
                    args[1] = indexVal;
                    args[0] = loadedVal;
                    // The decoder is resolved with three long parameter types, and its char result
                    // overwrites data[position] in place.
                    Object decoder = ReflectionCache.lookup(-452635307);
                    if (decoder == null) {
                        char marker = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1869;
                        int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20;
                        byte tableByte = (byte) 0;
                        byte lengthByte = (byte) tableByte;
                        String methodName = decodeText(tableByte, lengthByte, (byte) (lengthByte - 1));
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        decoder = ReflectionCache.resolve(marker, offset, size, -1130366773, false, methodName, types);
                    }
                    data[position] = (Character) ((Method) decoder).invoke(null, args);

                    // As in decodeRaw, the loop advances only through this resolved method, called
                    // with the permuter as both arguments.
                    Object advance = ReflectionCache.lookup(-232675929);
                    if (advance == null) {
                        char marker = (char) (17148 - TextUtils.indexOf("", '0'));
                        int offset = 1179 - View.MeasureSpec.getMode(0);
                        int size = TextUtils.lastIndexOf("", '0') + 20;
                        byte lengthByte = (byte) 0;
                        advance = ReflectionCache.resolve(marker, offset, size, -1413806023, false,
                                decodeText((byte) 19, lengthByte, (byte) (lengthByte - 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, new Object[]{permuter, permuter});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key chars, so a data array of 9 chars yields a 5-char string.
            result[0] = new String(data, 4, data.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so any Throwable, checked or not,
     * is thrown as is. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
