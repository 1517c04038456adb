/*
 * Encrypts and decrypts byte arrays with AES in EAX mode: encrypt pushes plaintext through a
 * Bouncy Castle CipherOutputStream into memory, and decrypt pulls ciphertext back through a
 * CipherInputStream drained by readAll. checkEnvironment chains platform probes (two reflective
 * boolean methods, one reflective long-returning method and the first lines of up to three files)
 * and returns a four-slot state whose slot 3 differs from the given token by an XOR flag when a
 * probe fires. Class names, paths and messages are rebuilt at run time by decodeChars, which
 * resolves its helper methods through ReflectionCache using names from decodeString and
 * decodeLiteral. The static block fills the tables, keys and counters these decoders read, and the
 * shared counters are advanced modulo 128 on most calls.
 */
package com.assaabloy.mobilekeys.api.internal.storage;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.c.codec.BitPermuter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.io.CipherInputStream;
import org.bouncycastle.crypto.io.CipherOutputStream;
import org.bouncycastle.crypto.modes.EAXBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Encrypts and decrypts data with the EAX algorithm and provides with a convenience method to produce a secure random
 * nonce.
 */
public final class EaxDataCipher {

    /**
     * Also serves as the chunk size of the read buffer in readAll.
     */
    private static final int NONCE_LENGTH = 16;

    /**
     * Returns a 16-byte random nonce from {@link SecureRandom}.
     */
    public static byte[] newRandomBytes() {
        // The array is filled in place, and each call gets its own SecureRandom instance.
        byte[] result = new byte[NONCE_LENGTH];
        new SecureRandom().nextBytes(result);
        // Only advances the shared counter; the returned bytes do not depend on it.
        nextSequence = (sequence + 1) % 128;
        return result;
    }

