package com.assaabloy.seos.ake;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.HashMixer;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.c.codec.IndexPair;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BitScrambler;

@SuppressWarnings("unchecked")
public class ApduChecker implements CommandHandler<CommandFactory> {

    private static byte[] tableA = null;

    private static int tableAOffset = 0;

    private static byte[] tableB = null;

    private static int tableBOffset = 0;

    private static int counterA;
    private static int counterB;
    private static int rotor;
    private static int seed;
    private static long key;

    static {
        initTableB();
        counterA = 0;
        counterB = 1;
        initTableA();
        rotor = 0;
        seed = 1;
        key = 2275246008931914475L;
    }

    @Override
    public final boolean isSupported(final KeysetInfo keysetInfo) {
        seed = (rotor + 61) % 128;
        final byte level = keysetInfo.getLevel();
        final List<Byte> restrictedLevels = Arrays.asList((byte) 0x15, (byte) 0xA5);
        final List<Byte> strictLevels = Collections.singletonList((byte) 0x87);
        if (!keysetInfo.isRestricted() || !restrictedLevels.contains(level)) {
            if (keysetInfo.isStrict()) {
                int step = seed + 35;
                rotor = step % 128;
                if (step % 2 != 0) {
                    strictLevels.contains(level);
                    throw null;
                }
                if (strictLevels.contains(level)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final CommandFactory parseResponse(final KeysetInfo keysetInfo, final byte[] payload) {
        int step = seed + 53;
        rotor = step % 128;
        if (step % 2 != 0) {
            ErrorFactory.timedError(keysetInfo.getVersion());
            throw null;
        }
        throw ErrorFactory.timedError(keysetInfo.getVersion());
    }

    public static void initTableA(){
        String[] hexValues = {
        };

        byte[] bytes = new byte[hexValues.length];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)Integer.parseInt(hexValues[i],16);
        }

        ApduChecker.tableA = bytes;
        ApduChecker.tableAOffset = Integer.parseInt("A7" , 16);
    }

    public static void initTableB()
    {
        String[] hexValues = {
        };
        byte[] bytes = new byte[hexValues.length];

        for(int i = 0; i < bytes.length; ++i) {
            bytes[i] = (byte)Integer.parseInt(hexValues[i], 16);
        }

        ApduChecker.tableB = bytes;
        ApduChecker.tableBOffset = Integer.parseInt("AA", 16);
    }

    // Builds a string from running differences over tableB.
    private static String decodeString(short start, short offset, byte length) {
        int value = start * 2 + 69;
        byte[] table = tableB;
        int last = length * 3;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index = -1;
        if (table == null) {
            value = last + -position;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            value += -table[position];
        }
    }

    public static Object[] computeToken(int mode, int seed) {
        try {
            Object[] token;
            checked: {
                probeFailed: {
                    String[] methodNames;
                    int index;
                    Exception error;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int firstNameKey = 50600 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        methodNames = new String[2];
                        Object[] firstNameOut = new Object[1];
                        decrypt("",
                                firstNameKey, firstNameOut);
                        methodNames[0] = ((String) firstNameOut[0]).intern();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int secondNameKey = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14590;
                        Object[] secondNameOut = new Object[1];
                        decrypt("",
                                secondNameKey, secondNameOut);
                        methodNames[1] = ((String) secondNameOut[0]).intern();
                        index = 0;
                    } catch (Exception caught) {
                        error = caught;
                        break probeFailed;
                    }
                    // Each name is a static boolean method on a reflectively loaded class.
                    while (true) {
                        boolean flagged;
                        try {
                            if (index >= 2) {
                                token = new Object[4];
                                int[] hash = (int[]) (token[0] = new int[1]);
                                int[] modeIn = (int[]) (token[2] = new int[1]);
                                int[] modeOut = (int[]) (token[3] = new int[1]);
                                modeIn[0] = mode;
                                modeOut[0] = mode;
                                token[1] = null;
                                int notMode = ~mode;
                                int mixed = BitScrambler.scramble(~(notMode | 0x45d2a714) | 0xe08118f7, 783,
                                        ~(0xe5d3bff7 | notMode) * -783 - 1166658909, seed);
                                int shifted = mixed ^ mixed << 13;
                                int shifted2 = shifted ^ shifted >>> 17;
                                hash[0] = shifted2 ^ shifted2 << 5;
                                break checked;
                            }
                            String methodName = methodNames[index];
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classNameKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 45738;
                            Object[] classNameOut = new Object[1];
                            decrypt("",
                                    classNameKey, classNameOut);
                            Class probeClass = Class.forName(((String) classNameOut[0]).intern());
                            flagged = (Boolean) probeClass.getMethod(methodName, null).invoke(probeClass, null);
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        if (flagged) {
                            rotor = (ApduChecker.seed + 21) % 128;
                            int flippedMode = mode ^ 1;
                            try {
                                token = new Object[4];
                                int[] hash = (int[]) (token[0] = new int[1]);
                                int[] modeIn = (int[]) (token[2] = new int[1]);
                                int[] modeOut = (int[]) (token[3] = new int[1]);
                                modeIn[0] = mode;
                                modeOut[0] = flippedMode;
                                token[1] = null;
                                int notMode = ~mode;
                                int mixed = HashMixer.mix(~(0xb9186c5c | mode) | 0xa1100404, 49,
                                        (~(notMode | 0xe1960586) | 0xb9186c5c | ~(0x1e69fa79 | mode)) * -49
                                        + ((~(0xb9186c5c | notMode) | 0x40860182) * 98 + 317979359), 16, seed);
                                int shifted = mixed ^ mixed << 13;
                                int shifted2 = shifted ^ shifted >>> 17;
                                hash[0] = shifted2 ^ shifted2 << 5;
                                break checked;
                            } catch (Exception caught) {
                                error = caught;
                                break;
                            }
                        }
                        index++;
                        rotor = (ApduChecker.seed + 71) % 128;
                    }
                }
                int failedMode = mode ^ 2;
                token = new Object[4];
                token[0] = new int[1];
                int[] modeIn = (int[]) (token[2] = new int[1]);
                int[] modeOut = (int[]) (token[3] = new int[1]);
                modeIn[0] = mode;
                modeOut[0] = failedMode;
                token[1] = null;
                int startUptime = (int) android.os.Process.getStartUptimeMillis();
                int mixed = HashMixer.mix(~(~startUptime | 0xd1c2f9c2) | 0x192981e2, 398,
                        (~(0xd1c2f9c2 | startUptime) | 0x192981e2) * 398 - 182439346, 16, seed);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) token[0])[0] = shifted2 ^ shifted2 << 5;
            }
            if (mode != ((int[]) token[3])[0]) {
                return token;
            }
            long reportedValue;
            try {
                Object method = ReflectionCache.getCached(-1037446268);
                if (method == null) {
                    char lookupChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int lookupIndex = 1869 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int lookupLength = ExpandableListView.getPackedPositionGroup(0L) + 20;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                    method = ReflectionCache.resolve(lookupChar, lookupIndex, lookupLength, -1682735590, false,
                            (String) nameOut[0], new Class[0]);
                }
                reportedValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long mask = -300537201;
            int threadId = android.os.Process.myTid();
            long allOnes = -1;
            long invertedValue = reportedValue ^ allOnes;
            long threadIdLong = threadId;
            long invertedThreadId = threadIdLong ^ allOnes;
            long factor = 865;
            long combined = factor * ((invertedValue | invertedThreadId) ^ allOnes | (invertedThreadId | mask) ^ allOnes)
                    + (((mask | threadIdLong) ^ allOnes) * factor + (-865 * (invertedValue | (mask ^ allOnes | invertedThreadId) ^ allOnes) + (-864 * reportedValue + 866 * mask)))
                    + 652919630;
            int realtime = (int) SystemClock.elapsedRealtime();
            int notRealtime = ~realtime;
            int notMode = ~mode;
            Object[] branchToken;
            if (((int) (combined >> 32) & ~(notRealtime | 0x928839c5) * 301 + ((~(realtime | 0x3cdde41a) | 0x820019c5 | ~(0xd3aa3be5 | notRealtime))
                    * -301 + ((~(0x3cdde41a | notRealtime) | 0x928839c5) * -602 + 1495071533)) | (int) combined
                    & BitScrambler.scramble(~(0x9343613e | notMode) | 0x7baed7d6, 381, (0xfbeff7fe | mode) * -381 + 2137431136, 198961533))
                    == 1) {
                branchToken = new Object[4];
                branchToken[0] = new int[1];
                int[] modeIn = (int[]) (branchToken[2] = new int[1]);
                int[] modeOut = (int[]) (branchToken[3] = new int[1]);
                modeIn[0] = mode;
                modeOut[0] = mode ^ 0xa;
                branchToken[1] = null;
                int maxMemory = (int) Runtime.getRuntime().maxMemory();
                int mixed = HashMixer.mix(~(~maxMemory | 0xbac36de9) | 0x45280210, -964,
                        (~(0xbac36de9 | maxMemory) | 0xdfeb03f9) * -964 + 1315085976, 16, seed);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) branchToken[0])[0] = shifted2 ^ shifted2 << 5;
            } else {
                branchToken = new Object[4];
                branchToken[0] = new int[1];
                int[] modeIn = (int[]) (branchToken[2] = new int[1]);
                int[] modeOut = (int[]) (branchToken[3] = new int[1]);
                modeIn[0] = mode;
                modeOut[0] = mode;
                branchToken[1] = null;
                int pid = android.os.Process.myPid();
                int notPid = ~pid;
                int mixed = BitScrambler.scramble(~(notPid | 0x5ce91c91) | 0x610a, 560,
                        ~(pid | 0xab7ef3ef) * -560 + (~(0x868718b | notPid) * -560 + 1053272892), seed);
                int shifted = mixed ^ mixed << 13;
                int shifted2 = shifted ^ shifted >>> 17;
                ((int[]) branchToken[0])[0] = shifted2 ^ shifted2 << 5;
            }
            if (mode != ((int[]) branchToken[3])[0]) {
                return branchToken;
            }
            // Holds the first line of the file when it differs from the expected value, else null.
            String firstLine;
            firstChecked: {
                firstUnset: {
                    try {
                        int pathKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13187;
                        Object[] pathOut = new Object[1];
                        decrypt("",
                                pathKey, pathOut);
                        File file = new File(((String) pathOut[0]).intern());
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                firstLine = bufferedReader.readLine();
                                float maxVolume = AudioTrack.getMaxVolume();
                                int expectedKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49168;
                                Object[] expectedOut = new Object[1];
                                decrypt("", expectedKey, expectedOut);
                                matches = firstLine.equals(((String) expectedOut[0]).intern());
                            } catch (Throwable e) {
                                reader.close();
                                bufferedReader.close();
                                throw e;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                break firstChecked;
                            }
                            reader.close();
                            bufferedReader.close();
                            break firstUnset;
                        }
                    } catch (Exception e) {
                        break firstUnset;
                    }
                    ApduChecker.seed = (rotor + 5) % 128;
                }
                firstLine = null;
            }
            boolean secondMatches;
            secondChecked: {
                secondUnset: {
                    try {
                        int pathKey = 2281 - TextUtils.getOffsetAfter("", 0);
                        Object[] pathOut = new Object[1];
                        decrypt("",
                                pathKey, pathOut);
                        File file = new File(((String) pathOut[0]).intern());
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            try {
                                String line = bufferedReader.readLine();
                                int expectedKey = 2903 - Gravity.getAbsoluteGravity(0, 0);
                                Object[] expectedOut = new Object[1];
                                decrypt("", expectedKey, expectedOut);
                                secondMatches = line.equals(((String) expectedOut[0]).intern());
                            } finally {
                                reader.close();
                                bufferedReader.close();
                            }
                            break secondChecked;
                        }
                    } catch (Exception e) {
                        break secondUnset;
                    }
                    rotor = (ApduChecker.seed + 83) % 128;
                }
                secondMatches = false;
            }
            if (secondMatches) {
                boolean thirdMatches;
                try {
                    int pathKey = KeyEvent.getDeadChar(0, 0) + 34273;
                    Object[] pathOut = new Object[1];
                    decrypt("",
                            pathKey, pathOut);
                    File file = new File(((String) pathOut[0]).intern());
                    if (file.canRead()) {
                        Reader reader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(reader);
                        try {
                            String line = bufferedReader.readLine();
                            int expectedKey = 2903 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] expectedOut = new Object[1];
                            decrypt("", expectedKey, expectedOut);
                            thirdMatches = line.equals(((String) expectedOut[0]).intern());
                        } finally {
                            reader.close();
                            bufferedReader.close();
                        }
                    } else {
                        thirdMatches = false;
                    }
                } catch (Exception e) {
                    thirdMatches = false;
                }
                if (thirdMatches && (firstLine != null ? 90 : 85) != 85) {
                    Object[] matchToken = new Object[4];
                    matchToken[0] = new int[1];
                    int[] modeIn = (int[]) (matchToken[2] = new int[1]);
                    int[] modeOut = (int[]) (matchToken[3] = new int[1]);
                    modeIn[0] = mode;
                    modeOut[0] = mode ^ 0x14;
                    matchToken[1] = firstLine;
                    int uid = android.os.Process.myUid();
                    int mixed = HashMixer.mix(~(uid | 0xc993526) | 0xa747a709, 529,
                            (~(~uid | 0xc993526) | 0xa3468209) * 529 - 1026016742, 16, seed);
                    int shifted = mixed ^ mixed << 13;
                    int shifted2 = shifted ^ shifted >>> 17;
                    ((int[]) matchToken[0])[0] = shifted2 ^ shifted2 << 5;
                    return matchToken;
                }
            }
            Object[] finalToken = new Object[4];
            int[] hash = (int[]) (finalToken[0] = new int[1]);
            int[] modeIn = (int[]) (finalToken[2] = new int[1]);
            int[] modeOut = (int[]) (finalToken[3] = new int[1]);
            modeIn[0] = mode;
            modeOut[0] = mode;
            finalToken[1] = null;
            int mixed = BitScrambler.scramble(~(0x24b3183c | notMode) | 0x9bd29223, 184, (0xbff39a3f | notMode) * 184 + 1710785964, seed);
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            hash[0] = shifted2 ^ shifted2 << 5;
            return finalToken;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the input through reflectively resolved helpers and stores the result in out[0].
    private static void decrypt(String input, int keyOffset, Object[] out) {
        try {
            int step = counterA + 23;
            counterB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            IndexPair state = new IndexPair();
            state.key = keyOffset;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    counterB = (counterA + 47) % 128;
                    while (true) {
                        int outPosition = state.index;
                        if (outPosition >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        counterB = (counterA + 121) % 128;
                        result[outPosition] = (char) (int) decoded[outPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.getCached(-330060620);
                            if (method == null) {
                                char lookupChar = (char) (ExpandableListView.getPackedPositionType(0L) + 8938);
                                int lookupIndex = 2134 - View.resolveSizeAndState(0, 0, 0);
                                int lookupLength = 19 - TextUtils.lastIndexOf("", '0');
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                method = ReflectionCache.resolve(lookupChar, lookupIndex, lookupLength, -1245118166, false,
                                        decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                char current = chars[position];
                long decodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.getCached(-1984557015);
                    if (method == null) {
                        char lookupChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62864);
                        int lookupIndex = 1160 - Gravity.getAbsoluteGravity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18;
                        byte one = (byte) 1;
                        byte minusOne = (byte) -one;
                        method = ReflectionCache.resolve(lookupChar, lookupIndex, lookupLength, -802374217, false,
                                decodeString(one, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[position] = decodedValue ^ (ApduChecker.key ^ 0xaf958f5b002668efL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.getCached(-330060620);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char lookupChar = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 8937);
                        int lookupIndex = Color.green(0) + 2134;
                        int lookupLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 20;
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = ReflectionCache.resolve(lookupChar, lookupIndex, lookupLength, -1245118166, false,
                                decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running differences over tableA and stores it in out[0].
    private static void decodeName(byte length, byte offset, short start, Object[] out) {
        int last = length * 4;
        byte[] table = tableA;
        int value = 99 - start * 2;
        int position = offset + 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
