/*
 * Sets a target state on each key entry whose OID is in a configured list and whose state differs
 * from the target, and builds these commands from keyset data through the nested handler. The
 * handler's public methods pack their arguments into an Object array and call dispatch, which
 * computes a target from the selector values and routes to one of three private builders.
 * createFilter picks ENABLED when the keyset state code is zero and DISABLED otherwise, then
 * parses the OIDs from the response bytes. checkSignature and the two string decoders produce the
 * class, method and field names used for reflective calls. Static step counters are updated modulo
 * 128 by most methods and are shared across calls.
 */
package com.assaabloy.seos.ake;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.core.SessionContext;
import com.assaabloy.seos.codec.AccessParsers;
import com.assaabloy.seos.codec.Preconditions;
import com.assaabloy.seos.core.keyset.KeyEntry;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.core.response.CommandResult;
import com.assaabloy.seos.core.response.DefaultResult;
import com.assaabloy.seos.core.store.KeyRepository;
import com.cipher.codec.Cursor;
import com.cipher.codec.KeyedCursor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Command that sets a target state on every key entry of the session whose OID is in the
 * configured list and whose current state differs from the target.
 */
public final class OidStateFilter implements CommandFactory {
    /**
     * Delta table that decodeName reads after the first output byte. It is assigned by
     * initStrings, which the static initializer runs before anything else here.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * stepCount and stepParity are shared by both decoders; each decoder sets one from the other
     * at its start, and the sum decides which combining branch a whole call takes.
     */
    private static int stepCount;
    private static int stepParity;
    private static int iterationSeed;
    /**
     * iterationSeed and iterationCount are only touched by execute, which rewrites iterationCount
     * on entry and twice per loop pass.
     */
    private static int iterationCount;
    /**
     * Mixed with a second constant in decryptKeyed, by multiplication on one parity branch and by
     * XOR on the other, before each transformed character is stored.
     */
    private static long keyMask;
    /**
     * Source characters for decryptTable. Each entry is mapped through a reflected one-argument
     * helper into a fresh array before slicing, so this array is never written by decryptTable.
     */
    private static char[] charTable;
    /**
     * State that execute writes to each matching entry whose current state differs from it.
     */
    private final Oid.State targetState;
    /**
     * OIDs passed to KeyEntry.matches to select the entries execute may update.
     */
    private final List<Oid> oids;

    static {
        // initStrings must run before the counters below are set and before any decode call,
        // because decodeName reads nameBytes.
        initStrings();
        stepCount = 0;
        stepParity = 1;
        iterationSeed = 0;
        iterationCount = 1;
        keyMask = -5733592541902920489L;
        charTable = new char[]{};
    }

