/*
 * Removes the entries tied to one OID from a secure channel's key store, and parses the card
 * response that names that OID. OidCheckFactory.parseResponse accepts only keyset version 6 with
 * policy 0, reads one Seos object from the response bytes, requires it to be a full Oid and wraps
 * it in a ModuleCapabilities. createCommand on that instance then requires the channel to hold a
 * credential for the OID, makes a key-store call with the OID, rewrites the channel's stored
 * bundle without matching entries, and selects the response it then finds. Both classes keep
 * mutable static counters that many methods update, so all calls in a process share them.
 */
package com.assaabloy.seos.session.ake;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.Oid;
import com.assaabloy.seos.access.domain.SeosInputStream;
import com.assaabloy.seos.access.domain.SeosObject;
import com.assaabloy.seos.access.internal.engine.guard.Tokens;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.apdu.session.ApduResponse;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.codec.Preconditions;
import com.assaabloy.seos.codec.ReflectiveStrings;
import com.assaabloy.seos.codec.Result2;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.session.keyset.Response;
import com.assaabloy.seos.session.store.KeyStore;
import com.assaabloy.seos.session2.ObjectBundle;
import com.c.codec.IndexPair;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the full OID accepted by OidCheckFactory and is the command factory that handler returns.
 */
public final class ModuleCapabilities implements CommandFactory {
    /**
     * Byte table read by decryptName; initEncodedStrings replaces it, and decryptName takes a
     * separate path when it is null.
     */
    private static byte[] encodedNames = null;
    private static int encodedNamesKey = 0;
    // Counters used by the string decoder
    private static int decodeCounterLeft;
    private static int decodeCounterRight;
    // Opaque branch counters
    private static int branchLeft;
    /**
     * Both start at 0 and 1 and are only recomputed as (other + positive constant) % 128, so they
     * stay within 0..127.
     */
    private static int branchRight;
    /**
     * Mixed by XOR with a fixed constant into every code produced by the transform method in
     * decodeMessage.
     */
    private static long decodeMask;
    /**
     * Set once by the constructor; createCommand checks, passes and prunes entries for this OID.
     */
    private final Oid oid;

    static {
        // initEncodedStrings runs before the counters are set, so the name table exists before any
        // decode call can reach decryptName.
        initEncodedStrings();
        decodeCounterLeft = 0;
        decodeCounterRight = 1;
        branchLeft = 0;
        branchRight = 1;
        decodeMask = -89306003813018982L;
    }

