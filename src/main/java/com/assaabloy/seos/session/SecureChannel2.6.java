package com.assaabloy.seos.session;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.c.codec.RangeEntry;
import java.lang.reflect.Method;
import java.util.HashMap;

public class SecureChannel2 {

    private final boolean enabled;

    private byte[] buffer;

    private final HashMap<InstanceId, SecureChannel> sessionStates;

    private final com.assaabloy.seos.session2.CardSession channel ;
    private static final String label;
    private static int callCount;
    private static byte[] encodedA;
    private static int offsetB;
    private static byte[] encodedC;
    private static byte[] encodedD;
    private static int encodedFlags;
    private static int offsetF;
    private static boolean initialized;
    private static boolean active;
    private static char[] charTable;

    public static void initEncodedA() {
        encodedA = new byte[]{};
        offsetB = 105;
    }

    public static void initEncodedD() {
        try {
            byte[] data = new byte[1191];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, data, 0, 1191);
            encodedD = data;
            encodedFlags = 71;
        } catch (Throwable tr) {
            throw rethrowUnchecked(tr);
        }
    }

    public static void initEncodedC() {
        encodedC = new byte[]{};
        offsetF = 102;
    }

    // Decodes an obfuscated string through the character table and stores it in stringBuilder[0].
    private static void decrypt(String ardIdentity, int x, int[] codes, String s, Object[] stringBuilder) {
        try {
            byte[] byteBitmap = (byte[]) null;

            if (s != null) {
                byteBitmap = s.getBytes("ISO-8859-1");
            }

            char[] charBitmap = (char[]) null;

            if (ardIdentity != null)
                charBitmap = ardIdentity.toCharArray();

            final RangeEntry mr = new RangeEntry();

            // Converted copy of the character table; the static table itself stays unchanged
            char[] chArr = charTable;
            if (chArr != null) {
                char[] src = new char[chArr.length];
                for (int i = 0; i < src.length; i++) {
                    char converted;
                    try {
                        Object[] args = {(int) chArr[i]};
                        Object method = ReflectionCache.lookup(-1360752554);
                        if (method == null) {
                            char first = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int second = Color.blue(0) + 1751;
                            int third = (KeyEvent.getMaxKeyCode() >> 16) + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -142721592, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x28)), new Class[]{int.class});
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    src[i] = converted;
                }
                chArr = src;
            }

            // Compute the current key
            int k;
            try {
                Object[] args = {callCount};
                Object method = ReflectionCache.lookup(-378051547);
                k = (Integer) ((Method) (method == null
                        ? ReflectionCache.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        2439 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (KeyEvent.getMaxKeyCode() >> 16) + 16, -1326593605, false, "", new Class[]{int.class}) : method))
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Decode the data into the buffer
            char[] buffer;
            if (initialized) {
                buffer = new char[mr.end = byteBitmap.length];
                mr.start = 0;

                int b;

                while (mr.start < mr.end) {
                    b = byteBitmap[mr.end - 1 - mr.start] + x;
                    buffer[mr.start] = (char) (chArr[b] - k);
                    try {
                        Object[] args = new Object[2];
                        args[1] = mr;
                        args[0] = mr;
                        Object method = ReflectionCache.lookup(-1421955529);
                        if (method == null) {
                            char first = (char) (13740 - Gravity.getAbsoluteGravity(0, 0));
                            int second = 1289 - TextUtils.getCapsMode("", 0, 0);
                            int third = TextUtils.indexOf("", '0', 0, 0) + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -224132183, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x2c)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                stringBuilder[0] = new String(buffer);
            } else if (active) {
                buffer = new char[mr.end = charBitmap.length];
                mr.start = 0;

                int c;

                while (mr.start < mr.end) {
                    c = charBitmap[mr.end - 1 - mr.start] - x;
                    buffer[mr.start] = (char) (chArr[c] - k);
                    try {
                        Object[] args = new Object[2];
                        args[1] = mr;
                        args[0] = mr;
                        Object method = ReflectionCache.lookup(-1421955529);
                        if (method == null) {
                            char first = (char) (13739 - ExpandableListView.getPackedPositionChild(0L));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int second = 1290 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int third = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(first, second, third, -224132183, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x2c)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                stringBuilder[0] = new String(buffer);
            } else {
                buffer = new char[mr.end = codes.length];
                mr.start = 0;

                int d;

                while (mr.start < mr.end) {
                    d = codes[mr.end - 1 - mr.start] - x;
                    buffer[mr.start] = (char) (chArr[d] - k);
                    mr.start++;
                }

                stringBuilder[0] = new String(buffer);
            }
        } catch (Throwable tr) {
            throw rethrowUnchecked(tr);
        }
    }

    public static ApduSession resolveHandler(InstanceId instanceId) {
        return openSession(instanceId);
    }

}
