/*
 * Decides whether a SecureChannel may GET or PUT the data object named by a SeosTag, using the
 * access list held in the given keyset. checkAccess picks the GET or PUT list, takes the
 * permissions for the tag and the card interface reported by SecureChannel.dispatch, then grants
 * access when either checkKeyAccess finds a matching key permission or hasInterfacePermission
 * finds an interface permission for that interface. The static counters stateToken and stateSeed
 * are advanced modulo 128 by the access-check methods, and some branches depend on their parity.
 * Class names, method names and messages are built at run time from static tables by
 * buildClassName, decodeString and decryptString, with methods resolved through ReflectionCache.
 */
package com.assaabloy.seos.ake;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AccessListObject;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.InterfacePermission;
import com.assaabloy.seos.access.domain.KeyPermission;
import com.assaabloy.seos.access.domain.Permission;
import com.assaabloy.seos.access.domain.SeosObjectMapper;
import com.assaabloy.seos.access.domain.SeosTag;
import com.assaabloy.seos.session.CardStore;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.keyset.AuthenticationKeyset;
import com.assaabloy.seos.keyset.Response2;
import com.c.codec.TableEntry;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class PermissionChecker2 {

    /**
     * Requires accessType to be GET or PUT; any other value ends in ErrorFactory.unknownError with
     * a message produced by decryptString. Both result flags are computed before returning, so
     * checkKeyAccess and both dispatch calls run even when the interface check alone would grant
     * access.
     */
    public static boolean checkAccess(SecureChannel ch, Response2 keySet, SeosTag seosTag, AccessListObject.AccessType accessType) {
        stateSeed = (stateToken + 113) % 128;
        AccessListObject allPermissions;

        // The containsOid result for keySet; matchesKey uses it as the key side for permissions
        // that are not global-key ones.
        boolean credentialDeviceKeysetSet = ch.containsOid(keySet);

        // Verification state of the channel; matchesKey treats a verified channel like a global
        // required key.
        boolean credentialDeviceVerified = ch.isVerified();

        switch (accessType) {
            case GET:
                allPermissions = keySet.getPermissions();
                stateSeed = (stateToken + 27) % 128;
                break;
            case PUT:
                allPermissions = keySet.putPermissions();
                break;
            default: {
                // makeMeasureSpec(0, 0) is 0, so the length passed to decryptString is 43.
                int messageLength = 43 - View.MeasureSpec.makeMeasureSpec(0, 0);
                byte messageShift = (byte) (TextUtils.lastIndexOf("", '0') + 108);
                Object[] message = new Object[1];
                decryptString("", messageLength, messageShift, message);
                throw ErrorFactory.unknownError(((String) message[0]).intern());
            }
        }

        // Only permissions attached to this tag are considered; an empty list leaves
        // checkKeyAccess and the interface scan with nothing to match.
        List<? extends Permission> oidPermissions = allPermissions.getPermissionsForTag(seosTag);

        Object[] channelArgs = {ch};
        int firstToken = SymmetricKeyPair.nextToken();
        int secondToken = SymmetricKeyPair.nextToken();
        int thirdToken = SymmetricKeyPair.nextToken();
        InterfacePermission interfacePermission;

        // dispatch gets the channel in a one-element array, four SymmetricKeyPair tokens (the one
        // in first position is drawn last) and fixed numbers; its result is cast to CardStore and
        // read as the interface the card is reached through.
        CardStore cardState = (CardStore) SecureChannel.dispatch(SymmetricKeyPair.nextToken(), firstToken, 1756858333, thirdToken, channelArgs, -1756858332, secondToken);
        // CONTACTLESS selects the contactless always-access permission; every other value,
        // including null, selects the contact one.
        if (cardState == CardStore.CONTACTLESS) {
            stateToken = (stateSeed + 29) % 128;
            interfacePermission = InterfacePermission.ALWAYS_ACCESS_CONTACTLESS;
        } else {
            interfacePermission = InterfacePermission.ALWAYS_ACCESS_CONTACT;
        }

        // The key rule for SeosObjectMapper(12) in the channel's access rules; when it is absent,
        // the required-key match in checkKeyAccess yields false.
        Result2<KeyPermission> requiredGlobalKey = ch.accessRules().keyRules().lookup(new SeosObjectMapper(12));
        // Keyset that checkKeyAccess consults for key permissions marked as global keys; keySet
        // itself serves the others.
        Response2 globalDeviceKeysetSet = ch.globalKeyset();
        Object[] channelArgs2 = {ch};
        int firstToken2 = SymmetricKeyPair.nextToken();
        int secondToken2 = SymmetricKeyPair.nextToken();
        int thirdToken2 = SymmetricKeyPair.nextToken();
        // A second dispatch with fresh tokens supplies the CardStore that checkKeyAccess compares
        // against each stored key's interface flags.
        CardStore cardState2 = (CardStore) SecureChannel.dispatch(SymmetricKeyPair.nextToken(), firstToken2, 1756858333, thirdToken2, channelArgs2, -1756858332, secondToken2);
        boolean hasAcKeyAccess = checkKeyAccess(keySet, globalDeviceKeysetSet, credentialDeviceKeysetSet, credentialDeviceVerified, cardState2, oidPermissions, requiredGlobalKey);
        boolean hasIfAccess = hasInterfacePermission(oidPermissions, interfacePermission);
        // Either path suffices: a tag whose list holds an ALWAYS_ACCESS interface permission is
        // granted even when no key permission matches.
        return hasAcKeyAccess || hasIfAccess;
    }

    /**
     * Returns true at the first permission of the tested class that passes the optional-key test
     * or the required-key match, and false once the list is exhausted. Any throwable, including
     * checked ones from Class.forName, is rethrown unchanged through sneakyThrow.
     */
    private static boolean checkKeyAccess(Response2 oidKeyset, Response2 deviceKeyset, boolean credentialDeviceKeysetSet, boolean credentialDeviceVerified, CardStore cardState, List<? extends Permission> oidPermissions, Result2<KeyPermission> requiredGlobalKey) {
        try {
            Iterator<? extends Permission> it = oidPermissions.iterator();
            stateToken = (stateSeed + 41) % 128;
            while (it.hasNext()) {
                Permission next = it.next();
                // The class tested against is rebuilt for each element from encodedBytes; matching
                // elements are cast to KeyPermission, so the built name has to denote
                // KeyPermission or a subtype or the cast throws ClassCastException.
                byte nameStart = encodedBytes[5];
                byte nameCount = (byte) (nameStart + 1);
                Object[] className = new Object[1];
                buildClassName(nameStart, nameCount, nameCount, className);
                if (Class.forName((String) className[0]).isInstance(next)) {
                    KeyPermission kp = (KeyPermission) next;
                    // Leaving this labeled block skips the interface test and goes on to the
                    // required-key match below, so a failed optional test never ends the loop by
                    // itself.
                    optionalKey:
                    {
                        if (kp.isOptional()) {
                            // Global-key permissions look their key number up in the device
                            // keyset, all others in the tag's own keyset; an absent key goes on to
                            // the required-key match.
                            Result2<AuthenticationKeyset> devKeyNum = (kp.isGlobalKey() ? deviceKeyset : oidKeyset).authenticationKey(kp.keyNumber());
                            if (devKeyNum.isPresent()) {
                                // The counter parity chooses the branch; both read the stored
                                // key's optional flag, and a key not flagged optional leaves the
                                // labeled block.
                                int sequence = stateToken + 89;
                                stateSeed = sequence % 128;
                                if (sequence % 2 == 0) {
                                    boolean optional = ((AuthenticationKeysetFlags) devKeyNum.get().getKeyFlags()).isOptional();
                                    int unused = 62 / 0;
                                    if (!optional) {
                                        break optionalKey;
                                    }
                                } else if (!((AuthenticationKeysetFlags) devKeyNum.get().getKeyFlags()).isOptional()) {
                                    break optionalKey;
                                }
                                // The stored key must be enabled for the interface in use: a key
                                // enabled only for contactless fails when cardState is CONTACT and
                                // falls through to the required-key match.
                                if ((devKeyNum.get().getKeyFlags().isContactEnabled() && cardState == CardStore.CONTACT) || (devKeyNum.get().getKeyFlags().isContactlessEnabled() && cardState == CardStore.CONTACTLESS)) {
                                    return true;
                                }
                            }
                        }
                    }
                    // An absent requiredGlobalKey maps to FALSE, so without a key rule only the
                    // optional-key path can grant access here.
                    if ((Boolean) requiredGlobalKey.map(requiredKey -> {
                        return matchesKey(credentialDeviceVerified, kp, credentialDeviceKeysetSet, requiredKey);
                    }).orElse(Boolean.FALSE)) {
                        stateSeed = (stateToken + 11) % 128;
                        return true;
                    }
                }
            }
            stateToken = (stateSeed + 15) % 128;
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * requiredKey is the permission from the list and requiredGlobalKey the rule looked up in
     * checkAccess; the two computed sides must agree and the key numbers must be equal. For
     * example, a non-global permission on a channel that holds the keyset (key side true) matches
     * a rule with the same key number only if the channel is verified or the rule is global.
     */
    private static Boolean matchesKey(boolean credentialDeviceVerified, KeyPermission requiredKey, boolean credentialDeviceKeysetSet, KeyPermission requiredGlobalKey) {
        int sequence = stateToken + 41;
        stateSeed = sequence % 128;
        if (sequence % 2 == 0) {
            throw null;
        }
        boolean matches = false;
        // Either a verified channel or a global rule makes this side true.
        boolean globalSide = credentialDeviceVerified || requiredGlobalKey.isGlobalKey();
        boolean keySide;
        // Global permissions count as present on the key side; others depend on whether the
        // channel holds the keyset.
        if (!requiredKey.isGlobalKey()) {
            stateToken = (stateSeed + 67) % 128;
            keySide = credentialDeviceKeysetSet;
        } else {
            keySide = true;
        }
        // Equality rather than both true: an unverified channel, non-global rule, non-global
        // permission and absent keyset give false on both sides and still reach the key number
        // comparison.
        if (globalSide == keySide) {
            stateToken = (stateSeed + 59) % 128;
            stateSeed = (stateToken + 111) % 128;
            if (requiredKey.keyNumber() == requiredGlobalKey.keyNumber()) {
                stateSeed = (stateToken + 101) % 128;
                matches = true;
            }
        }
        return matches;
    }

    /**
     * Returns true at the first InterfacePermission whose qualifier equals the expected one or
     * that of ALWAYS_ACCESS; other permission kinds are ignored, and an empty list yields false.
     */
    private static boolean hasInterfacePermission(List<? extends Permission> oidPermissions, InterfacePermission expectedP) {
        int sequence = stateSeed + 61;
        stateToken = sequence % 128;
        if (sequence % 2 != 0) {
            oidPermissions.iterator();
            throw null;
        }
        for (Permission oidP : oidPermissions) {
            if (oidP instanceof InterfacePermission) {
                stateToken = (stateSeed + 19) % 128;
                InterfacePermission ifP = (InterfacePermission) oidP;
                // A qualifier that differs from expectedP still grants when it equals the
                // ALWAYS_ACCESS qualifier; any other mismatch moves on to the next entry.
                if (ifP.dataReferenceQualifier() != expectedP.dataReferenceQualifier()) {
                    stateSeed = (stateToken + 117) % 128;
                    if (ifP.dataReferenceQualifier() != InterfacePermission.ALWAYS_ACCESS.dataReferenceQualifier()) {
                        continue;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Source bytes for buildClassName, read from index 5 upward when called from checkKeyAccess;
     * assigned in the static initializer through initEncodedBytes.
     */
    private static byte[] encodedBytes = null;

    private static int spareFlag = 0;

    /**
     * Source bytes for decodeString; assigned by initEncodedChars.
     */
    private static byte[] encodedChars = null;

    /**
     * Base for the method-name arguments that decryptString passes to decodeString: decodeOffset
     * minus 1 or minus 2.
     */
    private static int decodeOffset;

    /**
     * Counter advanced modulo 128 only by decryptString, together with nextSequence; some
     * decryptString branches depend on their parity.
     */
    private static int lastSequence;

    /**
     * From its initial 1, the first step of decryptString computes 1 + 29 = 30, an even value.
     */
    private static int nextSequence;

    /**
     * Counter shared with stateSeed by checkAccess, checkKeyAccess, matchesKey and
     * hasInterfacePermission; each method derives one from the other modulo 128.
     */
    private static int stateToken;

    /**
     * Starts at 1; checkAccess first reassigns it from stateToken.
     */
    private static int stateSeed;

    /**
     * Character table from which decryptString takes output characters by row * gridWidth +
     * column; each entry is first mapped through a reflectively resolved method. It starts empty.
     */
    private static char[] charTable;

    /**
     * Key character that decryptString converts, through the same resolved method as the table
     * entries, into the grid width.
     */
    private static char seedChar;

    static {
        // decodeOffset is set to 0 here but initEncodedChars then sets it to 2, so decryptString
        // passes base 1 and start 0, or base 0 and start 0, to decodeString.
        decodeOffset = 0;
        initEncodedChars();
        lastSequence = 0;
        nextSequence = 1;
        initEncodedBytes();
        stateToken = 0;
        stateSeed = 1;
        charTable = new char[]{};
        seedChar = '\uc011';
    }

    /**
     * Must run before decryptString resolves any method, since it sets the decodeOffset value the
     * method-name arguments derive from.
     */
    public static void initEncodedChars() {
        encodedChars = new byte[]{};
        decodeOffset = 2;
    }

    /**
     * Builds count * 3 + 1 bytes: the first is 121 - 2 * base and each later one adds the next
     * entry of encodedChars, starting at index 4 - 2 * start. For example, count 2 yields 7 bytes
     * and reads 6 table entries.
     */
    private static String decodeString(byte base, int start, byte count) {
        byte[] source = encodedChars;
        int last = count * 3;
        int value = 121 - base * 2;
        int index = 4 - start * 2;
        byte[] result = new byte[last + 1];
        int position;
        // With no table the start index is folded into the first value and reading begins one
        // entry later.
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value += previous;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor puts each byte in the low half of a char
                // with high byte 0, so every char lies in 0..255.
                return new String(result, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        spareFlag = 135;
    }

    /**
     * Produces count * 3 + 46 chars: the first is 99 - 4 * base and each later one subtracts the
     * next entry of encodedBytes and 3, reading from index start + 5 because index is advanced
     * before each read. checkKeyAccess passes count and base both equal to start + 1, so start 5
     * gives 64 chars.
     */
    private static void buildClassName(byte start, byte count, short base, Object[] out) {
        int index = start + 4;
        byte[] source = encodedBytes;
        int value = 99 - base * 4;
        int length = count * 3 + 46;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            // With no table the starting value also subtracts index plus 3.
            value = value + -index - 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -source[index] - 3;
            position = next;
        }
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decryptString(String encoded, int length, byte shift, Object[] out) {
        // Maps each charTable entry and seedChar through a reflectively resolved method, then
        // walks the input two characters at a time in a grid gridWidth wide: equal pairs only
        // subtract shift, others are located by reflective calls and replaced from the mapped
        // table by row and column rules. An odd last character only subtracts shift, and every
        // output character is then XORed with 0x359a.
        try {
            int sequence = nextSequence + 29;
            lastSequence = sequence % 128;
            if (sequence % 2 != 0) {
                throw null;
            }
            // A null encoded string leaves input null; length alone fixes the output size, and
            // input must hold at least length characters.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            TableEntry state = new TableEntry();
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char original = table[k];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // ReflectionCache.lookup returns a cached method for the id; on a miss
                            // it is resolved with a name from decodeString and one int parameter.
                            // Small platform durations shifted right by 16 are 0 and
                            // getDefaultSize(0, 0) is 0, so marker is 0, offset 2172 and span 19.
                            Object method = ReflectionCache.lookup(2113526596);
                            if (method == null) {
                                char marker = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2172;
                                int span = 19 - View.getDefaultSize(0, 0);
                                byte nameBase = (byte) (decodeOffset - 1);
                                byte nameStart = (byte) (nameBase - 1);
                                method = ReflectionCache.resolve(marker, offset, span, 610498266, false, decodeString(nameBase, nameStart, nameStart), new Class[]{intType});
                            }
                            // Invoked statically with the char passed as an int; the result is
                            // unboxed as a Character.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure here, or in any later reflective call, leaves the decode
                            // block and is rethrown after it.
                            failure = thrown;
                            break decode;
                        }
                        mapped[k] = mappedChar;
                    }
                    table = mapped;
                }
                char key = seedChar;
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.lookup(2113526596);
                    if (method == null) {
                        // getAbsoluteGravity(0, 0) is 0 and elapsedRealtimeNanos is positive while
                        // the device runs, so offset is 2172 and span 19, as in the table mapping.
                        char marker = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int offset = Gravity.getAbsoluteGravity(0, 0) + 2172;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int span = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                        byte nameBase = (byte) (decodeOffset - 1);
                        byte nameStart = (byte) (nameBase - 1);
                        method = ReflectionCache.resolve(marker, offset, span, 610498266, false, decodeString(nameBase, nameStart, nameStart), new Class[]{intType});
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[length];
                int evenLength;
                // For example, length 7 handles index 6 alone by subtracting shift and leaves
                // pairs at positions 0 to 5.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    output[evenLength] = (char) (input[evenLength] - shift);
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    int startSequence = lastSequence + 11;
                    nextSequence = startSequence % 128;
                    if (startSequence % 2 == 0) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    while (true) {
                        int position = state.position;
                        if (position >= evenLength) {
                            break;
                        }
                        char first = input[position];
                        state.firstChar = first;
                        char second = input[position + 1];
                        state.secondChar = second;
                        // Identical characters are not located in the grid; both only have shift
                        // subtracted.
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            int locateResult;
                            try {
                                // Thirteen arguments alternate the shared state object with
                                // gridWidth, matching the parameterTypes array built on a miss;
                                // the int result is compared with state.firstColumn below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(1428310327);
                                if (method == null) {
                                    char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // complexToFraction(0, 0, 0) is 0, so offset is 2439; thread
                                    // priorities lie between -20 and 19, so the shifted term is 0
                                    // and span is 16.
                                    int offset = 2439 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                    int span = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intParameter = int.class;
                                    parameterTypes[2] = intParameter;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intParameter;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intParameter;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intParameter;
                                    parameterTypes[12] = Object.class;
                                    method = ReflectionCache.resolve(marker, offset, span, 213443753, false, "", parameterTypes);
                                }
                                locateResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int firstColumn = state.firstColumn;
                            // A result equal to firstColumn takes the first output from the table
                            // index returned by a second reflective call and the second from
                            // secondRow * gridWidth + firstColumn.
                            if (locateResult == firstColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    // On a miss the method name comes from decodeString with base
                                    // and start both decodeOffset - 2, which is 0.
                                    Object method = ReflectionCache.lookup(-624333583);
                                    if (method == null) {
                                        char marker = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21034);
                                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1271;
                                        int span = 17 - TextUtils.lastIndexOf("", '0', 0);
                                        byte nameBase = (byte) (decodeOffset - 2);
                                        byte nameStart = nameBase;
                                        String methodName = decodeString(nameBase, nameStart, nameStart);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intParameter = int.class;
                                        parameterTypes[2] = intParameter;
                                        parameterTypes[3] = intParameter;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intParameter;
                                        parameterTypes[7] = intParameter;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intParameter;
                                        parameterTypes[10] = Object.class;
                                        method = ReflectionCache.resolve(marker, offset, span, -2091662993, false, methodName, parameterTypes);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                int target = state.position;
                                output[target] = table[tableIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns are recomputed by a_2.B from the column,
                                // gridWidth and 1 and written back to state before indexing that
                                // row.
                                if (firstRow == secondRow) {
                                    lastSequence = (nextSequence + 45) % 128;
                                    int secondColumn = state.secondColumn = androidx.media3.common.a_2.B(state.secondColumn, gridWidth, 1, gridWidth);
                                    int shiftedColumn = state.firstColumn = androidx.media3.common.a_2.B(firstColumn, gridWidth, 1, gridWidth);
                                    int target = state.position;
                                    output[target] = table[firstRow * gridWidth + secondColumn];
                                    output[target + 1] = table[secondRow * gridWidth + shiftedColumn];
                                } else {
                                    int secondIndex = secondRow * gridWidth + state.secondColumn;
                                    int target = state.position;
                                    output[target] = table[firstRow * gridWidth + firstColumn];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        // position is kept in state, which every reflective call receives, so it
                        // advances there by one pair.
                        state.position += 2;
                        lastSequence = (nextSequence + 121) % 128;
                    }
                }
                // Covers all length characters, including an odd last one.
                for (int k = 0; k < length; k++) {
                    output[k] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps the target's exception, so its cause is rethrown when present;
            // otherwise the failure itself is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, leaves without a throws clause;
     * the RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