    /**
     * Removes the stored chains and credential entries that belong to the given OID.
     */
    private static void pruneMatchingEntries(final SecureChannel conn, final Oid oid, final KeyStore keyStore) {
        // Each dispatch gets its own argument array, and every array holds the same bundle loaded
        // just below.
        Object[] credentialsArgs = new Object[1];
        Object[] keyStoreChainArgs = new Object[1];
        Object[] credentialChainArgs = new Object[1];
        // The bundle is loaded once; all three checks, the reads and the rebuilt bundle come from
        // this single snapshot of the channel.
        ObjectBundle bundle = conn.loadBundle();
        credentialChainArgs[0] = bundle;
        keyStoreChainArgs[0] = bundle;
        // Fresh tokens are drawn before each dispatch and passed along with it; no token is reused
        // across calls.
        int tokenA = CallTokens.callToken();
        int tokenB = CallTokens.callToken();
        // True only when the returned optional Oid is present and has the same bytes as oid; an
        // empty result becomes false through orElse.
        boolean credentialChainMatches = filterMatches(oid,
                (Result2<Oid>) ObjectBundle.dispatch(CallTokens.callToken(), -857553446, tokenA, credentialChainArgs,
                        857553450, CallTokens.callToken(), tokenB));
        credentialsArgs[0] = bundle;
        int tokenC = CallTokens.callToken();
        int tokenD = CallTokens.callToken();
        // Same comparison as above, made on the value of the second lookup on the bundle.
        boolean keyStoreChainMatches = filterMatches(oid,
                (Result2<Oid>) ObjectBundle.dispatch(CallTokens.callToken(), -1749636206, tokenC, keyStoreChainArgs,
                        1749636215, CallTokens.callToken(), tokenD));
        int tokenE = CallTokens.callToken();
        int tokenF = CallTokens.callToken();
        // True when any key of the returned map starts with the hex form of oid, tested by
        // hexPrefixMatches.
        boolean credentialKeyMatches = ReflectiveStrings.anyMatch(((Map<String, ?>) ObjectBundle.dispatch(
                CallTokens.callToken(), 1460133571, tokenE, credentialsArgs, -1460133564, CallTokens.callToken(),
                tokenF)).keySet(), key -> hexPrefixMatches(oid, key));
        // With no match in any of the three places, nothing is rebuilt and the key store is not
        // written.
        if (!credentialChainMatches && !keyStoreChainMatches && !credentialKeyMatches) {
            return;
        }
        Object[] copyArgs = {bundle};
        int tokenG = CallTokens.callToken();
        int tokenH = CallTokens.callToken();
        // Re-reads the map through the same dispatch used for the key check, so the copy below
        // starts from the current bundle contents.
        Map<String, Object> credentials = (Map<String, Object>) ObjectBundle.dispatch(CallTokens.callToken(),
                1460133571, tokenG, copyArgs, -1460133564, CallTokens.callToken(), tokenH);
        // The removals run on a HashMap copy, so the map returned by the bundle is left as it was.
        HashMap<String, Object> prunedCredentials = new HashMap<>(credentials);
        Iterator<Map.Entry<String, Object>> iterator = prunedCredentials.entrySet().iterator();
        // Removal is a plain string prefix test on the hex form: with oidHex "2B06", keys "2B06"
        // and "2B0601" are removed and "2B07" is kept.
        String oidHex = oid.dataAsHex();
        while (iterator.hasNext()) {
            if (iterator.next().getKey().startsWith(oidHex)) {
                iterator.remove();
            }
        }
        Object keyStoreChainValue;
        // A matching value is replaced by the result of a no-argument Result2 dispatch; a
        // non-matching one is read again from the bundle and kept.
        if (keyStoreChainMatches) {
            Object[] emptyArgs = new Object[0];
            int token = PrivacyKeysetImpl.callToken();
            keyStoreChainValue = Result2.dispatch(emptyArgs, PrivacyKeysetImpl.callToken(), 1785779082, token,
                    PrivacyKeysetImpl.callToken(), -1785779082, PrivacyKeysetImpl.callToken());
        } else {
            Object[] chainArgs = {bundle};
            int token = CallTokens.callToken();
            int tokenNext = CallTokens.callToken();
            keyStoreChainValue = ObjectBundle.dispatch(CallTokens.callToken(), -1749636206, token, chainArgs,
                    1749636215, CallTokens.callToken(), tokenNext);
        }
        Result2 keyStoreChain = (Result2) keyStoreChainValue;
        Object credentialChainValue;
        // Same choice as above for the first looked-up value: replaced when it matched the OID,
        // otherwise carried over from the bundle.
        if (credentialChainMatches) {
            Object[] emptyArgs = new Object[0];
            int token = PrivacyKeysetImpl.callToken();
            credentialChainValue = Result2.dispatch(emptyArgs, PrivacyKeysetImpl.callToken(), 1785779082, token,
                    PrivacyKeysetImpl.callToken(), -1785779082, PrivacyKeysetImpl.callToken());
        } else {
            Object[] chainArgs = {bundle};
            int token = CallTokens.callToken();
            int tokenNext = CallTokens.callToken();
            credentialChainValue = ObjectBundle.dispatch(CallTokens.callToken(), -857553446, token, chainArgs,
                    857553450, CallTokens.callToken(), tokenNext);
        }
        Result2 credentialChain = (Result2) credentialChainValue;
        Object[] saveArgs = new Object[2];
        saveArgs[0] = keyStore;
        Object[] counterArgs = {bundle};
        int tokenI = CallTokens.callToken();
        int tokenJ = CallTokens.callToken();
        // The bundle's integer counter is read and carried into the new bundle unchanged.
        int bundleCounter = ((Integer) ObjectBundle.dispatch(CallTokens.callToken(), -1818802341, tokenI,
                counterArgs, 1818802343, CallTokens.callToken(), tokenJ)).intValue();
        // Constructor order is the second lookup's value, then the first, then the counter, then
        // the pruned map; swapping the first two would store each value in the other's place.
        saveArgs[1] = new ObjectBundle(keyStoreChain, credentialChain, bundleCounter, prunedCredentials);
        int tokenK = CallTokens.callToken();
        int tokenL = CallTokens.callToken();
        // Writes the rebuilt bundle through the key store given by the caller, the same store
        // createCommand obtained from conn.
        KeyStore.dispatch(-518226866, 518226875, CallTokens.callToken(), saveArgs, CallTokens.callToken(), tokenK,
                tokenL);
    }

