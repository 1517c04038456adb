/*
 * Builds and checks one step of an ECC general authenticate exchange with a Seos card.
 * createCommand wraps the stored terminal ephemeral exchange response in a general authenticate
 * ECC APDU that targets the card key reference, and parseResponse passes the reply to
 * parseResponseChecked, which rejects any status other than KeyDeriver.OK. The static check method
 * reads values from a Context and the platform through reflection and returns a four-slot array of
 * one-int holders derived from its token and offset. decodeChars, decodeStringFromBytes and
 * decodeStringFromTable build the names that check resolves. Most methods also advance the static
 * counter and state values, which all callers share and which stay within 0 to 127.
 */
package com.assaabloy.seos.access.commands;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.access.internal.channel.KeyDeriver;
import com.assaabloy.seos.access.util.SeosException;
import com.c.codec.CountHolder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Sends the terminal's ephemeral exchange response to the card with an ECC general authenticate command.
 */
public class AkeInTerminalModeEphemeralExchangeToCard implements Command<byte[]> {

    /**
     * Byte table read by decodeStringFromBytes, starting at index seed + 5; initStr replaces the
     * null here with an empty array.
     */
    private static byte[] str = null;
    /**
     * Set to 53 by initStr; check masks it with 3, so the name seeds it passes to
     * decodeStringFromBytes are 1 and 0.
     */
    private static int strSeed;
    /**
     * Byte table read by decodeStringFromTable; initTable sets it to an empty array before any
     * decoding can run.
     */
    private static byte[] nameTable;
    /**
     * Set to 20 by initTable.
     */
    private static int nameTableSeed = 0;
    /**
     * decodeCounter and decodeState are stepped only by decodeChars; the parity of decodeState +
     * 13 chooses how each pair of input chars is read.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * counter and state are shared by every instance and by the static check; each update reduces
     * a non-negative sum modulo 128, so both stay in 0 to 127.
     */
    private static int counter;
    private static int state;
    /**
     * Round-key chars for decodeChars: keyA and keyC are XORed with a long constant and cut back
     * to their low 16 bits, while keyB and keyD are passed to the round method as they are.
     */
    private static char keyC;
    private static char keyD;
    private static char keyA;
    private static char keyB;
    /**
     * Sent unchanged as the data field of the APDU built by createCommand.
     */
    private final byte[] ephemeralExchangeTerminalResponse;
    /**
     * Supplies the key reference for the APDU, chosen through isCardGlobalKey.
     */
    private final KeyNumber cardKeyNumber;
    private final boolean isCardGlobalKey;

    static {
        strSeed = 0;
        nameTable = null;
        initTable();
        decodeCounter = 0;
        decodeState = 1;
        initStr();
        counter = 0;
        state = 1;
        keyC = '\u6e39';
        keyD = '\u2757';
        keyA = '\u71c5';
        keyB = '\u2127';
    }

    /**
     * Returns the same array that parseResponseChecked returns, typed as Object; a non-OK status
     * reaches the caller as the SeosException thrown there.
     */
    @Override
    public Object parseResponse(byte[] response) {
        // Sets state from counter before the check runs; parseResponseChecked then sets counter
        // from this new state.
        AkeInTerminalModeEphemeralExchangeToCard.state = (counter + 35) % 128;
        byte[] checked = parseResponseChecked(response);
        int next = counter + 125;
        AkeInTerminalModeEphemeralExchangeToCard.state = next % 128;
        if (next % 2 == 0) {
            int up = 43 / 0;
        }
        return checked;
    }

    /**
     * Checks the status of the response and throws a {@link SeosException} if it is not the expected one.
     *
     * @param response the response received from the card
     * @return the unchanged response
     */
    public byte[] parseResponseChecked(byte[] response) {
        // Sets counter from the current state, so the value depends on whichever method last wrote
        // state.
        counter = (AkeInTerminalModeEphemeralExchangeToCard.state + 35) % 128;
        // The response bytes are wrapped by KeyDeriver.of and compared with the OK constant; any
        // other status throws a SeosException with an empty message, so this method returns bytes
        // only on success.
        if (!KeyDeriver.of(response).matches(KeyDeriver.OK)) {
            throw new SeosException("");
        }
        int next = counter + 63;
        AkeInTerminalModeEphemeralExchangeToCard.state = next % 128;
        if (next % 2 == 0) {
            int up = 7 / 0;
        }
        // Returns the argument itself, not a new array.
        return response;
    }

