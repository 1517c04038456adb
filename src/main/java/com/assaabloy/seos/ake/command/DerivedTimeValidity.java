/*
 * Builds the command exchange that selects an OID on a secure channel, choosing among the
 * channel's stored responses the first that matches the requested OIDs and, outside privacy mode,
 * has an eligible privacy key. createCommand runs the whole path: it rejects an empty OID list,
 * picks a response through selectOid or falls back to the channel sink, fixes AES-128 with CMAC or
 * SHA-256, resolves the privacy key, and rebuilds the session bundle with the new OID state before
 * writing it to the channel's store. The nested OidSelectorFactory turns keyset info and response
 * bytes into instances, sending each entry point through one integer-keyed dispatch method. Error
 * texts come from decodeAndInvoke, which reads static tables that the static initializer sets, and
 * several static counters are shared and updated by most methods.
 */
package com.assaabloy.seos.ake.command;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.ble.support.dispatch.BleDispatchKeys;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AlgorithmInfo;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.session.CardStore;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosApplet;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.SecureDataBuilder;
import com.assaabloy.seos.ake.model.KeyStore;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.ake.model.Response2;
import com.assaabloy.seos.session2.ObjectBundle;
import com.assaabloy.seos.ake.session.SessionStore;
import com.assaabloy.seos.codec.AccessParsers;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Preconditions;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.ake.util.Sequences;
import com.assaabloy.seos.ake.util.SessionChecks;
import com.c.codec.RangeEntry;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DerivedTimeValidity implements CommandFactory {

    /**
     * Key number used outside privacy mode. createCommand falls back to KEY_0 when it is absent,
     * and selectOid hands it to isEligible for each candidate.
     */
    private final Result2<KeyNumber> keys;
    /**
     * OIDs the chosen response must match through matchesOids. An empty list makes createCommand
     * throw before it reads anything from the channel.
     */
    private final List<Oid> oids;
    /**
     * When true, selectOid skips the eligibility check, the privacy key comes from
     * Result2.dispatch after a PRIVACY mode check, and an ENABLED_ONE_USE state is left unchanged.
     */
    private final boolean privacyMode;
    /**
     * stateIndex and lastIndex are static, so every instance and the static helpers share them.
     * Each update reduces the new value modulo 128.
     */
    private static int stateIndex = 0;
    private static int stringKey = 0;
    /**
     * Table that decodeAndInvoke maps char by char through a reflected method before indexing into
     * it. The static initializer sets it.
     */
    private static char[] charTable;
    /**
     * Together with useReverse, selects which decoding loop decodeAndInvoke runs. useReverse is
     * tested first, so while it is true this flag is not reached on a successful pass.
     */
    private static boolean useCharTable = true;
    private static boolean useReverse = true;
    /**
     * Byte steps that decodeString adds one at a time to build a string. initStringTable sets it
     * together with stringKey.
     */
    private static byte[] stringTable;
    /**
     * Passed to a reflected method in decodeAndInvoke. Its int result is subtracted from every
     * decoded char.
     */
    private static int seed = -158217307;
    private static int lastIndex = 1;
    /**
     * Counters that decodeAndInvoke advances at each branch, each reduced modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    static {
        // Must run before any decodeString or decodeAndInvoke call, because both read these static
        // tables without checking them for null first.
        initStringTable();
        charTable = new char[]{};
    }

    /**
     * The marker byte is never read, and createSelector passes zero. The public signature accepts
     * raw Result2 and List types, so the element types are not checked here.
     */
    public DerivedTimeValidity(Result2 keys, List oids, boolean privacyMode, byte marker) {
        this(keys, oids, privacyMode);
    }

    /**
     * Stores the three values as given, without null checks. The fields are final, so each
     * instance keeps one key choice, one OID list and one mode.
     */
    private DerivedTimeValidity(final Result2<KeyNumber> keys, final List<Oid> oids, final boolean privacyMode) {
        this.keys = keys;
        this.oids = oids;
        this.privacyMode = privacyMode;
    }

    /**
     * The order of steps matters. The session snapshot is loaded before any store write, so the
     * rebuilt bundle copies the values as they were before this command. Both store updates finish
     * before the channel is told which response was selected.
     */
    @Override
    public final ApduExchange createCommand(final SecureChannel channel) {
        // An empty list can match no response. The error text is produced by decodeAndInvoke and
        // thrown as a wrong-data error, so no channel state is read or changed.
        if (oids.isEmpty()) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeAndInvoke(null, offset, null, "", out);
            throw ErrorFactory.wrongData(((String) out[0]).intern());
        }
        // Taken before the store writes below so that the copied bundle fields reflect the state
        // at entry.
        final ObjectBundle sessionSnapshot = channel.loadSession();
        // State of the currently found response's OID. It decides both whether the selection is
        // kept and which state is written back.
        final Oid.State requestedState = channel.findResponse().oid().oidState();

        // False only for a DISABLED OID outside privacy mode. For example, privacyMode false with
        // DISABLED gives false, while privacyMode true with DISABLED gives true.
        final boolean oidAllowed = !privacyMode && requestedState == Oid.State.DISABLED ? false : true;
        // Fallback response, used when no stored response is selected or the selection is filtered
        // out.
        final SeosApplet sink = channel.getSink();

        final Result2<Response2> selection = selectOid(channel);
        // keepOid ignores the candidate and returns oidAllowed, so when oidAllowed is false the
        // sink is used even if a matching response was found.
        final Response2 response = (Response2) selection.filter(candidate -> keepOid(oidAllowed, candidate))
                .orElse(sink);

        // Only the hash depends on the response. Encryption is fixed at AES-128 for both choices.
        final HashAlgorithm hashAlgorithm = response.usesCmac() ? HashAlgorithm.CMAC_AES : HashAlgorithm.SHA_256;
        final AlgorithmInfo algorithmInfo = new AlgorithmInfo(EncryptionAlgorithm.AES_128, hashAlgorithm);

        final Result2 privacyKey;
        if (privacyMode) {
            // Checks that the channel is in privacy mode before the privacy key is taken from
            // Result2.dispatch, which gets no arguments.
            Preconditions.require(channel, Preconditions.Mode.PRIVACY);
            Object[] noArgs = new Object[0];
            int firstKey = PrivacyKeysetImpl.dispatchKey();
            privacyKey = (Result2) Result2.dispatch(noArgs, PrivacyKeysetImpl.dispatchKey(), 1785779082, firstKey,
                    PrivacyKeysetImpl.dispatchKey(), -1785779082, PrivacyKeysetImpl.dispatchKey());
        } else {
            // Uses the configured key number, or KEY_0 when none was set. An absent privacy key
            // stops the command with an IllegalStateException carrying a decoded message.
            privacyKey = response.privacyKey(keys.orElse(KeyNumber.KEY_0));
            if (!privacyKey.isPresent()) {
                int offset = -16777089 - Color.rgb(0, 0, 0);
                Object[] out = new Object[1];
                decodeAndInvoke(null, offset, null, "", out);
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }
        }

        // One-use OIDs become DISABLED once used outside privacy mode. For example,
        // ENABLED_ONE_USE with privacyMode false gives DISABLED, while every other case keeps the
        // requested state.
        final Oid.State afterState = (requestedState == Oid.State.ENABLED_ONE_USE && !privacyMode) ? Oid.State.DISABLED : requestedState;
        Object[] oidArgs = {sessionSnapshot};
        int firstKey = DispatchKeys.dispatchKey();
        int secondKey = DispatchKeys.dispatchKey();
        // Reads the OID held in the snapshot bundle. It is replaced only in the case handled on
        // the next line.
        Result2 bundleOid = (Result2) ObjectBundle.dispatch(DispatchKeys.dispatchKey(), -1749636206, firstKey, oidArgs,
                1749636215, DispatchKeys.dispatchKey(), secondKey);
        // When the selection was rejected but one existed, the bundle records the selected
        // response's OID instead of the one from the snapshot.
        Result2 newOid = !oidAllowed && selection.isPresent() ? Result2.of(selection.get().oid()) : bundleOid;
        Object[] bundleArgs = new Object[2];
        Object[] valueArgs = {sessionSnapshot};
        int thirdKey = DispatchKeys.dispatchKey();
        int fourthKey = DispatchKeys.dispatchKey();
        // The next three dispatch calls read three more values from the same snapshot, each with
        // its own pair of keys. They are copied into the new bundle unchanged.
        Result2 sessionValue = (Result2) ObjectBundle.dispatch(DispatchKeys.dispatchKey(), -857553446, thirdKey,
                valueArgs, 857553450, DispatchKeys.dispatchKey(), fourthKey);
        Object[] countArgs = {sessionSnapshot};
        int fifthKey = DispatchKeys.dispatchKey();
        int sixthKey = DispatchKeys.dispatchKey();
        int sessionCount = ((Integer) ObjectBundle.dispatch(DispatchKeys.dispatchKey(), -1818802341, fifthKey,
                countArgs, 1818802343, DispatchKeys.dispatchKey(), sixthKey)).intValue();
        Object[] mapArgs = {sessionSnapshot};
        int seventhKey = DispatchKeys.dispatchKey();
        int eighthKey = DispatchKeys.dispatchKey();
        Map sessionMap = (Map) ObjectBundle.dispatch(DispatchKeys.dispatchKey(), 1460133571, seventhKey, mapArgs,
                -1460133564, DispatchKeys.dispatchKey(), eighthKey);
        // Only the OID may differ from the snapshot. The other three values are carried over as
        // read above.
        final ObjectBundle newObjectBundle = new ObjectBundle(newOid, sessionValue, sessionCount, sessionMap);
        // State update arguments: the store, the current response and the computed afterState.
        Object[] stateArgs = new Object[3];
        SessionStore store = channel.getKeyStore();
        stateArgs[0] = store;
        stateArgs[1] = channel.findResponse();
        stateArgs[2] = afterState;
        bundleArgs[0] = store;
        bundleArgs[1] = newObjectBundle;
        int ninthKey = DispatchKeys.dispatchKey();
        int tenthKey = DispatchKeys.dispatchKey();
        // The state update is sent before the bundle write on the following call. Both go through
        // the same store object taken from the channel.
        SessionStore.dispatch(-195658609, 195658613, DispatchKeys.dispatchKey(), stateArgs,
                DispatchKeys.dispatchKey(), ninthKey, tenthKey);
        int eleventhKey = DispatchKeys.dispatchKey();
        int twelfthKey = DispatchKeys.dispatchKey();
        SessionStore.dispatch(-518226866, 518226875, DispatchKeys.dispatchKey(), bundleArgs,
                DispatchKeys.dispatchKey(), eleventhKey, twelfthKey);
        // Passes the channel and the updated store to SecureChannel.dispatch once both store calls
        // have returned.
        Object[] storeArgs = {channel, store};
        int channelKey = SymmetricKeyPair.dispatchKey();
        int secondChannelKey = SymmetricKeyPair.dispatchKey();
        int thirdChannelKey = SymmetricKeyPair.dispatchKey();
        SecureChannel.dispatch(SymmetricKeyPair.dispatchKey(), channelKey, 201623056, thirdChannelKey, storeArgs,
                -201623053, secondChannelKey);
        // The second argument is true when the channel has nothing pending or no stored response
        // matched.
        channel.selectOid(response, !channel.hasPending() || !selection.isPresent(), privacyMode);

        // The last flag compares references, so it is true only when the sink itself was the
        // chosen response.
        return new SecureDataBuilder(algorithmInfo, response.oid(), response.diversifier(), privacyKey, (response == sink));
    }

    /**
     * Filter predicate for createCommand. The candidate is not inspected, and the result is
     * oidAllowed. It also advances stateIndex from lastIndex.
     */
    private static boolean keepOid(final boolean oidAllowed, final Response2 it) {
        int next = lastIndex + 41;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return oidAllowed;
    }

    /**
     * Public entry that returns the result of evaluateSession unchanged.
     */
    public static Boolean evaluate(CardStore cardStore, KeyStore keyStore) {
        return evaluateSession(cardStore, keyStore);
    }

    /**
     * Sends the card store and key store to SessionChecks.dispatch and returns its Boolean.
     * stateIndex is updated before and after the call.
     */
    private static Boolean evaluateSession(CardStore cardStore, KeyStore keyStore) {
        stateIndex = (lastIndex + 69) % 128;
        Object[] args = {cardStore, keyStore};
        int firstKey = SessionParameters.Builder.dispatchKey();
        int secondKey = SessionParameters.Builder.dispatchKey();
        int thirdKey = SessionParameters.Builder.dispatchKey();
        Boolean result = (Boolean) SessionChecks.dispatch(SessionParameters.Builder.dispatchKey(), thirdKey, firstKey,
                args, 2053781273, -2053781271, secondKey);
        // Unboxing here means a null result from dispatch ends in a NullPointerException instead
        // of being returned.
        result.booleanValue();
        stateIndex = (lastIndex + 77) % 128;
        return result;
    }

    /**
     * Walks the channel's response list in order and returns the first candidate that passes the
     * checks and matches the OIDs. It returns an empty Result2 when none does. It also updates
     * lastIndex on the way in and on the way out.
     */
    private Result2<Response2> selectOid(final SecureChannel channel) {
        int next = stateIndex + 59;
        lastIndex = next % 128;
        int parity = next % 2;
        Response2 selected = null;
        if (parity != 0) {
            Object[] args = {channel};
            int firstKey = SymmetricKeyPair.dispatchKey();
            int secondKey = SymmetricKeyPair.dispatchKey();
            int thirdKey = SymmetricKeyPair.dispatchKey();
            // The list comes from SecureChannel.dispatch and is wrapped by Sequences.of before it
            // is iterated.
            Iterator iterator = Sequences.of((List) SecureChannel.dispatch(SymmetricKeyPair.dispatchKey(), firstKey,
                    -557559424, thirdKey, args, 557559429, secondKey)).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean noneSelected = false;
                if (!hasNext) {
                    break;
                }
                Response2 candidate = (Response2) iterator.next();
                // In privacy mode every candidate goes straight to the OID match. Otherwise an
                // ineligible candidate is skipped before matchesOids is called.
                if (!privacyMode) {
                    Result2<KeyNumber> keyNumber = this.keys;
                    Object[] storeArgs = {channel};
                    int storeKey = SymmetricKeyPair.dispatchKey();
                    int secondStoreKey = SymmetricKeyPair.dispatchKey();
                    int thirdStoreKey = SymmetricKeyPair.dispatchKey();
                    // The card store is fetched again from the channel for every candidate, not
                    // once before the loop.
                    if (!isEligible(candidate, keyNumber,
                            (CardStore) SecureChannel.dispatch(SymmetricKeyPair.dispatchKey(), storeKey, 1756858333,
                                    thirdStoreKey, storeArgs, -1756858332, secondStoreKey))) {
                        continue;
                    }
                }
                boolean matches = candidate.matchesOids(oids);
                // noneSelected is true only while selected is null, so the first match is kept and
                // later matches are ignored. The loop still visits every remaining candidate.
                if (selected == null) {
                    noneSelected = true;
                }
                if (noneSelected & matches) {
                    selected = candidate;
                }
            }
            // Returns an empty Result2 when the list is empty or nothing matched.
            Result2 result = Result2.ofNullable(selected);
            int after = stateIndex + 81;
            lastIndex = after % 128;
            if (after % 2 == 0) {
                int trap = 38 / 0;
            }
            return result;
        }
        Object[] args = {channel};
        int firstKey = SymmetricKeyPair.dispatchKey();
        int secondKey = SymmetricKeyPair.dispatchKey();
        int thirdKey = SymmetricKeyPair.dispatchKey();
        Sequences.of((List) SecureChannel.dispatch(SymmetricKeyPair.dispatchKey(), firstKey, -557559424, thirdKey,
                args, 557559429, secondKey)).iterator();
        throw null;
    }

    /**
     * True only when the OID is active, a key number is present, and mapping that key's privacy
     * key through DispatchFunction with the card store gives TRUE. An absent privacy key or mapped
     * value counts as false.
     */
    private static boolean isEligible(final Response2 it, final Result2<KeyNumber> keys, final CardStore cardStore) {
        if (it.oid().active()) {
            stateIndex = (lastIndex + 31) % 128;
            if (keys.isPresent() && (Boolean) it.privacyKey(keys.get()).map(new DispatchFunction(cardStore, 2))
                    .orElse(Boolean.FALSE)) {
                int next = stateIndex + 51;
                lastIndex = next % 128;
                if (next % 2 == 0) {
                    int trap = 43 / 0;
                }
                return true;
            }
        }
        // Reached for inactive OIDs, absent keys and false mappings alike. All of them update
        // lastIndex the same way before returning false.
        lastIndex = (stateIndex + 51) % 128;
        return false;
    }

    /**
     * Builds a string of length * 3 + 1 bytes. It starts from 110 - second * 4 and then adds table
     * bytes in order from index 4 - first * 4. With length 0 it returns a single character without
     * reading the table.
     */
    private static String decodeString(short first, short second, byte length) {
        byte[] table = stringTable;
        int value = 110 - second * 4;
        int index = 3 - first * 4;
        int last = length * 3;
        byte[] out = new byte[last + 1];
        int position = -1;
        // With no table the starting value is raised by last, and the loop below would then fail
        // as soon as it indexes the null table.
        if (table == null) {
            value = last + value;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The two-argument String constructor with a high byte of 0 turns each byte into
                // the char with the same low eight bits.
                return new String(out, 0);
            }
            index++;
            value += table[index];
        }
    }

    /**
     * Decodes a string into out[0] from one of three inputs: the bytes string, the codes array or
     * the chars string. It maps charTable through a reflected method and subtracts a shift that a
     * reflected method derives from seed. Any failure is rethrown unchecked, as its cause when it
     * has one.
     */
    private static void decodeAndInvoke(String chars, int offset, int[] codes, String bytes, Object[] out) {
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                int next = counterA + 51;
                counterB = next % 128;
                if (next % 2 == 0) {
                    bytes.getBytes("ISO-8859-1");
                    throw null;
                }
                // The bytes are taken as ISO-8859-1, so each char maps to one byte value.
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] encodedBytes = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                int next = counterB + 75;
                counterA = next % 128;
                if (next % 2 != 0) {
                    chars.toCharArray();
                    throw null;
                }
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] encodedChars = (char[]) charSource;
            RangeEntry range = new RangeEntry();
            char[] table = charTable;
            Class intType = int.class;
            Throwable failure;
            decode: {
                // The mapped copy is built in a local array, and charTable itself stays unchanged.
                // Each reflected method is looked up by id in ReflectionCache and resolved only
                // when the cache returns null.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char source = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.get(-1360752554);
                            if (method == null) {
                                char seedChar = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int classId = 1751 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int nameSize = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -142721592, false,
                                        decodeString(first, second, (byte) (second - 1)), new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // shift is taken once per call and applied to every output char.
                int seedValue = seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.get(-378051547);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            MotionEvent.axisFromString("") + 2440, 16 - (KeyEvent.getMaxKeyCode() >> 16), -1326593605,
                            false, "", new Class[]{intType}) : method)).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decode;
                }
                // Reads the input from the end: with end fixed at the input length, start 0 reads
                // index length - 1. The loop never advances range.start itself, so it relies on
                // the reflected call, which is given range twice, to move it forward.
                if (useReverse) {
                    char[] result = new char[range.end = encodedBytes.length];
                    range.start = 0;
                    while (true) {
                        int start = range.start;
                        int end = range.end;
                        if (start >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[start] = (char) (table[encodedBytes[end - start] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = ReflectionCache.get(-1421955529);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char seedChar = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 13740);
                                float complexValue = TypedValue.complexToFloat(0);
                                int classId = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1289;
                                int nameSize = android.os.Process.getGidForName("") + 20;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -224132183, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                    }
                }
                // Decodes from codes when the char table is turned off. This branch is reached
                // only while useReverse is false.
                if (!useCharTable) {
                    int index = 0;
                    char[] result = new char[range.end = codes.length];
                    while (true) {
                        range.start = index;
                        index = range.start;
                        int end = range.end;
                        if (index >= end) {
                            break;
                        }
                        int next = counterB + 35;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            result[index] = (char) (table[codes[end << 1 << index] % offset] / shift);
                            index >>= 1;
                            continue;
                        }
                        end--;
                        result[index] = (char) (table[codes[end - index] - offset] - shift);
                        index++;
                    }
                    String decoded = new String(result);
                    int next = counterB + 61;
                    counterA = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // Decodes from chars. It is reached when useReverse is false and useCharTable is
                // true.
                counterB = (counterA + 61) % 128;
                char[] result = new char[range.end = encodedChars.length];
                range.start = 0;
                while (true) {
                    int start = range.start;
                    int end = range.end;
                    if (start >= end) {
                        out[0] = new String(result);
                        return;
                    }
                    int next = counterA + 103;
                    counterB = next % 128;
                    if (next % 2 == 0) {
                        result[start] = (char) (table[encodedChars[end + start] + offset] >> shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = ReflectionCache.get(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (13739 - TextUtils.lastIndexOf("", '0'));
                                int classId = 1289 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int nameSize = Color.alpha(0) + 19;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -224132183, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    } else {
                        end--;
                        result[start] = (char) (table[encodedChars[end - start] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = range;
                            args[0] = range;
                            Object method = ReflectionCache.get(-1421955529);
                            if (method == null) {
                                char seedChar = (char) (13740 - TextUtils.getOffsetAfter("", 0));
                                int classId = 1288 - TextUtils.lastIndexOf("", '0');
                                long uptime = SystemClock.uptimeMillis();
                                int nameSize = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = ReflectionCache.resolve(seedChar, classId, nameSize, -224132183, false,
                                        decodeString(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                }
            }
            // A reflective failure usually carries the real exception as its cause, so the cause
            // is thrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method, which declares none, without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Public and not guarded, so calling it again resets stringTable and stringKey for every later
     * decodeString call.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringKey = 32;
    }

    /**
     * Because of erasure the cast to T is not checked at runtime, so any Throwable propagates as
     * it is. The RuntimeException return type lets callers write throw rethrow(x) and satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Provider that reports whether a keyset is supported and builds a DerivedTimeValidity from
     * response bytes. Both public methods pack their arguments into an array and go through
     * dispatch, which routes on integer keys.
     */
    public static final class OidSelectorFactory implements CommandFactoryProvider {
        /**
         * Counters that each helper advances with masked arithmetic, reduced modulo 128.
         */
        private static int nextState = 1;
        private static int sequenceState;

        /**
         * Returns TRUE when the keyset is restricted, its version matches, and its level is -91 or
         * 21. Any other combination returns FALSE.
         */
        private static Object checkSupported(Object[] args) {
            OidSelectorFactory factory = (OidSelectorFactory) args[0];
            KeysetInfo info = (KeysetInfo) args[1];
            int state = OidSelectorFactory.sequenceState;
            int overlap = state & 0x1b;
            // The mask steps reduce to state + 27, since (a ^ b) + 2(a & b) = a + b. For example,
            // a state of 0 gives 27.
            int exclusive = (state | 0x1b) & ~overlap;
            int doubled = -(-(overlap << 1));
            int sum = ((exclusive | doubled) << 1) - (exclusive ^ doubled);
            nextState = sum % 128;
            check: {
                if (sum % 2 == 0) {
                    boolean restricted = info.isRestricted();
                    int trap = 46 / 0;
                    if (!restricted) {
                        break check;
                    }
                } else if (!info.isRestricted()) {
                    break check;
                }
                int current = OidSelectorFactory.sequenceState;
                int masked = current & 0x35;
                // Reduces to current + 53, because (a & b) + (a | b) = a + b. So the version
                // accepted, 2 or 4, depends on whether that sum is even.
                int total = masked - ~(current ^ 0x35 | masked) - 1;
                nextState = total % 128;
                if (total % 2 == 0 ? info.getVersion() == 2 : info.getVersion() == 4) {
                    // Level -91 skips straight to TRUE. Level 21 passes the inner test and also
                    // reaches TRUE. Any other level returns FALSE.
                    if (info.getLevel() != -91) {
                        int latest = OidSelectorFactory.sequenceState;
                        nextState = androidx.media3.common.a_2.B(latest & 0x64, latest | 0x64, 1, 128);
                        if (info.getLevel() != 21) {
                            int last = OidSelectorFactory.sequenceState;
                            // ((a | 1) << 1) - (a ^ 1) equals a + 1. For example, a counter of 4
                            // gives 5.
                            int step = ((last | 1) << 1) - (last ^ 1);
                            nextState = step % 128;
                            if (step % 2 == 0) {
                                throw null;
                            }
                            return Boolean.FALSE;
                        }
                    }
                    int latest = OidSelectorFactory.sequenceState;
                    // (a & 63) + (a | 63) equals a + 63.
                    int step = (latest & 0x3f) + (latest | 0x3f);
                    nextState = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return Boolean.TRUE;
                }
            }
            // Reached for unrestricted keysets and for a version mismatch. Reduces to nextState +
            // 31.
            int current = nextState;
            int masked = current & 0x1f;
            int total = masked - ~(current ^ 0x1f | masked) - 1;
            OidSelectorFactory.sequenceState = total % 128;
            if (total % 2 != 0) {
                int trap = 16 / 0;
                return Boolean.FALSE;
            }
            return Boolean.FALSE;
        }

        /**
         * Rebuilds the selector from the keyset info and data in args. It calls dispatch again
         * with a different key pair.
         */
        private static Object parseFromArgs(Object[] args) {
            OidSelectorFactory factory = (OidSelectorFactory) args[0];
            KeysetInfo info = (KeysetInfo) args[1];
            byte[] data = (byte[]) args[2];
            int state = nextState;
            int masked = state & 0x4d;
            // Reduces to state + 77, because (state ^ 77) | (state & 77) equals state | 77.
            int total = masked + (state ^ 0x4d | masked);
            sequenceState = total % 128;
            if (total % 2 == 0) {
                Object[] selectorArgs = {info, data};
                int firstKey = BleDispatchKeys.dispatchKey();
                int secondKey = BleDispatchKeys.dispatchKey();
                int thirdKey = BleDispatchKeys.dispatchKey();
                return (DerivedTimeValidity) dispatch(selectorArgs, BleDispatchKeys.dispatchKey(), thirdKey, secondKey,
                        firstKey, 762025926, -762025925);
            }
            Object[] selectorArgs = {info, data};
            int firstKey = BleDispatchKeys.dispatchKey();
            int secondKey = BleDispatchKeys.dispatchKey();
            int thirdKey = BleDispatchKeys.dispatchKey();
            DerivedTimeValidity selector = (DerivedTimeValidity) dispatch(selectorArgs, BleDispatchKeys.dispatchKey(),
                    thirdKey, secondKey, firstKey, 762025926, -762025925);
            throw null;
        }

        @Override
        public final CommandFactory parseResponse(final KeysetInfo info, final byte[] bytes) {
            // Passes this as well, because parseFromArgs reads the factory from slot 0 and the
            // info and bytes from slots 1 and 2.
            Object[] args = {this, info, bytes};
            int firstKey = BleDispatchKeys.dispatchKey();
            int secondKey = BleDispatchKeys.dispatchKey();
            int thirdKey = BleDispatchKeys.dispatchKey();
            return (CommandFactory) dispatch(args, BleDispatchKeys.dispatchKey(), thirdKey, secondKey, firstKey,
                    40922327, -40922327);
        }

        @Override
        public final boolean isSupported(final KeysetInfo info) {
            Object[] args = {this, info};
            int firstKey = BleDispatchKeys.dispatchKey();
            int secondKey = BleDispatchKeys.dispatchKey();
            int thirdKey = BleDispatchKeys.dispatchKey();
            // The dispatch result is unboxed, so a null from the routed handler would throw here.
            return (Boolean) dispatch(args, BleDispatchKeys.dispatchKey(), thirdKey, secondKey, firstKey, -302775804,
                    302775806);
        }

        /**
         * Uses the same keys as parseFromArgs and passes only info and authData, which is the
         * layout createSelector reads.
         */
        private static DerivedTimeValidity newSelector(final KeysetInfo info, final byte[] authData) {
            Object[] args = {info, authData};
            int firstKey = BleDispatchKeys.dispatchKey();
            int secondKey = BleDispatchKeys.dispatchKey();
            int thirdKey = BleDispatchKeys.dispatchKey();
            return (DerivedTimeValidity) dispatch(args, BleDispatchKeys.dispatchKey(), thirdKey, secondKey, firstKey,
                    762025926, -762025925);
        }

        // Picks the handler from the mixed key values.
        public static Object dispatch(Object[] args, int first, int second, int third, int fourth, int fifth,
                int sixth) {
            // The six key ints are combined, together with two helper calls, into one selector
            // value. Only 1 and 2 are tested; any other value goes to parseFromArgs.
            int union = fifth | sixth | fourth;
            int mixedA = ~(~fourth | sixth) | fifth;
            int mixedB = ~(~fifth | sixth);
            int scrambled = androidx.media3.common.a_2.c(first, -2047965933, 1132004924 * second + (fifth + sixth + third));
            int selector = androidx.media3.common.a_2.A(scrambled, -2108293120,
                    first * -1468578859 + (second * 1544553956 + (third * -767559561
                    + (mixedB * 544 + (mixedA * 544 + (union * -544 + (sixth * -767559017 + (fifth * -767560105 - 1188649921))))))),
                    -2075787264,
                    -1143341056 * scrambled + (830210048 * first + (1823473664 * second + (-2079064064 * third + (565098208 * mixedB
                    + (mixedA * 565098208 + (-565098208 * union + (-1513965855 * sixth + (1650805025 * fifth - 289800192)))))))));
            if (selector != 1) {
                if (selector != 2) {
                    return parseFromArgs(args);
                }
                return checkSupported(args);
            }
            return createSelector(args);
        }

        /**
         * args[0] holds the keyset info and args[1] the OID bytes. Privacy is used only at level
         * 21, and the key number comes from the policy byte unless that path falls back to
         * Result2.dispatch.
         */
        private static Object createSelector(Object[] args) {
            KeysetInfo info = (KeysetInfo) args[0];
            boolean privacy = true;
            byte[] bytes = (byte[]) args[1];
            int privacyLevel = info.getLevel() == 21 ? 1 : 0;
            byte policy = info.getPolicy();
            Result2 keys;
            // Level 21 with a nonzero policy takes its keys from Result2.dispatch. Level 21 with
            // policy 0 goes through the key-ref path but is still built with privacyMode true.
            if (privacyLevel != 0 && policy != 0) {
                Object[] noArgs = new Object[0];
                int firstKey = PrivacyKeysetImpl.dispatchKey();
                keys = (Result2) Result2.dispatch(noArgs, PrivacyKeysetImpl.dispatchKey(), 1785779082, firstKey,
                        PrivacyKeysetImpl.dispatchKey(), -1785779082, PrivacyKeysetImpl.dispatchKey());
            } else {
                try {
                    if (KeyNumber.isGlobalKeyRef(policy)) {
                        Object[] noArgs = new Object[0];
                        int firstKey = PrivacyKeysetImpl.dispatchKey();
                        keys = (Result2) Result2.dispatch(noArgs, PrivacyKeysetImpl.dispatchKey(),
                                1785779082, firstKey, PrivacyKeysetImpl.dispatchKey(), -1785779082,
                                PrivacyKeysetImpl.dispatchKey());
                    } else {
                        keys = Result2.of(KeyNumber.fromKeyRef(policy));
                    }
                } catch (EnumConstantNotPresentException | IllegalArgumentException e) {
                    Object[] noArgs = new Object[0];
                    int firstKey = PrivacyKeysetImpl.dispatchKey();
                    keys = (Result2) Result2.dispatch(noArgs, PrivacyKeysetImpl.dispatchKey(), 1785779082,
                            firstKey, PrivacyKeysetImpl.dispatchKey(), -1785779082, PrivacyKeysetImpl.dispatchKey());
                }
            }
            // The OID list is parsed from the response bytes, and privacyMode is true exactly when
            // the level is 21.
            return new DerivedTimeValidity(keys, AccessParsers.parseOids(bytes), info.getLevel() != 21 ? false : privacy,
                    (byte) 0);
        }
    }
}