    /**
     * Returns true only when certChain holds a value whose bytes equal those of oid; an absent
     * value gives false.
     */
    private static boolean filterMatches(final Oid oid, final Result2<Oid> certChain) {
        branchLeft = (branchRight + 125) % 128;
        boolean matches = certChain.map(other -> isSameData(oid, other)).orElse(Boolean.FALSE);
        branchRight = (branchLeft + 51) % 128;
        return matches;
    }

    @Override
    public final ApduExchange createCommand(final SecureChannel conn) {
        // Validates conn before any channel call is made.
        Preconditions.check(conn, Preconditions.Mode.DEFAULT);
        // Without a credential for this OID the method throws in both branches below, so none of
        // the key-store changes happen.
        boolean hasCredential = conn.hasCredential(this.oid);
        boolean pendingFlag = false;
        if (!hasCredential) {
            // The parity of branchLeft + 81 only chooses which seed builds the message; for
            // example branchLeft 0 gives 81, which is odd and takes the second path.
            int counter = branchLeft + 81;
            ModuleCapabilities.branchRight = counter % 128;
            if (counter % 2 == 0) {
                int seed = 14903 >> Color.blue(0);
                Object[] errorArgs = new Object[1];
                Object[] decoded = new Object[1];
                decodeMessage("",
                        seed, decoded);
                // The decoded message is interned and passed as the single argument of the error
                // that is thrown.
                errorArgs[0] = ((String) decoded[0]).intern();
                int tokenA = Tokens.callToken();
                int tokenB = Tokens.callToken();
                int tokenC = Tokens.callToken();
                throw (SeosStatusException) ErrorFactory.dispatch(Tokens.callToken(),
                        tokenA, -81468377, tokenB, tokenC, errorArgs, 81468377);
            }
            int seed = Color.blue(0) + 15413;
            Object[] errorArgs = new Object[1];
            Object[] decoded = new Object[1];
            decodeMessage("",
                    seed, decoded);
            errorArgs[0] = ((String) decoded[0]).intern();
            int tokenA = Tokens.callToken();
            int tokenB = Tokens.callToken();
            int tokenC = Tokens.callToken();
            throw (SeosStatusException) ErrorFactory.dispatch(Tokens.callToken(),
                    tokenA, -81468377, tokenB, tokenC, errorArgs, 81468377);
        }
        // channelArgs pairs the channel with its key store for the SecureChannel dispatch made
        // after pruning.
        Object[] channelArgs = new Object[2];
        channelArgs[0] = conn;
        Object[] keyStoreArgs = new Object[2];
        KeyStore keyStore = conn.getKeyStore();
        keyStoreArgs[0] = keyStore;
        keyStoreArgs[1] = this.oid;
        channelArgs[1] = keyStore;
        int tokenA = CallTokens.callToken();
        int tokenB = CallTokens.callToken();
        // The key-store call with the OID runs first, then pruning, then the channel dispatch,
        // then the response lookup; the bundle pruned below is loaded after this call returns.
        KeyStore.dispatch(215778562, -215778556, CallTokens.callToken(), keyStoreArgs, CallTokens.callToken(), tokenA,
                tokenB);
        // Rewrites the stored bundle only when the OID still appears in one of its three places.
        pruneMatchingEntries(conn, this.oid, keyStore);
        int keyTokenA = SymmetricKeyPair.callToken();
        int keyTokenB = SymmetricKeyPair.callToken();
        int keyTokenC = SymmetricKeyPair.callToken();
        SecureChannel.dispatch(SymmetricKeyPair.callToken(), keyTokenA, 201623056, keyTokenC, channelArgs, -201623053,
                keyTokenB);
        // The response is looked up only after the key-store and channel updates above.
        Response response = conn.findResponse();
        // pendingFlag becomes true only when no exchange is pending and branchRight + 39 is even;
        // for example branchRight 1 gives 40, so the flag is set.
        if (!conn.hasPending()) {
            int counter = ModuleCapabilities.branchRight + 39;
            branchLeft = counter % 128;
            if (counter % 2 == 0) {
                pendingFlag = true;
            }
        }
        conn.selectOid(response, pendingFlag, true);
        // The work happens through the calls on conn; the returned exchange is a new ApduResponse
        // built from nothing in the channel.
        return new ApduResponse();
    }