    /**
     * Runs obfuscated platform probes (reflective calls and file reads) and returns a state array: index 0 holds a
     * scrambled hash, index 1 an optional detail string, index 2 the given token and index 3 the token combined with
     * a flag for the detected condition.
     */
    public static Object[] checkEnvironment(int token, int key) {
        // Every throwable raised in the body, checked or not, reaches the final catch and is
        // rethrown through sneakyThrow, so callers get it without a throws clause.
        try {
            Object[] state;
            // Breaking out of evaluated skips the fallback built after probeFailed. Breaking
            // probeFailed, or breaking out of the inner loop, falls through to that fallback,
            // whose slot 3 is token ^ 2.
            evaluated: {
                probeFailed: {
                    String[] methodNames;
                    int index;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // firstLength is the sign of elapsedRealtime (-1, 0 or 1) and is passed as
                        // the shift for decodeChars; on a running device it is 1.
                        int firstLength = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                        methodNames = new String[2];
                        Object[] firstDecoded = new Object[1];
                        decodeChars("",
                                firstLength, firstDecoded);
                        methodNames[0] = ((String) firstDecoded[0]).intern();
                        // combineMeasuredStates ORs its two arguments, so with zeros it returns 0
                        // and secondLength is 1.
                        int secondLength = 1 - View.combineMeasuredStates(0, 0);
                        Object[] secondDecoded = new Object[1];
                        decodeChars("",
                                secondLength, secondDecoded);
                        methodNames[1] = ((String) secondDecoded[0]).intern();
                        // index walks the two decoded method names in order.
                        index = 0;
                    } catch (Exception e) {
                        break probeFailed;
                    }
                    while (true) {
                        try {
                            // Reached only after both names have been tried and neither returned
                            // true, so slot 3 stays equal to token to mark that nothing was
                            // detected.
                            if (index >= 2) {
                                state = new Object[4];
                                int[] hash = (int[]) (state[0] = new int[1]);
                                int[] tokenCopy = (int[]) (state[2] = new int[1]);
                                int[] result = (int[]) (state[3] = new int[1]);
                                tokenCopy[0] = token;
                                result[0] = token;
                                state[1] = null;
                                int invertedToken = ~token;
                                int mixed = unnamed.ValueMixer.mix(~(invertedToken | 0x63a95be6) | 0x2010, 560,
                                        ~(0x9dfeb63f | token) * -560 + (~(0x1a83236 | invertedToken) * -560 - 941834468), key);
                                // The three lines below are an xorshift step with shifts 13, 17
                                // and 5; for mixed = 1 they give 0x2001, then 0x2001, then
                                // 0x42021.
                                int shifted = mixed ^ mixed << 13;
                                int scrambled = shifted ^ shifted >>> 17;
                                hash[0] = scrambled ^ scrambled << 5;
                                break evaluated;
                            }
                        } catch (Exception e) {
                            break;
                        }
                        // The counter moves before each probe attempt; the probe result does not
                        // depend on it.
                        nextSequence = (sequence + 113) % 128;
                        try {
                            String methodName = methodNames[index];
                            // For any edge slop below 65536 the shift leaves 0, so classLength is
                            // 1.
                            int classLength = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] classDecoded = new Object[1];
                            decodeChars("",
                                    classLength, classDecoded);
                            Class<?> probeClass = Class.forName(((String) classDecoded[0]).intern());
                            // getMethod with null parameter types looks up a no-argument method. A
                            // false result moves on to the next name; a true result falls through
                            // to the flagged state below. A non-Boolean result or any failure
                            // breaks to the token ^ 2 fallback.
                            if (!(Boolean) probeClass.getMethod(methodName, null).invoke(probeClass, null)) {
                                index++;
                                continue;
                            }
                        } catch (Exception e) {
                            break;
                        }
                        nextSequence = (sequence + 25) % 128;
                        // Flipping bit 0 of the token records that one of the probe methods
                        // returned true.
                        int flaggedToken = token ^ 1;
                        try {
                            state = new Object[4];
                            state[0] = new int[1];
                            int[] tokenCopy = (int[]) (state[2] = new int[1]);
                            int[] result = (int[]) (state[3] = new int[1]);
                            tokenCopy[0] = token;
                            result[0] = flaggedToken;
                            state[1] = null;
                            // This state's hash is seeded from java.util.Random instead of from
                            // the token.
                            int random = new Random().nextInt();
                            int masked = ~(0xcd9686b3 | random) | 0x32681040;
                            int mixed = androidx.media3.common.a_2.y(random | 0x32e814d0, 496,
                                    (masked | ~(~random | 0x32e97ddc)) * -496 + (masked * 992 + 391002076), 16, key);
                            int shifted = mixed ^ mixed << 13;
                            int scrambled = shifted ^ shifted >>> 17;
                            ((int[]) state[0])[0] = scrambled ^ scrambled << 5;
                            break evaluated;
                        } catch (Exception e) {
                            break;
                        }
                    }
                }
                // Fallback for a failure while decoding names, loading the class or invoking a
                // method; slot 3 carries token ^ 2.
                state = new Object[4];
                state[0] = new int[1];
                int[] tokenCopy = (int[]) (state[2] = new int[1]);
                int[] result = (int[]) (state[3] = new int[1]);
                tokenCopy[0] = token;
                result[0] = token ^ 2;
                state[1] = null;
                // The fallback hash is seeded from the process CPU time.
                int invertedCpuTime = ~(int) android.os.Process.getElapsedCpuTime();
                int mixed = androidx.media3.common.a_2.y(~(invertedCpuTime | 0xc0b69f51) | 0x19414080, 52,
                        (~(0x3f4960ae | invertedCpuTime) | (~(0xd9f7d291 | invertedCpuTime) | 0xd40)) * -52
                        + (~(0x3f496dee | invertedCpuTime) * 52 + 1142105372), 16, key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) state[0])[0] = scrambled ^ scrambled << 5;
            }
            // A slot 3 that differs from the token means one of the earlier branches flagged it;
            // only when it equals the token do the later probes run.
            if (token != ((int[]) state[3])[0]) {
                int next = sequence + 107;
                nextSequence = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return state;
            }
            long value;
            try {
                // The Method is looked up under this id and resolved only when the lookup yields
                // null.
                Object cached = ReflectionCache.get(-1037446268);
                if (cached == null) {
                    // For any key repeat timeout below 65536 the shift leaves 0, so seedChar is
                    // the zero char.
                    char seedChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // complexToFraction of 0 with zero bases yields 0.0, so the sign term is 0 and
                    // seedOffset is 1869.
                    int seedOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1869;
                    // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, so
                    // seedLength is 20.
                    int seedLength = 19 - ImageFormat.getBitsPerPixel(0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameDecoded = new Object[1];
                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy, nameDecoded);
                    cached = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -1682735590, false,
                            (String) nameDecoded[0], new Class[0]);
                }
                // The resolved method is invoked with no receiver and no arguments, and its boxed
                // Long result is unboxed into value.
                value = (Long) ((Method) cached).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps exceptions from the invoked method; rethrowing the cause
                // surfaces the original exception, which the outer catch then passes to
                // sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            long constant = -1143681137;
            long factor = -318;
            long allBits = -1;
            long invertedConstant = constant ^ allBits;
            long invertedValue = value ^ allBits;
            long tokenValue = token;
            // combined mixes the probed value, the token and a constant through bitwise and linear
            // terms on 64-bit longs, so both 32-bit halves tested below depend on value.
            long combined = 318 * (invertedValue | (invertedConstant | tokenValue) ^ allBits)
                    + (factor * ((invertedValue | constant) ^ allBits | (constant | tokenValue) ^ allBits)
                    + (((invertedConstant | invertedValue | tokenValue) ^ allBits
                    | (tokenValue ^ allBits | constant | value) ^ allBits) * factor
                    + (319 * value + -317 * constant)))
                    + 1496063566;
            int myPid = android.os.Process.myPid();
            int invertedPid = ~myPid;
            int pidMask = ~(invertedPid | 0xe980ce49);
            int mixSeed = androidx.media3.common.a_2.b(1906422864);
            int invertedMixSeed = ~mixSeed;
            Object[] environmentState;
            // The high and low 32-bit halves of combined are each ANDed with a mask, one derived
            // from the process id and one from mixSeed; only when the ORed result equals 1 is the
            // state flagged.
            if (((int) (combined >> 32) & (pidMask | 0x12563096) * 84 + ((~(myPid | 0x167f31b6) | 0x6c298761 | pidMask) * -84
                    + ((~(0x93d6789e | invertedPid) | 0x68008641 | ~(0x167f31b6 | invertedPid) | ~(0xeda9cf69 | myPid)) * -84 + 1905160562))
                    | (int) combined & (~(mixSeed | 0xe89dbe1e) | 0x12624060 | ~(invertedMixSeed | 0x97f369f5)) * 521
                    + ((0x92f36874 | mixSeed) * 521 + ((~(invertedMixSeed | 0x92f36874) | 0x176241e1) * -1042 + 804137258))) == 1) {
                environmentState = new Object[4];
                environmentState[0] = new int[1];
                int[] tokenCopy = (int[]) (environmentState[2] = new int[1]);
                int[] result = (int[]) (environmentState[3] = new int[1]);
                tokenCopy[0] = token;
                // XOR with 0xa flags this outcome in slot 3.
                result[0] = token ^ 0xa;
                environmentState[1] = null;
                int startTime = (int) android.os.Process.getStartElapsedRealtime();
                int invertedStartTime = ~startTime;
                int startMask = ~(startTime | 0x5ff96bfb);
                int mixed = androidx.media3.common.a_2.y(startMask | ~(invertedStartTime | 0xe75fbffd), 502,
                        (~(0xe2079ddc | invertedStartTime) | 0x5582221 | startMask) * -502 - 534480174, 16, key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) environmentState[0])[0] = scrambled ^ scrambled << 5;
            } else {
                // When the test fails, slot 3 keeps the token and checking continues with the file
                // probes.
                environmentState = new Object[4];
                environmentState[0] = new int[1];
                int[] tokenCopy = (int[]) (environmentState[2] = new int[1]);
                int[] result = (int[]) (environmentState[3] = new int[1]);
                tokenCopy[0] = token;
                result[0] = token;
                environmentState[1] = null;
                int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                int mixed = unnamed.ValueMixer.mix(~(~cpuTime | 0x8d210d6) | 0xa38082b9, 305,
                        (~(cpuTime | 0x8d210d6) | 0xa3008229) * 305 + 461103066, key);
                int shifted = mixed ^ mixed << 13;
                int scrambled = shifted ^ shifted >>> 17;
                ((int[]) environmentState[0])[0] = scrambled ^ scrambled << 5;
            }
            // A flagged state ends the checks here; otherwise the file probes below run.
            if (token != ((int[]) environmentState[3])[0]) {
                return environmentState;
            }
            String firstLine;
            try {
                // For any double tap timeout below 65536 the shift leaves 0, so pathLength is 1.
                int pathLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                Object[] pathDecoded = new Object[1];
                decodeChars("",
                        pathLength, pathDecoded);
                File file = new File(((String) pathDecoded[0]).intern());
                // An unreadable file gives a null firstLine without any exception being thrown.
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    boolean lineMatches;
                    try {
                        // readLine returns null on an empty file; the equals call below then
                        // throws, the catch closes both readers and rethrows, and the outer catch
                        // sets firstLine to null.
                        firstLine = bufferedReader.readLine();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction of 0 is 0.0, so expectedLength is 1.
                        int expectedLength = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] expectedDecoded = new Object[1];
                        decodeChars("", expectedLength, expectedDecoded);
                        lineMatches = firstLine.equals(((String) expectedDecoded[0]).intern());
                    } catch (Throwable e) {
                        reader.close();
                        bufferedReader.close();
                        throw e;
                    }
                    // firstLine is kept only when it differs from the decoded expected text; a
                    // match clears it to null.
                    if (!lineMatches) {
                        // Closing the FileReader first and then its wrapper is harmless, since
                        // closing an already closed stream has no effect.
                        reader.close();
                        bufferedReader.close();
                    } else {
                        reader.close();
                        bufferedReader.close();
                        firstLine = null;
                    }
                } else {
                    firstLine = null;
                }
            } catch (Exception e) {
                firstLine = null;
            }
            boolean secondMatches;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                // getMaxVolume returns 1.0, so pathLength is 1.
                int pathLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                Object[] pathDecoded = new Object[1];
                decodeChars("",
                        pathLength, pathDecoded);
                File file = new File(((String) pathDecoded[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        // For any touch slop below 256 the shift leaves 0, so expectedLength is 1.
                        int expectedLength = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] expectedDecoded = new Object[1];
                        decodeChars("", expectedLength, expectedDecoded);
                        // A null line from an empty file throws here, and the outer catch turns it
                        // into false once finally has closed the readers.
                        secondMatches = line.equals(((String) expectedDecoded[0]).intern());
                    } finally {
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    secondMatches = false;
                }
            } catch (Exception e) {
                secondMatches = false;
            }
            // The third file is read only when the second file's first line matched its expected
            // text.
            if (secondMatches) {
                boolean thirdMatches;
                lineChecked: {
                    readFailed: {
                        try {
                            // indexOf on an empty string returns -1, so pathLength is 1.
                            int pathLength = -TextUtils.indexOf("", '0');
                            Object[] pathDecoded = new Object[1];
                            decodeChars("",
                                    pathLength, pathDecoded);
                            File file = new File(((String) pathDecoded[0]).intern());
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    float minVolume = AudioTrack.getMinVolume();
                                    // getMinVolume returns 0.0, so expectedLength is 1.
                                    int expectedLength = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Object[] expectedDecoded = new Object[1];
                                    decodeChars("", expectedLength, expectedDecoded);
                                    thirdMatches = line.equals(((String) expectedDecoded[0]).intern());
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                // Keeps thirdMatches. An unreadable file instead falls through to
                                // the counter update and then to false, and an exception breaks
                                // readFailed straight to false.
                                break lineChecked;
                            }
                        } catch (Exception e) {
                            break readFailed;
                        }
                        sequence = (nextSequence + 31) % 128;
                    }
                    thirdMatches = false;
                }
                // The ternary is nonzero exactly when firstLine is non-null, so detection needs
                // both a matching third file and a first file whose line did not match.
                if (thirdMatches && (firstLine != null ? 37 : 0) != 0) {
                    Object[] detectedState = new Object[4];
                    detectedState[0] = new int[1];
                    int[] tokenCopy = (int[]) (detectedState[2] = new int[1]);
                    int[] result = (int[]) (detectedState[3] = new int[1]);
                    tokenCopy[0] = token;
                    // XOR with 0x14 flags this outcome, and slot 1 carries the first file's line
                    // as the detail string.
                    result[0] = token ^ 0x14;
                    detectedState[1] = firstLine;
                    int cpuTime = (int) android.os.Process.getElapsedCpuTime();
                    int mixed = androidx.media3.common.a_2.y(~cpuTime | 0x5bcf8ddc, 756,
                            (~(0x5bcf8ddc | cpuTime) | 0x9820040) * -756 + 1481334124, 16, key);
                    int shifted = mixed ^ mixed << 13;
                    int scrambled = shifted ^ shifted >>> 17;
                    ((int[]) detectedState[0])[0] = scrambled ^ scrambled << 5;
                    return detectedState;
                }
            }
            // No probe fired, so this state keeps slot 3 equal to the token and leaves slot 1
            // null.
            Object[] defaultState = new Object[4];
            int[] defaultHash = (int[]) (defaultState[0] = new int[1]);
            int[] defaultToken = (int[]) (defaultState[2] = new int[1]);
            int[] defaultResult = (int[]) (defaultState[3] = new int[1]);
            defaultToken[0] = token;
            defaultResult[0] = token;
            defaultState[1] = null;
            int invertedToken = ~token;
            int defaultMixed = unnamed.ValueMixer.mix(~(invertedToken | 0xec52cfbc) | 0xac528224, 564,
                    ~(token | 0xfdf6dffd) * 1128
                    + ((~(0xae5ba226 | invertedToken) | 0xec52cfbc | ~(0x51a45dd9 | token)) * -564 - 371065708), key);
            int defaultShifted = defaultMixed ^ defaultMixed << 13;
            int defaultScrambled = defaultShifted ^ defaultShifted >>> 17;
            defaultHash[0] = defaultScrambled ^ defaultScrambled << 5;
            sequence = (nextSequence + 65) % 128;
            return defaultState;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Encrypts plaintext under key and nonce with AES-EAX; the output holds the ciphertext
     * followed by the authentication tag that EAX appends when the cipher is finished.
     */
    public static byte[] encrypt(byte[] plaintext, byte[] key, byte[] nonce) {
        AESEngine eaxAesEngine = new AESEngine();
        EAXBlockCipher eaxBlockCipher = new EAXBlockCipher(eaxAesEngine);
        // The key length picks the AES variant; AESEngine accepts 16, 24 or 32 bytes and rejects
        // any other length when the cipher is initialised.
        KeyParameter keyParameter = new KeyParameter(key, 0, key.length);
        AEADParameters aeadParameters = new AEADParameters(keyParameter, nonce);
        // true selects encryption mode.
        eaxBlockCipher.init(true, aeadParameters);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, eaxBlockCipher);

        try {
            cipherOutputStream.write(plaintext);

            // Closing the cipher stream finishes the cipher and writes the last block and the tag;
            // reading the buffer before this would lose them.
            cipherOutputStream.close();
            outputStream.close();
        } catch (IOException e) {
            // The error message text is rebuilt through decodeChars rather than written as a
            // literal.
            int messageLength = -(byte) KeyEvent.getModifierMetaStateMask();
            Object[] messageDecoded = new Object[1];
            decodeChars("",
                    messageLength, messageDecoded);
            // Write failures are reported as a storage encryption error together with the
            // additional code for encryption failure.
            throw new ApiException(InternalErrorCode.DATA_STORAGE_ENCRYPTION_FAILED,
                    ((String) messageDecoded[0]).intern(), MobileKeysApiAdditionalErrorCode.ENCRYPT_DATA_FAILED);
        }

        int next = nextSequence + 55;
        sequence = next % 128;
        if (next % 2 != 0) {
            outputStream.toByteArray();
            throw null;
        }
        // toByteArray returns a new array holding everything written so far, tag included.
        return outputStream.toByteArray();
    }

    /**
     * Decryption needs the same key and nonce that were used to encrypt. CipherInputStream checks
     * the tag once it reaches the end of the input, so a wrong key, a wrong nonce or altered bytes
     * surface as an IOException during readAll.
     */
    public static byte[] decrypt(byte[] ciphertext, byte[] key, byte[] nonce) {

        EAXBlockCipher eax = new EAXBlockCipher(new AESEngine());

        KeyParameter keyParam = new KeyParameter(key, 0, key.length);
        AEADParameters aeadParams = new AEADParameters(keyParam, nonce);

        // false selects decryption mode.
        eax.init(false, aeadParams);

        ByteArrayInputStream in = new ByteArrayInputStream(ciphertext);
        InputStream cin = new CipherInputStream(in, eax);

        byte[] bytes;
        try {
            bytes = readAll(cin);
        } catch (IOException e) {
            // Every read or tag failure maps to the storage decryption error, with the original
            // exception kept as the cause.
            throw new ApiException(InternalErrorCode.DATA_STORAGE_DECRYPTION_FAILED, e, null);
        }

        nextSequence = (sequence + 7) % 128;
        return bytes;
    }

    /**
     * Drains the stream in 16-byte chunks until read returns -1; an IOException from read is
     * passed to the caller before the stream is closed.
     */
    private static byte[] readAll(InputStream is) throws IOException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] data = new byte[NONCE_LENGTH];
        sequence = (nextSequence + 39) % 128;

        int len;
        while (-1 != (len = is.read(data))) {
            sequence = (nextSequence + 73) % 128;
            // Only the len bytes just read are written, so a short final chunk adds no stale bytes
            // from the previous one.
            bos.write(data, 0, len);
            nextSequence = (sequence + 107) % 128;
        }

        is.close();
        bos.close();

        // Closing a ByteArrayOutputStream has no effect, so its contents can still be read
        // afterwards.
        return bos.toByteArray();
    }

    /**
     * Fills tableC and keyC, while initTableC fills tableA and keyA; the static block calls both
     * before any decoding runs.
     */
    public static void initTableA() {
        tableC = new byte[]  {};
        keyC = 19;
    }

    public static void initTableC() {
        tableA = new byte[]  {};
        keyA = 175;
    }

    /**
     * Builds a string of 1 - 2 * lengthFactor chars. The first char is 99 + 2 * valueFactor, and
     * each later one adds the next tableC delta, starting at index 4 - 4 * offsetFactor. For
     * example, lengthFactor = -1 gives three chars built from two deltas. String(bytes, 0) turns
     * each byte into a char with a zero high byte.
     */
    private static void decodeLiteral(short offsetFactor, byte lengthFactor, byte valueFactor, Object[] result) {
        int position = 4 - offsetFactor * 4;
        byte[] table = tableC;
        int length = 1 - lengthFactor * 2;
        int value = valueFactor * 2 + 99;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            position++;
            value += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The length check comes before the table read, so exactly length - 1 deltas are
            // consumed.
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
            index = next;
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthFactor chars. The first is 122 - 57 * shift, and each later
     * one subtracts the next tableA delta, starting at index 4 + 4 * offsetFactor. For example,
     * lengthFactor = -1 gives an array of 4 and last = 3, so four chars are written using three
     * deltas.
     */
    private static String decodeString(int shift, short lengthFactor, int offsetFactor) {
        int position = offsetFactor * 4 + 4;
        byte[] table = tableA;
        int value = 122 - shift * 57;
        int scaledLength = lengthFactor * 3;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = last + -position;
            position = nextPosition;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The loop stops right after the char at index last is written, so the table is never
            // read past the final char.
            if (index == last) {
                return new String(bytes, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Turns str into chars, permutes them with BitPermuter using a key derived from xorKey, then
     * rewrites each char from index 4 on through a reflectively resolved method. The first four
     * chars are left out of the result but feed every later char through position % 4. The result
     * is stored in objArr[0].
     */
    private static void decodeChars(String str, int shift, Object[] objArr) {
        try {
            Object source;
            if (str != null) {
                int next = nextDecodeSequence + 29;
                decodeSequence = next % 128;
                if (next % 2 != 0) {
                    source = str.toCharArray();
                    int unused = 98 / 0;
                } else {
                    source = str.toCharArray();
                }
            } else {
                source = str;
            }
            char[] cArr = (char[]) source;
            BitPermuter bitPermuter = new BitPermuter();
            char[] permuteChars = BitPermuter.permuteChars(xorKey ^ 0xda40ad9ce5062414L, cArr, shift);
            // The loop body never changes startIndex itself; progress depends on the second
            // reflective call, which receives bitPermuter.
            bitPermuter.startIndex = 4;
            while (true) {
                int position = bitPermuter.startIndex;
                if (position >= permuteChars.length) {
                    break;
                }
                nextDecodeSequence = (decodeSequence + 123) % 128;
                // endIndex is the char's index in the output, which is four less than its position
                // in the permuted array.
                int offset = bitPermuter.endIndex = position - 4;
                // Each char is XORed with one of the first four chars before being passed,
                // together with its output offset and xorKey, as the three long arguments.
                long mixedChar = permuteChars[position] ^ permuteChars[position % 4];
                long offsetValue = offset;
                long keyValue = xorKey;
                Throwable failure;
                invokeFailed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = offsetValue;
                        args[0] = mixedChar;
                        Object cached = ReflectionCache.get(-452635307);
                        if (cached == null) {
                            // lastIndexOf on an empty string returns -1, so seedChar is the zero
                            // char.
                            char seedChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            // '0' has no mirror, so getMirror returns it unchanged (48) and
                            // seedOffset is 1869, the same seed used in checkEnvironment.
                            int seedOffset = AndroidCharacter.getMirror('0') + 1821;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // On a running device elapsedRealtime is positive, so seedLength is
                            // 20.
                            int seedLength = 21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            String methodName = decodeString(zero, zeroCopy, (byte) zeroCopy);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            cached = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -1130366773, false,
                                    methodName, parameterTypes);
                        }
                        // The resolved method returns the replacement char, which is written back
                        // at the same position.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    permuteChars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = bitPermuter;
                        args[0] = bitPermuter;
                        Object cached = ReflectionCache.get(-232675929);
                        if (cached == null) {
                            // lastIndexOf on an empty string returns -1, so seedChar is char
                            // 17149.
                            char seedChar = (char) (TextUtils.lastIndexOf("", '0') + 17150);
                            int seedOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1179;
                            // Thread priorities lie between -20 and 19, so adding 20 and shifting
                            // right by 6 leaves 0 and seedLength is 19.
                            int seedLength = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            // keyA is 175 after the static block, so parity is 1 and parityLess is
                            // 0.
                            byte parity = (byte) (keyA & 1);
                            byte parityLess = (byte) (parity - 1);
                            cached = ReflectionCache.resolve(seedChar, seedOffset, seedLength, -1413806023, false,
                                    decodeString(parity, parityLess, (byte) parityLess),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cached).invoke(null, args);
                        // On success the loop continues with whatever startIndex the call left
                        // behind.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A failure from either reflective call ends decoding; its cause is rethrown when
                // present, and the outer catch passes it through sneakyThrow.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four permuted chars are dropped from the output.
            objArr[0] = new String(permuteChars, 4, permuteChars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	static {
        // Runs once when the class loads. The tables, keys and xorKey must be set before any
        // decodeChars call, and the field declarations below have no initializers, so they keep
        // these values.
        keyA = 0;
        initTableC();
        decodeSequence = 0;
        nextDecodeSequence = 1;
        initTableA();
        sequence = 0;
        nextSequence = 1;
        xorKey = -8604741910475041233L;
    }
    /**
     * keyA's low bit chooses the arguments passed to decodeString in decodeChars.
     */
    private static int keyA;
    private static int keyC;
    /**
     * Delta table read by decodeString.
     */
    private static byte[] tableA;
    /**
     * Combined with a constant for permuteChars and passed unchanged as the third long argument
     * for each char.
     */
    private static long xorKey;
    /**
     * Delta table read by decodeLiteral.
     */
    private static byte[] tableC;

    /**
     * Used only inside decodeChars; each update is reduced modulo 128.
     */
    private static int decodeSequence;
    private static int nextDecodeSequence;
    /**
     * Updated by the public methods and readAll; starting from 0 and 1 and always adding positive
     * amounts before taking modulo 128 keeps both counters in 0 to 127.
     */
    private static int sequence;
    private static int nextSequence;
}
