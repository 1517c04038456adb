package com.assaabloy.mobilekeys.api.internal.reader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.LengthHolder;
import com.c.codec.RangeEntry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.KeyMixer;

public class StringDecoder {
    private static byte[] keyTable;
    private static int seed;
    private static int stateA;
    private static int stateB;
    private static int seedKey;
    private static char[] charTable;
    private static boolean useInput;
    private static char[] alphabet;
    private static int tempIndex;
    private static int nextIndex;
    private static boolean useBuffer;

    static {
        StringDecoder.seed = 0;
        StringDecoder.initKeyTable();
        StringDecoder.stateA = 0;
        StringDecoder.stateB = 1;
        StringDecoder.tempIndex = 0;
        StringDecoder.nextIndex = 1;
        StringDecoder.charTable = new char[0];
        StringDecoder.seedKey = -158217371;
        StringDecoder.useInput = true;
        StringDecoder.useBuffer = true;
        StringDecoder.alphabet = new char[0];
    }

    private final byte[] data;
    private final int offset;

    public StringDecoder(byte[] data, int offset) {
        super();
        this.data = data;
        this.offset = offset;
    }

    public final int getOffset() {
        int next = StringDecoder.nextIndex + 19;
        StringDecoder.tempIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        int off = this.offset;
        StringDecoder.tempIndex = (StringDecoder.nextIndex + 33) % 128;
        return off;
    }

    public final byte[] getData() {
        StringDecoder.nextIndex = (StringDecoder.tempIndex + 105) % 128;
        byte[] d = this.data;
        int next = StringDecoder.nextIndex + 3;
        StringDecoder.tempIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return d;
    }

    public static void initKeyTable() {
        keyTable = new byte[0];
        seed = 1;
    }

