package com.assaabloy.seos.access.auth;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.crypto.KeyDerivationResult;
import com.assaabloy.seos.access.crypto.SeosMasterKeyDeriver;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.Diversifier;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.c.codec.TripleIndex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Access credential authentication key set based on master keys. When using master keys the
 * creation of the {@link SymmetricKeyPair} is performed on the client by the {@link
 * SeosMasterKeyDeriver}.
 */
public final class MasterAuthenticationKeyset implements SymmetricAuthenticationKeyset {

    private static byte[] stringTableA;
    private static int stringTableAKey;
    private static byte[] stringTableC;
    private static int stringTableCKey;
    private static int stateX;
    private static int stateY;
    private static int phaseA;
    private static int phaseB;
    private static int xorKey;

    private final KeyNumber keyRef;
    private final boolean global;
    private final SymmetricKey key;
    private Oid oid;
    private Diversifier diversifier;

    static {
        initStringTableC();
        stateX = 0;
        stateY = 1;
        initStringTableA();
        phaseA = 0;
        phaseB = 1;
        xorKey = -1023632293;
    }

    private MasterAuthenticationKeyset(KeyNumber keyRef, boolean global, SymmetricKey key, Oid oid,
                                       Diversifier diversifier) {
        this.keyRef = keyRef;
        this.global = global;
        this.key = key;
        this.oid = oid;
        this.diversifier = diversifier;
    }

    /**
     * Creates an instance of global {@link SymmetricAuthenticationKeyset}. If the {@code oid} is
     * {@code null}, the OID from the application selection is used during authentication. If the
     * {@code diversifier} is {@code null}, the diversifier from the application selection is used
     * during authentication.
     *
     * @param keyRef      a global key reference to this key set
     * @param key         symmetric master key object for deriving keys
     * @param oid         an {@link Oid} or {@code null}
     * @param diversifier a {@link Diversifier} or {@code null}
     * @return Symmetric authentication key set based on the master key object
     */
    public static MasterAuthenticationKeyset globalMaster(KeyNumber keyRef, SymmetricKey key,
                                                          Oid oid, Diversifier diversifier) {
        MasterAuthenticationKeyset keyset = new MasterAuthenticationKeyset(keyRef, true, key, oid, diversifier);
        int next = phaseA + 33;
        phaseB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return keyset;
    }

    /**
     * Creates an instance of local {@link SymmetricAuthenticationKeyset}. The {@code oid} and
     * {@code diversifier} used during authentication are taken from the application selection.
     *
     * @param keyRef a local key reference to this key set
     * @param key    symmetric master key object for deriving keys
     * @return symmetric authentication key based on the master key object
     */
    public static MasterAuthenticationKeyset localMaster(KeyNumber keyRef, SymmetricKey key) {
        MasterAuthenticationKeyset keyset = new MasterAuthenticationKeyset(keyRef, false, key, null, null);
        int next = phaseA + 119;
        phaseB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return keyset;
    }

    @Override
    public SymmetricKeyPair authenticationKeys(SelectionResult selectionResult) {
        phaseA = (phaseB + 95) % 128;
        if (oid == null) {
            oid = selectionResult.selectedAdf();
        }
        if (diversifier == null) {
            phaseA = (phaseB + 45) % 128;
            diversifier = selectionResult.diversifier();
        }
        KeyDerivationResult derived = new SeosMasterKeyDeriver(
                keyRef, oid, diversifier, selectionResult.encryptionAlgorithm(),
                selectionResult.hashAlgorithm()
        ).deriveFromMasterKey(key, false);
        SymmetricKeyPair pair = new SymmetricKeyPair(derived.encryptionKey(), derived.macKey());
        phaseA = (phaseB + 103) % 128;
        return pair;
    }

    @Override
    public boolean isGlobalKeyReference() {
        int next = phaseA = (phaseB + 47) % 128;
        boolean isGlobal = global;
        phaseB = (next + 101) % 128;
        return isGlobal;
    }

    @Override
    public byte keyReference() {
        phaseA = (phaseB + 53) % 128;
        byte reference = keyRef.keyReference(global);
        int next = phaseA + 111;
        phaseB = next % 128;
        if (next % 2 == 0) {
            int unreachable = 46 / 0;
        }
        return reference;
    }

    private static String decodeString(int stringId, short lengthCode, short seed) {
        byte[] stringTable = stringTableC;
        int value = 72 - seed * 2;
        int length = lengthCode * 4 + 1;
        int index = stringId * 4 + 4;
        byte[] result = new byte[length];
        int resultIndex;
        if (stringTable == null) {
            int nextIndex = index;
            nextIndex++;
            value = -index + value;
            index = nextIndex;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            int next = resultIndex + 1;
            result[resultIndex] = (byte) value;
            if (next == length) {
                return new String(result, 0);
            }
            byte delta = stringTable[index];
            index++;
            value = -delta + value;
            resultIndex = next;
        }
    }

