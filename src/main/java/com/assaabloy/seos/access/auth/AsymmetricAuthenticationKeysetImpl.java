/*
 * Holds the fixed key material for one asymmetric authentication: a key reference byte, a global
 * flag, the terminal certificate, the card root public key and the terminal static and ephemeral
 * key pairs. The constructors check their arguments with DataValidator before setting any field,
 * and the accessors hand those fields back. Static helpers rebuild strings, either from byte
 * arrays by running sums or from character pairs through a lookup table with a final XOR.
 * buildAccessArray uses those helpers to name classes, methods and fields that it reaches by
 * reflection through ReflectionCache, and returns a four-element array of results. All of these
 * members share static counters that change mod 128 on every call, so their values depend on the
 * order of calls across all instances.
 */
package com.assaabloy.seos.access.auth;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.EccKeyPair;
import com.assaabloy.seos.access.crypto.EccPrivateKey;
import com.assaabloy.seos.access.crypto.EccPublicKey;
import com.assaabloy.seos.access.crypto.InvalidSignatureException;
import com.assaabloy.seos.access.domain.AkeCertificate;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.internal.util.DataValidator;
import com.c.codec.TableEntry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;

import unnamed.IntMixer;

/**
 * Default implementation of an authentication keyset for asymmetric authentication.
 */
public class AsymmetricAuthenticationKeysetImpl implements AsymmetricAuthenticationKeyset {

    /**
     * Byte source for decodeStringAlt. When it is null, that method replaces its starting value
     * instead of reading it. initDecodeState sets it to an empty array, so only calls that write a
     * single byte can run without indexing past its end.
     */
    private static byte[] decodeKeyBytesAlt = null;
    /**
     * Set to 184 by initDecodeState, at the same time as decodeKeyBytesAlt is replaced.
     */
    private static int decodeKeyOffsetAlt = 0;
    /**
     * Byte source for decodeString, which adds one entry to a running sum for each output byte
     * after the first. initDecodeKeys replaces the null default with an empty array.
     */
    private static byte[] decodeKeyBytes = null;
    /**
     * decodeChars takes the low two bits of this value as a seed when it resolves its second
     * lookup method. After the static block it is 205, and 205 & 3 is 1.
     */
    private static int decodeKeyOffset;
    /**
     * decodeChars advances this pair on each call, for each table entry and for each character
     * pair. Every update is taken mod 128 from non-negative values, so both stay in 0..127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * These two counters are static, so every instance shares them. buildAccessArray and each
     * accessor move them by fixed steps mod 128, which means their values depend on the total
     * number and order of calls rather than on any one object.
     */
    private static int rotationCounter;
    private static int rotationIndex;
    /**
     * Lookup table for decodeChars. Before use, each entry is passed through a mapping method
     * found by reflection, and the mapped copy is what gets indexed.
     */
    private static char[] xorKeyArr;
    /**
     * Passed through the same mapping as the table entries. The mapped value becomes the row
     * width, so every table index is row * width + column.
     */
    private static char xorKey;

    /**
     * Returned by keyReference. The KeyNumber constructors derive it together with the global
     * flag, while the byte constructors store the caller's byte unchanged.
     */
    private final byte keyNumber;
    private final boolean global;
    /**
     * Either supplied by the caller or built from the static public key and the terminal root
     * private key; the constructors leave it non-null.
     */
    private final AkeCertificate terminalCertificate;
    private final EccPublicKey cardRootPublicKey;
    private final EccKeyPair terminalStaticKey;
    private final EccKeyPair terminalEphemeralKey;

    static {
        // Field initializers run before this block in textual order. decodeKeyOffset therefore
        // holds 0 briefly until initDecodeKeys sets it to 205, and both decoding sources are in
        // place before any decode call can run.
        decodeKeyOffset = 0;
        initDecodeKeys();
        decodeIndexA = 0;
        decodeIndexB = 1;
        initDecodeState();
        rotationCounter = 0;
        rotationIndex = 1;
        // With an empty table the mapping loop in decodeChars makes no reflected calls, and the
        // mapped table is empty as well.
        xorKeyArr = new char[]{};
        xorKey = '\uc012';
    }

    /**
     * Creates a new authentication keyset from a {@link KeyNumber} and a terminal certificate.
     *
     * @param keyNumber            The key number
     * @param global               If the indicated key is global or not
     * @param terminalCertificate  The terminal's certificate
     * @param cardRootPublicKey    The card root public key
     * @param terminalStaticKey    The terminal static key
     * @param terminalEphemeralKey The terminal ephemeral key
     */
    public AsymmetricAuthenticationKeysetImpl(KeyNumber keyNumber, boolean global, AkeCertificate terminalCertificate, EccPublicKey cardRootPublicKey, EccKeyPair terminalStaticKey, EccKeyPair terminalEphemeralKey) {
        // All checks run before any field is assigned, so a rejected argument never leaves a
        // partly built object. The order of the checks decides which null argument is reported
        // first.
        DataValidator.notNull(keyNumber, "keyNumber");
        DataValidator.notNull(terminalCertificate, "terminalCertificate");
        DataValidator.notNull(cardRootPublicKey, "cardRootPublicKey");
        DataValidator.notNull(terminalStaticKey, "terminalStaticKey");
        DataValidator.notNull(terminalEphemeralKey, "terminalEphemeralKey");

        // The stored byte comes from keyReference(global), so the flag shapes this value as well
        // as being kept in its own field.
        this.keyNumber = keyNumber.keyReference(global);
        this.global = global;
        this.terminalCertificate = terminalCertificate;
        this.cardRootPublicKey = cardRootPublicKey;
        this.terminalStaticKey = terminalStaticKey;
        this.terminalEphemeralKey = terminalEphemeralKey;
    }