    private static boolean hexPrefixMatches(final Oid prefix, final String entryHexKey) {
        branchLeft = (branchRight + 77) % 128;
        // A plain prefix test on the hex form of the OID data, the same test pruneMatchingEntries
        // uses when removing keys.
        boolean startsWith = entryHexKey.startsWith(prefix.dataAsHex());
        int counter = branchRight + 25;
        branchLeft = counter % 128;
        if (counter % 2 != 0) {
            int trap = 20 / 0;
        }
        return startsWith;
    }

    private static Boolean isSameData(final Oid oid1, final Oid oid2) {
        branchLeft = (branchRight + 9) % 128;
        // Arrays.equals compares content, so two distinct Oid objects with equal bytes count as
        // the same.
        Boolean same = Arrays.equals(oid2.seosData(), oid1.seosData());
        int counter = branchLeft + 113;
        branchRight = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return same;
    }

    // Builds a member name from the encoded name table.
    private static String decryptName(short offset, int index, byte length) {
        // Each output byte starts from offset * 2 + 69 and subtracts the next table byte; the
        // result has 1 - 2 * length bytes, so length must be zero or negative, or the array size
        // is negative and creation throws.
        int position = index + 4;
        byte[] table = encodedNames;
        int value = offset * 2 + 69;
        int doubled = length * 2;
        // Every call in this class passes length 0, which gives a one-byte result, so the table is
        // never read on those calls.
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int cursor = -1;
        if (table == null) {
            // With a null table the first byte comes from position instead; only a one-byte result
            // can then finish, because any further byte reads the table.
            value = position + -last;
        }
        while (true) {
            cursor++;
            position++;
            out[cursor] = (byte) value;
            if (cursor == last) {
                // The high-byte String constructor maps each byte to a character between 0 and
                // 255.
                return new String(out, 0);
            }
            value += -table[position];
        }
    }

    public ModuleCapabilities(final Oid oid) {
        // Stores the OID without checking it; createCommand is the only reader.
        this.oid = oid;
    }