    private static void decodeStringInto(short offsetCode, short seed, short lengthCode, Object[] out) {
        int scaledLength = lengthCode * 3;
        int value = seed * 2 + 99;
        byte[] stringTable = stringTableA;
        int index = 3 - offsetCode * 3;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int resultIndex = -1;
        if (stringTable == null) {
            value = -index + value;
            resultIndex = -1;
        }
        while (true) {
            resultIndex++;
            result[resultIndex] = (byte) value;
            index++;
            if (resultIndex == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            value = -stringTable[index] + value;
        }
    }

    public static void initStringTableC() {
        stringTableC = new byte[]{};
        stringTableCKey = 151;
    }

    public static void initStringTableA() {
        stringTableA = new byte[]{};
        stringTableAKey = 135;
    }

    private static void decryptString(int rotation, int length, boolean reverse, String encoded, int offset,
                                      Object[] out) {
        try {
            stateX = (stateY + 105) % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            TripleIndex index = new TripleIndex();
            char[] buffer = new char[length];
            index.low = 0;
            Throwable failure;
            decode:
            while (true) {
                int position = index.low;
                if (position >= length) {
                    if (rotation > 0) {
                        index.mid = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(buffer, 0, copy, 0, length);
                        int shift = index.mid;
                        System.arraycopy(copy, 0, buffer, length - shift, shift);
                        int shiftAgain = index.mid;
                        System.arraycopy(copy, shiftAgain, buffer, 0, length - shiftAgain);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        index.low = 0;
                        while (true) {
                            int reversePosition = index.low;
                            if (reversePosition >= length) {
                                break;
                            }
                            reversed[reversePosition] = buffer[length - reversePosition - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = index;
                                Object method = ReflectionCache.getCached(1093251537);
                                if (method == null) {
                                    char seedChar = (char) (16401 - (ViewConfiguration.getTapTimeout() >> 16));
                                    int seedBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1929;
                                    int seedLength = 19 - TextUtils.lastIndexOf("", '0');
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    method = ReflectionCache.resolveMethod(seedChar, seedBase, seedLength, 414391375, false,
                                            decodeString(zero, zeroByte, (byte) (zeroByte + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            stateY = (stateX + 95) % 128;
                        }
                        buffer = reversed;
                    }
                    out[0] = new String(buffer);
                    return;
                }
                char shifted = buffer[position] = (char) (offset + (index.high = chars[position]));
                int key = xorKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.getCached(1681708831);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seedChar = (char) (14040 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int seedBase = Color.red(0) + 1579;
                        int seedLength = (android.os.Process.myTid() >> 22) + 18;
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        String methodName = decodeString(zero, zeroByte, (byte) zeroByte);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = ReflectionCache.resolveMethod(seedChar, seedBase, seedLength, 1034320513, false,
                                methodName, parameterTypes);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                buffer[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.getCached(1093251537);
                    if (method == null) {
                        char seedChar = (char) (KeyEvent.normalizeMetaState(0) + 16401);
                        int seedBase = 1929 - (ViewConfiguration.getTapTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int seedLength = 21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        method = ReflectionCache.resolveMethod(seedChar, seedBase, seedLength, 414391375, false,
                                decodeString(zero, zeroByte, (byte) (zeroByte + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object[] collectEnvironmentState(int token, int salt) {
        try {
            Object[] result;
            computed: {
                failed: {
                    String[] methodNames;
                    int nameIndex;
                    Exception error;
                    try {
                        int axisFromString = MotionEvent.axisFromString("");
                        int term3 = ~token;
                        int term4 = ~axisFromString;
                        int term5 = ~(term4 ^ 0xfffffff1 | term4 & ~0xe);
                        int term6 = term3 ^ term5 | term5 & term3;
                        int term7 = axisFromString ^ 0xe | axisFromString & 0xe;
                        int term8 = ~term7;
                        int term9 = ~term7;
                        int term10 = ~(axisFromString ^ token | axisFromString & token);
                        int term11 = term9 & term10 | term9 ^ term10;
                        int term12 = ~(token | 0xe);
                        int term13 = ~(term4 | 0xe);
                        int term14 = ~(~0xe & axisFromString | 0xfffffff1 ^ axisFromString);
                        int term15 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int opaque = ApduCommand.opaqueInt();
                        int term16 = term15 * -575 - 10925;
                        int term17 = -(-((~(~term15 | 0xffffffec) | ~(0xffffffec | opaque)) * 576));
                        int term18 = (term16 & term17) + (term16 | term17);
                        int term19 = ~term15;
                        int term20 = ~opaque;
                        int term21 = (~(term15 | (0xffffffec ^ term20 | term20 & ~0x13)) | ~(term19 ^ 0x13 | term19 & 0x13)) * 576;
                        float minVolume = AudioTrack.getMinVolume();
                        int term22 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 266;
                        methodNames = new String[2];
                        Object[] decoded = new Object[1];
                        decryptString(axisFromString * -721 - 10094 - ~-(-((term6 ^ term8 | term6 & term8) * 1444)) - 1
                                - ~-(-((term11 & term12 | term11 ^ term12) * -1444)) - 1 - ~((term14 & term13 | term13 ^ term14) * 722) - 1,
                                ((term18 | term21) << 1) - (term21 ^ term18) - ~(~(term19 | 0xffffffec) * 576) - 1, true,
                                "",
                                term22, decoded);
                        methodNames[0] = (String) decoded[0];
                        int term23 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        int opaque1 = ApduCommand.opaqueInt();
                        int term24 = term23 * -716 + 21525;
                        int term25 = ~term23;
                        int term26 = -(-((term25 ^ 0xf | term25 & 0xf) * -1434));
                        int term27 = (term24 ^ term26) + ((term24 & term26) << 1);
                        int term28 = ~opaque1;
                        int term29 = ~(term28 ^ 0xf | term28 & 0xf);
                        int term30 = ~(term23 ^ 0xf | term23 & 0xf);
                        int term31 = term29 ^ term30 | term29 & term30;
                        int term32 = term25 | 0xfffffff0;
                        int term33 = ~(term32 ^ opaque1 | term32 & opaque1);
                        int term34 = -(-((term31 ^ term33 | term33 & term31) * 717));
                        int term35 = (term27 & term34) + (term27 | term34);
                        int term36 = ~term23;
                        int term37 = term36 & ~0xf | term36 ^ 0xfffffff0;
                        int term38 = ~(term37 & term28 | term37 ^ term28);
                        int term39 = term38 & term30 | term38 ^ term30;
                        int term40 = ~(opaque1 & 0xf | opaque1 ^ 0xf);
                        int term41 = -(-((term39 & term40 | term39 ^ term40) * 717));
                        int term42 = (term35 & term41) + (term41 | term35);
                        int threadPriority = android.os.Process.getThreadPriority(0);
                        int term43 = -((threadPriority ^ 0x14) + ((threadPriority & 0x14) << 1) >> 6);
                        int opaque2 = ApduCommand.opaqueInt();
                        int term44 = ~term43;
                        int term45 = term44 ^ 0xffffffed | term44 & ~0x12;
                        int term46 = ~opaque2;
                        int term47 = ~(term45 ^ term46 | term45 & term46);
                        int term48 = term43 ^ 0x12 | term43 & 0x12;
                        int term49 = ~(term48 ^ opaque2 | term48 & opaque2);
                        int term50 = ~(~term43 | 0x12);
                        int term51 = ~(term44 & opaque2 | term44 ^ opaque2);
                        int term52 = (term47 ^ term49 | term47 & term49) * -272 + (term43 * 273 - 4878)
                                - ~((term50 & term51 | term50 ^ term51) * -272) - 1;
                        int term53 = ~(term43 & opaque2 | term43 ^ opaque2);
                        int term54 = -(-((term53 & 0x12 | term53 ^ 0x12) * 272));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int term55 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
                        Object[] decoded1 = new Object[1];
                        decryptString(term42, ((term52 | term54) << 1) - (term54 ^ term52), false,
                                "",
                                (term55 ^ 0x10a) + ((term55 & 0x10a) << 1), decoded1);
                        methodNames[1] = (String) decoded1[0];
                        nameIndex = 0;
                    } catch (Exception caught) {
                        error = caught;
                        break failed;
                    }
                    while (true) {
                        try {
                            if (nameIndex >= 2) {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                                int[] checkSlot = (int[]) (result[3] = new int[1]);
                                tokenSlot[0] = token;
                                checkSlot[0] = token;
                                result[1] = null;
                                int term3 = ~android.os.Process.myPid();
                                int mixed = ComposeAndStringHelpers.mixBits(~(term3 | 0xa52b9399) | 0x50804c40, 933,
                                        (~(0xf582de49 | term3) | 0xa52b9399) * -933 - 1758569812, 1650342605);
                                int term4 = (mixed << 1) - mixed;
                                int term5 = ((salt | term4) << 1) - (term4 ^ salt);
                                int term6 = term5 << 13;
                                int term7 = ~term5 & term6 | ~term6 & term5;
                                int term8 = term7 >>> 17;
                                int term9 = ~term7 & term8 | ~term8 & term7;
                                int term10 = term9 << 5;
                                ((int[]) result[0])[0] = (term9 | term10) & ~(term9 & term10);
                                break computed;
                            }
                            String methodName = methodNames[nameIndex];
                            int term3 = Color.red(0) + 1;
                            int term4 = -(byte) KeyEvent.getModifierMetaStateMask();
                            int term5 = (term4 & 0xf) + (term4 | 0xf);
                            int term6 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            int opaque = ApduCommand.opaqueInt();
                            int term7 = term6 * 273;
                            int term8 = (term7 ^ 0xfffeecc4) + ((term7 & ~0x1133b) << 1);
                            int term9 = ~term6 | 0xfffffefb;
                            int term10 = ~opaque;
                            int term11 = ~(term9 ^ term10 | term9 & term10);
                            int term12 = term6 & 0x104 | term6 ^ 0x104;
                            int term13 = ~(term12 & opaque | term12 ^ opaque);
                            int term14 = (term13 & term11 | term11 ^ term13) * -272;
                            int term15 = (term8 & term14) + (term8 | term14);
                            int term16 = ~term6;
                            int term17 = ~(term16 & 0x104 | term16 ^ 0x104);
                            int term18 = ~(term16 & opaque | term16 ^ opaque);
                            int term19 = (term18 & term17 | term17 ^ term18) * -272;
                            int term20 = (term15 ^ term19) + ((term19 & term15) << 1);
                            int term21 = -(-((~(term6 | opaque) | 0x104) * 272));
                            Object[] decoded = new Object[1];
                            decryptString(term3, term5, true,
                                    "",
                                    (term20 ^ term21) + ((term21 & term20) << 1), decoded);
                            Class<?> checkClass = Class.forName((String) decoded[0]);
                            if ((Boolean) checkClass.getMethod(methodName, null).invoke(checkClass, null)) {
                                result = new Object[4];
                                result[0] = new int[1];
                                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                                int[] checkSlot = (int[]) (result[3] = new int[1]);
                                tokenSlot[0] = token;
                                checkSlot[0] = token ^ 1;
                                result[1] = null;
                                int term22 = (int) SystemClock.elapsedRealtime();
                                int term23 = ~term22;
                                int term24 = ~(term23 | 0x57b62fe4) * 301 + ((~(term22 | 0xf264a1c7) | 0x5920e20
                                        | ~(0x5fbf7ffc | term23)) * -301
                                        + ((~(0xf264a1c7 | term23) | 0x57b62fe4) * -602 - 1486097380));
                                int opaque1 = ApduCommand.opaqueInt();
                                int term25 = term24 * 253;
                                int term26 = (0xfd0 ^ term25) + ((term25 & 0xfd0) << 1);
                                int term27 = ~term24;
                                int term28 = ~(term27 & ~0x10 | 0xffffffef ^ term27);
                                int term29 = ~term24;
                                int term30 = ~opaque1;
                                int term31 = ~(term29 | term30);
                                int term32 = term28 & term31 | term28 ^ term31;
                                int term33 = term24 & 0x10 | term24 ^ 0x10;
                                int term34 = ~(term33 | opaque1);
                                int term35 = -(-((term32 & term34 | term32 ^ term34) * -252));
                                int term36 = term29 & term30 | term29 ^ term30;
                                int term37 = ~(term36 & 0x10 | term36 ^ 0x10);
                                int term38 = ~(opaque1 & term33 | term33 ^ opaque1);
                                int mixed = ComposeAndStringHelpers.mixBits(term38 & term37 | term37 ^ term38, 252,
                                        term33 * -252 + ((term26 & term35) + (term35 | term26)), salt);
                                int term39 = mixed << 13;
                                int term40 = (mixed | term39) & ~(mixed & term39);
                                int term41 = term40 >>> 17;
                                int term42 = ~term40 & term41 | ~term41 & term40;
                                int term43 = term42 << 5;
                                ((int[]) result[0])[0] = (term42 | term43) & ~(term42 & term43);
                                break computed;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        nameIndex = ((nameIndex | 1) << 1) - (nameIndex ^ 1);
                        phaseA = (phaseB + 103) % 128;
                    }
                }
                int flipped = ~(token & 2) & (token | 2);
                result = new Object[4];
                result[0] = new int[1];
                int[] tokenSlot = (int[]) (result[2] = new int[1]);
                int[] checkSlot = (int[]) (result[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = flipped;
                result[1] = null;
                int mixed = ComposeAndStringHelpers.mixBits(~(0xb3645b1a | ~token) | 0x440a04c0, -964,
                        (~(0xb3645b1a | token) | 0xe74a16c8) * -964 - 764918384, 16);
                int opaque = ApduCommand.opaqueInt();
                int term3 = salt * -751 + mixed * -751;
                int term4 = ~mixed;
                int term5 = ~salt;
                int term6 = ~mixed;
                int term7 = -(-((~(term4 ^ term5 | term4 & term5) | ~(term6 ^ opaque | term6 & opaque)) * 1504));
                int term8 = term4 & salt | term4 ^ salt;
                int term9 = ~(term6 ^ salt | term6 & salt);
                int term10 = ~(mixed | term5);
                int term11 = (term3 & term7) + (term3 | term7) - ~(~(opaque & term8 | term8 ^ opaque) * -1504) - 1
                        - ~((term10 & term9 | term9 ^ term10) * 752) - 1;
                int term12 = term11 << 13;
                int term13 = (term12 | term11) & ~(term11 & term12);
                int term14 = term13 >>> 17;
                int term15 = (term13 | term14) & ~(term13 & term14);
                int term16 = term15 << 5;
                ((int[]) result[0])[0] = ~term15 & term16 | ~term16 & term15;
            }
            if (token != ((int[]) result[3])[0]) {
                ApduCommand.opaqueInt();
                ApduCommand.opaqueInt();
                int next = phaseA + 61;
                phaseB = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            long longValue;
            try {
                Object method = ReflectionCache.getCached(-1037446268);
                if (method == null) {
                    char seedChar = (char) View.resolveSizeAndState(0, 0, 0);
                    int seedBase = TextUtils.indexOf("", "", 0) + 1869;
                    int seedLength = Color.alpha(0) + 20;
                    byte zero = (byte) 0;
                    byte zeroByte = (byte) zero;
                    Object[] decoded = new Object[1];
                    decodeStringInto(zero, zeroByte, (byte) zeroByte, decoded);
                    method = ReflectionCache.resolveMethod(seedChar, seedBase, seedLength, -1682735590, false,
                            (String) decoded[0], new Class[0]);
                }
                longValue = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            long base = -1173127738;
            int opaqueHash = a_2.a();
            long allOnes = -1;
            long masked = (base ^ allOnes | longValue) ^ allOnes;
            long opaqueLong = opaqueHash;
            long factor = 70;
            long hash = factor * (masked | (longValue ^ allOnes | base) ^ allOnes | (base | opaqueLong) ^ allOnes)
                    + (((base | longValue | opaqueLong) ^ allOnes) * factor
                    + (-140 * (masked | (longValue | opaqueLong) ^ allOnes) + (-69 * longValue + 71 * base))) + 1525510167;
            int uptime = (int) SystemClock.elapsedRealtime();
            int high = (int) (hash >> 32)
                    & ~(~uptime | 0xffff77df) * 501 + ((~(0xffff77df | uptime) | 0xa0150102) * 501 + 193263136);
            int startTime = ~(int) android.os.Process.getStartElapsedRealtime();
            int low = (int) hash
                    & (~(startTime | 0x4ba278b1) | 0xf5f82307) * 160
                    + ((~(startTime | 0xf5f82307) | 0xa0258b0) * -160 + 817312757);
            Object[] fallback;
            if ((high & low | high ^ low) == 1) {
                int phase = phaseA;
                phaseB = (phase + 87) % 128;
                int notToken = ~token;
                fallback = new Object[4];
                int[] hashSlot = (int[]) (fallback[0] = new int[1]);
                int[] tokenSlot = (int[]) (fallback[2] = new int[1]);
                int[] checkSlot = (int[]) (fallback[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = token & ~0xa | notToken & 0xa;
                fallback[1] = null;
                int mixed = ComposeAndStringHelpers.mixBits(~(0xc5377984 | notToken) | 0x1040805a, 672,
                        (~(0x3ac8867b | token) | ~(0xd576f85e | notToken)) * -672
                        + ((~(0x2a8907a1 | token) | 0x3ac8867b) * 672 + 1883475708), 16);
                int term7 = (salt ^ mixed) + ((mixed & salt) << 1);
                int term8 = term7 << 13;
                int term9 = term8 & ~term7 | ~term8 & term7;
                int term10 = term9 >>> 17;
                int term11 = (term9 | term10) & ~(term9 & term10);
                int term12 = term11 << 5;
                hashSlot[0] = (term11 | term12) & ~(term11 & term12);
                phaseB = ((phase ^ 0x67) + ((phase & 0x67) << 1)) % 128;
            } else {
                fallback = new Object[4];
                fallback[0] = new int[1];
                int[] tokenSlot = (int[]) (fallback[2] = new int[1]);
                int[] checkSlot = (int[]) (fallback[3] = new int[1]);
                tokenSlot[0] = token;
                checkSlot[0] = token;
                fallback[1] = null;
                int term6 = ~(int) Runtime.getRuntime().totalMemory();
                int term7 = (~(term6 | 0xd72ae25c) | 0x810d82) * 983
                        + ((~(0xc3838f86 | term6) | 0xd72ae25c) * -983 - 1418600654);
                int opaque1 = ApduCommand.opaqueInt();
                int term8 = term7 * 592;
                int term9 = salt * -590;
                int term10 = (term8 ^ term9) + ((term8 & term9) << 1);
                int term11 = ~term7;
                int term12 = -(-(~(term11 ^ salt | term11 & salt) * -1182));
                int term13 = (term10 & term12) + (term12 | term10);
                int term14 = ~salt;
                int term15 = ~term7 | term14;
                int term16 = ~opaque1;
                int term17 = (~(term7 & salt | term7 ^ salt) | ~(term15 ^ term16 | term15 & term16)) * -591;
                int term18 = ((term13 | term17) << 1) - (term17 ^ term13);
                int term19 = opaque1 ^ term11 | opaque1 & term11;
                int term20 = (term19 & term14 | term19 ^ term14) * 591;
                int term21 = ((term18 | term20) << 1) - (term20 ^ term18);
                int term22 = term21 << 13;
                int term23 = (term22 | term21) & ~(term21 & term22);
                int term24 = term23 ^ term23 >>> 17;
                int term25 = term24 << 5;
                ((int[]) fallback[0])[0] = (term24 | term25) & ~(term24 & term25);
            }
            if (token != ((int[]) fallback[3])[0]) {
                return fallback;
            }
            // First probe: keep the first line of the file only when it differs from the expected value
            String firstLine;
            lineRead: {
                unreadable: {
                    matched: {
                        readFailed: {
                            Reader fileReader;
                            BufferedReader bufferedReader;
                            Exception error;
                            try {
                                int term6 = -Color.rgb(0, 0, 0);
                                int opaque1 = ApduCommand.opaqueInt();
                                int term7 = term6 * 50;
                                int term8 = ((term7 | 0x60fff31e) << 1) - (term7 ^ 0x60fff31e);
                                int term9 = ~(0xffffdd | ~opaque1);
                                int term10 = ~(0xffffdd ^ term6 | 0xffffdd & term6);
                                int term11 = -(-((term9 ^ term10 | term9 & term10) * 98));
                                int term12 = ((term8 | term11) << 1) - (term11 ^ term8);
                                int term13 = ~term6;
                                int term14 = ~opaque1;
                                int term15 = ~(term13 ^ term14 | term13 & term14);
                                int term16 = (0xffffdd ^ term15 | term15 & 0xffffdd | ~(term6 ^ opaque1 | term6 & opaque1)) * -49;
                                int term17 = (term12 & term16) + (term16 | term12);
                                int term18 = ~(opaque1 & 0xffffdd | 0xffffdd ^ opaque1);
                                int term19 = ~(term6 & ~0xffffdd | term6 ^ 0xff000022);
                                int term20 = -(-((term19 & term18 | term18 ^ term19) * 49));
                                int term21 = (term17 ^ term20) + ((term20 & term17) << 1);
                                int term22 = -Color.rgb(0, 0, 0);
                                int opaque2 = ApduCommand.opaqueInt();
                                int term23 = ~opaque2;
                                int term24 = ~(0xffffd7 | opaque2) | ~(term23 | term22);
                                int term25 = ~opaque2;
                                int term26 = ~(term25 ^ 0xff000028 | term25 & ~0xffffd7);
                                int term27 = ~term22;
                                int term28 = 0xffffd7 | term27;
                                int term29 = term27 & term25 | term27 ^ term25;
                                int term30 = (term24 ^ term26 | term24 & term26) * -516 + (term22 * -515 - 83865400)
                                        - ~-(-((~(term28 ^ opaque2 | opaque2 & term28)
                                        | ~(term29 & ~0xffffd7 | term29 ^ 0xff000028)) * 516))
                                        - 1;
                                int term31 = ~(~term22 | 0xff000028);
                                int term32 = ~(term23 | 0xff000028);
                                int term33 = -(-((term31 & term32 | term31 ^ term32) * 516));
                                int term34 = ((term30 | term33) << 1) - (term33 ^ term30);
                                int term35 = -TextUtils.lastIndexOf("", '0', 0, 0);
                                int opaque3 = ApduCommand.opaqueInt();
                                int term36 = term35 * 989;
                                int term37 = (term36 ^ 0xfffc0dde) + ((term36 & ~0x3f221) << 1);
                                int term38 = ~opaque3;
                                int term39 = 0xfffffef9 | term38;
                                int term40 = ~(term39 & term35 | term39 ^ term35);
                                int term41 = ~(term35 | 0x106 | opaque3);
                                int term42 = -(-((term40 ^ term41 | term40 & term41) * 988));
                                int term43 = (term37 & term42) + (term37 | term42);
                                int term44 = (term35 | 0xfffffef9) * -988;
                                int term45 = term35 & term38 | term38 ^ term35;
                                Object[] decoded = new Object[1];
                                decryptString(term21, term34, false,
                                        "",
                                        (~(term45 & 0x106 | term45 ^ 0x106)
                                        | (~(opaque3 & ~0x106 | 0xfffffef9 ^ opaque3) | ~(~term35 | 0xfffffef9))) * 988
                                        + (((term43 | term44) << 1) - (term44 ^ term43)), decoded);
                                String path = (String) decoded[0];
                                File file = new File(path);
                                if (!file.canRead()) {
                                    break unreadable;
                                }
                                fileReader = new FileReader(file);
                                bufferedReader = new BufferedReader(fileReader);
                                boolean firstMatches;
                                try {
                                    firstLine = bufferedReader.readLine();
                                    int term46 = 1 - ~-TextUtils.indexOf("", '0');
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int term47 = -(-(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int term48 = -(convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    Object[] expected = new Object[1];
                                    decryptString(term46, (term47 ^ 2) + ((term47 & 2) << 1), true, "",
                                            (term48 & 0x113) + (term48 | 0x113), expected);
                                    firstMatches = firstLine.equals((String) expected[0]);
                                } catch (Throwable caught) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw caught;
                                }
                                if (firstMatches) {
                                    fileReader.close();
                                    bufferedReader.close();
                                    break matched;
                                }
                            } catch (Exception caught) {
                                error = caught;
                                break readFailed;
                            }
                            int counter = phaseB + 81;
                            phaseA = counter % 128;
                            int parity = counter % 2;
                            closed: {
                                try {
                                    if (parity == 0) {
                                        fileReader.close();
                                        bufferedReader.close();
                                        break closed;
                                    }
                                    fileReader.close();
                                    bufferedReader.close();
                                } catch (Exception caught) {
                                    error = caught;
                                    break readFailed;
                                }
                                int unreachable = 69 / 0;
                            }
                            try {
                                break lineRead;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    int phase = phaseA;
                    phaseB = ((phase & 0x23) + (phase | 0x23)) % 128;
                }
                firstLine = null;
            }
            boolean secondMatches;
            secondDone: {
                secondUnreadable: {
                    secondFailed: {
                        Reader fileReader;
                        BufferedReader bufferedReader;
                        try {
                            int term6 = -android.os.Process.getGidForName("");
                            int term7 = term6 ^ token | term6 & token;
                            int term8 = ~(0xfffffff1 ^ term6 | ~0xe & term6);
                            int term9 = ~(~token | term6);
                            int term10 = ~term6;
                            int term11 = ~token;
                            int term12 = ~(term10 & ~0xe | term10 ^ 0xfffffff1) | ~(~0xe & term11 | 0xfffffff1 ^ term11);
                            int term13 = term6 & 0xe | term6 ^ 0xe;
                            int term14 = ~(term13 & token | term13 ^ token);
                            int term15 = (term14 & term12 | term12 ^ term14) * 676 + ((term8 & term9 | term8 ^ term9) * 676
                                    + (term6 * 677 - 9450 - ~((term7 & ~0xe | term7 ^ 0xfffffff1) * -676) - 1));
                            int term16 = -TextUtils.lastIndexOf("", '0', 0, 0);
                            int term17 = (term16 ^ 0x1e) + ((term16 & 0x1e) << 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int term18 = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int opaque1 = ApduCommand.opaqueInt();
                            int term19 = term18 * 677;
                            int term20 = ((term19 | 0xfffd4a8b) << 1) - (term19 ^ 0xfffd4a8b);
                            int term21 = term18 ^ opaque1 | term18 & opaque1;
                            int term22 = -(-((term21 & ~0x107 | term21 ^ 0xfffffef8) * -676));
                            int term23 = (term20 & term22) + (term22 | term20);
                            int term24 = ~opaque1;
                            int term25 = -(-((~(~0x107 & term18 | 0xfffffef8 ^ term18)
                                    | ~(term24 ^ term18 | term24 & term18)) * 676));
                            int term26 = ~term18;
                            int term27 = ~(term26 & ~0x107 | term26 ^ 0xfffffef8);
                            int term28 = ~opaque1;
                            int term29 = ~(0xfffffef8 ^ term28 | ~0x107 & term28);
                            Object[] decoded = new Object[1];
                            decryptString(term15, term17, true,
                                    "",
                                    (term29 & term27 | term27 ^ term29 | ~(term18 & 0x107 | term18 ^ 0x107 | opaque1)) * 676
                                    + ((term23 ^ term25) + ((term25 & term23) << 1)), decoded);
                            String path = (String) decoded[0];
                            File file = new File(path);
                            if (!file.canRead()) {
                                break secondUnreadable;
                            }
                            fileReader = new FileReader(file);
                            bufferedReader = new BufferedReader(fileReader);
                        } catch (Exception caught) {
                            break secondFailed;
                        }
                        closeFailed: {
                            Exception error;
                            try {
                                String line = bufferedReader.readLine();
                                int term6 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int opaque1 = ApduCommand.opaqueInt();
                                int term7 = term6 * 503;
                                int term8 = (term7 ^ 0x1f7) + ((term7 & 0x1f7) << 1);
                                int term9 = term6 ^ 1 | term6 & 1;
                                int term10 = -(-(term9 * -502));
                                int term11 = ~term6;
                                int term12 = ~opaque1;
                                int term13 = ~(~term6 | 0xfffffffe) | ~(term11 | term12);
                                int term14 = opaque1 & term9 | term9 ^ opaque1;
                                int term15 = ~term14;
                                int term16 = (term13 & term15 | term13 ^ term15) * -502 + (((term8 | term10) << 1) - (term10 ^ term8));
                                int term17 = ~(term11 & term12 | term11 ^ term12 | 1);
                                int term18 = ~term14;
                                int term19 = (term17 & term18 | term17 ^ term18) * 502;
                                int term20 = (term16 & term19) + (term19 | term16);
                                int term21 = -KeyEvent.keyCodeFromString("");
                                int term22 = ((term21 | 1) << 1) - (term21 ^ 1);
                                int term23 = -TextUtils.lastIndexOf("", '0', 0, 0);
                                int opaque2 = ApduCommand.opaqueInt();
                                int term24 = term23 * 673;
                                int term25 = ~(term23 ^ opaque2 | term23 & opaque2);
                                int term26 = ~term23;
                                int term27 = ~opaque2;
                                int term28 = ~(term26 & term27 | term26 ^ term27);
                                int term29 = ~(opaque2 ^ 0xd4 | opaque2 & 0xd4);
                                int term30 = (term28 & term29 | term28 ^ term29) * -672 + ((term24 & ~0x4582b) + (term24 | 0xfffba7d4)
                                        - ~-(-((term25 & 0xd4 | term25 ^ 0xd4) * 672)) - 1);
                                int term31 = ~opaque2;
                                int term32 = ~(term31 & ~0xd4 | 0xffffff2b ^ term31);
                                int term33 = ~(term23 & ~0xd4 | 0xffffff2b ^ term23);
                                int term34 = -(-((term33 & term32 | term32 ^ term33) * 672));
                                Object[] expected = new Object[1];
                                decryptString(term20, term22, true, "", ((term30 | term34) << 1) - (term34 ^ term30), expected);
                                secondMatches = line.equals((String) expected[0]);
                            } catch (Throwable caught) {
                                try {
                                    fileReader.close();
                                    bufferedReader.close();
                                    throw caught;
                                } catch (Exception closeError) {
                                    error = closeError;
                                    break closeFailed;
                                }
                            }
                            try {
                                fileReader.close();
                                bufferedReader.close();
                                break secondDone;
                            } catch (Exception caught) {
                                error = caught;
                            }
                        }
                    }
                    secondMatches = false;
                    break secondDone;
                }
                int counter = phaseB + 117;
                phaseA = counter % 128;
                secondMatches = counter % 2 != 0;
            }
            if (secondMatches) {
                boolean thirdMatches;
                thirdDone: {
                    thirdFailed: {
                        thirdUnreadable: {
                            try {
                                int term6 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                int term7 = -(-(ViewConfiguration.getTouchSlop() >> 8));
                                int term8 = -(ViewConfiguration.getFadingEdgeLength() >> 16);
                                Object[] decoded = new Object[1];
                                decryptString((term6 & 0xa) + (term6 | 0xa), (term7 & 0x24) + (term7 | 0x24), false,
                                        "",
                                        ((term8 | 0x106) << 1) - (term8 ^ 0x106), decoded);
                                String path = (String) decoded[0];
                                File file = new File(path);
                                if ((!file.canRead() ? 62 : 46) != 46) {
                                    break thirdUnreadable;
                                }
                                Reader fileReader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(fileReader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int term9 = -(ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int term10 = term9 * -167;
                                    int term11 = (term10 ^ 0xffffff59) + ((term10 & ~0xa6) << 1);
                                    int term12 = ~term9;
                                    int term13 = ~(term12 ^ 0xfffffffe | term12 & ~1);
                                    int term14 = ~token;
                                    int term15 = ~(0xfffffffe ^ term14 | ~1 & term14);
                                    int term16 = -(-((term13 & term15 | term13 ^ term15) * 168));
                                    int term17 = term12 | 0xfffffffe;
                                    int term18 = ~term9;
                                    int term19 = ~(term12 & 1 | term12 ^ 1) | ~(term18 & term14 | term18 ^ term14);
                                    int term20 = 0xfffffffe | term9;
                                    int term21 = ~(term20 & token | term20 ^ token);
                                    int term22 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
                                    int term23 = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    Object[] expected = new Object[1];
                                    decryptString((term21 & term19 | term19 ^ term21) * 168
                                            + (~(term17 & token | term17 ^ token) * 168 + ((term11 ^ term16) + ((term11 & term16) << 1))),
                                            term22, true, "", (term23 ^ 0xd5) + ((term23 & 0xd5) << 1), expected);
                                    thirdMatches = line.equals((String) expected[0]);
                                } finally {
                                    fileReader.close();
                                    bufferedReader.close();
                                }
                            } catch (Exception caught) {
                                break thirdFailed;
                            }
                            phaseB = (phaseA + 7) % 128;
                            break thirdDone;
                        }
                        int phase = phaseB;
                        phaseA = ((phase & 0x7d) + (phase | 0x7d)) % 128;
                    }
                    thirdMatches = false;
                }
                if (thirdMatches) {
                    int counter = phaseB + 81;
                    phaseA = counter % 128;
                    if ((counter % 2 != 0 ? 1 : 0) == 1) {
                        throw null;
                    }
                    if (firstLine != null) {
                        int notToken = ~token;
                        Object[] outcome = new Object[4];
                        outcome[0] = new int[1];
                        int[] tokenSlot = (int[]) (outcome[2] = new int[1]);
                        int[] checkSlot = (int[]) (outcome[3] = new int[1]);
                        tokenSlot[0] = token;
                        checkSlot[0] = token & ~0x14 | notToken & 0x14;
                        outcome[1] = firstLine;
                        int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                        int mixed = ComposeAndStringHelpers.mixBits(~(cpuTime | 0x471b207a) | (~(0xe1c9925d | cpuTime) | 0x18244d80), -69,
                                (~(0xf9eddfdd | cpuTime) | ~(0x5f3f6dfa | cpuTime)) * 69 + 1605196260, -2022893640);
                        int term9 = mixed * 503 - 8016;
                        int term10 = ~mixed;
                        int term11 = ~(term10 ^ token | term10 & token);
                        int term12 = ~(mixed | 0x10);
                        int term13 = (term12 & term11 | term11 ^ term12) * -502;
                        int term14 = (term9 & term13) + (term13 | term9);
                        int term15 = ~token;
                        int term16 = term15 & term10 | term10 ^ term15;
                        int term17 = -(-(~(term16 & 0x10 | term16 ^ 0x10) * -502));
                        int term18 = (term14 & term17) + (term17 | term14)
                                - ~((~(~0x10 & token | 0xffffffef ^ token) | term10) * 502) - 1;
                        int term19 = term18 * 50;
                        int term20 = -(-(salt * -97));
                        int term21 = ~salt;
                        int term22 = ~(term21 ^ notToken | term21 & notToken);
                        int term23 = ~(term21 & term18 | term21 ^ term18);
                        int term24 = ~salt;
                        int term25 = ~term18;
                        int term26 = ~(notToken & term25 | term25 ^ notToken);
                        int term27 = term26 & term24 | term24 ^ term26;
                        int term28 = ~(term18 ^ token | term18 & token);
                        int term29 = (term27 & term28 | term27 ^ term28) * -49
                                + (((term19 | term20) << 1) - (term19 ^ term20) - ~-(-((term23 & term22 | term22 ^ term23) * 98)) - 1);
                        int term30 = ~(term24 & token | term24 ^ token);
                        int term31 = ~(term18 ^ salt | salt & term18);
                        int term32 = (term30 & term31 | term30 ^ term31) * 49;
                        int term33 = (term29 & term32) + (term32 | term29);
                        int term34 = term33 << 13;
                        int term35 = term34 & ~term33 | ~term34 & term33;
                        int term36 = term35 >>> 17;
                        int term37 = ~term35 & term36 | ~term36 & term35;
                        ((int[]) outcome[0])[0] = term37 ^ term37 << 5;
                        return outcome;
                    }
                }
            }
            Object[] outcome = new Object[4];
            outcome[0] = new int[1];
            int[] tokenSlot = (int[]) (outcome[2] = new int[1]);
            int[] checkSlot = (int[]) (outcome[3] = new int[1]);
            tokenSlot[0] = token;
            checkSlot[0] = token;
            outcome[1] = null;
            int term6 = ~(int) SystemClock.uptimeMillis();
            int mixed = ComposeAndStringHelpers.mixBits(term6 | 0x3affebfc, -828,
                    (~(0x3affebfc | term6) | 0x2a51a220) * -828 + 421081260, 742439348);
            int opaque1 = ApduCommand.opaqueInt();
            int term7 = mixed * -391;
            int term8 = salt * -195;
            int term9 = ((term7 | term8) << 1) - (term7 ^ term8);
            int term10 = ~salt;
            int term11 = ~(term10 & mixed | term10 ^ mixed);
            int term12 = ~(opaque1 & salt | salt ^ opaque1);
            int term13 = -(-((term11 & term12 | term11 ^ term12) * -196));
            int term14 = ~mixed;
            int term15 = ~salt;
            int term16 = (~(term14 & term15 | term14 ^ term15) | term12) * 196
                    + ((term9 ^ term13) + ((term13 & term9) << 1) - ~((mixed ^ salt | mixed & salt) * 392) - 1);
            int term17 = term16 << 13;
            int term18 = ~term16 & term17 | ~term17 & term16;
            int term19 = term18 >>> 17;
            int term20 = (term18 | term19) & ~(term18 & term19);
            int term21 = term20 << 5;
            ((int[]) outcome[0])[0] = (term20 | term21) & ~(term20 & term21);
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
