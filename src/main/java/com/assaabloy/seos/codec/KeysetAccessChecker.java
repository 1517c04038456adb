/*
 * Decides whether a keyset may be used for authentication or over a given card interface, records
 * a new object bundle on a chain after authentication, and pairs a loaded keyset with the
 * responder it came from. Each wrapper packs its arguments into an Object array and calls dispatch
 * with two fixed integer codes plus random values. dispatch folds these into a handler index and
 * runs one of five private handlers, which read the array by position. All handlers read and
 * rewrite the shared static previousState and currentState, and several branches depend on the
 * parity of the new value.
 */
package com.assaabloy.seos.codec;

import androidx.media3.common.a_2;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.AuthenticationKeysetFlags;
import com.assaabloy.seos.access.domain.KeyNumber;
import com.assaabloy.seos.access.domain.KeysetFlags;
import com.assaabloy.seos.access.domain.KeysetObject;
import com.assaabloy.seos.session.CardStore;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosApplet;
import com.assaabloy.seos.ake.DefaultProtocolSession;
import com.assaabloy.seos.ake.ObjectFilter;
import com.assaabloy.seos.session2.Chain;
import com.assaabloy.seos.session2.ObjectBundle;
import com.assaabloy.seos.session.keyset.Response2;

/**
 * Holds only static members; the nested KeysetPair is the one value type its methods hand back to
 * callers.
 */
public final class KeysetAccessChecker {

    // Source bytes for strings rebuilt by decodeString.
    private static byte[] encodedData = null;
    private static int modulus = 0;

    // Counters mixed on every call; their parity picks the dead branches.
    private static int previousState;
    private static int currentState;

    static {
        // initState runs before the counters are set, so encodedData and modulus hold values
        // before any handler can reach decodeString.
        initState();
        // The counters start at 0 and 1, so the first parity test in any handler starts from known
        // values rather than the JVM defaults.
        previousState = 0;
        currentState = 1;
    }