    /**
     * Creates a new authentication keyset from a {@link KeyNumber}, creating the terminal certificate
     * with the terminal's root private key.
     *
     * @param keyNumber                  The key number
     * @param global                     If the indicated key is global or not
     * @param terminalRootPrivateKey     The terminal's root private key
     * @param cardRootPublicKey          The card root public key
     * @param terminalStaticKey          The terminal static key
     * @param terminalEphemeralKey       The terminal ephemeral key
     */
    public AsymmetricAuthenticationKeysetImpl(KeyNumber keyNumber, boolean global, EccPrivateKey terminalRootPrivateKey, EccPublicKey cardRootPublicKey, EccKeyPair terminalStaticKey, EccKeyPair terminalEphemeralKey) {
        // The root private key is checked in place of a certificate, because the certificate is
        // created below from it.
        DataValidator.notNull(keyNumber, "keyNumber");
        DataValidator.notNull(terminalRootPrivateKey, "terminalRootPrivateKey");
        DataValidator.notNull(cardRootPublicKey, "cardRootPublicKey");
        DataValidator.notNull(terminalStaticKey, "terminalStaticKey");
        DataValidator.notNull(terminalEphemeralKey, "terminalEphemeralKey");

        this.keyNumber = keyNumber.keyReference(global);
        this.global = global;
        // The certificate signs the static key pair's public key with the root private key. Both
        // fields are final, so the certificate and terminalStaticKey stay paired for the object's
        // lifetime.
        this.terminalCertificate = AkeCertificate.create(terminalStaticKey.getPublicKey(), terminalRootPrivateKey);
        this.cardRootPublicKey = cardRootPublicKey;
        this.terminalStaticKey = terminalStaticKey;
        this.terminalEphemeralKey = terminalEphemeralKey;
    }

    /**
     * Creates a new authentication keyset from key number byte.
     *
     * @param keyNumber            The key number
     * @param global               If the indicated key is global or not
     * @param terminalCertificate  The terminal's certificate
     * @param cardRootPublicKey    The card root public key
     * @param terminalStaticKey    The terminal static key
     * @param terminalEphemeralKey The terminal ephemeral key
     */
    public AsymmetricAuthenticationKeysetImpl(byte keyNumber, boolean global, AkeCertificate terminalCertificate, EccPublicKey cardRootPublicKey, EccKeyPair terminalStaticKey, EccKeyPair terminalEphemeralKey) {
        // There is no check on keyNumber here, because a primitive byte can't be null.
        DataValidator.notNull(terminalCertificate, "terminalCertificate");
        DataValidator.notNull(cardRootPublicKey, "cardRootPublicKey");
        DataValidator.notNull(terminalStaticKey, "terminalStaticKey");
        DataValidator.notNull(terminalEphemeralKey, "terminalEphemeralKey");

        // Unlike the KeyNumber overloads, the byte is stored exactly as given and is not combined
        // with global, so callers must pass the final key reference.
        this.keyNumber = keyNumber;
        this.global = global;
        this.terminalCertificate = terminalCertificate;
        this.cardRootPublicKey = cardRootPublicKey;
        this.terminalStaticKey = terminalStaticKey;
        this.terminalEphemeralKey = terminalEphemeralKey;
    }

    /**
     * Creates a new authentication keyset from a key number byte, creating the terminal certificate
     * with the terminal's root private key.
     *
     * @param keyNumber                  The key number
     * @param global                     If the indicated key is global or not
     * @param terminalRootPrivateKey     The terminal's root private key
     * @param cardRootPublicKey          The card root public key
     * @param terminalStaticKey          The terminal static key
     * @param terminalEphemeralKey       The terminal ephemeral key
     */
    public AsymmetricAuthenticationKeysetImpl(byte keyNumber, boolean global, EccPrivateKey terminalRootPrivateKey, EccPublicKey cardRootPublicKey, EccKeyPair terminalStaticKey, EccKeyPair terminalEphemeralKey) {
        // There is no keyNumber check, since it is a primitive, and no certificate check, since
        // the certificate is built from the root private key below.
        DataValidator.notNull(terminalRootPrivateKey, "terminalRootPrivateKey");
        DataValidator.notNull(cardRootPublicKey, "cardRootPublicKey");
        DataValidator.notNull(terminalStaticKey, "terminalStaticKey");
        DataValidator.notNull(terminalEphemeralKey, "terminalEphemeralKey");

        this.keyNumber = keyNumber;
        this.global = global;
        // This is the same derivation as the KeyNumber overload: the certificate covers
        // terminalStaticKey's public key and is signed with the root private key.
        this.terminalCertificate = AkeCertificate.create(terminalStaticKey.getPublicKey(), terminalRootPrivateKey);
        this.cardRootPublicKey = cardRootPublicKey;
        this.terminalStaticKey = terminalStaticKey;
        this.terminalEphemeralKey = terminalEphemeralKey;
    }

    /**
     * Rebuilds a string from the encoded key bytes by running sums.
     */
    private static String decodeString(int valueSeed, byte indexSeed, short lengthSeed) {
        // The buffer length is 1 - 2 * lengthSeed and the last position is -2 * lengthSeed. For
        // lengthSeed 0 that is one byte with last 0; for lengthSeed -2 it is five bytes with last
        // 4.
        int doubledLength = lengthSeed * 2;
        // index is incremented before each read, so the first source entry used is 4 - 3 *
        // indexSeed. For indexSeed 0 that is entry 4.
        int index = 3 - indexSeed * 3;
        byte[] source = decodeKeyBytes;
        // The first output byte is valueSeed * 2 + 119. Each later byte adds the next source entry
        // to this running sum, and the sum is truncated to a byte when it is stored.
        int value = valueSeed * 2 + 119;
        byte[] buffer = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int pos;
        // With no source array, the start value is shifted by last. For lengthSeed 0, last is 0,
        // so the value is unchanged.
        if (source == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes one byte and stops once pos reaches last, so the source is read exactly
        // last times. With last 0 it is never read at all.
        while (true) {
            buffer[pos] = (byte) value;
            index++;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte b into the
                // char b & 0xff.
                return new String(buffer, 0);
            }
            value += source[index];
            pos = next;
        }
    }