    // Builds a string from the name table, each byte adding the next table entry to the running value.
    private static String decodeStringFromTable(int length, byte seed1, short seed2) {
        // The output holds length * 4 + 1 bytes. For example, the call in decodeChars passes
        // length 0, so the loop stores the starting accumulator of 104 and returns at once, and
        // the table is never indexed.
        int stringLength = length * 4;
        byte[] table = nameTable;
        int accumulator = 104 - seed1 * 2;
        int tableIndex = seed2 * 3 + 4;

        byte[] chars = new byte[stringLength + 1];
        int i;

        // A null table only changes the starting values; the loop would then index the null array
        // as soon as more than one byte is needed.
        if (table == null) {
            accumulator += tableIndex++;
            i = 0;
        } else {
            i = 0;
        }

        do {
            chars[i] = (byte) accumulator;

            if (i == stringLength) {
                // The hibyte constructor String(byte[], int) makes each char from the unsigned
                // byte with a high byte of 0, so every char is in 0 to 255.
                String result = new String(chars, 0);
                return result;
            }

            byte next = table[tableIndex];
            i++;
            tableIndex++;
            accumulator = next + accumulator;
        } while (true);
    }

    /**
     * Instantiates a new ake in terminal mode ephemeral exchange to card.
     *
     * @param ephemeralExchangeTerminalResponse the terminal's ephemeral exchange response
     * @param cardKeyNumber                     the card key number
     * @param isCardGlobalKey                   whether the card key is a global key
     */
    public AkeInTerminalModeEphemeralExchangeToCard(byte[] ephemeralExchangeTerminalResponse, KeyNumber cardKeyNumber,
            boolean isCardGlobalKey) {
        // Stores the three arguments without checking them; createCommand dereferences
        // cardKeyNumber, so a null key number fails only when the command is built.
        super();
        this.ephemeralExchangeTerminalResponse = ephemeralExchangeTerminalResponse;
        this.cardKeyNumber = cardKeyNumber;
        this.isCardGlobalKey = isCardGlobalKey;
    }

