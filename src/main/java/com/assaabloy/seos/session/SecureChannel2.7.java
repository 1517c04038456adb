package com.assaabloy.seos.session;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.OffsetHolder;
import java.lang.reflect.Method;

public class SecureChannel2 {

    private static char[] charBuffer;
    private static int counterA;
    private static int counterB;
    private static long cachedTimestamp;
    private static final byte[] encodedA = null;
    private static final byte[] encodedD = null;

    private byte[] buffer;

    private static void decodeChars(int start, char key, int count, Object[] result) {
        try {
            OffsetHolder offset = new OffsetHolder();

            long[] values = new long[count];

            offset.index = 0;
            counterA = (counterB + 105) % 128;
            try {
                // The loop ends only when the reflective call below raises offset.index, because
                // nothing else in this loop changes it.
                while (offset.index < count) {
                    int index = offset.index;
                    char ch = charBuffer[start + index];

                    // Transform the raw character through a reflectively resolved helper
                    Object transform = ReflectionCache.lookup(-664509302);
                    if (transform == null) {
                        char resolveKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int resolveOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1345;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int resolveLength = 19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        transform = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -2114008812, false,
                                decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{int.class});
                    }
                    Long shifted = (Long) ((Method) transform).invoke(null, (int) ch);

                    // Combine the transformed value with its position, the timestamp and the key
                    Object combine = ReflectionCache.lookup(2033785773);
                    if (combine == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        char resolveKey = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 50032);
                        int resolveOffset = Color.argb(0, 0, 0, 0) + 964;
                        int resolveLength = View.resolveSize(0, 0) + 17;
                        combine = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, 547599923, false, "D",
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // Each value depends on the character's position, cachedTimestamp and key, so
                    // the same character gives different results at different indexes.
                    values[index] = (Long) ((Method) combine).invoke(null, shifted, (long) index, cachedTimestamp, (int) key);

                    // Advance the offset holder
                    Object advance = ReflectionCache.lookup(-1243096413);
                    if (advance == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char resolveKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int resolveOffset = 2191 - TextUtils.getCapsMode("", 0, 0);
                        int resolveLength = TextUtils.indexOf("", "", 0, 0) + 20;
                        advance = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -327321795, false,
                                decodeString((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, offset, offset);
                }

                // A second pass narrows each long to a char and keeps only its low 16 bits.
                char[] chars = new char[count];

                offset.index = 0;
                counterB = (counterA + 117) % 128;
                while (offset.index < count) {
                    int index = offset.index;
                    counterA = (counterB + 19) % 128;

                    chars[index] = (char) values[index];

                    // Advance the offset holder
                    Object advance = ReflectionCache.lookup(-1243096413);
                    if (advance == null) {
                        char resolveKey = (char) View.MeasureSpec.getSize(0);
                        int resolveOffset = 2191 - Color.argb(0, 0, 0, 0);
                        int resolveLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        advance = ReflectionCache.resolve(resolveKey, resolveOffset, resolveLength, -327321795, false,
                                decodeString((byte) 0, (byte) 0, (byte) 1), new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, offset, offset);
                }

                result[0] = new String(chars);
            } catch (Throwable th) {
                // Unwrap reflective invocation failures
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword is only there so the compiler
            // accepts that this path ends.
            throw rethrow(undeclared);
        }
    }

    private static void decodeA(short shift, byte base, byte offset, Object[] result) {
        int pos = 4 + base;
        // The output holds 1 - 2*shift bytes, so shift must be zero or negative. For example,
        // shift = -2 gives 5 bytes and a last index of 4.
        byte[] out = new byte[1 - (2 * shift)];

        int value = 106 - offset;

        byte[] inputData = encodedA;
        int index = 0 - (2 * shift);
        int outIndex = 0;

        if (inputData == null) {
            value = index + value;
        }

        while (true) {
            pos += 1;
            // Each later byte is the previous one plus inputData[pos]. The first byte read is at 5
            // + base.
            out[outIndex] = (byte) value;
            int nextOutIndex = outIndex + 1;

            if (outIndex != index) {
                value += inputData[pos];
                outIndex = nextOutIndex;
            } else {
                // The hibyte constructor maps each byte to a char from 0 to 255 without going
                // through a charset.
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    private static void decodeD(int start, short length, int seed, Object[] result) {
        int pos = 4 + start;
        // The output holds 52 - length bytes, so length must not exceed 51. For example, length =
        // 49 gives 3 bytes and a last index of 2.
        byte[] out = new byte[52 - length];

        int value = 101 - seed;

        byte[] inputData = encodedD;
        int index = 51 - length;
        int outIndex = 0;

        if (inputData == null) {
            value = pos + -value - 1;
        }

        while (true) {
            out[outIndex] = (byte) value;

            if (outIndex != index) {
                outIndex += 1;
                pos += 1;

                // Each later byte is the previous one minus inputData[pos] minus one. The first
                // byte read is at 5 + start.
                value += -inputData[pos];
                value += -1;
            } else {
                result[0] = new String(out, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable passes through here without
        // being declared.
        throw (T) thrown;
    }

}
