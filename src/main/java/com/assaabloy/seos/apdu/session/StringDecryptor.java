package com.assaabloy.seos.apdu.session;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.session.SecureChannel;
import com.c.codec.LengthHolder;

import java.lang.reflect.Method;

public final class StringDecryptor implements ApduExchange {

    private static byte[] decodeTable;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;

    static {
        initDecodeTable();
        flowState = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
    }

    // Rebuilds a short string from the delta-encoded byte table.
    private static String decodeChars(short offsetSeed, short lengthSeed, byte valueSeed) {
        int scaledLength = lengthSeed * 4;
        byte[] table = decodeTable;
        int tableIndex = 4 - offsetSeed * 4;
        int value = valueSeed + 98;
        byte[] decoded = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
            tableIndex++;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                return new String(decoded, 0);
            }
            position++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    // Decodes a string from the shared character table into out[0].
    private static void decrypt(int[] layout, String mask, boolean reverse, Object[] out) {
        try {
            Object maskSource = mask;
            if (mask != null) {
                flowState = (flowCounter + 41) % 128;
                maskSource = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskSource;
            LengthHolder cursor = new LengthHolder();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            failed: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] invokeArgs = {(int) original};
                            Object method = ReflectionCache.find(1493061491);
                            if (method == null) {
                                int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                                int start = 2034 - TextUtils.lastIndexOf("", '0', 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int span = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = ReflectionCache.load((char) (keyRepeatTimeout >> 16), start, span, 23388909, false,
                                        decodeChars(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    int step = flowCounter + 107;
                    flowState = step % 128;
                    char[] decoded;
                    char previous;
                    if (step % 2 != 0) {
                        decoded = new char[length];
                        cursor.length = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        cursor.length = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = cursor.length;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        int branch = flowState + 21;
                        flowCounter = branch % 128;
                        if (branch % 2 == 0 ? maskBytes[position] == 1 : maskBytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = (int) previous;
                                invokeArgs[0] = (int) current;
                                Object method = ReflectionCache.find(-533380167);
                                if (method == null) {
                                    char key = (char) (TextUtils.getTrimmedLength("") + 63608);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ReflectionCache.load(key,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 829,
                                            18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            -1179652569, false, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decoded[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = (int) previous;
                                invokeArgs[0] = (int) current;
                                Object method = ReflectionCache.find(-446307852);
                                if (method == null) {
                                    char key = (char) (34622 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int start = 1055 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    int span = 18 - KeyEvent.keyCodeFromString("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(key, start, span, -1124119446, false,
                                            decodeChars(zero, zeroCopy, (byte) (zeroCopy + 5)),
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[cursor.length];
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = cursor;
                            invokeArgs[0] = cursor;
                            Object method = ReflectionCache.find(1511616688);
                            if (method == null) {
                                char key = (char) (48212 - TextUtils.lastIndexOf("", '0'));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int start = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1671;
                                float secondFriction = ViewConfiguration.getScrollFriction();
                                int span = 21 - (secondFriction > 0.0F ? 1 : secondFriction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                method = ReflectionCache.load(key, start, span, 58973486, false,
                                        decodeChars(zero, (byte) zero, (byte) decodeTable.length),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.length = 0;
                    while (true) {
                        int position = cursor.length;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        cursor.length = position;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int step = flowCounter + 45;
                    flowState = step % 128;
                    int parity = step % 2;
                    cursor.length = 0;
                    while (true) {
                        int position = cursor.length;
                        if (position >= length) {
                            break;
                        }
                        flowCounter = (flowState + 27) % 128;
                        chars[position] -= layout[2];
                        position++;
                        cursor.length = position;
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
            throw sneakyThrow(thrown);
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 241;
    }

    // This exchange is not supported and always fails with a decoded message.
    @Override
    public final SeosResponse exchange(SecureChannel secureChannel, boolean inFastTransaction) {
        StringBuilder stringBuilder = new StringBuilder();
        int[] layout = {};
        Object[] decoded = new Object[1];
        decrypt(layout, "", false, decoded);
        String message = stringBuilder.append(((String) decoded[0]).intern()).append("").toString();
        throw new IllegalStateException(message);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