    /**
     * Reads six positional arguments: channel, chain, responder, keyset, primary flag and
     * terminate flag. It writes a new ObjectBundle to the chain only when all of these hold: the
     * channel lacks the responder's OID, primary is false, the channel's store is CONTACTLESS, and
     * the keyset's authentication flags leave last-authentication info enabled. Every path that
     * completes returns null.
     */
    private static Object verifyAuthentication(Object[] requestParameters) {
        int increment = 0;
        SecureChannel secureChannel = (SecureChannel) requestParameters[0];
        Chain chain = (Chain) requestParameters[1];
        Response2 responderInstance = (Response2) requestParameters[2];
        KeysetObject key = (KeysetObject) requestParameters[3];
        boolean primary = (Boolean) requestParameters[4];
        boolean terminate = (Boolean) requestParameters[5];
        int current = currentState;
        previousState = a_2.D(current ^ 0x35, ~((current & 0x35) << 1), 1, 128);
        // When the channel already contains the responder, nothing is recorded and only the
        // closing state update runs.
        if (!secureChannel.containsOid(responderInstance)) {
            int state = currentState;
            int masked = state & 0x17;
            previousState = (((state ^ 0x17 | masked) << 1) - (~masked & (state | 0x17))) % 128;
            if (!primary) {
                int common = state & 0x63;
                int diff = (state | 0x63) & ~common;
                int carry = common << 1;
                previousState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
                Object[] channelArgs = {secureChannel};
                int firstNoise = SymmetricKeyPair.randomInt();
                int secondNoise = SymmetricKeyPair.randomInt();
                int thirdNoise = SymmetricKeyPair.randomInt();
                // Per the cast, this SecureChannel.dispatch call yields the channel's CardStore.
                // The fixed pair 1756858333 and -1756858332 travel with three random values.
                // checkKeysetAccess makes the same call.
                if ((CardStore) SecureChannel.dispatch(SymmetricKeyPair.randomInt(), firstNoise, 1756858333, thirdNoise,
                        channelArgs, -1756858332, secondNoise) == CardStore.CONTACTLESS) {
                    int prev = previousState;
                    int toggled = prev & ~0x63 | ~prev & 0x63;
                    int doubled = -(-((prev & 0x63) << 1));
                    int sum = (toggled & doubled) + (doubled | toggled);
                    currentState = sum % 128;
                    if (sum % 2 == 0) {
                        ((AuthenticationKeysetFlags) key.getKeyFlags()).isLastAuthenticationInfoDisabled();
                        throw null;
                    }
                    if (!((AuthenticationKeysetFlags) key.getKeyFlags()).isLastAuthenticationInfoDisabled()) {
                        // The current bundle is loaded once and supplies the version, primary OID,
                        // secondary OID and entries for its replacement.
                        ObjectBundle objectBundle = secureChannel.loadSession();
                        int version = objectBundle.getVersion();
                        // terminate sets increment to 1, so the stored version advances by one.
                        // Otherwise increment stays 0 and the version is kept.
                        if (terminate) {
                            int cur = currentState;
                            int doubledOr = ((cur | 0x4e) << 1) - (cur ^ 0x4e);
                            int mixed = (~doubledOr + (doubledOr << 1)) % 128;
                            previousState = mixed;
                            int ored = mixed | 0x1b;
                            int shifted = ored << 1;
                            int negated = -(~(mixed & 0x1b) & ored);
                            currentState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                            increment = 1;
                        } else {
                            currentState = (previousState + 73) % 128;
                        }
                        int offset = -(-increment);
                        // ((v | o) << 1) - (o ^ v) equals v + o. For version 5 and offset 1: (5 |
                        // 1) is 5, doubled gives 10, 1 ^ 5 is 4, and 10 - 4 = 6. The short cast
                        // wraps 32767 + 1 to -32768.
                        short bumpedVersion = (short) (((version | offset) << 1) - (offset ^ version));
                        // By default the existing secondary OID is carried over. Under terminate
                        // it is replaced by a Result2 wrapping the responder's OID.
                        Result2 bundleResponder = objectBundle.getSecondaryOid();
                        if (terminate) {
                            int cur = currentState;
                            int high = cur & 0x7d;
                            previousState = a_2.D((cur ^ 0x7d | high) << 1, ~-((cur | 0x7d) & ~high), 1, 128);
                            bundleResponder = Result2.of(responderInstance.oid());
                            int after = currentState;
                            previousState = ((after ^ 0x2f) + ((after & 0x2f) << 1)) % 128;
                        } else {
                            int prevState = previousState;
                            int commonBits = prevState & 0x77;
                            int otherBits = (prevState | 0x77) & ~commonBits;
                            int commonCarry = commonBits << 1;
                            currentState = (((otherBits | commonCarry) << 1) - (otherBits ^ commonCarry)) % 128;
                        }
                        // The rebuilt bundle keeps the primary OID and entries of the loaded one.
                        // Only the secondary OID and version can differ.
                        Object[] chainArgs = {chain, new ObjectBundle(objectBundle.getPrimaryOid(), bundleResponder,
                                bumpedVersion, objectBundle.getEntries())};
                        int firstId = DefaultProtocolSession.currentProcessId();
                        int secondId = DefaultProtocolSession.currentProcessId();
                        // The chain and the rebuilt bundle go to Chain.dispatch with fixed codes
                        // -518226866 and 518226875, alongside four process-id values.
                        Chain.dispatch(-518226866, 518226875, DefaultProtocolSession.currentProcessId(), chainArgs,
                                DefaultProtocolSession.currentProcessId(), firstId, secondId);
                        int last = currentState;
                        int shared = last & 0x67;
                        int rest = (last | 0x67) & ~shared;
                        int sharedCarry = -(-(shared << 1));
                        previousState = ((rest & sharedCarry) + (rest | sharedCarry)) % 128;
                    }
                }
            }
        }
        int finalState = previousState;
        int shiftedOr = (finalState | 9) << 1;
        int negatedXor = -(~finalState & 9 | finalState & ~9);
        // (a & b) + (a | b) equals a + b, so this sets currentState to (2 * (f | 9)) - (f ^ 9),
        // which is f + 9. For f = 0 that is 18 - 9 = 9.
        currentState = ((shiftedOr & negatedXor) + (negatedXor | shiftedOr)) % 128;
        return null;
    }