    public static Object[] buildKeys(Context ctx, int seed, int packed) {
        if (ctx == null) {
            // Without a context the key depends on the seed alone
            Object[] keys = new Object[4];
            int[] key = (int[]) (keys[0] = new int[1]);
            int[] first = (int[]) (keys[2] = new int[1]);
            int[] second = (int[]) (keys[3] = new int[1]);
            first[0] = seed;
            second[0] = seed;
            keys[1] = null;
            int mixed = a_2.y(~(seed | 0xbaddbf25) | 0x200c0100, 446,
                    (~(~seed | 0xbacc1904) | 0x11a621) * 446 - 516163244, 515861886, packed);
            int st = mixed ^ (mixed << 13);
            st = st ^ (st >>> 17);
            key[0] = st ^ (st << 5);
            return keys;
        }

        // Compare entries read through reflection against the two expected entries
        check:
        {
            Object[] expected;
            int gravity;
            try {
                int nameOffset = 127 - TextUtils.getOffsetAfter("", 0);
                Object[] typeName = new Object[1];
                decodeText(null, nameOffset, null, "", typeName);
                expected = (Object[]) Array.newInstance(Class.forName(((String) typeName[0]).intern()), 2);
                gravity = Gravity.getAbsoluteGravity(0, 0);
            } catch (Throwable t) {
                break check;
            }
            try {
                Object[] firstName = new Object[1];
                decodeText(null, 127 - gravity, null, "", firstName);
                String firstValue = ((String) firstName[0]).intern();
                Object firstEntry;
                try {
                    Object[] ctorArgs = {firstValue};
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 128;
                    Object[] className = new Object[1];
                    decodeText(null, classOffset, null, "", className);
                    firstEntry = Class.forName(((String) className[0]).intern())
                            .getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                expected[0] = firstEntry;
                int secondOffset = ExpandableListView.getPackedPositionChild(0L) + 128;
                Object[] secondName = new Object[1];
                decodeText(null, secondOffset, null, "", secondName);
                String secondValue = ((String) secondName[0]).intern();
                Object secondEntry;
                try {
                    Object[] ctorArgs = {secondValue};
                    int classOffset = 127 - View.combineMeasuredStates(0, 0);
                    Object[] className = new Object[1];
                    decodeText(null, classOffset, null, "", className);
                    secondEntry = Class.forName(((String) className[0]).intern())
                            .getDeclaredConstructor(String.class).newInstance(ctorArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                expected[1] = secondEntry;
                Object lookup;
                try {
                    int classOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] className = new Object[1];
                    decodeText(null, classOffset, null, "", className);
                    Class<?> type = Class.forName(((String) className[0]).intern());
                    int methodOffset = 175 - AndroidCharacter.getMirror('0');
                    Object[] methodName = new Object[1];
                    decodeText(null, methodOffset, null, "", methodName);
                    lookup = type.getMethod(((String) methodName[0]).intern(), null).invoke(ctx, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object lookupKey;
                try {
                    int classOffset = 127 - View.MeasureSpec.getSize(0);
                    Object[] className = new Object[1];
                    decodeText(null, classOffset, null, "", className);
                    Class<?> type = Class.forName(((String) className[0]).intern());
                    int methodOffset = Color.red(0) + 127;
                    Object[] methodName = new Object[1];
                    decodeText(null, methodOffset, null, "", methodName);
                    lookupKey = type.getMethod(((String) methodName[0]).intern(), null).invoke(ctx, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Object info;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = 64;
                    callArgs[0] = lookupKey;
                    int classOffset = 127 - TextUtils.getOffsetBefore("", 0);
                    Object[] className = new Object[1];
                    decodeText(null, classOffset, null, "", className);
                    Class<?> type = Class.forName(((String) className[0]).intern());
                    Object[] methodName = new Object[1];
                    decodeIndexed(new int[]{}, "", true, methodName);
                    info = type.getMethod(((String) methodName[0]).intern(), String.class, int.class)
                            .invoke(lookup, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int infoOffset = Color.red(0) + 127;
                Object[] infoClassName = new Object[1];
                decodeText(null, infoOffset, null, "", infoClassName);
                Class<?> infoType = Class.forName(((String) infoClassName[0]).intern());
                Object[] fieldName = new Object[1];
                decodeIndexed(new int[]{}, "", true, fieldName);
                for (Object item : (Object[]) infoType.getField(((String) fieldName[0]).intern()).get(info)) {
                    Object[] parserName = new Object[1];
                    decodeIndexed(new int[]{}, "", true, parserName);
                    String parserValue = ((String) parserName[0]).intern();
                    Object parser;
                    try {
                        Object[] callArgs = {parserValue};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127;
                        Object[] className = new Object[1];
                        decodeText(null, classOffset, null, "", className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        int methodOffset = 127 - KeyEvent.normalizeMetaState(0);
                        Object[] methodName = new Object[1];
                        decodeText(null, methodOffset, null, "", methodName);
                        parser = type.getMethod(((String) methodName[0]).intern(), String.class)
                                .invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    byte[] encoded;
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        int classOffset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decodeText(null, classOffset, null, "", className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        Object[] methodName = new Object[1];
                        decodeIndexed(new int[]{}, "", true, methodName);
                        encoded = (byte[]) type.getMethod(((String) methodName[0]).intern(), null).invoke(item, null);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    Object parsed;
                    int index;
                    try {
                        Object[] callArgs = {stream};
                        int classOffset = (android.os.Process.myPid() >> 22) + 127;
                        Object[] className = new Object[1];
                        decodeText(null, classOffset, null, "", className);
                        Class<?> type = Class.forName(((String) className[0]).intern());
                        Object[] methodName = new Object[1];
                        decodeIndexed(new int[]{}, "", true, methodName);
                        parsed = type.getMethod(((String) methodName[0]).intern(), InputStream.class)
                                .invoke(parser, callArgs);
                        index = 0;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    for (; index < 2; index++) {
                        Object candidate = expected[index];
                        Object actual;
                        try {
                            Object[] className = new Object[1];
                            decodeIndexed(new int[]{}, "", false, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            Object[] methodName = new Object[1];
                            decodeIndexed(new int[]{}, "", false, methodName);
                            actual = type.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (candidate.equals(actual)) {
                            Object[] keys = new Object[4];
                            int[] key = (int[]) (keys[0] = new int[1]);
                            int[] first = (int[]) (keys[2] = new int[1]);
                            int[] second = (int[]) (keys[3] = new int[1]);
                            first[0] = seed;
                            second[0] = seed ^ 1;
                            keys[1] = null;
                            int inverted = ~seed;
                            int masked = ~(0x136931e | seed);
                            int mixed = a_2.y(~(inverted | 0xfec96ce1) | 0x640868e0 | masked, 520,
                                    (~(0x9be50501 | inverted) | masked) * -1040
                                    + ((~(0xffed6de1 | inverted) | ~(0x641afafe | seed)) * 520 + 1162120476), 16,
                                    packed);
                            int st = mixed ^ (mixed << 13);
                            st = st ^ (st >>> 17);
                            key[0] = st ^ (st << 5);
                            return keys;
                        }
                    }
                }
            } catch (Throwable t) {
            }
        }

        // No match: derive the key from the elapsed time
        Object[] keys = new Object[4];
        keys[0] = new int[1];
        int[] first = (int[]) (keys[2] = new int[1]);
        int[] second = (int[]) (keys[3] = new int[1]);
        first[0] = seed;
        second[0] = seed;
        keys[1] = null;
        int now = (int) SystemClock.elapsedRealtime();
        int mixed = KeyMixer.mix(~(~now | 0xaff67f67) | 0x4a40d00, 449,
                (~(0xaff67f67 | now) | 0x4a40d00) * 449 - 1120835196, packed);
        int st = mixed ^ (mixed << 13);
        st = st ^ (st >>> 17);
        ((int[]) keys[0])[0] = st ^ (st << 5);
        return keys;
    }

    private static String decryptString(byte len, short off, int base) {
        int xor = len + 98;
        int mask = off * 3;
        int pos = 3 - base * 3;
        byte[] data = keyTable;
        byte[] bytes = new byte[mask + 1];
        int i = -1;

        if (data == null) {
            xor += -mask;
        }

        while (true) {
            i++;
            pos++;
            bytes[i] = (byte) xor;
            if (i == mask) {
                return new String(bytes, 0);
            }
            xor += -data[pos];
        }
    }

    // Decodes a string through the character table, from the input bytes, characters or indices
    private static void decodeText(String arg, int pm, int[] arg2, String pc, Object[] out) {
        try {
            Object pb = pc;
            int next = StringDecoder.stateB + 7;
            StringDecoder.stateA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }

            byte[] data = (byte[]) (pc != null ? pc.getBytes("") : pb);
            char[] p2 = (char[]) (arg != null ? arg.toCharArray() : arg);

            RangeEntry range = new RangeEntry();
            char[] chars = StringDecoder.charTable;
            Throwable failure;
            decode:
            {
                if (chars != null) {
                    int len = chars.length;
                    char[] updated = new char[len];
                    for (int index = 0; index < len; index++) {
                        char c = chars[index];
                        char updatedChar;
                        try {
                            Object[] args = {(int) c};
                            Object m15 = ReflectionCache.find(-1360752554);
                            if (m15 == null) {
                                char char1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                int field2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1751;
                                int field3 = 20 - TextUtils.getOffsetBefore("", 0);
                                byte b = (byte) (seed - 1);
                                m15 = ReflectionCache.create(char1, field2, field3, -142721592, false,
                                        decryptString((byte) 8, b, (byte) b), new Class[]{int.class});
                            }
                            updatedChar = (Character) ((Method) m15).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        updated[index] = updatedChar;
                    }
                    chars = updated;
                }

                int key = StringDecoder.seedKey;
                int intResult;
                try {
                    Object[] args = {key};
                    Object m14 = ReflectionCache.find(-378051547);
                    intResult = (Integer) ((Method) (m14 == null
                            ? ReflectionCache.create((char) TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2439,
                            View.resolveSize(0, 0) + 16, -1326593605, false, "", new Class[]{int.class})
                            : m14)).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                if (StringDecoder.useBuffer) {
                    char[] decoded = new char[range.end = data.length];
                    range.start = 0;
                    while (true) {
                        int start = range.start;
                        int end = range.end;
                        if (start >= end) {
                            out[0] = new String(decoded);
                            return;
                        }
                        StringDecoder.stateA = (StringDecoder.stateB + 67) % 128;
                        end--;
                        decoded[start] = (char) (chars[data[end - start] + pm] - intResult);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object m = ReflectionCache.find(-1421955529);
                            if (m == null) {
                                char char1 = (char) (13739 - (byte) KeyEvent.getModifierMetaStateMask());
                                int field2 = 1289 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int field3 = 19 - TextUtils.getTrimmedLength("");
                                byte b = (byte) (seed - 1);
                                m = ReflectionCache.create(char1, field2, field3, -224132183, false,
                                        decryptString((byte) 12, b, (byte) b),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                if (StringDecoder.useInput) {
                    StringDecoder.stateB = (StringDecoder.stateA + 61) % 128;
                    char[] decoded = new char[range.end = p2.length];
                    range.start = 0;
                    while (true) {
                        int start = range.start;
                        int end = range.end;
                        if (start >= end) {
                            out[0] = new String(decoded);
                            return;
                        }
                        StringDecoder.stateA = (StringDecoder.stateB + 89) % 128;
                        end--;
                        decoded[start] = (char) (chars[p2[end - start] - pm] - intResult);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object m = ReflectionCache.find(-1421955529);
                            if (m == null) {
                                char char1 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 13740);
                                int field2 = TextUtils.getOffsetAfter("", 0) + 1289;
                                int field3 = Color.alpha(0) + 19;
                                byte b = (byte) (seed - 1);
                                m = ReflectionCache.create(char1, field2, field3, -224132183, false,
                                        decryptString((byte) 12, b, (byte) b),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                int index = 0;
                char[] decoded = new char[range.end = arg2.length];
                while (true) {
                    range.start = index;
                    index = range.start;
                    int end = range.end;
                    if (index >= end) {
                        break;
                    }
                    end--;
                    decoded[index] = (char) (chars[arg2[end - index] - pm] - intResult);
                    index++;
                }
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a slice of the alphabet described by indices: offset, length, shift and rotation
    private static void decodeIndexed(int[] indices, String datastr, boolean reverse, Object[] out) {

        try {
            Object rawdata = datastr;
            int next = StringDecoder.stateB + 101;
            StringDecoder.stateA = next % 128;

            if (next % 2 != 0) {
                int x = 59 / 0;
                if (datastr != null) {
                    rawdata = datastr.getBytes("");
                }
            } else {
                if (datastr != null) {
                    rawdata = datastr.getBytes("");
                }
            }

            byte[] data = (byte[]) rawdata;
            LengthHolder pos = new LengthHolder();

            int off = indices[0];
            int length = indices[1];
            int packed_shift = indices[2];
            int swap_shift = indices[3];

            char[] alpha = StringDecoder.alphabet;
            Throwable failure;
            decode:
            {
                if (alpha != null) {
                    StringDecoder.stateB = (StringDecoder.stateA + 111) % 128;
                    int count = alpha.length;
                    char[] alpha_copy = new char[count];

                    for (int i = 0; i < count; i++) {
                        char candidate = alpha[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) candidate};
                            Object r = ReflectionCache.find(1493061491);

                            if (r == null) {
                                char arg1 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int arg2 = 2034 - ImageFormat.getBitsPerPixel(0);
                                int arg3 = 19 - TextUtils.indexOf("", "");
                                byte arg4 = (byte) (seed - 1);
                                int arg5 = 23388909;
                                boolean arg6 = false;
                                String arg7 = decryptString(arg4, arg4, arg4);
                                Class<?>[] arg8 = new Class[]{int.class};

                                r = ReflectionCache.create(arg1, arg2, arg3, arg5, arg6, arg7, arg8);
                            }
                            decodedChar = (Character) ((Method) r).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        alpha_copy[i] = decodedChar;
                    }
                    alpha = alpha_copy;
                }

                char[] arr = new char[length];
                System.arraycopy(alpha, off, arr, 0, length);
                alpha = arr;

                if (data != null) {
                    arr = new char[length];

                    pos.length = 0;
                    char c = '\u0000';
                    while (true) {
                        int index = pos.length;
                        if (index >= length) {
                            StringDecoder.stateA = (StringDecoder.stateB + 49) % 128;
                            alpha = arr;
                            break;
                        }
                        if (data[index] == 1) {
                            char current = alpha[index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object m1 = ReflectionCache.find(-533380167);
                                if (m1 == null) {
                                    char char1 = (char) (63608 - TextUtils.getOffsetAfter("", 0));
                                    int field2 = (byte) KeyEvent.getModifierMetaStateMask() + 831;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    m1 = ReflectionCache.create(char1, field2,
                                            17 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            -1179652569, false, "", new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) m1).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            arr[index] = result;
                        } else {
                            char current = alpha[index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object alt_m1_2 = ReflectionCache.find(-446307852);
                                if (alt_m1_2 == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char char1 = (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 34623);
                                    int field2 = View.getDefaultSize(0, 0) + 1054;
                                    int field3 = AndroidCharacter.getMirror('0') - 30;
                                    byte b = (byte) (seed + 4);
                                    byte b2 = (byte) (b - 5);
                                    alt_m1_2 = ReflectionCache.create(char1, field2, field3, -1124119446, false,
                                            decryptString(b, b2, (byte) b2), new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) alt_m1_2).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            arr[index] = result;
                        }
                        c = arr[pos.length];
                        try {
                            Object[] r2_ = new Object[2];
                            r2_[1] = pos;
                            r2_[0] = pos;
                            Object m = ReflectionCache.find(1511616688);
                            if (m == null) {
                                char char1 = (char) (48213 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                int field2 = 1672 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int field3 = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                byte b = (byte) keyTable.length;
                                byte b2 = (byte) (b - 4);
                                m = ReflectionCache.create(char1, field2, field3, 58973486, false,
                                        decryptString(b, b2, (byte) b2), new Class[]{Object.class, Object.class});
                            }
                            ((Method) m).invoke(null, r2_);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                if (swap_shift > 0) {
                    int shiftNext = StringDecoder.stateB + 103;
                    StringDecoder.stateA = shiftNext % 128;
                    if (shiftNext % 2 == 0) {
                        char[] vtemp = new char[length];
                        System.arraycopy(alpha, 0, vtemp, 0, length);
                        int rest = length - swap_shift;
                        System.arraycopy(vtemp, 0, alpha, rest, swap_shift);
                        System.arraycopy(vtemp, swap_shift, alpha, 0, rest);

                    } else {
                        char[] vtemp = new char[length];
                        System.arraycopy(alpha, 1, vtemp, 1, length);
                        System.arraycopy(vtemp, 1, alpha, length * swap_shift, swap_shift);
                        System.arraycopy(vtemp, swap_shift, alpha, 0, length << swap_shift);
                    }

                }

                if (reverse) {
                    char[] arr2 = new char[length];
                    pos.length = 0;
                    while (pos.length < length) {
                        StringDecoder.stateA = (StringDecoder.stateB + 43) % 128;
                        arr2[pos.length] = alpha[length - pos.length - 1];
                        ++pos.length;
                    }
                    alpha = arr2;
                }

                if (packed_shift > 0) {
                    pos.length = 0;
                    while (pos.length < length) {
                        StringDecoder.stateB = (StringDecoder.stateA + 59) % 128;
                        alpha[pos.length] = (char) (alpha[pos.length] - indices[2]);
                        ++pos.length;
                    }
                }

                out[0] = new String(alpha);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