    // Decodes an obfuscated message and stores it in out[0].
    private static void decodeMessage(String encoded, int seed, Object[] out) {
        // Runs two passes over encoded: the first turns every character into a code through a
        // reflectively resolved method, the second copies the codes out as characters; a separate
        // advance method moves state.index in both passes.
        try {
            Object source;
            if (encoded != null) {
                decodeCounterRight = (decodeCounterLeft + 69) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // A null encoded leaves chars null, and reading its length throws; the outer catch
            // passes that exception on through rethrow.
            char[] chars = (char[]) source;
            IndexPair state = new IndexPair();
            state.seed = seed;
            int length = chars.length;
            long[] codes = new long[length];
            // Neither loop increments state.index itself, so each pass ends only because the
            // advance method moves it past the last character.
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        decoded[position] = (char) (int) codes[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            // A cached Method is used when present; on a miss it is resolved with
                            // a name from decryptName and the listed parameter types.
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char key = (char) (8938
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                int nameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2134;
                                int nameLength = (android.os.Process.myPid() >> 22) + 20;
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                advance = ReflectionCache.resolve(key, nameOffset, nameLength, -1245118166, false,
                                        decryptName(zero, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                decodeCounterLeft = (decodeCounterRight + 69) % 128;
                char ch = chars[index];
                long code;
                try {
                    Object[] codeArgs = new Object[3];
                    codeArgs[2] = state;
                    codeArgs[1] = state;
                    codeArgs[0] = (int) ch;
                    Object transform = ReflectionCache.get(-1984557015);
                    if (transform == null) {
                        char key = (char) (TextUtils.getOffsetBefore("", 0) + 62864);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int nameOffset = 1161 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int nameLength = View.getDefaultSize(0, 0) + 19;
                        byte one = (byte) 1;
                        byte minusOne = (byte) -one;
                        transform = ReflectionCache.resolve(key, nameOffset, nameLength, -802374217, false,
                                decryptName(one, minusOne, (byte) (minusOne + 1)),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // A return value that is not a Long fails the cast, which is caught and
                    // treated as a failure like any other.
                    code = (Long) ((Method) transform).invoke(null, codeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The stored code is the transform result XORed with decodeMask and a fixed
                // constant; the second pass keeps only its low 16 bits as a character.
                codes[index] = code ^ (decodeMask ^ 0xaf958f5b002668efL);
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = ReflectionCache.get(-330060620);
                    if (advance == null) {
                        char key = (char) (8937 - TextUtils.indexOf("", '0'));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2135;
                        int nameLength = 20 - Color.argb(0, 0, 0, 0);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        advance = ReflectionCache.resolve(key, nameOffset, nameLength, -1245118166, false,
                                decryptName(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // The first pass continues only when both reflective calls succeeded; any
                    // failure stops the loop with failure set.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A failing invoke wraps the target's exception, so its cause is thrown when present;
            // otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows the Throwable unchanged, so checked exceptions leave a method that declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer; calling it again resets the table and its key.
     */
    public static void initEncodedStrings() {
        encodedNames = new byte[]{};
        encodedNamesKey = 90;
    }

    /**
     * The cast to T is erased and never checked, so any Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow(e), and the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Response handler for the OID check, with its own static table, counters and mask, separate
     * from those of the outer class.
     */
    public static final class OidCheckFactory implements CommandHandler {
        private static byte[] encodedNames = null;
        private static int encodedNamesKey;
        // Counters used by the string decoder
        private static int decodeCounterLeft;
        private static int decodeCounterRight;
        // Opaque branch counters
        private static int branchLeft;
        private static int branchRight;
        private static long decodeMask;

        static {
            // The key is set to 0 and then overwritten by initEncodedStrings to 205; reversing the
            // two lines would leave it at 0.
            encodedNamesKey = 0;
            initEncodedStrings();
            decodeCounterLeft = 0;
            decodeCounterRight = 1;
            branchLeft = 0;
            branchRight = 1;
            decodeMask = -1730965750365439589L;
        }

        @Override
        public final boolean isRetryable() {
            // Recomputes the shared counters and returns true.
            int counter = (branchLeft = (branchRight + 63) % 128) + 67;
            branchRight = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return true;
        }

        @Override
        public final CommandFactory parseResponse(final KeysetInfo keyset, final byte[] rspData) {
            // Delegates to parseOidCheck; the counter parity only picks which branch makes the
            // call.
            int counter = branchLeft + 25;
            branchRight = counter % 128;
            if (counter % 2 == 0) {
                ModuleCapabilities capabilities = parseOidCheck(keyset, rspData);
                int trap = 22 / 0;
                return capabilities;
            }
            return parseOidCheck(keyset, rspData);
        }

        private static ModuleCapabilities parseOidCheck(KeysetInfo keyset, byte[] rspData) {
            try {
                // Only keyset version 6 with policy 0 is accepted; any other pair is reported
                // through buildError with both values.
                if (keyset.getVersion() != 6 || keyset.getPolicy() != 0) {
                    throw ErrorFactory.buildError(keyset.getVersion(), keyset.getPolicy());
                }
                ModuleCapabilities capabilities;
                // Only the first object is read from the response; the stream is closed when the
                // block ends, whichever way it exits.
                try (SeosInputStream stream = new SeosInputStream(rspData)) {
                    SeosObject object = stream.readObject();
                    if (object instanceof Oid) {
                        Oid oid = (Oid) object;
                        // An Oid that is not of the FULL type is rejected with a wrong-data error.
                        if (oid.oidType() != Oid.Type.FULL) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int seed = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 54539;
                            Object[] decoded = new Object[1];
                            decodeText("",
                                    seed, decoded);
                            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                        }
                        capabilities = new ModuleCapabilities(oid);
                    } else {
                        // Any object that is not an Oid is rejected; the two branches differ only
                        // in how the seed is computed.
                        int counter = branchLeft + 69;
                        branchRight = counter % 128;
                        int parity = counter % 2;
                        if (parity == 0) {
                            int seed = 32869 << KeyEvent.getMaxKeyCode() % 59;
                            Object[] decoded = new Object[1];
                            decodeText("",
                                    seed, decoded);
                            throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                        }
                        int seed = (KeyEvent.getMaxKeyCode() >> 16) + 32869;
                        Object[] decoded = new Object[1];
                        decodeText("",
                                seed, decoded);
                        throw ErrorFactory.wrongData(((String) decoded[0]).intern());
                    }
                } catch (final IOException | IllegalStateException e) {
                    Object[] errorArgs = new Object[0];
                    int tokenA = Tokens.callToken();
                    int tokenB = Tokens.callToken();
                    int tokenC = Tokens.callToken();
                    throw (SeosStatusException) ErrorFactory.dispatch(Tokens.callToken(),
                            tokenA, 1285437585, tokenB, tokenC, errorArgs, -1285437583);
                }
                int counter = branchLeft + 33;
                branchRight = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 50 / 0;
                }
                return capabilities;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final boolean isSupported(final KeysetInfo keyset) {
            int counter = branchRight + 123;
            branchLeft = counter % 128;
            if (counter % 2 != 0) {
                keyset.isAllowed();
                throw null;
            }
            // Supported only when the keyset is allowed and its level equals -19; both exits
            // update the counters with different steps.
            if (keyset.isAllowed() && keyset.getLevel() == -19) {
                branchRight = (branchLeft + 111) % 128;
                return true;
            }
            branchRight = (branchLeft + 49) % 128;
            return false;
        }

        // Builds a member name from the encoded name table.
        private static String decryptString(byte key, int offset, short src) {
            // Works like decryptName, but position starts at offset * 3 + 4 and advances after
            // each table read; the result has 1 - 2 * src bytes.
            byte[] table = encodedNames;
            int value = key * 2 + 69;
            int doubled = src * 2;
            int position = offset * 3 + 4;
            byte[] out = new byte[1 - doubled];
            int last = 0 - doubled;
            int cursor = -1;
            // With a null table the first byte comes from position and position moves one step;
            // later bytes would still need the table.
            if (table == null) {
                int previous = position;
                position++;
                value = previous + -last;
            }
            while (true) {
                cursor++;
                out[cursor] = (byte) value;
                if (cursor == last) {
                    return new String(out, 0);
                }
                byte step = table[position];
                position++;
                value += -step;
            }
        }

        // Decodes an obfuscated message and stores it in out[0].
        private static void decodeText(String encoded, int seed, Object[] out) {
            try {
                // Same two-pass scheme as decodeMessage, with different counter steps and resolver
                // arguments; a null string throws when its length is read.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                IndexPair state = new IndexPair();
                state.seed = seed;
                int length = chars.length;
                long[] codes = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    int index = state.index;
                    if (index < chars.length) {
                        char ch = chars[index];
                        long code;
                        try {
                            Object[] codeArgs = new Object[3];
                            codeArgs[2] = state;
                            codeArgs[1] = state;
                            codeArgs[0] = (int) ch;
                            Object transform = ReflectionCache.get(-1984557015);
                            if (transform == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char key = (char) (62864 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int nameOffset = 1160 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int nameLength = TextUtils.getTrimmedLength("") + 19;
                                // encodedNamesKey is 205 after initialization, so 205 & 3 gives 1,
                                // nameKey is 1 and nameIndex is 0.
                                byte nameKey = (byte) (encodedNamesKey & 3);
                                byte nameIndex = (byte) (nameKey - 1);
                                transform = ReflectionCache.resolve(key, nameOffset, nameLength, -802374217, false,
                                        decryptString(nameKey, nameIndex, (byte) nameIndex),
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            code = (Long) ((Method) transform).invoke(null, codeArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Same masking as in the outer class, with this class's own decodeMask.
                        codes[index] = code ^ (decodeMask ^ 0xaf958f5b002668efL);
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 8939);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int nameOffset = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 2134;
                                int nameLength = ImageFormat.getBitsPerPixel(0) + 21;
                                byte nameKey = (byte) 0;
                                byte nameIndex = (byte) nameKey;
                                advance = ReflectionCache.resolve(key, nameOffset, nameLength, -1245118166, false,
                                        decryptString(nameKey, nameIndex, (byte) nameIndex),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // Reached only after both reflective calls for this character succeed.
                        decodeCounterLeft = (decodeCounterRight + 107) % 128;
                        continue;
                    }
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // The second pass keeps only the low 16 bits of each masked code as the
                        // output character.
                        decoded[position] = (char) (int) codes[position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = state;
                            advanceArgs[0] = state;
                            Object advance = ReflectionCache.get(-330060620);
                            if (advance == null) {
                                char key = (char) (8937 - ExpandableListView.getPackedPositionChild(0L));
                                int nameOffset = 2134 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int nameLength = TextUtils.lastIndexOf("", '0', 0) + 21;
                                byte nameKey = (byte) 0;
                                byte nameIndex = (byte) nameKey;
                                advance = ReflectionCache.resolve(key, nameOffset, nameLength, -1245118166, false,
                                        decryptString(nameKey, nameIndex, (byte) nameIndex),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        decodeCounterRight = (decodeCounterLeft + 47) % 128;
                    }
                    break;
                }
                // A wrapped invocation failure is unwrapped to its cause; other failures are
                // thrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Called from this class's static initializer after the key is first set to 0, so the key
         * ends at 205.
         */
        public static void initEncodedStrings() {
            encodedNames = new byte[]{};
            encodedNamesKey = 205;
        }

        /**
         * Same unchecked rethrow as the outer class: it never returns and throws the given
         * Throwable unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