    /**
     * Delegates to isAuthenticationAllowed, which passes the channel and keyset to dispatch with
     * the codes 416391963 and -416391959.
     */
    public static boolean canAuthenticate(SecureChannel secureChannel, KeysetObject keysetObject) {
        return isAuthenticationAllowed(secureChannel, keysetObject);
    }

    /**
     * Returns false only when the keyset flags are an instance of the class named by the decoded
     * string, report pseudo-random mode, and give a seed of -1. Otherwise the reached path returns
     * true.
     */
    private static Object checkPseudoRandomSeed(Object[] requestParameters) {
        try {
            KeysetObject keysetObject = (KeysetObject) requestParameters[0];
            int prev = previousState;
            // -2 - ~x equals x - 1, and the inner expression is prev + 12, so sum is prev + 11.
            // For prev 0 that is 11, which is odd and takes the checking branch.
            int sum = -2 - ~(((prev | 0xc) << 1) - (prev ^ 0xc));
            currentState = sum % 128;
            if (sum % 2 != 0) {
                KeysetFlags keyFlags = keysetObject.getKeyFlags();
                byte first = encodedData[40];
                byte second = first;
                Object[] holder = new Object[1];
                decodeString(first, second, second, holder);
                // The instance test must pass before the flags are cast to
                // AuthenticationKeysetFlags, so other flag types skip the seed check and yield
                // true.
                if (Class.forName((String) holder[0]).isInstance(keyFlags)) {
                    AuthenticationKeysetFlags flags = (AuthenticationKeysetFlags) keyFlags;
                    if (flags.isPseudoRandomMode()) {
                        int state = previousState;
                        int toggled = state & ~0x19 | ~state & 0x19;
                        int carry = (state & 0x19) << 1;
                        currentState = ((toggled & carry) + (carry | toggled)) % 128;
                        // A seed of -1 is the single value that makes a pseudo-random keyset fail
                        // this check.
                        if (flags.pseudoRandomSeed() == -1) {
                            int after = previousState;
                            currentState = ((after & 0x4d) + (after | 0x4d)) % 128;
                            return Boolean.FALSE;
                        }
                    }
                }
                int state = previousState;
                int total = -2 - ~((state & 0x14) + (state | 0x14));
                currentState = total % 128;
                if (total % 2 == 0) {
                    int trap = 94 / 0;
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            }
            KeysetFlags keyFlags = keysetObject.getKeyFlags();
            byte first = encodedData[40];
            byte second = first;
            Object[] holder = new Object[1];
            decodeString(first, second, second, holder);
            Class.forName((String) holder[0]).isInstance(keyFlags);
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Picks the handler from a value mixed out of all integer arguments.
    public static Object dispatch(int secondCode, int firstCode, int thirdCode, Object[] objects, int secondSum,
            int firstSum, int thirdSum) {
        // Callers put fixed constants in secondSum and firstSum and random values in the other
        // four integer slots. These masks mix the fixed and random values before they enter the
        // two long linear expressions below.
        int outerMask = ~(secondSum | thirdCode) | firstSum;
        int innerMask = ~(~thirdCode | secondSum) | firstSum;
        int sumMask = ~firstSum | secondSum;
        int seed = a_2.c(secondCode, -634449194, 440753341 * firstCode + (firstSum + secondSum + thirdSum));
        int codeId = a_2.A(seed, 1390542848,
                secondCode * 448958498 + (firstCode * -770690073 + (thirdSum * 892200819
                + (sumMask * 717 + (innerMask * -717 + (outerMask * -717 + (secondSum * 892200102
                + (firstSum * 892202253 + 1676176333))))))),
                -1042677760,
                353763328 * seed + (-180879360 * secondCode + (780402688 * firstCode + (181665792 * thirdSum
                + (1603099839 * sumMask + (-1603099839 * innerMask + (outerMask * -1603099839
                + (-1421434046 * secondSum + (-907101825 * firstSum + 1075183616)))))))));
        // Index values 1 to 4 each select one handler. Any other value falls through to
        // buildKeysetPair.
        switch (codeId) {
            case 1:
                return checkPseudoRandomSeed(objects);
            case 2:
                return checkContactAccess(objects);
            case 3:
                return verifyAuthentication(objects);
            case 4:
                return checkKeysetAccess(objects);
        }
        return buildKeysetPair(objects);
    }

    /**
     * Reads a CardStore and a keyset. It returns true only for a key that is not disabled whose
     * flags enable the interface matching the store: contact for CONTACT, contactless for
     * CONTACTLESS. Every other case returns false.
     */
    private static Object checkContactAccess(Object[] requestParameters) {
        CardStore cardStore = (CardStore) requestParameters[0];
        KeysetObject keysetObject = (KeysetObject) requestParameters[1];
        int current = currentState;
        // (c & 0x77) + (c | 0x77) equals c + 0x77. With c = 1 this gives 1 + 119 = 120, kept as
        // 120 after the remainder by 128.
        previousState = ((current & 0x77) + (current | 0x77)) % 128;
        KeysetFlags keyFlags = keysetObject.getKeyFlags();
        // A disabled key skips both interface checks and ends at the false return.
        if (!keyFlags.isKeyDisabled()) {
            int sum = previousState + 23;
            currentState = sum % 128;
            if (sum % 2 == 0) {
                keyFlags.isContactEnabled();
                throw null;
            }
            int prev;
            int masked;
            if (keyFlags.isContactEnabled()) {
                int prevState = previousState;
                int toggled = prevState ^ 0x59;
                currentState = a_2.D((prevState & 0x59 | toggled) << 1, ~-toggled, 1, 128);
                if (cardStore == CardStore.CONTACT) {
                    prev = previousState;
                    masked = prev & 0x69;
                    currentState = (((prev ^ 0x69 | masked) << 1) - ((prev | 0x69) & ~masked)) % 128;
                    return Boolean.TRUE;
                }
            }
            // This is also reached when contact is enabled but the store is not CONTACT. So a
            // keyset enabled for both interfaces still matches a CONTACTLESS store.
            if (keyFlags.isContactlessEnabled()) {
                int cur = currentState;
                int low = cur & 1;
                int rest = (cur | 1) & ~low;
                int carry = low << 1;
                int total = (rest ^ carry) + ((rest & carry) << 1);
                previousState = total % 128;
                if (total % 2 != 0) {
                    CardStore contact = CardStore.CONTACT;
                    throw null;
                }
                if (cardStore == CardStore.CONTACTLESS) {
                    prev = previousState;
                    masked = prev & 0x69;
                    currentState = (((prev ^ 0x69 | masked) << 1) - ((prev | 0x69) & ~masked)) % 128;
                    return Boolean.TRUE;
                }
            }
        }
        int sum = currentState + 69;
        previousState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 92 / 0;
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    /**
     * Finds the channel's CardStore and asks dispatch, with the codes isAccessAllowed uses,
     * whether the keyset may be used on that store. If so, it asks again, with isKeyUsable's
     * codes, whether the key itself is usable. It returns true only when both answers are true.
     */
    private static Object checkKeysetAccess(Object[] requestParameters) {
        SecureChannel secureChannel = (SecureChannel) requestParameters[0];
        KeysetObject keysetObject = (KeysetObject) requestParameters[1];
        int prev = previousState;
        // (p ^ 0x58) + ((p & 0x58) << 1) equals p + 88, so sum is p + 87. For p = 0 that is 87,
        // odd, which enters the checking branch.
        int sum = (prev ^ 0x58) + ((prev & 0x58) << 1) - 1;
        currentState = sum % 128;
        if (sum % 2 != 0) {
            Object[] accessArgs = new Object[2];
            Object[] channelArgs = {secureChannel};
            int firstNoise = SymmetricKeyPair.randomInt();
            int secondNoise = SymmetricKeyPair.randomInt();
            int thirdNoise = SymmetricKeyPair.randomInt();
            accessArgs[0] = (CardStore) SecureChannel.dispatch(SymmetricKeyPair.randomInt(), firstNoise, 1756858333,
                    thirdNoise, channelArgs, -1756858332, secondNoise);
            accessArgs[1] = keysetObject;
            int firstToken = SessionParameters.Builder.randomInt();
            int secondToken = SessionParameters.Builder.randomInt();
            int thirdToken = SessionParameters.Builder.randomInt();
            check: {
                // The store and keyset array matches the layout checkContactAccess reads: card
                // store first, keyset second.
                if ((Boolean) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, accessArgs,
                        2053781273, -2053781271, secondToken)) {
                    int cur = currentState;
                    int next = (cur ^ 0x7b) + ((cur & 0x7b) << 1);
                    previousState = next % 128;
                    if (next % 2 != 0) {
                        Object[] keysetArgs = {keysetObject};
                        int keyFirst = SessionParameters.Builder.randomInt();
                        int keySecond = SessionParameters.Builder.randomInt();
                        int keyThird = SessionParameters.Builder.randomInt();
                        boolean usable = (Boolean) dispatch(SessionParameters.Builder.randomInt(), keyThird, keyFirst,
                                keysetArgs, 916015936, -916015935, keySecond);
                        int trap = 44 / 0;
                        if (!usable) {
                            break check;
                        }
                    } else {
                        Object[] keysetArgs = {keysetObject};
                        int keyFirst = SessionParameters.Builder.randomInt();
                        int keySecond = SessionParameters.Builder.randomInt();
                        int keyThird = SessionParameters.Builder.randomInt();
                        if (!(Boolean) dispatch(SessionParameters.Builder.randomInt(), keyThird, keyFirst, keysetArgs,
                                916015936, -916015935, keySecond)) {
                            // A key reported as not usable leaves the labelled block and reaches
                            // the false return below it.
                            break check;
                        }
                    }
                    int state = currentState;
                    int masked = state & 0xd;
                    int total = masked + (state ^ 0xd | masked);
                    previousState = total % 128;
                    if (total % 2 != 0) {
                        throw null;
                    }
                    return Boolean.TRUE;
                }
            }
            int current = currentState;
            int toggled = current ^ 0x19;
            int carry = (current & 0x19) << 1;
            int total = (toggled ^ carry) + ((carry & toggled) << 1);
            previousState = total % 128;
            if (total % 2 != 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        Object[] accessArgs = new Object[2];
        Object[] channelArgs = {secureChannel};
        int firstNoise = SymmetricKeyPair.randomInt();
        int secondNoise = SymmetricKeyPair.randomInt();
        int thirdNoise = SymmetricKeyPair.randomInt();
        accessArgs[0] = (CardStore) SecureChannel.dispatch(SymmetricKeyPair.randomInt(), firstNoise, 1756858333,
                thirdNoise, channelArgs, -1756858332, secondNoise);
        accessArgs[1] = keysetObject;
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        ((Boolean) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, accessArgs, 2053781273,
                -2053781271, secondToken)).booleanValue();
        throw null;
    }

    /**
     * Reads five positional arguments: channel, key number, local-chip flag, loader and fallback
     * keyset. It chooses a responder, loads the keyset for it through the loader, and returns the
     * two as a KeysetPair.
     */
    private static Object buildKeysetPair(Object[] requestParameters) {
        SecureChannel secureChannel = (SecureChannel) requestParameters[0];
        KeyNumber keyNumber = (KeyNumber) requestParameters[1];
        boolean useLocalChip = (Boolean) requestParameters[2];
        BiFunction2 keysetLoader = (BiFunction2) requestParameters[3];
        KeysetObject fallback = (KeysetObject) requestParameters[4];
        // firstToken and secondToken are random. Each passes through fixed masks and multipliers,
        // the first into leftValue and the second into the right-hand side of the comparison that
        // opens the selection block.
        int firstToken = SessionParameters.Builder.randomInt();
        int notFirstToken = ~firstToken;
        int firstOrMask = 0x40cfd733 ^ firstToken | 0x40cfd733 & firstToken;
        int firstNor = ~firstOrMask;
        int firstNorCopy = (firstOrMask | firstNor) & firstNor;
        int firstShared = 0x22200888 & firstNorCopy;
        int firstMerged = (firstNorCopy | 0x22200888) & ~firstShared | firstShared;
        int notFirstLow = notFirstToken & 0x222f09b8;
        int notFirstOr = notFirstToken ^ 0x222f09b8 | notFirstLow;
        int firstSelected = 0x40cfd733 & notFirstOr | ~notFirstOr & 0xbf3028cc;
        int firstHigh = notFirstOr & 0xbf3028cc;
        int firstUnion = firstSelected & firstHigh | firstSelected ^ firstHigh;
        int notFirstUnion = ~firstUnion;
        int notFirstUnionCopy = (firstUnion | notFirstUnion) & notFirstUnion;
        int firstXor = ~notFirstUnionCopy & firstMerged | ~firstMerged & notFirstUnionCopy;
        int firstAnd = notFirstUnionCopy & firstMerged;
        int firstScaled = (firstAnd & firstXor | firstXor ^ firstAnd) * -470;
        int firstScaledMask = 0x882edc34 & firstScaled;
        int firstScaledOr = -(-(firstScaled ^ 0x882edc34 | firstScaledMask));
        int firstPart = ((firstScaledMask | firstScaledOr) << 1) - (firstScaledOr ^ firstScaledMask);
        int firstLowMask = 0x62efdfbb & firstToken;
        int firstLowXor = (firstToken | 0x62efdfbb) & ~firstLowMask;
        int firstLowOr = firstLowXor & firstLowMask | firstLowXor ^ firstLowMask;
        int notFirstLowOr = ~firstLowOr;
        int notFirstLowOrCopy = (firstLowOr | notFirstLowOr) & notFirstLowOr;
        int firstBlend = 0xddd0f647 & notFirstToken | ~notFirstToken & 0x222f09b8;
        int firstBlendOr = firstBlend & notFirstLow | firstBlend ^ notFirstLow;
        int firstBlendHigh = firstBlendOr & 0xbf3028cc;
        int firstBlendXor = (firstBlendOr | 0xbf3028cc) & ~firstBlendHigh;
        int firstBlendUnion = firstBlendXor & firstBlendHigh | firstBlendXor ^ firstBlendHigh;
        int notFirstBlend = ~firstBlendUnion;
        int notFirstBlendCopy = (firstBlendUnion | notFirstBlend) & notFirstBlend;
        int firstCommon = notFirstLowOrCopy & notFirstBlendCopy;
        int firstTerm = -(-(((notFirstLowOrCopy | notFirstBlendCopy) & ~firstCommon | firstCommon) * 470));
        int firstTermXor = ~firstTerm & firstPart | ~firstPart & firstTerm;
        int firstTermCarry = -(-((firstTerm & firstPart) << 1));
        int leftValue = (firstTermXor & firstTermCarry) + (firstTermCarry | firstTermXor);
        int secondToken = SessionParameters.Builder.randomInt();
        int notSecondToken = ~secondToken;
        int secondNor = ~(0xe588f3fb ^ notSecondToken | 0xe588f3fb & notSecondToken);
        int secondShared = 0x107448c5 & secondNor;
        int secondScaled = -(-(((secondNor | 0x107448c5) & ~secondShared | secondShared) * 226));
        int secondScaledOr = (0x390ae810 ^ secondScaled | 0x390ae810 & secondScaled) << 1;
        int secondScaledNeg = -(secondScaled & 0xc6f517ef | 0x390ae810 & ~secondScaled);
        int secondPart = (secondScaledOr ^ secondScaledNeg) + ((secondScaledNeg & secondScaledOr) << 1);
        int secondXor = 0xef8bb73a ^ secondToken;
        int secondAnd = 0xef8bb73a & secondToken;
        int secondNotOr = ~(secondAnd & secondXor | secondXor ^ secondAnd);
        int secondLow = 0x40c1 & secondNotOr;
        int secondLowXor = ~secondLow & (secondNotOr | 0x40c1);
        int secondLowOr = secondLowXor & secondLow | secondLowXor ^ secondLow;
        int notSecondCopy = notSecondToken & (notSecondToken | secondToken);
        int secondMasked = notSecondCopy & 0xe588f3fb | 0xe588f3fb ^ notSecondCopy;
        int secondUnion = secondMasked & 0x107448c5 | secondMasked ^ 0x107448c5;
        int notSecondUnion = ~secondUnion;
        int notSecondUnionCopy = (secondUnion | notSecondUnion) & notSecondUnion;
        int secondCommon = secondLowOr & notSecondUnionCopy;
        int secondDiff = (secondLowOr | notSecondUnionCopy) & ~secondCommon;
        int secondSum = secondPart - ~-~-(-((secondDiff & secondCommon | secondDiff ^ secondCommon) * -113)) - 1;
        int secondDoubled = ~secondSum + (secondSum << 1);
        int secondKeyXor = 0xe588f3fb ^ secondToken;
        int secondKeyAnd = secondToken & 0xe588f3fb;
        int secondTerm = -(-(~(secondKeyAnd & secondKeyXor | secondKeyXor ^ secondKeyAnd) * 113));
        Response2 responder;
        selection: {
            int prev;
            // Both arms fetch the channel's selected responder and test whether it is a
            // SeosApplet.
            if (leftValue > ((secondDoubled | secondTerm) << 1) - (secondDoubled ^ secondTerm)) {
                responder = secureChannel.getSelectedResponder();
                boolean isApplet = responder instanceof SeosApplet;
                int trap = 66 / 0;
                if (isApplet) {
                    prev = previousState;
                    currentState = ((prev ^ 0x31) + ((prev & 0x31) << 1)) % 128;
                    break selection;
                }
            } else {
                responder = secureChannel.getSelectedResponder();
                if (responder instanceof SeosApplet) {
                    prev = previousState;
                    currentState = ((prev ^ 0x31) + ((prev & 0x31) << 1)) % 128;
                    break selection;
                }
            }
            // A selected responder that is not a SeosApplet is kept unless useLocalChip is set, in
            // which case the channel's local responder replaces it.
            if (useLocalChip) {
                responder = secureChannel.getLocalResponder();
                int prevState = previousState;
                int masked = prevState & 0x69;
                currentState = (masked + (prevState ^ 0x69 | masked)) % 128;
            } else {
                prev = previousState;
                currentState = ((prev ^ 0x31) + ((prev & 0x31) << 1)) % 128;
            }
        }
        // The loader receives the chosen responder and key number. Its Result2 is mapped through
        // an ObjectFilter built on the channel with argument 1, and fallback is supplied to
        // orElse.
        KeysetObject keysetObject = (KeysetObject) ((Result2) keysetLoader.apply(responder, keyNumber))
                .map(new ObjectFilter(secureChannel, 1)).orElse(fallback);
        // The returned pair stores the responder actually used, so callers know which responder
        // the keyset was loaded from.
        KeysetPair keysetPair = new KeysetPair<>(responder, keysetObject);
        int current = currentState;
        int toggled = current & ~0x1f | ~current & 0x1f;
        int carry = -(-((current & 0x1f) << 1));
        previousState = ((toggled ^ carry) + ((carry & toggled) << 1)) % 128;
        return keysetPair;
    }

    /**
     * Packs the six arguments in the order verifyAuthentication reads them and dispatches with
     * codes -1582063228 and 1582063231. The result is discarded.
     */
    public static <K extends KeysetObject<AuthenticationKeysetFlags>> void updateKeyset(SecureChannel secureChannel,
            Chain chain, Response2 responderInstance, K key, boolean primary, boolean terminate) {
        Object[] parameters = {secureChannel, chain, responderInstance, key, primary, terminate};
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, parameters, -1582063228, 1582063231,
                secondToken);
    }

    /**
     * Packs the five arguments in the order buildKeysetPair reads them. The dispatched result is
     * cast to KeysetPair.
     */
    public static <K extends KeysetObject<?>> KeysetPair<K> createKeysetPair(SecureChannel secureChannel,
            KeyNumber keyNumber, boolean useLocalChip, BiFunction2<Response2, KeyNumber, Result2<K>> keysetLoader,
            K fallback) {
        Object[] parameters = {secureChannel, keyNumber, useLocalChip, keysetLoader, fallback};
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        return (KeysetPair) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, parameters,
                367116829, -367116829, secondToken);
    }

    /**
     * Sends a one-element array holding the keyset, the layout checkPseudoRandomSeed reads.
     * checkKeysetAccess issues the same codes inline.
     */
    private static boolean isKeyUsable(KeysetObject<?> keysetObject) {
        Object[] parameters = {keysetObject};
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        return (Boolean) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, parameters,
                916015936, -916015935, secondToken);
    }

    /**
     * Sends the card store and keyset in the order checkContactAccess reads them.
     */
    public static boolean isAccessAllowed(CardStore cardStore, KeysetObject<?> keysetObject) {
        Object[] parameters = {cardStore, keysetObject};
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        return (Boolean) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, parameters,
                2053781273, -2053781271, secondToken);
    }