    // Builds a name from the byte table by summing successive deltas.
    private static String decodeName(byte lengthFactor, byte offsetFactor, byte base) {
        // Output length is lengthFactor * 3 + 1 bytes. Every shown call passes 0, so last is 0,
        // the loop writes the single start value and returns before any table byte is read.
        int last = lengthFactor * 3;
        byte[] source = nameBytes;
        // Reading starts at offsetFactor * 4 + 4. For example, lengthFactor 1, offsetFactor 0 and
        // base 1 give last 3, start value 70, and three deltas read from positions 4, 5 and 6.
        int position = offsetFactor * 4 + 4;
        int value = base + 69;
        byte[] output = new byte[last + 1];
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + last;
        } else {
            index = 0;
        }
        // Each pass writes the running value, stops once index reaches last, and otherwise adds
        // the next signed delta. Sums wrap when cast back to a byte.
        while (true) {
            output[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor turns each byte into a char whose upper eight bits are
                // zero.
                return new String(output, 0);
            }
            index++;
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    /**
     * The list is stored as given and read later by execute, so later changes to it by the caller
     * change which entries match.
     */
    public OidStateFilter(Oid.State targetState, List<Oid> oids) {
        this.targetState = targetState;
        this.oids = oids;
    }

    /**
     * Compares the package's signing certificates against two expected values and returns
     * the mixed outcome together with the given value.
     */
    public static Object[] checkSignature(Context context, int value, int seed) {
        // With no context the certificate check is skipped: slots 2 and 3 both hold value, slot 1
        // is null, and slot 0 comes from the process start time mixed with seed.
        if (context == null) {
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] first = (int[]) (result[2] = new int[1]);
            int[] second = (int[]) (result[3] = new int[1]);
            first[0] = value;
            second[0] = value;
            result[1] = null;
            int uptime = (int) android.os.Process.getStartUptimeMillis();
            int notUptime = ~uptime;
            int mixed = unnamed.SeedMixer.mix(~(uptime | 0xffaedf2f) | ~(notUptime | 0xe5ffaef5), 210,
                    (~(0xda2ed10e | notUptime) | ~(0xc07fa0d4 | uptime)) * 210 + 192320054, seed);
            // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed value.
            // They appear on all three return paths, so only the input to the mix differs between
            // them.
            int shifted = mixed ^ mixed << 13;
            int shiftedAgain = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
            return result;
        }
        // Any failure while building the expected values leaves this labeled block and falls to
        // the default result at the end, the same as a completed check with no match.
        verify: {
            Object[] expected;
            int zero;
            try {
                // Each decryption key is a fixed constant adjusted by a platform call whose result
                // for these arguments is a small fixed value or a sign, so the key stays within
                // one or two of the constant.
                int key = 18616 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] decoded = new Object[1];
                decryptKeyed("",
                        key, decoded);
                // Builds a two-element array of the decoded type; the two slots are filled below
                // with instances built from decoded strings through a single String constructor.
                expected = (Object[]) Array.newInstance(Class.forName(((String) decoded[0]).intern()), 2);
                // MeasureSpec.getSize(0) masks off the mode bits of 0 and yields 0, so the key
                // passed below is 42899.
                zero = View.MeasureSpec.getSize(0);
            } catch (Throwable e) {
                break verify;
            }
            try {
                Object[] decoded = new Object[1];
                decryptKeyed("",
                        zero + 42899, decoded);
                String firstName = ((String) decoded[0]).intern();
                Object firstExpected;
                try {
                    Object[] args = {firstName};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classKey = 18618 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] decodedClass = new Object[1];
                    decryptKeyed("",
                            classKey, decodedClass);
                    firstExpected = Class.forName(((String) decodedClass[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in an exception whose cause is the real
                    // error, so the cause is rethrown when present. Everything thrown reaches the
                    // catch-all at the end of the outer try.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstExpected;
                float length = PointF.length(0.0F, 0.0F);
                int key = 29927 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] decodedName = new Object[1];
                decryptKeyed("",
                        key, decodedName);
                String secondName = ((String) decodedName[0]).intern();
                Object secondExpected;
                try {
                    Object[] args = {secondName};
                    int classKey = 18617 - Color.argb(0, 0, 0, 0);
                    Object[] decodedClass = new Object[1];
                    decryptKeyed("",
                            classKey, decodedClass);
                    secondExpected = Class.forName(((String) decodedClass[0]).intern()).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both expected values must be in place before the certificate loop, since it
                // compares every certificate with index 0 and then index 1.
                expected[1] = secondExpected;
                Object packageManager;
                try {
                    int classKey = 45541 - TextUtils.getOffsetAfter("", 0);
                    Object[] decodedClass = new Object[1];
                    decryptKeyed("",
                            classKey, decodedClass);
                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                    int[] table = {};
                    Object[] decodedMethod = new Object[1];
                    decryptTable(table, "", false, decodedMethod);
                    // A zero-argument method on the context gives the receiver used for the lookup
                    // at the packageInfo step.
                    packageManager = type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object packageName;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classKey = 45542 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] decodedClass = new Object[1];
                    decryptKeyed("",
                            classKey, decodedClass);
                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                    int[] table = {};
                    Object[] decodedMethod = new Object[1];
                    decryptTable(table, "", false, decodedMethod);
                    // A second zero-argument call on the context gives the String passed as the
                    // first argument of that lookup.
                    packageName = type.getMethod(((String) decodedMethod[0]).intern(), null).invoke(context, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object packageInfo;
                try {
                    Object[] args = new Object[2];
                    // Boxed as an Integer to match the int parameter named in getMethod; argument
                    // order is the String first, then this value.
                    args[1] = 64;
                    args[0] = packageName;
                    int[] table = {};
                    Object[] decodedClass = new Object[1];
                    decryptTable(table, "",
                            false, decodedClass);
                    Class<?> type = Class.forName(((String) decodedClass[0]).intern());
                    int methodKey = View.resolveSize(0, 0) + 40903;
                    Object[] decodedMethod = new Object[1];
                    decryptKeyed("", methodKey, decodedMethod);
                    // Invoked on the object from the first context call with the (String, int)
                    // signature; the result is the holder whose field supplies the signature
                    // array.
                    packageInfo = type.getMethod(((String) decodedMethod[0]).intern(), String.class, int.class).invoke(packageManager, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int fieldClassKey = 38114 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] decodedFieldClass = new Object[1];
                decryptKeyed("",
                        fieldClassKey, decodedFieldClass);
                Class<?> infoType = Class.forName(((String) decodedFieldClass[0]).intern());
                int[] fieldTable = {};
                Object[] decodedField = new Object[1];
                decryptTable(fieldTable, "", false, decodedField);
                // Reads a field of the lookup result as an Object array and checks each element in
                // turn; an empty array falls straight to the default result.
                for (Object signature : (Object[]) infoType.getField(((String) decodedField[0]).intern()).get(packageInfo)) {
                    int[] table = {};
                    Object[] decodedType = new Object[1];
                    decryptTable(table, "", false, decodedType);
                    String certificateKind = ((String) decodedType[0]).intern();
                    Object factory;
                    try {
                        Object[] args = {certificateKind};
                        int classKey = TextUtils.indexOf("", "") + 63611;
                        Object[] decodedClass = new Object[1];
                        decryptKeyed("",
                                classKey, decodedClass);
                        Class<?> factoryType = Class.forName(((String) decodedClass[0]).intern());
                        int methodKey = 65257 - (android.os.Process.myTid() >> 22);
                        Object[] decodedMethod = new Object[1];
                        decryptKeyed("", methodKey, decodedMethod);
                        // The factory is obtained from a static method taking a String, so the
                        // receiver passed to invoke is null.
                        factory = factoryType.getMethod(((String) decodedMethod[0]).intern(), String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encoded;
                    try {
                        int classKey = TextUtils.getCapsMode("", 0, 0) + 40801;
                        Object[] decodedClass = new Object[1];
                        decryptKeyed("",
                                classKey, decodedClass);
                        Class<?> signatureType = Class.forName(((String) decodedClass[0]).intern());
                        int[] methodTable = {};
                        Object[] decodedMethod = new Object[1];
                        decryptTable(methodTable, "", false, decodedMethod);
                        // A zero-argument method on the signature element returns the encoded
                        // bytes that feed the stream below.
                        encoded = (byte[]) signatureType.getMethod(((String) decodedMethod[0]).intern(), null).invoke(signature, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    Object certificate;
                    int index;
                    try {
                        Object[] args = {stream};
                        int classKey = ImageFormat.getBitsPerPixel(0) + 63612;
                        Object[] decodedClass = new Object[1];
                        decryptKeyed("",
                                classKey, decodedClass);
                        Class<?> factoryType = Class.forName(((String) decodedClass[0]).intern());
                        int[] methodTable = {};
                        Object[] decodedMethod = new Object[1];
                        decryptTable(methodTable, "",
                                false, decodedMethod);
                        // A method taking an InputStream, called on the factory, yields the
                        // certificate object. index is reset here so every certificate is checked
                        // against both expected values.
                        certificate = factoryType.getMethod(((String) decodedMethod[0]).intern(), InputStream.class).invoke(factory, args);
                        index = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first equality returns at once. If neither expected value matches, the
                    // next signature element is tried, and after the last one control reaches the
                    // default result.
                    for (; index < 2; index++) {
                        Object known = expected[index];
                        Object actual;
                        try {
                            int classKey = KeyEvent.getDeadChar(0, 0) + 10133;
                            Object[] decodedClass = new Object[1];
                            decryptKeyed("",
                                    classKey, decodedClass);
                            Class<?> certificateClass = Class.forName(((String) decodedClass[0]).intern());
                            int methodKey = 24107 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] decodedMethod = new Object[1];
                            decryptKeyed("",
                                    methodKey, decodedMethod);
                            // The value compared comes from a zero-argument method on the
                            // certificate. equals is called on the expected object, which the
                            // constructor calls above always create.
                            actual = certificateClass.getMethod(((String) decodedMethod[0]).intern(), null).invoke(certificate, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (known.equals(actual)) {
                            Object[] result = new Object[4];
                            result[0] = new int[1];
                            int[] first = (int[]) (result[2] = new int[1]);
                            int[] second = (int[]) (result[3] = new int[1]);
                            first[0] = value;
                            // Only this path makes slot 3 differ from slot 2, by flipping the low
                            // bit: value 6 gives 6 and 7, value 7 gives 7 and 6. Callers can test
                            // for a match by comparing these two slots.
                            second[0] = value ^ 1;
                            result[1] = null;
                            int cpuBits = ~(int) android.os.Process.getElapsedCpuTime() | 0xf0648bc;
                            // On a match the mix input comes from the thread's CPU time rather
                            // than the process start time, still combined with seed.
                            int mixed = androidx.media3.common.a_2.y(~cpuBits | 0x6024020, 495, cpuBits * 495 - 956853717, 16, seed);
                            int shifted = mixed ^ mixed << 13;
                            int shiftedAgain = shifted ^ shifted >>> 17;
                            ((int[]) result[0])[0] = shiftedAgain ^ shiftedAgain << 5;
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {}
        }
        // Default result: slots 2 and 3 both equal value and slot 0 depends only on value and
        // seed, with no clock reading, so repeated calls with the same inputs give the same slot
        // 0.
        Object[] result = new Object[4];
        int[] mixedOut = (int[]) (result[0] = new int[1]);
        int[] first = (int[]) (result[2] = new int[1]);
        int[] second = (int[]) (result[3] = new int[1]);
        first[0] = value;
        second[0] = value;
        result[1] = null;
        int notValue = ~value;
        int mixed = unnamed.SeedMixer.mix(~(value | 0xc34f7616) | ~(notValue | 0xfffefbed), 765,
                (~(0xc34f7616 | notValue) | 0x28a00021) * 1530
                + ((~(0xd75fffde | notValue) | ~(0xebef7637 | value) | ~(0xfffefbed | value)) * 765 + 1158661931), seed);
        // Worked example of the xorshift: mixed 1 gives shifted 8193, the right shift by 17 leaves
        // 8193, and 8193 ^ (8193 << 5) is 270369.
        int shifted = mixed ^ mixed << 13;
        int shiftedAgain = shifted ^ shifted >>> 17;
        mixedOut[0] = shiftedAgain ^ shiftedAgain << 5;
        return result;
    }

    // Decodes a string whose characters are transformed with a key through reflected helpers.
    private static void decryptKeyed(String encoded, int key, Object[] out) {
        try {
            // stepCount is fixed for the whole call here. Inside the loop only stepParity changes,
            // so step, and with it the branch taken, is the same for every character of one call.
            stepCount = (stepParity + 13) % 128;
            Object chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                stepParity = (stepCount + 73) % 128;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // The cursor carries the key and the current index. The reflected helpers receive it
            // as arguments, and the loops never increment the index themselves: they rely on the
            // advance helper to move it forward.
            KeyedCursor state = new KeyedCursor();
            state.key = key;
            int length = input.length;
            // First pass: each input character becomes a long in values. Second pass: each long is
            // narrowed to a char. The two passes share the cursor, which is reset to 0 in between.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                int position = state.index;
                if (position >= input.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        int outPosition = state.index;
                        if (outPosition >= input.length) {
                            // The result goes into out[0] rather than being returned, the same
                            // out-parameter style decryptTable and all callers use.
                            out[0] = new String(output);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits of the long, so any
                        // wraparound from the multiplication or XOR above affects only those bits.
                        output[outPosition] = (char) (int) values[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The cache is checked by numeric id first; only on a miss is the
                            // method resolved from tag, offset, span, that id and a decoded name,
                            // with the given parameter types.
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                char tag = (char) (android.os.Process.getGidForName("") + 8939);
                                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2134;
                                int span = Gravity.getAbsoluteGravity(0, 0) + 20;
                                byte lengthByte = (byte) 0;
                                byte offsetByte = (byte) lengthByte;
                                advance = ReflectionCache.resolve(tag, offset, span, -1245118166, false, decodeName(lengthByte, offsetByte, (byte) offsetByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached only when the output pass broke out on a failure; the success path
                    // returns earlier.
                    break;
                }
                int step = stepCount + 81;
                stepParity = step % 128;
                // Both branches call the same transform helper, with the character as an int and
                // the cursor twice, and the same advance helper. They differ only in how keyMask
                // is combined with the helper's result.
                int parity = step % 2;
                Class<Integer> intType = int.class;
                if (parity == 0) {
                    char current = input[position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object transform = ReflectionCache.get(-1984557015);
                        if (transform == null) {
                            char tag = (char) (62864 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int offset = 1160 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int span = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18;
                            byte lengthByte = (byte) 0;
                            byte offsetByte = (byte) lengthByte;
                            transform = ReflectionCache.resolve(tag, offset, span, -802374217, false, decodeName(lengthByte, offsetByte, (byte) (offsetByte + 2)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Multiplication wraps modulo 2^64; only the low 16 bits survive the later
                    // char cast.
                    values[position] = (keyMask + -5794567724534961937L) * longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object advance = ReflectionCache.get(-330060620);
                        if (advance == null) {
                            char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 8939);
                            int offset = TextUtils.getTrimmedLength("") + 2134;
                            int span = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte lengthByte = (byte) 0;
                            byte offsetByte = (byte) lengthByte;
                            advance = ReflectionCache.resolve(tag, offset, span, -1245118166, false, decodeName(lengthByte, offsetByte, (byte) offsetByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char current = input[position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object transform = ReflectionCache.get(-1984557015);
                        if (transform == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char tag = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 62863);
                            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1160;
                            int span = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                            byte lengthByte = (byte) 0;
                            byte offsetByte = (byte) lengthByte;
                            transform = ReflectionCache.resolve(tag, offset, span, -802374217, false, decodeName(lengthByte, offsetByte, (byte) (offsetByte + 2)),
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) transform).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // XOR branch: the helper result is XORed with keyMask XORed with a second
                    // constant.
                    values[position] = longValue ^ (keyMask ^ 0xaf958f5b002668efL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object advance = ReflectionCache.get(-330060620);
                        if (advance == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char tag = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8938);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = 2134 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int span = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
                            byte lengthByte = (byte) 0;
                            byte offsetByte = (byte) lengthByte;
                            advance = ReflectionCache.resolve(tag, offset, span, -1245118166, false, decodeName(lengthByte, offsetByte, (byte) offsetByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Exceptions caught inside the loops land here; the wrapped cause is preferred when
            // present, as in checkSignature.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the character table using offset, count, shift and rotation parameters.
    private static void decryptTable(int[] params, String mask, boolean reverse, Object[] out) {
        try {
            // params must hold at least four ints: start offset, count, shift and rotation. A
            // shorter array throws from the indexing below, and that is passed on through rethrow.
            stepParity = (stepCount + 53) % 128;
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            Cursor cursor = new Cursor();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // Every table entry is mapped through the reflected helper before slicing, so the
                // whole table is processed even when count is small.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char entry = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.get(1493061491);
                            if (method == null) {
                                char tag = (char) View.combineMeasuredStates(0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2034;
                                int span = 19 - Drawable.resolveOpacity(0, 0);
                                byte lengthByte = (byte) 0;
                                byte offsetByte = (byte) lengthByte;
                                method = ReflectionCache.resolve(tag, methodOffset, span, 23388909, false, decodeName(lengthByte, offsetByte, (byte) (offsetByte | 0x1d)),
                                        new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    stepCount = (stepParity + 45) % 128;
                    table = decodedTable;
                }
                char[] chars = new char[count];
                // Copies count characters starting at offset; for example offset 3 and count 4
                // take table indices 3 to 6. A range past the end throws from arraycopy.
                System.arraycopy(table, offset, chars, 0, count);
                // With a mask, each character is transformed together with the previous output
                // character. previous starts at '\0', so the first character is paired with 0 and
                // each later one with the character just produced. A mask byte of 1 selects one
                // helper and any other value selects the other.
                if (maskBytes != null) {
                    char[] unmasked = new char[count];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= count) {
                            chars = unmasked;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-533380167);
                                if (method == null) {
                                    char tag = (char) (63608 - Color.green(0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ReflectionCache.resolve(tag, 831 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            View.MeasureSpec.getMode(0) + 17, -1179652569, false, "",
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.get(-446307852);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char tag = (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 34622);
                                    int methodOffset = View.resolveSize(0, 0) + 1054;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int span = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    byte lengthByte = (byte) 0;
                                    byte offsetByte = (byte) lengthByte;
                                    method = ReflectionCache.resolve(tag, methodOffset, span, -1124119446, false, decodeName(lengthByte, offsetByte, (byte) (offsetByte | 0x22)),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = charValue;
                        }
                        // previous is read at the cursor index before the advance helper moves it,
                        // so it holds the character just written.
                        previous = unmasked[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object advance = ReflectionCache.get(1511616688);
                            if (advance == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char tag = (char) (48214
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int methodOffset = Drawable.resolveOpacity(0, 0) + 1672;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int span = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte lengthByte = (byte) 0;
                                byte offsetByte = (byte) lengthByte;
                                advance = ReflectionCache.resolve(tag, methodOffset, span, 58973486, false, decodeName(lengthByte, offsetByte, (byte) (offsetByte | 0x21)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                int index;
                // Rotates left by rotation places: count 5, rotation 2 turns "abcde" into "cdeab".
                // A rotation larger than count makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    index = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    index = 0;
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        cursor.index = index;
                        index = cursor.index;
                        if (index >= count) {
                            break;
                        }
                        int step = stepParity + 85;
                        stepCount = step % 128;
                        if (step % 2 != 0) {
                            reversed[index] = chars[count << index >>> 1];
                            index >>= 1;
                            continue;
                        }
                        // Reversal maps position i to count - 1 - i; with count 3, output 0 takes
                        // input 2, 1 takes 1 and 2 takes 0.
                        reversed[index] = chars[count - index - 1];
                        index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from each character; for example
                // 100 with shift 3 becomes 97. char arithmetic wraps within 16 bits.
                if (shift > 0) {
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= count) {
                            break;
                        }
                        stepCount = (stepParity + 83) % 128;
                        chars[position] -= params[2];
                        position++;
                        cursor.index = position;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Public and callable again; each call replaces the table and resets nameSeed, and this
     * changes what later decodeName calls read.
     */
    public static void initStrings() {
        nameBytes = new byte[]{};
        nameSeed = 110;
    }

    /**
     * Lists the session's entries through a dispatch call, updates the state of each matching
     * entry that differs from the target, then makes a closing dispatch with the session and
     * repository.
     */
    @Override
    public final CommandResult execute(SessionContext session) {
        iterationCount = (iterationSeed + 117) % 128;
        // The session requirement is checked before keys() or any dispatch, so a session that
        // fails it stops the command before any entry is read or changed.
        Preconditions.require(session, Preconditions.Requirement.SESSION);
        KeyRepository keys = session.keys();
        Object[] listArgs = {session};
        int firstNoise = SymmetricKeyPair.noise();
        int secondNoise = SymmetricKeyPair.noise();
        int thirdNoise = SymmetricKeyPair.noise();
        // The dispatch result is cast to a raw List and each element to KeyEntry, so an element of
        // another type throws ClassCastException partway through, after earlier updates are done.
        Iterator iterator = ((List) SessionContext.dispatch(SymmetricKeyPair.noise(), firstNoise, -557559424, thirdNoise, listArgs, 557559429,
                secondNoise)).iterator();
        while (iterator.hasNext()) {
            iterationCount = (iterationSeed + 51) % 128;
            KeyEntry entry = (KeyEntry) iterator.next();
            if (entry.matches(oids)) {
                Oid.State state = entry.oid().oidState();
                Oid.State target = targetState;
                // Enum identity comparison; entries already in the target state are skipped, so
                // running the command twice makes no further updates.
                if (state != target) {
                    // Argument order is repository, entry, target state, matching what the
                    // dispatch receiver expects for an update.
                    Object[] updateArgs = {keys, entry, target};
                    int firstValue = OpaqueValues.noise();
                    int secondValue = OpaqueValues.noise();
                    KeyRepository.dispatch(-195658609, 195658613, OpaqueValues.noise(), updateArgs, OpaqueValues.noise(), firstValue, secondValue);
                }
            }
            iterationCount = (iterationSeed + 91) % 128;
        }
        // The closing dispatch runs even when the list was empty or nothing changed.
        Object[] finishArgs = {session, keys};
        int fourthNoise = SymmetricKeyPair.noise();
        int fifthNoise = SymmetricKeyPair.noise();
        int sixthNoise = SymmetricKeyPair.noise();
        SessionContext.dispatch(SymmetricKeyPair.noise(), fourthNoise, 201623056, sixthNoise, finishArgs, -201623053, fifthNoise);
        // A fresh DefaultResult is returned whatever the number of updates, so callers cannot tell
        // from it how many entries changed.
        return new DefaultResult();
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(e); nothing is ever
     * returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Handler that reports whether a keyset is supported and builds OidStateFilter commands from
     * response bytes. Each public entry point packs its arguments and routes through dispatch with
     * its own fixed selector and offset.
     */
    public static final class PolicyFactory implements CommandHandler {
        /**
         * freeMemoryCalls counts every sampledFreeMemory call; cachedFreeMemory holds the last
         * value read.
         */
        public static int freeMemoryCalls;
        /**
         * flowState and flowToggle are updated modulo 128 by each builder and read by the others,
         * so their values depend on the order of earlier calls.
         */
        private static int flowState;
        public static int cachedFreeMemory;
        private static int flowToggle = 1;

        // Routes to one of the private implementations based on the selector arguments.
        public static Object dispatch(int salt, int mask, int tag, int check, int selector, int offset, Object[] args) {
            // The three bitwise terms mix selector, check and offset. Together with salt, mask and
            // tag they feed two mixing calls whose result chooses the builder.
            int notSelector = ~selector;
            int notCheck = ~check;
            int left = ~(~offset | notCheck) | notSelector;
            int middle = ~(check | offset) | ~(notSelector | notCheck);
            int right = ~(notCheck | selector | offset);
            int mixed = androidx.media3.common.a_2.c(tag, 9035316, -194346734 * mask + (selector + offset + salt));
            int target = androidx.media3.common.a_2.A(mixed, 168099840,
                    tag * 107475828 + (mask * -1060063438 + (salt * 1174986385
                    + (right * 213 + (middle * 213 + (left * -213 + (offset * 1174986598 + (selector * 1174986172 + 1294669563))))))),
                    40566784,
                    -1774911488 * mixed + (1456996352 * tag + (1190920192 * mask + (-1139933184 * salt + (-352114683 * right
                    + (middle * -352114683 + (352114683 * left + (-1492047866 * offset + (-787818500 * selector - 443744256)))))))));
            // Only targets 1 and 2 pick a specific builder; every other value goes to
            // createFilter. The args layout must match that builder: createFilter reads keysetInfo
            // and bytes at 0 and 1, buildChecked skips a handler at 0, and parseResponseInternal
            // expects handler, keysetInfo and bytes.
            if (target != 1) {
                if (target != 2) {
                    return createFilter(args);
                }
                return parseResponseInternal(args);
            }
            return buildChecked(args);
        }

        // Refreshes the cached free memory only once every 8851228 calls.
        public static int sampledFreeMemory() {
            // The remainder is zero on calls 0, 8851228, 17702456 and so on. The first call always
            // reads the runtime value, and the following 8851227 calls return the cached one.
            int calls = freeMemoryCalls;
            int remainder = calls % 8851228;
            freeMemoryCalls = calls + 1;
            if (remainder != 0) {
                return cachedFreeMemory;
            }
            // The long from freeMemory is narrowed to int, keeping its low 32 bits.
            return cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
        }

        /**
         * Packs keysetInfo and bytes without a handler, the layout createFilter reads.
         * parseResponseInternal uses the same selector pair.
         */
        private static OidStateFilter create(KeysetInfo keysetInfo, byte[] bytes) {
            Object[] args = {keysetInfo, bytes};
            int noise = StatisticsHelper.Noise.value();
            return (OidStateFilter) dispatch(StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(), noise, 2036042066, -2036042066, args);
        }

        @Override
        public final CommandFactory parseResponse(KeysetInfo keysetInfo, byte[] bytes) {
            // Passes this ahead of keysetInfo and bytes; parseResponseInternal drops it and
            // dispatches again with the create layout.
            Object[] args = {this, keysetInfo, bytes};
            int noise = StatisticsHelper.Noise.value();
            return (CommandFactory) dispatch(StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(), noise, -937652292, 937652294, args);
        }

        @Override
        public final boolean isSupported(KeysetInfo keysetInfo) {
            // The dispatch result is cast to Boolean and unboxed; a null result would throw here.
            Object[] args = {this, keysetInfo};
            int noise = StatisticsHelper.Noise.value();
            return (Boolean) dispatch(StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(),
                    StatisticsHelper.Noise.value(), noise, 660686236, -660686235, args);
        }

        private static Object createFilter(Object[] args) {
            KeysetInfo keysetInfo = (KeysetInfo) args[0];
            byte[] bytes = (byte[]) args[1];
            int current = PolicyFactory.flowState;
            int masked = current & 0x3b;
            // The flow counters change here and on each branch, but they never affect which state
            // is chosen or which OIDs are parsed.
            flowToggle = (masked + (current ^ 0x3b | masked)) % 128;
            Oid.State state;
            // State code 0 selects ENABLED and any other code selects DISABLED; the same OID list
            // is parsed in both cases.
            if (keysetInfo.stateCode() == 0) {
                int currentState = PolicyFactory.flowState;
                int next = (currentState & ~0x57 | ~currentState & 0x57) + ((currentState & 0x57) << 1);
                flowToggle = next % 128;
                if (next % 2 == 0) {
                    state = Oid.State.ENABLED;
                    int fault = 35 / 0;
                } else {
                    state = Oid.State.ENABLED;
                }
                int toggle = flowToggle;
                PolicyFactory.flowState = androidx.media3.common.a_2.D(toggle & 0x43, ~-(-(toggle | 0x43)), 1, 128);
            } else {
                state = Oid.State.DISABLED;
                int currentState = PolicyFactory.flowState;
                flowToggle = androidx.media3.common.a_2.D((currentState | 0x6d) << 1, ~-(~currentState & 0x6d | currentState & ~0x6d), 1, 128);
            }
            // OIDs come from AccessParsers.parseOids on the raw bytes, and the new command keeps
            // that list as its match set.
            OidStateFilter filter = new OidStateFilter(state, AccessParsers.parseOids(bytes));
            int toggle = flowToggle;
            int low = toggle & 0x79;
            int high = (toggle | 0x79) & ~low;
            int doubled = -(-(low << 1));
            int next = (high ^ doubled) + ((high & doubled) << 1);
            PolicyFactory.flowState = next % 128;
            if (next % 2 != 0) {
                int fault = 82 / 0;
            }
            return filter;
        }

        private static Object buildChecked(Object[] args) {
            // The handler at args[0] is cast but not otherwise used; only keysetInfo decides the
            // outcome.
            PolicyFactory factory = (PolicyFactory) args[0];
            KeysetInfo keysetInfo = (KeysetInfo) args[1];
            int toggle = flowToggle;
            int low = toggle & 1;
            int high = toggle | 1;
            flowState = ((low & high) + (high | low)) % 128;
            // Support requires a valid keyset and type 21; otherwise control falls to the false
            // path.
            if (keysetInfo.isValid()) {
                flowState = (flowToggle + 37) % 128;
                if (keysetInfo.type() == 21) {
                    int step = flowState + 101;
                    flowToggle = step % 128;
                    // The required version depends on the parity of flowState + 101: an even step
                    // needs version 4 and an odd step needs version 2. The answer can therefore
                    // differ between calls for the same keyset.
                    if (step % 2 == 0 ? keysetInfo.version() == 4 : keysetInfo.version() == 2) {
                        int currentToggle = flowToggle;
                        flowState = (((currentToggle | 0x12) << 1) - (currentToggle ^ 0x12) - 1) % 128;
                        // Returned as an autoboxed Boolean, matching the Boolean.FALSE of the
                        // other path, so isSupported can cast and unbox either result.
                        return true;
                    }
                }
            }
            int step = flowState + 1;
            flowToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }

        private static Object parseResponseInternal(Object[] args) {
            PolicyFactory factory = (PolicyFactory) args[0];
            // Drops the handler and repacks keysetInfo and bytes in the create layout before
            // dispatching.
            Object[] createArgs = {(KeysetInfo) args[1], (byte[]) args[2]};
            int step = flowToggle + 57;
            PolicyFactory.flowState = step % 128;
            int parity = step % 2;
            int firstNoise = StatisticsHelper.Noise.value();
            int secondNoise = StatisticsHelper.Noise.value();
            int thirdNoise = StatisticsHelper.Noise.value();
            int fourthNoise = StatisticsHelper.Noise.value();
            OidStateFilter filter;
            if (parity != 0) {
                // Both parity branches make the same dispatch with the create selector pair; the
                // new noise values vary the other inputs from call to call.
                filter = (OidStateFilter) dispatch(secondNoise, thirdNoise, fourthNoise, firstNoise, 2036042066, -2036042066, createArgs);
                int fault = 81 / 0;
            } else {
                filter = (OidStateFilter) dispatch(secondNoise, thirdNoise, fourthNoise, firstNoise, 2036042066, -2036042066, createArgs);
            }
            // The counter update after creation uses bit tricks equivalent to additions on
            // flowState, then takes the result modulo 128 into flowToggle.
            int current = PolicyFactory.flowState;
            int low = current & 0x51;
            int mixed = current ^ 0x51 | low;
            int next = ((low | mixed) << 1) - (mixed ^ low);
            flowToggle = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // Returns the OidStateFilter built by createFilter, cast back by parseResponse to
            // CommandFactory.
            return filter;
        }
    }
}