    // Returns {hash, null, token, expected}, where hash and expected are derived from the token,
    // the offset and the runtime environment of the given context.
    public static Object[] check(Context context, int token, int flags, int offset) {
        // Any Throwable raised in the body, checked or not, is passed on unchanged through
        // rethrow, so this method declares no exceptions.
        try {
            // With no context, nothing is resolved reflectively: slots 2 and 3 both hold token,
            // slot 1 is null, and slot 0 is a hash of token, offset and two
            // ReaderLinkManager.nextValue results.
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] tokenOut = (int[]) (result[2] = new int[1]);
                int[] expectedOut = (int[]) (result[3] = new int[1]);
                ((int[]) tokenOut)[0] = token;
                ((int[]) expectedOut)[0] = token;
                result[1] = null;
                int mix3 = ~token;
                // Combines token with fixed masks only; mix5 through mix14 then fold in the first
                // nextValue result.
                int mix4 = ~(mix3 | 0xc6e34acc) * 184
                        + ((token | 0x42048c8) * -184 + ((~(0x2c34d8e9 | mix3) | 0x11082512) * 184 + 514537708));
                int seed = ReaderLinkManager.nextValue();
                int mix5 = mix4 * -885;
                int mix6 = ~mix4;
                int mix7 = ~(0xffffffff ^ mix6 | mix6);
                int mix8 = ~(mix6 | seed);
                int mix9 = ~seed;
                int mix10 = (mix7 & mix8 | mix7 ^ mix8 | ~(mix9 ^ mix4 | mix9 & mix4)) * 886;
                int mix11 = (mix5 & mix10) + (mix10 | mix5);
                int mix12 = ~seed;
                int mix13 = -(-(~(mix12 & mix4 | mix12 ^ mix4) * -1772));
                int mix14 = ~mix9 * 886 + (((mix11 | mix13) << 1) - (mix13 ^ mix11));
                int secondSeed = ReaderLinkManager.nextValue();
                int mix15 = mix14 * 46;
                int mix16 = -(-(offset * 46));
                int mix17 = ~offset;
                int mix18 = ~secondSeed;
                int mix19 = ~(mix18 & mix17 | mix17 ^ mix18);
                int mix20 = ~(~offset | secondSeed);
                int mix21 = ~(offset | mix14);
                int mix22 = ~mix14;
                int mix23 = ~(mix22 & secondSeed | mix22 ^ secondSeed);
                int mix24 = mix23 & mix17 | mix17 ^ mix23;
                int mix25 = ~secondSeed;
                int mix26 = ~(mix14 & mix25 | mix25 ^ mix14);
                int mix27 = (mix26 & mix24 | mix24 ^ mix26) * 45 + ((mix19 & mix14 | mix14 ^ mix19) * -90
                        + ((mix15 & mix16) + (mix15 | mix16))
                        - ~-(-((mix21 & mix20 | mix20 ^ mix21) * -45)) - 1);
                int mix28 = mix27 << 13;
                int mix29 = ~mix27 & mix28 | ~mix28 & mix27;
                int mix30 = mix29 ^ mix29 >>> 17;
                ((int[]) result[0])[0] = mix30 ^ mix30 << 5;
                int count = AkeInTerminalModeEphemeralExchangeToCard.counter;
                AkeInTerminalModeEphemeralExchangeToCard.state = ((count & 0x53) + (count | 0x53)) % 128;
                return result;
            }
            // Both results are discarded.
            ReaderLinkManager.nextValue();
            ReaderLinkManager.nextValue();
            Object holder;
            try {
                // TextUtils.getOffsetBefore("", 0) gives 0, and 22 - ~-0 is 22 - (-1), so the
                // length passed to decodeChars is 23.
                int mix3 = 22 - ~-TextUtils.getOffsetBefore("", 0);
                Object[] decodedClass = new Object[1];
                decodeChars("",
                        mix3, decodedClass);
                Class<?> receiverClass = Class.forName((String) decodedClass[0]);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is minus the sign of the elapsed realtime, so it is -1 whenever the clock
                // is positive.
                int mix4 = -(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int seed = ReaderLinkManager.nextValue();
                int mix5 = mix4 * -375;
                int mix6 = (mix5 & ~0x1bd4) + (mix5 | 0xffffe42b);
                int mix7 = ~mix4;
                int mix8 = ~(mix7 ^ 0xffffffec | mix7 & ~0x13);
                int mix9 = ~(mix4 ^ 0x13 | mix4 & 0x13);
                int mix10 = -(-((seed ^ mix8 | mix8 & seed | mix9) * 376));
                int mix11 = ~seed;
                int mix12 = ~(mix11 & mix4 | mix11 ^ mix4);
                int mix13 = ((mix6 | mix10) << 1) - (mix10 ^ mix6) - ~-(-((mix12 & mix9 | mix12 ^ mix9) * -376)) - 1;
                int mix14 = ~mix4;
                int mix15 = (~(mix14 & seed | mix14 ^ seed) | 0x13) * 376;
                Object[] decodedMethod = new Object[1];
                decodeChars("",
                        ((mix13 | mix15) << 1) - (mix13 ^ mix15), decodedMethod);
                holder = receiverClass.getMethod((String) decodedMethod[0], null).invoke(context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the shifted fling velocity is 0, the length is 33 - ~-0 = 34.
            int mix3 = 33 - ~-(ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decodedClass = new Object[1];
            decodeChars("",
                    mix3, decodedClass);
            Class<?> holderClass = Class.forName((String) decodedClass[0]);
            // TextUtils.indexOf on an empty string returns -1, so mix4 is 1.
            int mix4 = -TextUtils.indexOf("", '0');
            int mix5 = mix4 * 592;
            int mix6 = (mix5 ^ 0xfffff6c8) + ((mix5 & ~0x937) << 1);
            int mix7 = ~mix4;
            int mix8 = ~(mix7 ^ 4 | mix7 & 4) * -1182;
            int mix9 = mix7 ^ 0xfffffffb | mix7 & ~4;
            int notToken = ~token;
            int mix11 = ~(mix9 ^ notToken | mix9 & notToken);
            int mix12 = ~(mix4 | 4);
            // The pattern a - ~-(-(x)) - 1 reduces to a + x, because -(-x) is x and ~x is -x - 1.
            int mix13 = (mix6 & mix8) + (mix6 | mix8) - ~((mix11 ^ mix12 | mix12 & mix11) * -591) - 1;
            int mix14 = token ^ mix7 | mix7 & token;
            int mix15 = -(-((mix14 & ~4 | mix14 ^ 0xfffffffb) * 591));
            Object[] decodedField = new Object[1];
            decodeChars("", (mix13 ^ mix15) + ((mix13 & mix15) << 1), decodedField);
            Object[] result;
            if ((holderClass.getField((String) decodedField[0]).getInt(holder) & 2) != 0) {
                int count = AkeInTerminalModeEphemeralExchangeToCard.counter;
                // count + 0x51 reduced modulo 128, written as ((a | b) << 1) - (a ^ b).
                AkeInTerminalModeEphemeralExchangeToCard.state = (((count | 0x51) << 1) - (count ^ 0x51)) % 128;
                result = new Object[4];
                int[] hashOut = (int[]) (result[0] = new int[1]);
                int[] tokenOut = (int[]) (result[2] = new int[1]);
                int[] expectedOut = (int[]) (result[3] = new int[1]);
                ((int[]) tokenOut)[0] = token;
                ((int[]) expectedOut)[0] = token ^ 1;
                result[1] = null;
                int mix16 = (token | 0x5a0c2092) * 54 + ((~(0xfa3c249a | token) | 0x5a0c2092
                        | ~(notToken | 0x5c3db65)) * 54
                        + ((~(0x5f8db2b7 | notToken) | 0x424940) * -108 + 1289383990));
                int mix17 = ((mix16 | 0x10) << 1) - (mix16 ^ 0x10);
                int mix18 = mix17 * 755 - ~-(-(offset * -753)) - 1;
                int mix19 = ~mix17;
                int mix20 = ~(mix19 | offset);
                int mix21 = ~(mix19 ^ token | mix19 & token);
                int mix22 = mix20 ^ mix21 | mix20 & mix21;
                int mix23 = ~(offset ^ token | offset & token);
                int mix24 = (mix22 ^ mix23 | mix22 & mix23) * -754;
                int mix25 = ((mix18 | mix24) << 1) - (mix18 ^ mix24);
                int mix26 = ~mix17;
                int mix27 = mix26 ^ offset | mix26 & offset;
                int mix28 = ~(mix27 ^ token | mix27 & token);
                int mix29 = ~token | mix17;
                int mix30 = ~(mix29 & offset | mix29 ^ offset);
                int mix31 = -(-((mix28 & mix30 | mix28 ^ mix30) * -754));
                int mix32 = (mix25 ^ mix31) + ((mix31 & mix25) << 1);
                int mix33 = -(-((mix26 | notToken) * 754));
                int mix34 = (mix32 ^ mix33) + ((mix33 & mix32) << 1);
                int mix35 = mix34 << 13 ^ mix34;
                int mix36 = mix35 >>> 17;
                int mix37 = ~mix35 & mix36 | ~mix36 & mix35;
                ((int[]) hashOut)[0] = mix37 ^ mix37 << 5;
            } else {
                int stateValue = AkeInTerminalModeEphemeralExchangeToCard.state;
                AkeInTerminalModeEphemeralExchangeToCard.counter = ((stateValue ^ 0x4b) + ((stateValue & 0x4b) << 1))
                        % 128;
                result = new Object[4];
                int[] hashOut = (int[]) (result[0] = new int[1]);
                int[] tokenOut = (int[]) (result[2] = new int[1]);
                int[] expectedOut = (int[]) (result[3] = new int[1]);
                ((int[]) tokenOut)[0] = token;
                ((int[]) expectedOut)[0] = token;
                result[1] = null;
                int mix17 = -(-((~(0xfffbde37 | token) | 0x51085014) * 235 + ((~(0xf5d95017 | token) | 0x5b2ade34)
                        * -470
                        + ((~(0xf5d95017 | notToken) | 0x5b2ade34) * -235 + 394853260))));
                int mix18 = ((offset | mix17) << 1) - (mix17 ^ offset);
                int mix19 = mix18 << 13;
                int mix20 = (mix19 | mix18) & ~(mix18 & mix19);
                int mix21 = mix20 ^ mix20 >>> 17;
                int mix22 = mix21 << 5;
                ((int[]) hashOut)[0] = ~mix21 & mix22 | ~mix22 & mix21;
            }
            // Callers can tell the early return from the others because slot 3 no longer equals
            // slot 2.
            if (((int[]) result[3])[0] != token) {
                return result;
            }
            Set set;
            try {
                // Each reflective target is first fetched from ReflectionCache by an int key; when
                // that yields null, it is built with resolve from computed key, offset and length
                // values plus a decoded name.
                Object setMethod = ReflectionCache.lookup(-1633822164);
                if (setMethod == null) {
                    // With a non-negative thread time the sign term is 1, giving key 6437;
                    // View.resolveSize(0, 0) and getPackedPositionType(0L) both return 0, giving
                    // offset 1811 and length 19.
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char lookupKey = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 6436);
                    int lookupOffset = 1811 - View.resolveSize(0, 0);
                    int lookupLength = ExpandableListView.getPackedPositionType(0L) + 19;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] decodedName = new Object[1];
                    // Traced with arguments 0, 0 and -1: the accumulator starts at 101, the output
                    // has one byte and end is 0, so decodeStringFromBytes returns a one-char
                    // string without reading its table.
                    decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy - 1), decodedName);
                    setMethod = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, -955811918, false,
                            (String) decodedName[0], new Class[0]);
                }
                // The resolved method is static, takes no arguments and must return a Set; any
                // other return type fails the cast, and that exception reaches rethrow.
                set = (Set) ((Method) setMethod).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object firstField = ReflectionCache.lookup(1855523281);
            if (firstField == null) {
                // For a tap timeout below 65536 the shifted term is 0 and the key is 6437; a
                // positive zoom timeout gives offset 1811, and normalizeMetaState(0) gives length
                // 19.
                char lookupKey = (char) (6437 - (ViewConfiguration.getTapTimeout() >> 16));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int lookupOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1810;
                int lookupLength = KeyEvent.normalizeMetaState(0) + 19;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] decodedName = new Object[1];
                decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy - 1), decodedName);
                firstField = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 922985551, false,
                        (String) decodedName[0], null);
            }
            if (!set.contains(((Field) firstField).get(null))) {
                int count = AkeInTerminalModeEphemeralExchangeToCard.counter;
                AkeInTerminalModeEphemeralExchangeToCard.state = ((count ^ 0x21) + ((count & 0x21) << 1)) % 128;
                Object secondField = ReflectionCache.lookup(1852752718);
                if (secondField == null) {
                    // complexToFloat(0) is 0.0, giving key 6437; MotionEvent.axisFromString("")
                    // returns -1, giving offset 1811.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char lookupKey = (char) (6437 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int lookupOffset = MotionEvent.axisFromString("") + 1812;
                    int lookupLength = 19 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    // 53 & 3 is 1, so this call passes 1, 0 and -1; the accumulator starts at 98
                    // and the output is one byte long.
                    byte nameSeed = (byte) (strSeed & 3);
                    byte nameOffset = (byte) (nameSeed - 1);
                    Object[] decodedName = new Object[1];
                    decodeStringFromBytes(nameSeed, nameOffset, (byte) (nameOffset - 1), decodedName);
                    secondField = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 938766032, false,
                            (String) decodedName[0], null);
                }
                set.contains(((Field) secondField).get(null));
            }
            if ((flags & 0x20) == 0) {
                int count = AkeInTerminalModeEphemeralExchangeToCard.counter;
                AkeInTerminalModeEphemeralExchangeToCard.state = ((count ^ 0x6b) + ((count & 0x6b) << 1)) % 128;
                boolean equals;
                decided: {
                    failed: {
                        Exception failure;
                        try {
                            if (Build.VERSION.SDK_INT <= 33) {
                                // For process ids below 2^22 this is 0, so the key length depends
                                // on token alone.
                                int pidBits = android.os.Process.myPid() >> 22;
                                int mix17 = pidBits * 51;
                                int mix18 = (mix17 & ~0x27c) + (mix17 | 0xfffffd83)
                                        - ~-(-((pidBits ^ token | pidBits & token) * -50)) - 1;
                                int mix19 = ~pidBits;
                                int mix20 = mix19 & ~0xd | mix19 ^ 0xfffffff2;
                                int mix21 = ~(mix20 & token | mix20 ^ token);
                                int mix22 = ~(0xfffffff2 | notToken | pidBits);
                                int mix23 = -(-((mix21 & mix22 | mix21 ^ mix22) * 50));
                                int mix24 = ~token;
                                int mix25 = ~(0xfffffff2 ^ mix24 | ~0xd & mix24);
                                int mix26 = ~(~0xd & pidBits | 0xfffffff2 ^ pidBits);
                                int mix27 = mix25 & mix26 | mix25 ^ mix26;
                                int mix28 = ~(pidBits | mix24);
                                Object[] decodedKey = new Object[1];
                                decodeChars("",
                                        (mix28 & mix27 | mix27 ^ mix28) * 50 + (((mix18 | mix23) << 1) - (mix23 ^ mix18)),
                                        decodedKey);
                                String key = (String) decodedKey[0];
                                Object value;
                                try {
                                    Object[] args = {key};
                                    Object method = ReflectionCache.lookup(-915481946);
                                    if (method == null) {
                                        // For a touch slop below 256 the key char is 0; a positive
                                        // CPU time gives offset 2251, and indexOf on the empty
                                        // string gives length 19.
                                        char lookupKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        int lookupOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                + 2250;
                                        int lookupLength = TextUtils.indexOf("", '0', 0) + 20;
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] decodedName = new Object[1];
                                        decodeStringFromBytes(zero, zeroCopy, (byte) (zeroCopy - 1), decodedName);
                                        method = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength,
                                                -1863026888, false, (String) decodedName[0],
                                                new Class[]{String.class});
                                    }
                                    // The resolved method is static and takes one String, the
                                    // decoded key.
                                    value = ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // complexToFraction(0, 0, 0) is 0, so mix29 is 0 and only the
                                // nextValue result varies the expected-string length.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int mix29 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                                int seed = ReaderLinkManager.nextValue();
                                int mix30 = mix29 * -716;
                                int mix31 = (mix30 ^ 0x59b) + ((mix30 & 0x59b) << 1);
                                int mix32 = ~mix29;
                                int mix33 = -(-((mix32 | 1) * -1434));
                                int mix34 = ~seed;
                                int mix35 = ~(mix34 ^ 1 | mix34 & 1);
                                int mix36 = mix29 | 1;
                                int mix37 = ~mix36;
                                int mix38 = mix35 & mix37 | mix35 ^ mix37;
                                int mix39 = ~mix29;
                                int mix40 = ~(mix39 & ~1 | mix39 ^ 0xfffffffe | seed);
                                int mix41 = (mix31 & mix33) + (mix31 | mix33)
                                        - ~-(-((mix40 & mix38 | mix38 ^ mix40) * 717)) - 1;
                                int mix42 = ~(mix32 ^ 0xfffffffe | mix32 & ~1 | mix34);
                                int mix43 = ~mix36;
                                int mix44 = mix42 & mix43 | mix42 ^ mix43;
                                int mix45 = ~(seed | 1);
                                int mix46 = (mix44 & mix45 | mix44 ^ mix45) * 717;
                                Object[] decodedExpected = new Object[1];
                                decodeChars("", (mix41 & mix46) + (mix46 | mix41), decodedExpected);
                                equals = value.equals((String) decodedExpected[0]);
                                break decided;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        ReaderLinkManager.nextValue();
                        try {
                            // The gid for an empty name feeds the decoded key length through the
                            // same sum patterns used above.
                            int gidForName = android.os.Process.getGidForName("");
                            int mix16 = gidForName * -51;
                            int mix17 = ((mix16 | 0x601) << 1) - (mix16 ^ 0x601);
                            int mix18 = ~token;
                            int mix19 = mix18 ^ gidForName | mix18 & gidForName;
                            int mix20 = ~(mix19 & 0x1d | mix19 ^ 0x1d) * 52;
                            int mix21 = (mix17 & mix20) + (mix17 | mix20);
                            int mix22 = ~(0xffffffe2 ^ notToken | ~0x1d & notToken);
                            int mix23 = ~(~0x1d & gidForName | 0xffffffe2 ^ gidForName);
                            int mix24 = mix23 & mix22 | mix22 ^ mix23;
                            int mix25 = ~(notToken ^ gidForName | notToken & gidForName);
                            int mix26 = -(-((mix24 & mix25 | mix24 ^ mix25) * -52));
                            int mix27 = ~gidForName;
                            int mix28 = ~(mix18 | mix27);
                            int mix29 = ~(mix27 & 0x1d | mix27 ^ 0x1d);
                            Object[] decodedKey = new Object[1];
                            decodeChars("",
                                    (mix21 ^ mix26) + ((mix26 & mix21) << 1)
                                            - ~-(-((mix29 & mix28 | mix28 ^ mix29) * 52)) - 1,
                                    decodedKey);
                            String key = (String) decodedKey[0];
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.lookup(511811117);
                                if (method == null) {
                                    // Color.red(0) and View.getDefaultSize(0, 0) are both 0, and
                                    // indexOf on the empty string is -1, giving key 3139, offset
                                    // 2074 and length 20.
                                    char lookupKey = (char) (3139 - Color.red(0));
                                    int lookupOffset = 2074 - View.getDefaultSize(0, 0);
                                    int lookupLength = 19 - TextUtils.indexOf("", '0', 0, 0);
                                    byte nameSeed = (byte) (strSeed & 3);
                                    byte nameOffset = (byte) (nameSeed - 1);
                                    Object[] decodedName = new Object[1];
                                    decodeStringFromBytes(nameSeed, nameOffset, (byte) (nameOffset - 1), decodedName);
                                    method = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 1192965043,
                                            false, (String) decodedName[0], new Class[]{String.class});
                                }
                                // The invoked method must return a Long: a null result fails
                                // unboxing and any other type fails the cast, and both count as a
                                // failed probe.
                                long longValue = (Long) ((Method) method).invoke(null, args);
                                long constant = 434314897;
                                long tokenLong = token;
                                long allOnes = -1;
                                long notConstant = constant ^ allOnes;
                                long factor = 381;
                                long mixedLong = factor * ((notConstant | longValue) ^ allOnes)
                                        + (((notConstant | longValue ^ allOnes) ^ allOnes
                                        | (tokenLong ^ allOnes | longValue) ^ allOnes
                                        | (constant | longValue) ^ allOnes) * factor
                                        + (-381 * (longValue | tokenLong | notConstant)
                                        + (382 * longValue + -380 * constant))) + 167846827;
                                int mix30 = ~(0xfefe5fbd | token);
                                int mix31 = (int) (mixedLong >> 32) & ~(0xa8b2060d | notToken) * 713
                                        + (mix30 * 1426 + ((~(0x1a3a447 | notToken) | 0xa8100208 | mix30) * -713
                                        - 1665620448));
                                int mix32 = (int) mixedLong & (~(0xfefade5f | notToken) | ~(0x57f569ff | token)) * 318
                                        + ((~(0xac9a9e09 | token) | ~(0x57f569ff | notToken)) * 318
                                        + ((~(0xa90fb7a0 | token) | 0xac9a9e09) * -318 + 283107523));
                                // a & b | a ^ b is a | b, so the probe succeeds only when the OR
                                // of the two masked halves is exactly 1.
                                equals = (mix31 & mix32 | mix31 ^ mix32) == 1;
                                break decided;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    equals = false;
                }
                // A passing probe returns an array whose slot 3 is token ^ 0xa. For example, token
                // 0 gives 10 and token 15 gives 5, so slots 2 and 3 always differ.
                if (equals) {
                    AkeInTerminalModeEphemeralExchangeToCard.state = (AkeInTerminalModeEphemeralExchangeToCard.counter
                            + 59) % 128;
                    Object[] verified = new Object[4];
                    int[] hashOut = (int[]) (verified[0] = new int[1]);
                    int[] tokenOut = (int[]) (verified[2] = new int[1]);
                    int[] expectedOut = (int[]) (verified[3] = new int[1]);
                    ((int[]) tokenOut)[0] = token;
                    ((int[]) expectedOut)[0] = token & ~0xa | notToken & 0xa;
                    verified[1] = null;
                    int mix16 = (~(0xa023a4b4 | token) | ~(0xfa8acd2e | notToken) | ~(token | 0x57532d1)) * 959
                            + ((~(0xa023a4b4 | notToken) | ~(0xfa8acd2e | token) | ~(notToken | 0x57532d1)) * 959
                            + 1868640348);
                    int mix17 = mix16 * -565 + 9072;
                    int mix18 = ~(~0x10 & mix16 | 0xffffffef ^ mix16);
                    int mix19 = ~(0xffffffef | token);
                    int mix20 = -(-((mix18 & mix19 | mix18 ^ mix19) * -566));
                    int mix21 = ((mix17 | mix20) << 1) - (mix17 ^ mix20);
                    int mix22 = ~mix16;
                    int mix23 = -(-(~(mix22 ^ 0x10 | mix22 & 0x10) * 566));
                    int mix24 = (mix21 ^ mix23) + ((mix23 & mix21) << 1)
                            - ~-(-(~(mix22 & ~0x10 | 0xffffffef ^ mix22 | token) * 566)) - 1;
                    // Adds offset before the xorshift steps, so equal tokens with different
                    // offsets produce different hashes.
                    int mix25 = ((offset | mix24) << 1) - (offset ^ mix24);
                    int mix26 = mix25 << 13;
                    int mix27 = (mix25 | mix26) & ~(mix25 & mix26);
                    int mix28 = mix27 >>> 17;
                    int mix29 = (mix27 | mix28) & ~(mix27 & mix28);
                    int mix30 = mix29 << 5;
                    ((int[]) hashOut)[0] = (mix29 | mix30) & ~(mix29 & mix30);
                    return verified;
                }
            }
            // Reached when bit 0x20 of flags is set or the probe result is false; slots 2 and 3
            // both hold token, and slot 0 hashes offset with the value from a_2.a().
            Object[] fallback = new Object[4];
            fallback[0] = new int[1];
            int[] tokenOut = (int[]) (fallback[2] = new int[1]);
            int[] expectedOut = (int[]) (fallback[3] = new int[1]);
            ((int[]) tokenOut)[0] = token;
            ((int[]) expectedOut)[0] = token;
            fallback[1] = null;
            int mediaSeed = a_2.a();
            // offset - ~X - 1 is offset + X, because ~X equals -X - 1.
            int mix16 = offset
                    - ~((~(~mediaSeed | 0xbd0466fc) | 0x60ae6c1a) * 398
                    + ((~(0xbd0466fc | mediaSeed) | 0x60ae6c1a) * 398 + 740949430))
                    - 1;
            int mix17 = mix16 << 13;
            int mix18 = ~mix16 & mix17 | ~mix17 & mix16;
            int mix19 = mix18 ^ mix18 >>> 17;
            int mix20 = mix19 << 5;
            ((int[]) fallback[0])[0] = ~mix19 & mix20 | ~mix20 & mix19;
            AkeInTerminalModeEphemeralExchangeToCard.counter = (AkeInTerminalModeEphemeralExchangeToCard.state + 91)
                    % 128;
            return fallback;
        } catch (Throwable undeclared) {
            // Declared to return RuntimeException so this can be written as a throw statement;
            // rethrow itself never returns.
            throw rethrow(undeclared);
        }
    }

    // Decodes the encoded characters pair by pair in 16 rounds and stores the first length chars in out[0].
    private static void decodeChars(String encoded, int length, Object[] out) {
        // A null encoded string leaves source null, so chars.length throws NullPointerException,
        // which reaches the caller through rethrow.
        try {
            Object source;
            if (encoded != null) {
                decodeState = (decodeCounter + 59) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CountHolder position = new CountHolder();
            char[] decoded = new char[chars.length];
            position.count = 0;
            char[] pair = new char[2];
            nextPair: while (true) {
                int index = position.count;
                if (index >= chars.length) {
                    break;
                }
                // When decodeState + 13 is odd, only pair[0] is replaced, read at index / 2, and
                // pair[1] keeps its earlier value; when it is even, two consecutive chars are
                // read.
                int step = decodeState + 13;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    pair[0] = chars[index];
                    pair[0] = chars[index >> 1];
                } else {
                    pair[0] = chars[index];
                    index++;
                    pair[1] = chars[index];
                }
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, ending at
                // 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        decodeState = (decodeCounter + 75) % 128;
                        char second = pair[1];
                        char first = pair[0];
                        // Addition binds tighter than ^, so this is (first + sum) ^ ((first << 4)
                        // + key), with the key taken from the low 16 bits of keyA XOR the
                        // constant.
                        int mixA = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x84dd3f19c4e772ddL);
                        int shiftA = first >>> 5;
                        char roundKeyA = AkeInTerminalModeEphemeralExchangeToCard.keyB;
                        Object[] argsA;
                        Object methodA;
                        try {
                            argsA = new Object[4];
                            argsA[3] = (int) roundKeyA;
                            argsA[2] = shiftA;
                            argsA[1] = mixA;
                            argsA[0] = (int) second;
                            // The round function is resolved through ReflectionCache with four int
                            // parameters; its Character result becomes the new value of pair[1].
                            methodA = ReflectionCache.lookup(-333460550);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char updatedSecond;
                        try {
                            if (methodA == null) {
                                methodA = ReflectionCache.resolve((char) TextUtils.getOffsetBefore("", 0),
                                        Drawable.resolveOpacity(0, 0) + 2439,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 16, -1249548764, false,
                                        "", new Class[]{intType, intType, intType, intType});
                            }
                            updatedSecond = (Character) ((Method) methodA).invoke(null, argsA);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        pair[1] = updatedSecond;
                        // The second half of the round updates pair[0] from the freshly updated
                        // pair[1], so each round depends on the result of the one before.
                        char current = pair[0];
                        int mixB = updatedSecond + sum ^ (updatedSecond << 4)
                                + (char) (int) (keyC ^ 0x84dd3f19c4e772ddL);
                        int shiftB = updatedSecond >>> 5;
                        char roundKeyB = AkeInTerminalModeEphemeralExchangeToCard.keyD;
                        char updatedFirst;
                        try {
                            Object[] argsB = new Object[4];
                            argsB[3] = (int) roundKeyB;
                            argsB[2] = shiftB;
                            argsB[1] = mixB;
                            argsB[0] = (int) current;
                            Object methodB = ReflectionCache.lookup(-333460550);
                            if (methodB == null) {
                                methodB = ReflectionCache.resolve((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.getOffsetBefore("", 0) + 2439,
                                        16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1249548764, false,
                                        "", new Class[]{intType, intType, intType, intType});
                            }
                            updatedFirst = (Character) ((Method) methodB).invoke(null, argsB);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        pair[0] = updatedFirst;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The two decoded chars go to position.count and position.count + 1 before the
                    // count is advanced.
                    int at = position.count;
                    decoded[at] = pair[0];
                    decoded[at + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        // The advancing method takes two Object parameters, and position is passed
                        // for both; its name comes from decodeStringFromTable(0, 0, 0).
                        Object method = ReflectionCache.lookup(807485789);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char lookupKey = (char) (62865
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            int lookupOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1160;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int lookupLength = 20
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = ReflectionCache.resolve(lookupKey, lookupOffset, lookupLength, 1773923523, false,
                                    decodeStringFromTable(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue nextPair;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Keeps only the first length chars; a length above decoded.length, or a negative one,
            // makes the String constructor throw an IndexOutOfBoundsException.
            String result = new String(decoded, 0, length);
            decodeState = (decodeCounter + 101) % 128;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the str table, each byte adding the next table entry to the running value.
    private static void decodeStringFromBytes(int length, byte offset, byte seed, Object[] out) {
        // The output has 1 - offset * 3 bytes and the loop stops at index -offset * 3, so offset
        // must not be positive. For example, offset -1 gives 4 bytes, read from table indexes seed
        // + 5 to seed + 7.
        byte[] bytes = AkeInTerminalModeEphemeralExchangeToCard.str;
        int accumulator = 101 - length * 3;
        int totalLength = offset * 3;
        int keyIndex = seed + 4;
        byte[] chars = new byte[1 - totalLength];
        int end = 0 - totalLength;
        int i;

        // Only the null case adds keyIndex to the starting accumulator, and a null table is
        // indexed only when more than one byte is needed.
        if (bytes == null) {
            i = 0;
            accumulator += keyIndex;
        } else {
            i = 0;
        }

        do {
            // keyIndex rises before each store, so the first table entry added is at seed + 5.
            keyIndex++;
            byte charByte = (byte) accumulator;
            chars[i] = charByte;

            if (i == end) {
                // Uses the same hibyte constructor as decodeStringFromTable, so each char is the
                // unsigned value of one byte.
                String result = new String(chars, 0);
                out[0] = result;
                return;
            }

            i++;
            accumulator += bytes[keyIndex];
        } while (true);
    }

    /**
     * Runs from the static initializer; the empty table means every decodeStringFromBytes call
     * shown here returns after one byte.
     */
    public static void initStr() {
        str = new byte[]{};
        strSeed = 53;
    }

    /**
     * Runs from the static initializer before initStr.
     */
    public static void initTable() {
        nameTable = new byte[]{};
        nameTableSeed = 20;
    }

    @Override
    public ApduCommand createCommand(SelectionResult selectionResult) {
        int next = counter + 65;
        AkeInTerminalModeEphemeralExchangeToCard.state = next % 128;
        if (next % 2 == 0) {
            SeosApduFactory.generalAuthenticateEcc(cardKeyNumber.keyReference(isCardGlobalKey))
                    .setData(ephemeralExchangeTerminalResponse);
            throw null;
        }
        // isCardGlobalKey chooses which key reference of cardKeyNumber the general authenticate
        // ECC command targets.
        ApduCommand apduCommand = SeosApduFactory.generalAuthenticateEcc(cardKeyNumber.keyReference(isCardGlobalKey));

        // The terminal's ephemeral exchange response is the whole data field of the command.
        apduCommand.setData(ephemeralExchangeTerminalResponse);

        // Advances state again after the APDU is built, so each call moves it twice.
        AkeInTerminalModeEphemeralExchangeToCard.state = (counter + 35) % 128;

        return apduCommand;
    }

    @Override
    public boolean supportsSecureMessaging() {

        // Always reports false, and also sets counter from the current state.
        counter = (state + 105) % 128;

        return false;
    }

    /**
     * Type erasure makes the cast to T unchecked, so checked exceptions pass through without being
     * declared or wrapped; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