    /**
     * Sends the channel and keyset in the order checkKeysetAccess reads them.
     */
    private static boolean isAuthenticationAllowed(SecureChannel secureChannel, KeysetObject keysetObject) {
        Object[] parameters = {secureChannel, keysetObject};
        int firstToken = SessionParameters.Builder.randomInt();
        int secondToken = SessionParameters.Builder.randomInt();
        int thirdToken = SessionParameters.Builder.randomInt();
        return (Boolean) dispatch(SessionParameters.Builder.randomInt(), thirdToken, firstToken, parameters,
                416391963, -416391959, secondToken);
    }

    // Rebuilds a string from encodedData starting at the given offsets.
    private static void decodeString(short first, short second, int third, Object[] holder) {
        int length = 58 - second * 3;
        int index = 4 - first * 2;
        byte[] source = encodedData;
        int value = 99 - third * 3;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int position;
            // When encodedData is null, value and length are reassigned differently and the loop
            // starts at position 0 with no initial byte.
            if (source == null) {
                delta = value;
                position = 0;
                value = length;
            } else {
                int start = 0;
                position = start + 1;
                decoded[start] = (byte) value;
                if (position == length) {
                    break decode;
                }
                delta = source[index];
            }
            while (true) {
                value = value + delta - 3;
                index++;
                int slot = position;
                position = slot + 1;
                decoded[slot] = (byte) value;
                if (position == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // The two-argument String constructor uses 0 as the high byte, so each char is its decoded
        // byte taken as an unsigned value from 0 to 255.
        holder[0] = new String(decoded, 0);
    }

    /**
     * Replaces encodedData with a fresh array and sets modulus to 128. It is public, so calling it
     * again rebinds both fields.
     */
    public static void initState() {
        encodedData = new byte[0];
        modulus = 128;
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds one responder and the keyset loaded for it. Both fields are final and set only by the
     * constructor.
     */
    public static final class KeysetPair<K> {
        public final Response2 key;
        public final K value;

        public KeysetPair(Response2 key, K value) {
            this.key = key;
            this.value = value;
        }
    }
}