    /**
     * Decodes character pairs through the substitution table, then removes the XOR mask.
     */
    private static void decodeChars(int length, String encoded, byte shift, Object[] out) {
        try {
            // The first counter step is taken before any decoding. decodeIndexA becomes
            // (decodeIndexB + 47) % 128.
            int counter = decodeIndexB + 47;
            decodeIndexA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            // A null encoded string stays null here instead of becoming an empty array.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // One TableEntry is reused for every pair. The reflected methods read firstChar and
            // secondChar, fill its row and column fields, and position drives the pair loop.
            TableEntry entry = new TableEntry();
            char[] table = AsymmetricAuthenticationKeysetImpl.xorKeyArr;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // The table is mapped only when it exists. If any mapping call fails, the labelled
                // break skips the rest of the decode and goes to the failure handling at the end.
                if (table != null) {
                    int tableCounter = decodeIndexB + 93;
                    decodeIndexA = tableCounter % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (tableCounter % 2 != 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int i = 0; i < tableLength; i++) {
                        decodeIndexB = (decodeIndexA + 21) % 128;
                        char tableChar = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // The mapping method is fetched from ReflectionCache by key, and
                            // resolve is called only when that returns null. On that path,
                            // combineMeasuredStates(0, 0) and Color.alpha(0) are 0 and
                            // complexToFloat(0) is 0.0, so tag is 0, start is 2172 and size is 19.
                            Object method = ReflectionCache.get(2113526596);
                            if (method == null) {
                                char tag = (char) View.combineMeasuredStates(0, 0);
                                int start = 2172 - Color.alpha(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int size = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                method = ReflectionCache.resolve(tag, start, size, 610498266, false, decodeString(low, high, (byte) high), new Class[]{intType});
                            }
                            // The call has a null receiver, so the resolved method must be static,
                            // take one int and return a Character.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decodedTable[i] = decodedChar;
                    }
                    // Only the local reference switches to the mapped copy. The static xorKeyArr
                    // keeps its unmapped chars for the next call.
                    table = decodedTable;
                }
                // The width is found the same way as the table entries, by mapping xorKey through
                // the same reflected method.
                char keyChar = AsymmetricAuthenticationKeysetImpl.xorKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.get(2113526596);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char tag = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                        // lastIndexOf on an empty string returns -1, so start is 2172, the same
                        // value the table-mapping lookup computes.
                        int start = 2171 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int size = 19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        method = ReflectionCache.resolve(tag, start, size, 610498266, false, decodeString(low, high, (byte) high), new Class[]{intType});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // An odd length leaves one unpaired last character, which only has shift
                // subtracted. For example, length 5 decodes pairs at 0 and 2 and a lone character
                // at 4.
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // pairLength is even and positive here. Pairs start at position 0 and the loop
                // ends when position reaches pairLength.
                if (pairLength > 1) {
                    entry.position = 0;
                    while (true) {
                        int index = entry.position;
                        if (index >= pairLength) {
                            break;
                        }
                        int state = decodeIndexA;
                        decodeIndexB = (state + 31) % 128;
                        char first = input[index];
                        entry.firstChar = first;
                        char second = input[index + 1];
                        entry.secondChar = second;
                        // A pair of equal characters skips the table: each has shift subtracted
                        // directly. For example, with shift 3, two copies of 'k' both become 'h'.
                        if (first == second) {
                            state += 71;
                            decodeIndexB = state % 128;
                            result[index] = (char) (first - shift);
                            index++;
                            result[index] = (char) (second - shift);
                        } else {
                            int lookupColumn;
                            try {
                                // The thirteen-argument call receives entry and width in a fixed
                                // pattern. It fills the row and column fields of entry and returns
                                // a column, which is then compared with entry.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = entry;
                                args[11] = (int) width;
                                args[10] = entry;
                                args[9] = entry;
                                args[8] = (int) width;
                                args[7] = entry;
                                args[6] = entry;
                                args[5] = (int) width;
                                args[4] = entry;
                                args[3] = entry;
                                args[2] = (int) width;
                                args[1] = entry;
                                args[0] = entry;
                                Object method = ReflectionCache.get(1428310327);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    // getGlobalActionKeyTimeout is reduced to its sign, so tag is
                                    // 1 minus that sign.
                                    char tag = (char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    float minVolume = AudioTrack.getMinVolume();
                                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2439;
                                    int size = 16 - (android.os.Process.myPid() >> 22);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intClass = int.class;
                                    types[2] = intClass;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intClass;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intClass;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intClass;
                                    types[12] = Object.class;
                                    method = ReflectionCache.resolve(tag, start, size, 213443753, false, "", types);
                                }
                                lookupColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // secondColumn is read after the reflected call, so it holds the
                            // column that call just stored.
                            int secondColumn = entry.secondColumn;
                            // When the returned column equals the second column, a further
                            // reflected call yields the first table index directly.
                            if (lookupColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = entry;
                                    args[9] = (int) width;
                                    args[8] = entry;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = entry;
                                    args[4] = entry;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = entry;
                                    args[0] = entry;
                                    Object method = ReflectionCache.get(-624333583);
                                    if (method == null) {
                                        char tag = (char) (21034 - ExpandableListView.getPackedPositionGroup(0L));
                                        int start = 1271 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int size = 18 - Color.green(0);
                                        // With decodeKeyOffset at 205, low is 1 and high is 0. The
                                        // name is then a one-byte string built without reading the
                                        // source.
                                        byte low = (byte) (decodeKeyOffset & 3);
                                        byte high = (byte) (low - 1);
                                        String name = decodeString(low, high, (byte) high);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intClass = int.class;
                                        types[2] = intClass;
                                        types[3] = intClass;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intClass;
                                        types[7] = intClass;
                                        types[8] = Object.class;
                                        types[9] = intClass;
                                        types[10] = Object.class;
                                        method = ReflectionCache.resolve(tag, start, size, -2091662993, false, name, types);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // The second index is computed locally. For example, width 5,
                                // secondRow 2 and secondColumn 3 give index 13.
                                int secondIndex = entry.secondRow * width + entry.secondColumn;
                                int at = entry.position;
                                result[at] = table[firstIndex];
                                result[at + 1] = table[secondIndex];
                            } else {
                                // When both characters share a row, each column is replaced by
                                // a_2.B(column, width, 1, width) before indexing. The new columns
                                // are also written back into entry.
                                int firstRow = entry.firstRow;
                                int secondRow = entry.secondRow;
                                if (firstRow == secondRow) {
                                    int firstColumn = entry.firstColumn = a_2.B(entry.firstColumn, width, 1, width);
                                    int shiftedSecond = entry.secondColumn = a_2.B(secondColumn, width, 1, width);
                                    int at = entry.position;
                                    result[at] = table[firstRow * width + firstColumn];
                                    result[at + 1] = table[secondRow * width + shiftedSecond];
                                } else {
                                    // With different rows and a different column, each character
                                    // keeps its own row but takes the other's column. For example,
                                    // width 5, first (1, 0) and second (3, 4) read table indexes 9
                                    // and 15.
                                    int secondIndex = secondRow * width + entry.firstColumn;
                                    int at = entry.position;
                                    result[at] = table[firstRow * width + secondColumn];
                                    result[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Every pair branch falls through to here, so position always advances by
                        // exactly two.
                        entry.position += 2;
                    }
                }
                // The XOR runs over every output character, including equal pairs and the unpaired
                // last one.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                // The method is void, so the text comes back through out[0]. Callers pass a
                // one-element array and cast its entry to String.
                out[0] = new String(result);
                return;
            }
            // This point is reached only through a labelled break. Method.invoke wraps the
            // target's exception, so the cause is rethrown in preference to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape even though this method declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Computes a four-element result array from the inputs and the current runtime state; the first
     * element holds the derived value, the third and fourth hold the input value or a variant of it.
     */
    public static Object[] buildAccessArray(Context context, int bufferLength, int opCode, int invokeFlags) {
        // Every return builds the same shape. Slot 0 is a one-int array with a mixed value, slot 1
        // is null, slot 2 holds bufferLength, and slot 3 holds bufferLength, bufferLength ^ 1 or
        // bufferLength ^ 0xa depending on the path taken.
        try {
            int nonZero = 1;
            // A null context skips all reflection and counter updates, and the result has slot 3
            // equal to bufferLength.
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] second = (int[]) (result[2] = new int[1]);
                int[] third = (int[]) (result[3] = new int[1]);
                second[0] = bufferLength;
                third[0] = bufferLength;
                result[1] = null;
                // The seed comes from a_2.b. The identities ((a | b) << 1) - (a ^ b) == a + b and
                // (a ^ b) + ((a & b) << 1) == a + b explain many of the steps below.
                int seed = a_2.b(1588830328);
                int i4 = ~seed;
                int i5 = ~(i4 | 0xa56e4a) * 886 + ((~(i4 | 0x64ac1fd2) | 0xa56e4a) * -1772
                        + ((~(0x9b53e02d | seed) | 0xa40e42 | ~(0x64ad7fda | i4)) * 886 + 1924322696));
                int i6 = i5 * -864;
                int i7 = ~i5;
                int i8 = ~bufferLength;
                int i9 = ~(0xffffffff ^ i8 | i8);
                int i10 = (i9 & i7 | i7 ^ i9) * -865;
                int i11 = (i6 ^ i10) + ((i6 & i10) << 1);
                int i12 = -(-(~bufferLength * 865));
                int i13 = ~(i7 ^ i8 | i7 & i8);
                int i14 = ~i8;
                int i15 = (i13 & i14 | i13 ^ i14) * 865 + (((i11 | i12) << 1) - (i12 ^ i11));
                // invokeFlags is added to the value derived from the seed and bufferLength, which
                // makes the result depend on all three.
                int i16 = (invokeFlags ^ i15) + ((i15 & invokeFlags) << 1);
                // This and the next steps compute x ^= x << 13, x ^= x >>> 17, x ^= x << 5, since
                // (a | b) & ~(a & b) equals a ^ b.
                int i17 = i16 << 13;
                int i18 = (i17 | i16) & ~(i16 & i17);
                int i19 = i18 >>> 17;
                int i20 = (i18 | i19) & ~(i18 & i19);
                int i21 = i20 << 5;
                ((int[]) result[0])[0] = (i20 | i21) & ~(i20 & i21);
                return result;
            }
            // rotationIndex gets (rotationCounter + 91) % 128, and rotationCounter then gets that
            // value plus 23, because (i & 0x17) + (i | 0x17) == i + 23.
            int i4 = (rotationCounter + 91) % 128;
            rotationIndex = i4;
            rotationCounter = ((i4 & 0x17) + (i4 | 0x17)) % 128;
            Object contextValue;
            try {
                // getPackedPositionGroup(0L) is 0, so i5 is 0 and the decoded name's length
                // depends on stateValue.
                int i5 = -ExpandableListView.getPackedPositionGroup(0L);
                int seed = InvalidSignatureException.stateValue();
                int i6 = i5 * 829;
                int i7 = ((i6 | 0x4a7b) << 1) - (i6 ^ 0x4a7b);
                int i8 = ~i5;
                int i9 = ~seed;
                int i10 = i9 ^ i5 | i9 & i5;
                int i11 = (~(i10 ^ 0x17 | i10 & 0x17) | ~(i8 ^ 0xffffffe8 | i8 & ~0x17)) * -828;
                int i12 = i5 ^ 0x17 | i5 & 0x17;
                int i13 = ~i12 * 828 + ((i12 ^ i9 | i12 & i9) * -828 + ((i7 ^ i11) + ((i7 & i11) << 1)));
                int i14 = -Color.rgb(0, 0, 0);
                int colorSeed = InvalidSignatureException.stateValue();
                int i15 = ~i14;
                int i16 = ~(i15 | colorSeed);
                int i17 = ~colorSeed;
                int i18 = ~(i17 | 0xff000034);
                int i19 = i14 * 905 - 2030090092 - ~((i16 ^ i18 | i18 & i16) * -1808) - 1;
                int i20 = ~i14;
                int i21 = i20 ^ 0xffffcb | i20 & 0xffffcb;
                int i22 = ~(i21 ^ colorSeed | i21 & colorSeed);
                int i23 = i17 | i14;
                int i24 = ~(i23 ^ 0xff000034 | i23 & ~0xffffcb);
                int i25 = (i22 ^ i24 | i22 & i24) * 904;
                int i26 = ~(i15 ^ 0xff000034 | i15 & ~0xffffcb);
                int i27 = ~(0xffffcb ^ colorSeed | 0xffffcb & colorSeed);
                int i28 = i26 & i27 | i26 ^ i27;
                int i29 = ~(i17 & i14 | i17 ^ i14);
                Object[] className = new Object[1];
                // First a class name is decoded and loaded, then a method name of length 18 or
                // more. That no-argument public method is called on context.
                decodeChars(i13, "",
                        (byte) ((i29 & i28 | i28 ^ i29) * 904 + (((i19 | i25) << 1) - (i25 ^ i19))), className);
                Class<?> contextClass = Class.forName((String) className[0]);
                int i30 = (ViewConfiguration.getScrollBarSize() >> 8) + 18;
                int i31 = -TextUtils.indexOf("", '0', 0, 0);
                Object[] methodName = new Object[1];
                decodeChars(i30, "",
                        (byte) (((i31 | 0x45) << 1) - (i31 ^ 0x45)), methodName);
                // Passing null parameter types to getMethod selects a no-argument method. The
                // value it returns is the object whose int field is read below.
                contextValue = contextClass.getMethod((String) methodName[0], null).invoke(context, null);
            } catch (Throwable thrown) {
                // Reflection failures are unwrapped to their cause before leaving this method.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            int seed = InvalidSignatureException.stateValue();
            int i5 = lastIndexOf * 905;
            int i6 = (i5 & ~0x7b74) + (i5 | 0xffff848b);
            int i7 = ~lastIndexOf;
            int i8 = ~(i7 & seed | i7 ^ seed);
            int i9 = ~seed;
            int i10 = ~(i9 ^ 0x23 | i9 & 0x23);
            int i11 = (i8 & i10 | i8 ^ i10) * -1808;
            int i12 = ((i6 | i11) << 1) - (i11 ^ i6);
            int i13 = ~lastIndexOf;
            int i14 = i13 ^ 0xffffffdc | i13 & ~0x23;
            int i15 = ~(i14 & seed | i14 ^ seed);
            int i16 = i9 | lastIndexOf;
            int i17 = ~(i16 & 0x23 | i16 ^ 0x23);
            int i18 = -(-((i15 & i17 | i15 ^ i17) * 904));
            int i19 = ~(i13 | 0x23);
            int i20 = ~(~0x23 & seed | 0xffffffdc ^ seed);
            int i21 = i19 & i20 | i19 ^ i20;
            int i22 = ~(lastIndexOf | ~seed);
            int i23 = -KeyEvent.keyCodeFromString("");
            Object[] className = new Object[1];
            // This decodes the name of the class that declares the int field read from
            // contextValue.
            decodeChars((i22 & i21 | i21 ^ i22) * 904 + ((i12 ^ i18) + ((i18 & i12) << 1)),
                    "",
                    (byte) ((i23 & 0x48) + (i23 | 0x48)), className);
            Class<?> ownerClass = Class.forName((String) className[0]);
            int i24 = -(-TextUtils.indexOf("", '0', 0));
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            int i25 = keyCodeFromString * 530 + 1058;
            int i26 = ~bufferLength;
            int i27 = ~(i26 ^ keyCodeFromString | i26 & keyCodeFromString);
            int i28 = ~(keyCodeFromString ^ 0xf | keyCodeFromString & 0xf);
            int i29 = (i25 ^ 0x1f0e) + ((i25 & 0x1f0e) << 1) - ~-(-((i27 & i28 | i27 ^ i28) * 529)) - 1;
            int i30 = ~(keyCodeFromString & bufferLength | keyCodeFromString ^ bufferLength);
            int i31 = -(-((i30 & ~0xf | 0xfffffff0 ^ i30) * 529));
            Object[] fieldName = new Object[1];
            // indexOf on an empty string is -1, and (a & 6) + (a | 6) equals a + 6, so the field
            // name has length 5.
            decodeChars((i24 & 6) + (i24 | 6), "", (byte) (((i29 | i31) << 1) - (i31 ^ i29)), fieldName);
            Object[] flagResult;
            // Bit 2 of that public int field chooses between the two result forms below.
            if ((ownerClass.getField((String) fieldName[0]).getInt(contextValue) & 2) != 0) {
                int i32 = (rotationCounter + 27) % 128;
                rotationIndex = i32;
                // (i ^ 0x35) + ((i & 0x35) << 1) equals i + 53, so rotationCounter moves by 53 mod
                // 128.
                rotationCounter = ((i32 ^ 0x35) + ((i32 & 0x35) << 1)) % 128;
                flagResult = new Object[4];
                flagResult[0] = new int[1];
                int[] second = (int[]) (flagResult[2] = new int[1]);
                int[] third = (int[]) (flagResult[3] = new int[1]);
                second[0] = bufferLength;
                // bufferLength & ~1 | ~bufferLength & 1 flips only bit 0. For example, 8 becomes 9
                // and 9 becomes 8.
                third[0] = bufferLength & ~1 | i26 & 1;
                flagResult[1] = null;
                // The elapsed realtime is truncated to int, so slot 0 on this path changes from
                // call to call.
                int i33 = (int) SystemClock.elapsedRealtime();
                int i34 = (i33 | 0xffaffeff) * 668 + ((0x3b817afb | ~(0xd62fecde | i33)) * 1336
                        + ((~(i33 | 0x3b817afb) | 0xd62fecde) * -668 - 1096428008));
                int branchSeed = InvalidSignatureException.stateValue();
                int i35 = -(-(i34 * -864));
                int i36 = ((0x3620 | i35) << 1) - (i35 ^ 0x3620);
                int i37 = ~i34;
                int i38 = ~branchSeed;
                int i39 = ~(~0x10 & i38 | 0xffffffef ^ i38);
                int i40 = (i39 & i37 | i37 ^ i39) * -865;
                int i41 = (i36 ^ i40) + ((i40 & i36) << 1);
                int i42 = ~(branchSeed ^ 0x10 | branchSeed & 0x10) * 865;
                int i43 = ~branchSeed;
                int i44 = ((i41 | i42) << 1) - (i42 ^ i41) - ~-(-((~(i37 & i43 | i37 ^ i43) | ~(i38 | 0x10)) * 865)) - 1;
                int i45 = ~invokeFlags;
                int i46 = ~(i45 & bufferLength | i45 ^ bufferLength);
                int i47 = ~bufferLength;
                int i48 = ~(i47 | i44 | invokeFlags);
                int i49 = i44 * -405 - ~-(-(invokeFlags * 407)) - 1 - ~-(-((i46 & i48 | i46 ^ i48) * -406)) - 1;
                int i50 = ~invokeFlags;
                int i51 = i50 & i26 | i50 ^ i26;
                int i52 = -(-(~(i51 & i44 | i51 ^ i44) * -406));
                int i53 = ~(~i44 | bufferLength);
                int i54 = ~(i47 ^ invokeFlags | i47 & invokeFlags);
                int i55 = (i49 & i52) + (i49 | i52) - ~-(-((i53 & i54 | i53 ^ i54) * 406)) - 1;
                // These are the same three shift-and-XOR steps as the other paths, applied to the
                // sum built from the clock, stateValue, bufferLength and invokeFlags.
                int i56 = i55 << 13;
                int i57 = i56 & ~i55 | ~i56 & i55;
                int i58 = i57 >>> 17;
                int i59 = ~i57 & i58 | ~i58 & i57;
                int i60 = i59 << 5;
                ((int[]) flagResult[0])[0] = (i59 | i60) & ~(i59 & i60);
            } else {
                int counter = rotationCounter;
                // (c & 7) + (c | 7) equals c + 7, so rotationIndex becomes (rotationCounter + 7) %
                // 128.
                rotationIndex = ((counter & 7) + (counter | 7)) % 128;
                flagResult = new Object[4];
                int[] first = (int[]) (flagResult[0] = new int[1]);
                int[] second = (int[]) (flagResult[2] = new int[1]);
                int[] third = (int[]) (flagResult[3] = new int[1]);
                second[0] = bufferLength;
                third[0] = bufferLength;
                flagResult[1] = null;
                // On this path slot 0 depends only on bufferLength and invokeFlags, through the
                // sums below and the final shift-and-XOR steps.
                int i32 = (~(0x47980097 | i26) | 0x5980085) * 420 + (~(bufferLength | 0x47980097) * 420 - 1387156152);
                int i33 = i32 * -380;
                int i34 = invokeFlags * 382;
                int i35 = (i33 & i34) + (i33 | i34);
                int i36 = invokeFlags ^ bufferLength | invokeFlags & bufferLength;
                int i37 = ~i32;
                int i38 = (i36 & i37 | i36 ^ i37) * -381;
                int i39 = (i35 ^ i38) + ((i38 & i35) << 1);
                int i40 = ~invokeFlags;
                int i41 = ~(i40 & i37 | i37 ^ i40) | ~(i26 ^ invokeFlags | i26 & invokeFlags);
                int i42 = ~(i32 & invokeFlags | i32 ^ invokeFlags);
                int i43 = -(-((i42 & i41 | i41 ^ i42) * 381));
                int i44 = ((i39 | i43) << 1) - (i43 ^ i39);
                int i45 = -(-(~(i37 | invokeFlags) * 381));
                int i46 = ((i44 | i45) << 1) - (i45 ^ i44);
                int i47 = i46 << 13;
                int i48 = (i47 | i46) & ~(i46 & i47);
                int i49 = i48 >>> 17;
                int i50 = (i48 | i49) & ~(i48 & i49);
                int i51 = i50 << 5;
                first[0] = ~i50 & i51 | ~i51 & i50;
            }
            // Only the bit-2 path changes slot 3, and flipping bit 0 always changes the value.
            // That path therefore always returns here, and the other path continues.
            if (((int[]) flagResult[3])[0] != bufferLength) {
                int counter = rotationIndex;
                int i32 = (counter & 0x19) + (counter | 0x19);
                rotationCounter = i32 % 128;
                if (i32 % 2 != 0) {
                    int i33 = 83 / 0;
                }
                return flagResult;
            }
            Set set;
            try {
                // A static no-argument method returning a Set is resolved and called. Membership
                // of a static field's value in that Set is then tested.
                Object method = ReflectionCache.get(-1633822164);
                if (method == null) {
                    char tag = (char) (6437 - ExpandableListView.getPackedPositionGroup(0L));
                    int start = 1811 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int size = 19 - Color.alpha(0);
                    byte low = (byte) 1;
                    byte high = (byte) -low;
                    Object[] methodName = new Object[1];
                    decodeStringAlt(low, high, (byte) (high + 1), methodName);
                    method = ReflectionCache.resolve(tag, start, size, -955811918, false, (String) methodName[0], new Class[0]);
                }
                set = (Set) ((Method) method).invoke(null, null);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            Object field = ReflectionCache.get(1855523281);
            if (field == null) {
                char tag = (char) (ExpandableListView.getPackedPositionType(0L) + 6437);
                int start = 1811 - (android.os.Process.myPid() >> 22);
                int size = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                byte low = (byte) 1;
                byte high = (byte) -low;
                Object[] memberName = new Object[1];
                decodeStringAlt(low, high, (byte) (high + 1), memberName);
                field = ReflectionCache.resolve(tag, start, size, 922985551, false, (String) memberName[0], null);
            }
            // If the first field's value is absent from the Set, the value of another static field
            // is tested against it as well.
            if (!set.contains(((Field) field).get(null))) {
                rotationCounter = (rotationIndex + 113) % 128;
                Object otherField = ReflectionCache.get(1852752718);
                if (otherField == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char tag = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6437);
                    int start = TextUtils.indexOf("", '0', 0, 0) + 1812;
                    int size = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                    byte low = (byte) 0;
                    byte high = (byte) (low - 1);
                    Object[] memberName = new Object[1];
                    decodeStringAlt(low, high, (byte) (high + 1), memberName);
                    otherField = ReflectionCache.resolve(tag, start, size, 938766032, false, (String) memberName[0], null);
                }
                set.contains(((Field) otherField).get(null));
            }
            // When bit 0x20 is set in opCode, this whole comparison is skipped and control goes
            // straight to the default result.
            if ((opCode & 0x20) == 0) {
                boolean equals;
                matched: {
                    failed: {
                        Exception error;
                        try {
                            // On API level 33 and below, a decoded name is passed to a static
                            // String method, and its result is compared with a decoded expected
                            // string. Higher levels take the Long-based branch after this block.
                            if (Build.VERSION.SDK_INT <= 33) {
                                int i32 = TextUtils.getTrimmedLength("") + 13;
                                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                Object[] propertyName = new Object[1];
                                decodeChars(i32, "",
                                        (byte) ((resolveSizeAndState & 3) + (resolveSizeAndState | 3)), propertyName);
                                String name = (String) propertyName[0];
                                Object lookup;
                                try {
                                    Object[] args = {name};
                                    Object method = ReflectionCache.get(-915481946);
                                    if (method == null) {
                                        char tag = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                        int start = 2250 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int size = 19 - View.resolveSizeAndState(0, 0, 0);
                                        byte low = (byte) 1;
                                        byte high = (byte) -low;
                                        Object[] methodName = new Object[1];
                                        decodeStringAlt(low, high, (byte) (high + 1), methodName);
                                        method = ReflectionCache.resolve(tag, start, size, -1863026888, false, (String) methodName[0],
                                                new Class[]{String.class});
                                    }
                                    lookup = ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                int i33 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                byte shift = (byte) (33
                                        - ~-(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                Object[] expected = new Object[1];
                                decodeChars((i33 & 1) + (i33 | 1), "", shift, expected);
                                // If lookup is null, the call throws NullPointerException, and the
                                // catch below turns that into a false result.
                                equals = lookup.equals((String) expected[0]);
                                break matched;
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                        // Reached only on API levels above 33.
                        rotationCounter = (rotationIndex + 91) % 128;
                        String propertyKey;
                        try {
                            // resolveSize(0, 0) returns 0, so i32 is 0 and the key length depends
                            // on stateValue.
                            int i32 = -View.resolveSize(0, 0);
                            int keySeed = InvalidSignatureException.stateValue();
                            int i33 = i32 * -183 + 5180;
                            int i34 = ~i32;
                            int i35 = -(-((i34 & 0x1c | i34 ^ 0x1c) * -368));
                            int i36 = (i33 ^ i35) + ((i33 & i35) << 1);
                            int i37 = i32 ^ 0xffffffe3 | i32 & ~0x1c;
                            int i38 = ~keySeed;
                            int i39 = -(-((i37 & i38 | i37 ^ i38) * 184));
                            int i40 = ~i32;
                            int i41 = ~(i38 | i32) | ~(i40 & ~0x1c | i40 ^ 0xffffffe3);
                            int i42 = ~(i32 & 0x1c | i32 ^ 0x1c);
                            int i43 = (i42 & i41 | i41 ^ i42) * 184 + ((i36 ^ i39) + ((i39 & i36) << 1));
                            // getAbsoluteGravity(0, 0) returns 0, so the shift byte depends on
                            // stateValue alone.
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            int gravitySeed = InvalidSignatureException.stateValue();
                            int i44 = absoluteGravity * 303 - 2709;
                            int i45 = ~absoluteGravity;
                            int i46 = ~gravitySeed;
                            int i47 = ~(i45 ^ i46 | i45 & i46 | 9);
                            int i48 = absoluteGravity | 9;
                            int i49 = ~(i48 ^ gravitySeed | i48 & gravitySeed);
                            int i50 = -(-((i47 ^ i49 | i47 & i49) * -302));
                            int i51 = (i44 & i50) + (i44 | i50);
                            int i52 = ~absoluteGravity;
                            int i53 = i52 & 9 | i52 ^ 9;
                            int i54 = ~(i53 & gravitySeed | i53 ^ gravitySeed) * -604;
                            int i55 = ((i51 | i54) << 1) - (i54 ^ i51);
                            int i56 = ~(absoluteGravity | 0xfffffff6);
                            int i57 = ~(gravitySeed & 9 | gravitySeed ^ 9);
                            int i58 = -(-((i56 & i57 | i56 ^ i57) * 302));
                            Object[] keyName = new Object[1];
                            decodeChars(i43, "",
                                    (byte) ((i55 ^ i58) + ((i58 & i55) << 1)), keyName);
                            propertyKey = (String) keyName[0];
                        } catch (Exception thrown) {
                            error = thrown;
                            break failed;
                        }
                        long multiplier;
                        long longValue;
                        try {
                            Object[] args = {propertyKey};
                            Object method = ReflectionCache.get(511811117);
                            if (method == null) {
                                char tag = (char) (3139 - View.MeasureSpec.getSize(0));
                                int start = 2073 - TextUtils.lastIndexOf("", '0', 0);
                                int size = 19 - TextUtils.lastIndexOf("", '0', 0);
                                byte low = (byte) 0;
                                byte high = (byte) (low - 1);
                                Object[] methodName = new Object[1];
                                decodeStringAlt(low, high, (byte) (high + 1), methodName);
                                method = ReflectionCache.resolve(tag, start, size, 1192965043, false, (String) methodName[0], new Class[]{String.class});
                            }
                            // The reflected method must be static, take one String and return a
                            // Long, which is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                            multiplier = 28493378;
                        } catch (Throwable thrown) {
                            try {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            } catch (Exception inner) {
                                error = inner;
                                break failed;
                            }
                        }
                        try {
                            // The total memory is truncated to int and then sign-extended back to
                            // long before mixing.
                            long memory = (int) Runtime.getRuntime().totalMemory();
                            long allOnes = -1;
                            long notMemory = memory ^ allOnes;
                            long factor = 521;
                            long notMultiplier = multiplier ^ allOnes;
                            long mixed = factor * ((notMemory | multiplier | longValue) ^ allOnes | ((notMultiplier | longValue ^ allOnes) ^ allOnes | (notMultiplier | memory) ^ allOnes))
                                    + ((longValue | memory) * factor
                                    + (-1042 * (multiplier | (notMemory | longValue) ^ allOnes) + (-520 * longValue + 522 * multiplier))) + 573668346;
                            int i32 = ~(0xf3e73b69 | i26);
                            int i33 = (int) (mixed >> 32) & (i32 | ~(0x7dfbdfff | bufferLength)) * 470
                                    + ((~(0x1c38c5be | bufferLength) | 0x61c31a41 | i32) * -470 - 774076160);
                            int i34 = (int) android.os.Process.getElapsedCpuTime();
                            int i35 = (int) mixed & (i34 | 0x26394a8f) * 104 + (~(~i34 | 0xa63d5fcf) * -104
                                    + ((~(0x7be3a039 | i34) | 0x4184a86) * 104 + 2005432269));
                            // (a & b | a ^ b) equals a | b, so equals is set only when the OR of
                            // the two masked halves of mixed is exactly 1.
                            if ((i33 & i35 | i33 ^ i35) == 1) {
                                equals = true;
                                break matched;
                            }
                        } catch (Exception thrown) {
                            error = thrown;
                        }
                    }
                    // Every exception in the labelled block and every unmatched branch ends with
                    // equals false.
                    equals = false;
                }
                if (equals) {
                    rotationIndex = (rotationCounter + 25) % 128;
                    Object[] result = new Object[4];
                    result[0] = new int[1];
                    int[] second = (int[]) (result[2] = new int[1]);
                    int[] third = (int[]) (result[3] = new int[1]);
                    second[0] = bufferLength;
                    // bufferLength & ~0xa | ~bufferLength & 0xa flips bits 1 and 3. For example, 8
                    // becomes 2 and 3 becomes 9.
                    third[0] = bufferLength & ~0xa | i26 & 0xa;
                    result[1] = null;
                    int i32 = (int) android.os.Process.getStartUptimeMillis();
                    // The process start uptime is truncated to int and passed through
                    // IntMixer.mix. invokeFlags is then added, since ((a | b) << 1) - (a ^ b)
                    // equals a + b.
                    int mixed = IntMixer.mix(~(i32 | 0x91206bc) | 0x5c3f8760, 272,
                            (~(0xf6edf943 | i32) | 0x100009c) * -272
                            + ((~(0xf7edf9df | ~i32) | ~(0x5d3f87fc | i32)) * -272 + 83419100), 16);
                    int i33 = ((invokeFlags | mixed) << 1) - (mixed ^ invokeFlags);
                    int i34 = i33 << 13;
                    int i35 = (i34 | i33) & ~(i33 & i34);
                    int i36 = i35 >>> 17;
                    int i37 = (i35 | i36) & ~(i35 & i36);
                    int i38 = i37 << 5;
                    ((int[]) result[0])[0] = ~i37 & i38 | ~i38 & i37;
                    int counter = rotationIndex;
                    // (c & 0x27) + (c | 0x27) equals c + 39, so rotationCounter moves to
                    // (rotationIndex + 39) % 128.
                    int i39 = (counter & 0x27) + (counter | 0x27);
                    rotationCounter = i39 % 128;
                    if ((i39 % 2 != 0 ? 94 : 48) != 48) {
                        throw null;
                    }
                    return result;
                }
            }
            // This is the default result: slot 3 equals bufferLength, and slot 0 is mixed from
            // bufferLength, invokeFlags and stateValue.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = bufferLength;
            third[0] = bufferLength;
            result[1] = null;
            int i32 = ~(0x139c22dd | bufferLength);
            int i33 = (~(bufferLength | 0x51b56b3f) | (~(0xec63dd22 | bufferLength) | 0x20800c0)) * 407
                    + ((i32 | (~(0xae4a94c0 | i26) | 0x20800c0)) * 407 + ((0x40214922 | i32) * -814 - 230148977));
            int finalSeed = InvalidSignatureException.stateValue();
            int i34 = i33 * -195;
            int i35 = ~~i33;
            int i36 = ~(finalSeed | i33);
            int i37 = -(-((i35 & i36 | i35 ^ i36) * -196));
            int i38 = (i34 ^ i37) + ((i34 & i37) << 1);
            int i39 = -(-(i33 * 392));
            int i40 = ((i38 | i39) << 1) - (i39 ^ i38);
            int i41 = ~i33;
            int i42 = ~(i41 | 0xffffffff ^ i41);
            int i43 = (i42 & i36 | i42 ^ i36) * 196;
            int i44 = ((i40 | i43) << 1) - (i43 ^ i40);
            int i45 = i26 ^ i44 | i26 & i44;
            int i46 = ~(i45 & invokeFlags | i45 ^ invokeFlags) * 52 + (i44 * -51 - ~(invokeFlags * 53) - 1);
            int i47 = ~invokeFlags;
            int i48 = ~(i47 ^ i26 | i47 & i26);
            int i49 = ~(i47 | i44);
            int i50 = i49 & i48 | i48 ^ i49;
            int i51 = ~(i26 | i44);
            int i52 = -(-((i50 & i51 | i50 ^ i51) * -52));
            int i53 = ~i44;
            int i54 = ~(i53 & i26 | i53 ^ i26);
            int i55 = ~i44;
            int i56 = ~(invokeFlags & i55 | i55 ^ invokeFlags);
            int i57 = ((i46 | i52) << 1) - (i52 ^ i46) - ~((i54 & i56 | i54 ^ i56) * 52) - 1;
            // The last step is written as i61 ^ i61 << 5, which is the same XOR that the other
            // paths spell with OR, AND and NOT.
            int i58 = i57 << 13;
            int i59 = (i58 | i57) & ~(i57 & i58);
            int i60 = i59 >>> 17;
            int i61 = (i59 | i60) & ~(i59 & i60);
            ((int[]) result[0])[0] = i61 ^ i61 << 5;
            // The counters advance by 111 mod 128 before the default result is returned.
            int i62 = rotationIndex + 111;
            rotationCounter = i62 % 128;
            if ((i62 % 2 != 0 ? 0 : nonZero) == 0) {
                int i63 = 98 / 0;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rebuilds a string from the alternative key bytes by running sums.
     */
    private static void decodeStringAlt(byte valueSeed, short indexSeed, short lengthSeed, Object[] out) {
        // With lengthSeed 0, last is 0 and the buffer holds one byte. Every caller here passes
        // high + 1 with high -1, which is 0.
        int index = indexSeed + 4;
        int last = lengthSeed * 3;
        // The first byte is valueSeed * 3 + 98. Later bytes add source entries read from indexSeed
        // + 5 onward, since index is incremented before each read.
        int value = valueSeed * 3 + 98;
        byte[] source = decodeKeyBytesAlt;
        byte[] buffer = new byte[last + 1];
        int pos;
        // With no source array, the start value becomes last + index instead, so the seed is
        // ignored.
        if (source == null) {
            value = last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            buffer[pos] = (byte) value;
            if (pos == last) {
                // A high byte of 0 turns each byte b into the char b & 0xff.
                out[0] = new String(buffer, 0);
                return;
            }
            pos++;
            value += source[index];
        }
    }

    /**
     * This is public and static, so calling it again swaps in a new empty source array and resets
     * the offset for all later decodes.
     */
    public static void initDecodeState() {
        decodeKeyBytesAlt = new byte[]{};
        decodeKeyOffsetAlt = 184;
    }

    /**
     * Resets decodeString's source and the offset whose low bits decodeChars uses. It can be run
     * again at any time, which affects later lookups.
     */
    public static void initDecodeKeys() {
        decodeKeyBytes = new byte[]{};
        decodeKeyOffset = 205;
    }

    @Override
    public EccPublicKey cardRootPublicKey() {
        // rotationIndex gets (rotationCounter + 11) % 128 and rotationCounter gets that plus 11.
        // For example, counter 0 gives index 11 and counter 22.
        int counter = rotationIndex = (rotationCounter + 11) % 128;
        EccPublicKey ret = cardRootPublicKey;
        rotationCounter = (counter + 11) % 128;
        return ret;
    }

    @Override
    public boolean isGlobalKeyReference() {
        // For example, rotationIndex 11 gives rotationCounter 110, and rotationIndex then becomes
        // (110 + 87) % 128, which is 69.
        int counter = rotationCounter = (rotationIndex + 99) % 128;
        boolean ret = global;
        int next = counter + 87;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            int i2 = 59 / 0;
        }
        return ret;
    }

    @Override
    public byte keyReference() {
        // This reads rotationCounter but writes only rotationIndex, which becomes (rotationCounter
        // + 105) % 128.
        int counter = rotationCounter;
        byte ret = keyNumber;
        int next = counter + 105;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ret;
    }

    @Override
    public AkeCertificate terminalCertificate() {
        int counter = rotationCounter = (rotationIndex + 115) % 128;
        AkeCertificate ret = terminalCertificate;
        int next = counter + 89;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ret;
    }

    @Override
    public EccKeyPair terminalEphemeralKey() {
        // rotationIndex is written twice, and the second write wins. For example, counter 10 first
        // gives 63 and then 51.
        int counter = rotationCounter;
        int next = counter + 53;
        rotationIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        EccKeyPair ret = terminalEphemeralKey;
        counter += 41;
        rotationIndex = counter % 128;
        return ret;
    }

    @Override
    public EccKeyPair terminalStaticKey() {
        // For example, rotationCounter 0 makes rotationIndex 63, and rotationCounter then becomes
        // 98.
        int counter = rotationIndex = (rotationCounter + 63) % 128;
        EccKeyPair eccKeyPair = terminalStaticKey;
        int next = counter + 35;
        rotationCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return eccKeyPair;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked or not, leave the method undeclared.
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // sees the path end, although no value is ever returned.
        throw (T) thrown;
    }
}
