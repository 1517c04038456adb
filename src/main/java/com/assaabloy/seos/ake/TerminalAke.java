/*
 * Builds a terminal's authentication exchange over a secure channel and decides which keysets that
 * exchange applies to. createCommand and createAke both go through dispatch, which evaluates an
 * integer test on its arguments. That test runs either runAuthStep or resolveName. runAuthStep
 * sends the stored bytes with channel data, parses and verifies the card's reply, updates the
 * session and completes the channel; resolveName wraps a command payload in an error. AkeSelector
 * checks a keyset's level, version and policy, builds a TerminalAke from its bytes, and has static
 * helpers that decode names and compare objects reached through a Context. Several static counters
 * live at class level and are rewritten on most calls, so every instance and thread shares them.
 */
package com.assaabloy.seos.ake;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.TerminalAkeParameters$1;
import com.assaabloy.seos.access.auth.PrivacyKeysetImpl;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.domain.ResponseSpec;
import com.assaabloy.seos.protocol.ChannelParameters;
import com.assaabloy.seos.session.SecureChannel;
import com.assaabloy.seos.session.SeosStatusException;
import com.assaabloy.seos.protocol.command.AuthCommand;
import com.assaabloy.seos.apdu.session.ApduExchange;
import com.assaabloy.seos.protocol.exchange.CompletedExchange;
import com.assaabloy.seos.protocol.response.AuthResponse;
import com.assaabloy.seos.keyset.KeysetInfo;
import com.assaabloy.seos.protocol.session.CryptoContext;
import com.assaabloy.seos.protocol.session.SessionState;
import com.assaabloy.seos.protocol.util.ChannelStatus;
import com.assaabloy.seos.codec.Check;
import com.assaabloy.seos.codec.ErrorFactory;
import com.assaabloy.seos.protocol.util.ResponseParser;
import com.assaabloy.seos.protocol.util.Verifier;
import com.c.codec.BitPermuter;
import com.codec.text.CharCursor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.List;

import unnamed.ComposeAndStringHelpers;

/**
 * Implements CommandFactory by holding one byte array and turning it into an authentication
 * exchange on request. The working methods are static and update the two class-wide counters
 * below, so concurrent calls interleave their updates.
 */
public final class TerminalAke implements CommandFactory {
    /**
     * runAuthStep and resolveName rewrite stateIndex and stateCounter with sums such as counter +
     * 69, reduced modulo 128. The fields start at 1 and 0, and the sums traced below are
     * non-negative, so both stay within 0..127. The parity of each sum picks the branch taken
     * next.
     */
    private static int stateIndex = 1;
    private static int stateCounter = 0;

    /**
     * Expects args as {TerminalAke, SecureChannel}, in the order createCommand packs them; any
     * other layout fails with a ClassCastException at the casts below. Once the card's response
     * passes verification, it returns a new CompletedExchange.
     */
    private static Object runAuthStep(Object[] args) {
        boolean notResumed = false;
        TerminalAke ake = (TerminalAke) args[0];
        SecureChannel channel = (SecureChannel) args[1];
        int counter = stateCounter;
        // (a ^ b) + ((a & b) << 1) equals a + b, so step is stateCounter + 69. With stateCounter
        // 0, step is 69, which is odd, so the exchange below is built.
        int step = (counter ^ 0x45) + ((counter & 0x45) << 1);
        stateIndex = step % 128;
        if (step % 2 != 0) {
            // The parameters are read here and their value is stored as the fifth command argument
            // further down, after the channel status has been settled.
            ChannelParameters parameters = channel.getParameters();
            Object[] channelArgs = {channel};
            int checkNoise0 = SymmetricKeyPair.opaqueInt();
            int checkNoise1 = SymmetricKeyPair.opaqueInt();
            int checkNoise2 = SymmetricKeyPair.opaqueInt();
            int state;
            // Gets a Boolean for this channel through SecureChannel.dispatch with this key pair.
            // When it is true, the list fetched below decides whether the status is reset; when it
            // is false, the status is reset to DEFAULT directly in the else branch.
            if ((Boolean) SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), checkNoise0, 150805076, checkNoise2,
                    channelArgs, -150805076, checkNoise1)) {
                int index = stateIndex;
                // The bit expression reduces to index + 87. Here (x ^ m | x & m) is x | m, (~x & m
                // | x & ~m) is x ^ m, ~-y is y - 1, and 2(x | m) - (x ^ m) = x + m. For index 69
                // it gives 156, stored as 28.
                int next = ((index ^ 0x57 | index & 0x57) << 1) - ~-(~index & 0x57 | index & ~0x57) - 1;
                stateCounter = next % 128;
                if (next % 2 != 0) {
                    Object[] listArgs = {channel};
                    int listNoise0 = SymmetricKeyPair.opaqueInt();
                    int listNoise1 = SymmetricKeyPair.opaqueInt();
                    int listNoise2 = SymmetricKeyPair.opaqueInt();
                    ((List) SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), listNoise0, -557559424, listNoise2,
                            listArgs, 557559429, listNoise1))
                            .isEmpty();
                    throw null;
                }
                Object[] listArgs = {channel};
                int listNoise0 = SymmetricKeyPair.opaqueInt();
                int listNoise1 = SymmetricKeyPair.opaqueInt();
                int listNoise2 = SymmetricKeyPair.opaqueInt();
                // A non-empty list resets the channel to DEFAULT, while an empty one leaves the
                // status as it was. Any change to this logic has to keep both the Boolean above
                // and this list check in mind.
                if (!((List) SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), listNoise0, -557559424, listNoise2,
                        listArgs, 557559429, listNoise1))
                        .isEmpty()) {
                    ChannelStatus.set(channel, ChannelStatus.State.DEFAULT);
                    state = stateIndex;
                    // ((s | 0x4f) << 1) - (s ^ 0x4f) is s + 79, so 69 becomes 148 and is stored as
                    // 20.
                    stateCounter = (((state | 0x4f) << 1) - (state ^ 0x4f)) % 128;
                }
            } else {
                ChannelStatus.set(channel, ChannelStatus.State.DEFAULT);
                state = stateIndex;
                stateCounter = (((state | 0x4f) << 1) - (state ^ 0x4f)) % 128;
            }
            // The five command arguments are positional: the AuthCommand header, this instance's
            // data, the channel identifier, the key of the channel's CryptoContext, and the
            // parameter value read earlier. Reordering them changes what AuthCommand.dispatch
            // receives.
            Object[] commandArgs = new Object[5];
            commandArgs[0] = AuthCommand.header;
            commandArgs[1] = ake.data;
            commandArgs[2] = channel.getIdentifier();
            Object[] contextArgs = {channel};
            int contextNoise0 = SymmetricKeyPair.opaqueInt();
            int contextNoise1 = SymmetricKeyPair.opaqueInt();
            int contextNoise2 = SymmetricKeyPair.opaqueInt();
            commandArgs[3] = ((CryptoContext) SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), contextNoise0,
                    1411371453, contextNoise2, contextArgs, -1411371449, contextNoise1)).getKey();
            commandArgs[4] = parameters.value();
            int commandNoise0 = CommandResult.opaqueInt();
            int commandNoise1 = CommandResult.opaqueInt();
            int commandNoise2 = CommandResult.opaqueInt();
            // AuthCommand.dispatch turns the packed arguments into a ResponseParser, and parsing
            // with ResponseSpec(13) yields the AuthResponse that is verified next.
            AuthResponse response = (AuthResponse) ((ResponseParser) AuthCommand.dispatch(CommandResult.opaqueInt(),
                    -51732094, commandArgs, commandNoise1, commandNoise2, 51732096, commandNoise0))
                    .parse(new ResponseSpec(13));
            Object[] verifierArgs = new Object[0];
            int verifierNoise = PrivacyKeysetImpl.opaqueInt();
            // The Verifier is produced by a dispatch with an empty argument array. A response that
            // fails verify never reaches the session or channel updates and ends with
            // verificationFailed below.
            if (response.verify((Verifier) Verifier.dispatch(verifierArgs, PrivacyKeysetImpl.opaqueInt(), 1785779082,
                    verifierNoise, PrivacyKeysetImpl.opaqueInt(), -1785779082, PrivacyKeysetImpl.opaqueInt()))) {
                Object[] completeArgs = new Object[2];
                completeArgs[0] = channel;
                Object[] sessionArgs = new Object[2];
                // The session state is read once and placed in both argument arrays, so
                // SessionState.dispatch (given the response) and SecureChannel.dispatch (given the
                // channel) work on the same object. The session update runs before the channel
                // update.
                SessionState session = (SessionState) (sessionArgs[0] = channel.getSessionState());
                sessionArgs[1] = response;
                completeArgs[1] = session;
                int sessionNoise0 = AkeValues.opaqueInt();
                int sessionNoise1 = AkeValues.opaqueInt();
                SessionState.dispatch(-692783917, 692783925, AkeValues.opaqueInt(), sessionArgs, AkeValues.opaqueInt(),
                        sessionNoise0, sessionNoise1);
                int completeNoise0 = SymmetricKeyPair.opaqueInt();
                int completeNoise1 = SymmetricKeyPair.opaqueInt();
                int completeNoise2 = SymmetricKeyPair.opaqueInt();
                SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), completeNoise0, 201623056, completeNoise2,
                        completeArgs, -201623053, completeNoise1);
                // The last response is read only after the session and channel updates, so
                // complete receives whatever those calls left on the channel.
                AuthResponse lastResponse = channel.getLastResponse();
                // notResumed becomes true only for a channel that is not resumed, and it is passed
                // as complete's second argument. The third argument is fixed at true in both
                // cases.
                if (channel.isResumed()) {
                    int current = stateCounter;
                    stateIndex = androidx.media3.common.a_2.D((current ^ 9 | current & 9) << 1,
                            ~-(~current & 9 | current & ~9), 1, 128);
                } else {
                    int current = stateIndex;
                    // The update reduces to current + 23. high is current | 0x17, low is a subset
                    // of high, so low | high is high, and 2(current | 0x17) - (current ^ 0x17) =
                    // current + 23.
                    int low = current & 0x17;
                    int high = -(-(current ^ 0x17 | low));
                    stateCounter = (((low | high) << 1) - (high ^ low)) % 128;
                    notResumed = true;
                }
                channel.complete(lastResponse, notResumed, true);
                CompletedExchange exchange = new CompletedExchange();
                int current = stateIndex;
                // These lines compute current + 53. doubled is 2(current | 0x35), carry is
                // -(current ^ 0x35), and ((d | c) << 1) - (c ^ d) equals d + c. With current 10,
                // the stored value is 63.
                int combined = current | 0x35;
                int doubled = combined << 1;
                int carry = -(~(current & 0x35) & combined);
                stateCounter = (((doubled | carry) << 1) - (carry ^ doubled)) % 128;
                return exchange;
            }
            // Reached only when verification fails. The counter update works out to current + 15
            // before the exception is thrown.
            int current = stateCounter;
            int low = current & 0xf;
            int doubled = (current ^ 0xf | low) << 1;
            int carry = -((current | 0xf) & ~low);
            stateIndex = ((doubled ^ carry) + ((carry & doubled) << 1)) % 128;
            throw ErrorFactory.verificationFailed();
        }
        channel.getParameters();
        Object[] channelArgs = {channel};
        int checkNoise0 = SymmetricKeyPair.opaqueInt();
        int checkNoise1 = SymmetricKeyPair.opaqueInt();
        int checkNoise2 = SymmetricKeyPair.opaqueInt();
        ((Boolean) SecureChannel.dispatch(SymmetricKeyPair.opaqueInt(), checkNoise0, 150805076, checkNoise2,
                channelArgs, -150805076, checkNoise1)).booleanValue();
        throw null;
    }

    /**
     * Wraps the command in a one-element array, the layout resolveName reads, and routes it
     * through dispatch with key 1020064706 and check -1020064706. The cast to SeosStatusException
     * requires this pair to select the branch whose result has that type.
     */
    private static SeosStatusException buildAke(AuthCommand.Command2 command) {
        Object[] args = {command};
        int noise1 = TerminalAkeParameters$1.opaqueInt();
        int noise2 = TerminalAkeParameters$1.opaqueInt();
        return (SeosStatusException) dispatch(TerminalAkeParameters$1.opaqueInt(), noise2, noise1,
                TerminalAkeParameters$1.opaqueInt(), 1020064706, -1020064706, args);
    }

    /**
     * The bytes handed to the constructor, stored as given and sent unchanged as the second
     * command argument in runAuthStep.
     */
    private final byte[] data;

    public TerminalAke(byte[] data) {
        this.data = data;
    }

    /**
     * Only forwards to buildAke. The exception is returned rather than thrown, so the caller
     * decides whether to raise it.
     */
    public static SeosStatusException createAke(AuthCommand.Command2 command) {
        return buildAke(command);
    }

    /**
     * Expects args as {AuthCommand.Command2}. The returned error is built by
     * ErrorFactory.wrongData from the command's payload.
     */
    private static Object resolveName(Object[] args) {
        AuthCommand.Command2 command = (AuthCommand.Command2) args[0];
        int counter = stateCounter;
        // (c & 0x6e) + (c | 0x6e) equals c + 0x6e, so step is stateCounter + 109. An odd step
        // leads to the return at the end.
        int step = (counter & 0x6e) + (counter | 0x6e) - 1;
        stateIndex = step % 128;
        int parity = step % 2;
        String payload = command.payload;
        if (parity == 0) {
            ErrorFactory.wrongData(payload);
            throw null;
        }
        return ErrorFactory.wrongData(payload);
    }

    // Routes to runAuthStep or resolveName depending on the key and check values.
    public static Object dispatch(int noise0, int noise1, int noise2, int noise3, int key, int check, Object[] args) {
        // notKey, notNoise2 and the three parts are bitwise mixes of key, check and noise2. They
        // enter the weighted sums passed to a_2.A together with mixed and the other integers. Only
        // a result of exactly 1 sends the call to runAuthStep; any other result goes to
        // resolveName.
        int notKey = ~key;
        int notNoise2 = ~noise2;
        int partA = ~(~check | notNoise2) | notKey;
        int partB = ~(noise2 | check) | ~(notKey | notNoise2);
        int partC = ~(notNoise2 | key | check);
        int mixed = androidx.media3.common.a_2.c(noise3, 9035316, -194346734 * noise0 + (key + check + noise1));
        if (androidx.media3.common.a_2.A(mixed, 168099840,
                noise3 * 107475828 + (noise0 * -1060063438 + (noise1 * 1174986385
                + (partC * 213 + (partB * 213 + (partA * -213 + (check * 1174986598 + (key * 1174986172 + 1294669563))))))),
                40566784,
                -1774911488 * mixed + (1456996352 * noise3 + (1190920192 * noise0 + (-1139933184 * noise1 + (-352114683 * partC
                + (partB * -352114683 + (352114683 * partA + (-1492047866 * check + (-787818500 * key - 443744256))))))))) != 1) {
            return resolveName(args);
        }
        return runAuthStep(args);
    }

    /**
     * Packs this instance and the channel in the order runAuthStep reads them, and passes key
     * 1046113711 with check -1046113710. The cast to ApduExchange relies on this pair selecting
     * the branch that produces the CompletedExchange.
     */
    @Override
    public final ApduExchange createCommand(SecureChannel channel) {
        Object[] args = {this, channel};
        int noise1 = TerminalAkeParameters$1.opaqueInt();
        int noise2 = TerminalAkeParameters$1.opaqueInt();
        return (ApduExchange) dispatch(TerminalAkeParameters$1.opaqueInt(), noise2, noise1,
                TerminalAkeParameters$1.opaqueInt(), 1046113711, -1046113710, args);
    }

    /**
     * Decides whether a keyset is handled by TerminalAke and builds the factory from the keyset
     * bytes. It also holds static decoding helpers whose state lives in the static fields below
     * and is shared by every caller.
     */
    public static class AkeSelector implements CommandHandler {
        /**
         * The byte table read by decodeLiteral. initTables replaces it with an empty array while
         * the class loads, so it is non-null from then on, and its length is used as a modifier
         * inside decodeLongs.
         */
        private static byte[] decodeTable = null;

        private static int saltSeed;

        /**
         * The decode helpers update positionA and positionB by adding a constant to one and
         * storing the result modulo 128 in the other, which keeps both within 0..127.
         */
        private static int positionA;
        private static int positionB;
        /**
         * isSupported, parseResponse, checkAndBuild and isEnabled update rotorA and rotorB in the
         * same way. isEnabled reports true exactly when rotorA is even.
         */
        private static int rotorA;
        private static int rotorB;
        /**
         * keyLong and seedLong are XOR masks for decoding. decodeLongs XORs every transformed
         * value with keyLong ^ 0xaf958f5b002668efL. decodeChars gives seedLong ^
         * 0xda40ad9ce5062414L to BitPermuter and the raw seedLong to each per-character transform.
         */
        private static long keyLong;
        private static long
                seedLong;

        static {
            // initTables runs first so that decodeTable is set before any decode helper can read
            // it.
            initTables();
            positionA = 0;
            positionB = 1;
            rotorA = 0;
            rotorB = 1;
            keyLong = -525172518536991825L;
            seedLong = -8908480087543328528L;
        }

        /**
         * Accepts only keysets whose version is 12 and whose policy is 3. Any other pair is
         * reported through buildErrorFromBytes with the actual version and policy, so version 12
         * with policy 2 throws rather than returning null.
         */
        private static TerminalAke checkAndBuild(final KeysetInfo keysetInfo, final byte[] array) {
            rotorB = (
                    rotorA
                            +
                            93
            ) % 128;
            if (keysetInfo.getVersion() == 12) {
                int step = rotorA + 35;
                rotorB = step % 128;
                // Both arms of the parity test compare the policy with 3, so the parity of step
                // has no effect on the outcome.
                if (step % 2 == 0 ? keysetInfo.getPolicy() == 3 : keysetInfo.getPolicy() == 3) {
                    return new TerminalAke(array);
                }
            }


            throw ErrorFactory.buildErrorFromBytes(
                    keysetInfo.getVersion(),
                    keysetInfo.getPolicy());
        }

        @Override
        public final CommandFactory parseResponse(final KeysetInfo keysetInfo, final byte[] array) {
            // Moves rotorA on from rotorB, then delegates the keyset check and construction to
            // checkAndBuild. That method throws for unsupported keysets, so the only value
            // returned is the new TerminalAke.
            rotorA = (
                    rotorB
                            +
                            99
            ) % 128;
            final TerminalAke commandFactory = checkAndBuild(
                    keysetInfo, array);
            int step = rotorA + 61;
            rotorB = step % 128;
            if (step % 2 == 0) {
                int guard = 12 / 0;
            }
            return commandFactory;
        }

        @Override
        public final boolean isSupported(final KeysetInfo keysetInfo) {
            rotorA = (
                    rotorB
                            + 93
            ) % 128;
            // && binds tighter than ||, so the test reads (not allowed and Check fails) or level
            // != 65. A keyset therefore needs level 65 and either isAllowed or a passing
            // Check.passes(16, 0, true). For example, level 65 with isAllowed false is still
            // accepted when Check passes.
            if (!keysetInfo.isAllowed() && !Check.passes(16, 0, true) || keysetInfo.getLevel() != 65) {
                return false;
            }
            // These two rotor updates only move the shared counters on; the answer was already
            // settled by the test above.
            rotorA = (
                    rotorB
                            +
                            83
            ) % 128;
            rotorB = (
                    rotorA
                            +
                            97
            ) % 128;
            return true;
        }

        // Builds the objects named by the decoded strings, compares them with the ones obtained
        // from the context and returns a token array whose first entry is a hash of the outcome.
        public static Object[] prepareReflection(final Context context, final int value, final int seed) {
            // With no context no lookup is attempted. Slots 2 and 3 both hold value, slot 1 is
            // null, and slot 0 holds a hash of the process uid and seed run through the 13, 17, 5
            // shift steps of a 32-bit xorshift.
            if (context == null) {
                Object[] result = new Object[4];
                result[0] = new int[1];
                int[] first = (int[]) (result[2] = new int[1]);
                int[] second = (int[]) (result[3] = new int[1]);
                first[0] = value;
                second[0] = value;
                result[1] = null;
                int uid = android.os.Process.myUid();
                int notUid = ~uid;
                int hash = ComposeAndStringHelpers.multiplyAddSum(~(uid | 0xb5dff63f) | (~(notUid | 0xea213bd1) | 0x108c0400), 168,
                        ~(0xfaad3fd1 | uid) * 168 + ((~(0xb08d3611 | notUid) | 0x552c02e) * 168 - 406041668), seed);
                int shifted = hash ^ hash << 13;
                int mixed = shifted ^ shifted >>> 17;
                ((int[]) result[0])[0] = mixed ^ mixed << 5;
                return result;
            }
            // A failure while decoding names, creating objects or invoking the looked-up methods
            // ends at a break or at the outer catch. In every such case control falls through to
            // the default token after this block.
            lookup: {
                Object[] expected;
                int nameKey;
                try {
                    // Each decode key adds or subtracts a platform call result from a constant.
                    // The decoded name depends on that key, so changing either part changes which
                    // class or member is loaded.
                    int classKey = KeyEvent.getDeadChar(0, 0) + 17321;
                    Object[] className = new Object[1];
                    decodeLongs("",
                            classKey, className);
                    // expected holds two objects, one from each constructor call below. Each is
                    // created by passing a decoded string to the one-String constructor of a class
                    // whose name is also decoded.
                    expected = (Object[]) Array.newInstance(Class.forName(((String) className[0]).intern()), 2);
                    nameKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 42283;
                } catch (Throwable e) {
                    break lookup;
                }
                try {
                    scan: {
                        String firstName;
                        Throwable failure;
                        try {
                            Object[] decodedName = new Object[1];
                            decodeLongs("",
                                    nameKey, decodedName);
                            firstName = ((String) decodedName[0]).intern();
                        } catch (Throwable e) {
                            failure = e;
                            break scan;
                        }
                        Object firstExpected;
                        try {
                            Object[] constructorArgs = {firstName};
                            int classKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17321;
                            Object[] className = new Object[1];
                            decodeLongs("",
                                    classKey, className);
                            firstExpected = Class.forName(((String) className[0]).intern()).getDeclaredConstructor(String.class)
                                    .newInstance(constructorArgs);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the called code. The cause is
                            // rethrown when present, so the outer catch sees the original failure,
                            // and either way the method returns the default token.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String secondName;
                        try {
                            expected[0] = firstExpected;
                            int secondKey = 52721 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] decodedName = new Object[1];
                            decodeLongs("",
                                    secondKey, decodedName);
                            secondName = ((String) decodedName[0]).intern();
                        } catch (Throwable e) {
                            failure = e;
                            break scan;
                        }
                        Object secondExpected;
                        try {
                            Object[] constructorArgs = {secondName};
                            int classKey = 17321 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] className = new Object[1];
                            decodeLongs("",
                                    classKey, className);
                            secondExpected = Class.forName(((String) className[0]).intern()).getDeclaredConstructor(String.class)
                                    .newInstance(constructorArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            expected[1] = secondExpected;
                        } catch (Throwable e) {
                            failure = e;
                            break scan;
                        }
                        // service and contextValue come from two no-argument methods invoked on
                        // the context. info then comes from a (String, int) method of service,
                        // called with contextValue and 64. Every class and method name is decoded
                        // just before it is used.
                        Object service;
                        try {
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classKey = quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1;
                            Object[] className = new Object[1];
                            decodeChars("",
                                    classKey, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            float minVolume = AudioTrack.getMinVolume();
                            int methodKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16787;
                            Object[] methodName = new Object[1];
                            decodeLongs("",
                                    methodKey, methodName);
                            service = type.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object contextValue;
                        try {
                            int classKey = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            Object[] className = new Object[1];
                            decodeChars("",
                                    classKey, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int methodKey = 37633 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            Object[] methodName = new Object[1];
                            decodeLongs("",
                                    methodKey, methodName);
                            contextValue = type.getMethod(((String) methodName[0]).intern(), null).invoke(context, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object info;
                        try {
                            Object[] infoArgs = new Object[2];
                            infoArgs[1] = 64;
                            infoArgs[0] = contextValue;
                            int classKey = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                            Object[] className = new Object[1];
                            decodeChars("",
                                    classKey, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int methodKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5261;
                            Object[] methodName = new Object[1];
                            decodeLongs("",
                                    methodKey, methodName);
                            info = type.getMethod(((String) methodName[0]).intern(), String.class, int.class).invoke(service, infoArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int count;
                        int entryIndex;
                        Object[] entries;
                        try {
                            int classKey = View.resolveSizeAndState(0, 0, 0);
                            Object[] className = new Object[1];
                            decodeChars("",
                                    classKey, className);
                            Class<?> type = Class.forName(((String) className[0]).intern());
                            int fieldKey = TextUtils.lastIndexOf("", '0', 0, 0) + 49452;
                            Object[] fieldName = new Object[1];
                            decodeLongs("", fieldKey, fieldName);
                            // entries is an array field read from info, and count fixes the loop
                            // bound. An empty array skips the loop and leads to the default token.
                            entries = (Object[]) type.getField(((String) fieldName[0]).intern()).get(info);
                            count = entries.length;
                            entryIndex = 0;
                        } catch (Throwable e) {
                            failure = e;
                            break scan;
                        }
                        // For each entry, its bytes are parsed by a factory obtained from a static
                        // one-String method. The result of the parsed object's no-argument method
                        // is then compared with both expected objects. The first equal pair
                        // returns the matched token; exhausting all entries falls through to the
                        // default token.
                        while (true) {
                            Object entry;
                            int minimumFlingVelocity;
                            try {
                                if (entryIndex >= count) {
                                    break;
                                }
                                entry = entries[entryIndex];
                                minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            Object[] typeName = new Object[1];
                            // The type name passed to the factory is decoded again for every
                            // entry, as are all class and method names inside this loop.
                            decodeChars("", minimumFlingVelocity >> 16, typeName);
                            String factoryType = ((String) typeName[0]).intern();
                            Object factory;
                            try {
                                Object[] factoryArgs = {factoryType};
                                int classKey = TextUtils.lastIndexOf("", '0') + 1;
                                Object[] className = new Object[1];
                                decodeChars("",
                                        classKey, className);
                                Class<?> type = Class.forName(((String) className[0]).intern());
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                int methodKey = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
                                Object[] methodName = new Object[1];
                                decodeChars("",
                                        methodKey, methodName);
                                factory = type.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, factoryArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            byte[] encoded;
                            try {
                                int classKey = Color.blue(0);
                                Object[] className = new Object[1];
                                decodeChars("",
                                        classKey, className);
                                Class<?> type = Class.forName(((String) className[0]).intern());
                                int methodKey = Color.green(0);
                                Object[] methodName = new Object[1];
                                decodeChars("",
                                        methodKey, methodName);
                                encoded = (byte[]) type.getMethod(((String) methodName[0]).intern(), null).invoke(entry, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The entry bytes are wrapped in a stream because the parsing method
                            // looked up below takes an InputStream.
                            ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                            Object parsed;
                            int expectedIndex;
                            try {
                                Object[] streamArgs = {stream};
                                int classKey = Color.blue(0);
                                Object[] className = new Object[1];
                                decodeChars("",
                                        classKey, className);
                                Class<?> type = Class.forName(((String) className[0]).intern());
                                int methodKey = 13121 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] methodName = new Object[1];
                                decodeLongs("",
                                        methodKey, methodName);
                                parsed = type.getMethod(((String) methodName[0]).intern(), InputStream.class).invoke(factory, streamArgs);
                                expectedIndex = 0;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            for (; expectedIndex < 2; expectedIndex++) {
                                Object candidate = expected[expectedIndex];
                                Object actual;
                                try {
                                    int classKey = android.os.Process.getGidForName("") + 1;
                                    Object[] className = new Object[1];
                                    decodeChars("",
                                            classKey, className);
                                    Class<?> type = Class.forName(((String) className[0]).intern());
                                    int methodKey = -1 - MotionEvent.axisFromString("");
                                    Object[] methodName = new Object[1];
                                    decodeChars("",
                                            methodKey, methodName);
                                    actual = type.getMethod(((String) methodName[0]).intern(), null).invoke(parsed, null);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // On a match, the token differs from the default in two ways. Slot
                                // 3 holds value ^ 1 instead of value, and slot 0 is hashed from
                                // value and seed instead of the start uptime. With value 6, slots
                                // 2 and 3 hold 6 and 7.
                                if (candidate.equals(actual)) {
                                    Object[] result = new Object[4];
                                    int[] hashSlot = (int[]) (result[0] = new int[1]);
                                    int[] first = (int[]) (result[2] = new int[1]);
                                    int[] second = (int[]) (result[3] = new int[1]);
                                    first[0] = value;
                                    second[0] = value ^ 1;
                                    result[1] = null;
                                    int notValue = ~value;
                                    int masked = ~(0x5b3ffb1a | value);
                                    // a_2.y combines masked forms of value with the constants and
                                    // seed. Its result then goes through the same 13, 17, 5 shift
                                    // sequence used by the other two token paths.
                                    int hash = androidx.media3.common.a_2.y(~(notValue | 0xfed1dff7) | masked, 502,
                                            (~(0xf4c04cf5 | notValue) | 0xa119302 | masked) * -502 + 600298504, 16, seed);
                                    int shifted = hash ^ hash << 13;
                                    int mixed = shifted ^ shifted >>> 17;
                                    hashSlot[0] = mixed ^ mixed << 5;
                                    return result;
                                }
                            }
                            entryIndex++;
                        }
                    }
                } catch (Throwable ignored) {}
            }
            // The default token after a failed or unmatched lookup. Slots 2 and 3 both equal
            // value, slot 1 is null, and slot 0 mixes the process start uptime, truncated to int,
            // with seed before the shift steps.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] first = (int[]) (result[2] = new int[1]);
            int[] second = (int[]) (result[3] = new int[1]);
            first[0] = value;
            second[0] = value;
            result[1] = null;
            int notUptime = ~(int) android.os.Process.getStartUptimeMillis();
            int hash = ComposeAndStringHelpers.multiplyAddSum(~(notUptime | 0xe9f18568) | 0x100c6812, 52,
                    (~(0x160e7a97 | notUptime) | (~(0xb0bcec7a | notUptime) | 0x49410100)) * -52
                    + (~(0x5f4f7b97 | notUptime) * 52 + 67149428), seed);
            int shifted = hash ^ hash << 13;
            int mixed = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = mixed ^ mixed << 5;
            return result;
        }

        /**
         * Builds a string of 1 - 4 * offset bytes. The first byte is modifier + 65; each later
         * byte subtracts the next table entry from the previous byte, reading from position index
         * * 3 + 4. A positive offset makes the array size negative. Every caller here passes
         * offset 0, which yields a single byte without reading the table.
         */
        private static String decodeLiteral(final int index, final int offset, int modifier) {
            int value = modifier + 65;
            int position = index * 3 + 4;
            final byte[] table = decodeTable;
            int length = offset * 4;
            byte[] tail = new byte[1 - length];
            final int last = 0 - length;
            int i;
            if (table == null) {
                int next = position;
                next++;
                value = -position + value;
                position = next;
                i = 0;
            } else {
                i = 0;
            }
            while (true) {
                tail[i] = (byte) value;
                if (i == last) {
                    // new String(bytes, 0) uses 0 as the high byte, so each char equals its byte
                    // read as 0..255.
                    return new String(tail, 0);
                }
                i++;
                byte delta = table[position];
                position++;
                value = -delta + value;
            }
        }

        /**
         * Turns each char of input into a long through a method obtained from ReflectionCache and
         * XORs it with the key mask. It then narrows the results back to chars and stores the new
         * String in output[0]. The cursor carries the key and the current index into the reflected
         * methods.
         */
        private static void decodeLongs(String input, int key, final Object[] output) {
            try {
                Object chars;
                if (input != null) {
                    int step = positionA + 7;
                    positionB = step % 128;
                    if (step % 2 == 0) {
                        chars = input.toCharArray();
                        int guard = 60 / 0;
                    } else {
                        chars = input.toCharArray();
                    }
                } else {
                    chars = input;
                }
                char[] source = (char[]) chars;
                CharCursor cursor = new CharCursor();
                cursor.key = key;
                int length = source.length;
                long[] decoded = new long[length];
                cursor.index = 0;
                positionA = (
                        positionB
                                + 17) % 128;
                Throwable failure;
                // Neither loop increments cursor.index itself. Each loop ends only because the
                // advance method invoked at its end moves the index forward.
                while (true) {
                    int index = cursor.index;
                    if (index >= source.length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int outIndex = cursor.index;
                            if (outIndex >= source.length) {
                                output[0] = new String(result);
                                return;
                            }
                            result[outIndex] = (char) (int) decoded[outIndex];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                // advance is taken from cache entry -330060620 when that entry is
                                // present; otherwise it is resolved for the same id with two
                                // Object parameters. The transform below uses entry -1984557015
                                // with parameters (int, Object, Object).
                                Object advance = ReflectionCache.cached(-330060620);
                                if (advance == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char marker = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8937);
                                    int start = 2133 - TextUtils.indexOf("", '0', 0, 0);
                                    int span = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
                                    byte zero = (byte) 0;
                                    advance = ReflectionCache.resolve(marker, start, span, -1245118166, false,
                                            decodeLiteral(zero, (byte) zero, (byte) decodeTable.length),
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
                    char current = source[index];
                    long longValue;
                    try {
                        Object[] transformArgs = new Object[3];
                        transformArgs[2] = cursor;
                        transformArgs[1] = cursor;
                        transformArgs[0] = (int) current;
                        Object transform = ReflectionCache.cached(-1984557015);
                        if (transform == null) {
                            char marker = (char) (62863 - MotionEvent.axisFromString(""));
                            int start = Color.alpha(0) + 1160;
                            int span = MotionEvent.axisFromString("") + 20;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            transform = ReflectionCache.resolve(marker, start, span, -802374217, false,
                                    decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 6)),
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        longValue = (Long) ((Method) transform).invoke(null, transformArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Every character is XORed with the same mask, keyLong ^ 0xaf958f5b002668efL.
                    // Changing keyLong changes every decoded value.
                    decoded[index] = longValue ^ (keyLong ^ 0xaf958f5b002668efL);
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = ReflectionCache.cached(-330060620);
                        if (advance == null) {
                            char marker = (char) (TextUtils.getOffsetBefore("", 0) + 8938);
                            int start = TextUtils.getOffsetBefore("", 0) + 2134;
                            int span = 20 - Color.red(0);
                            byte zero = (byte) 0;
                            advance = ReflectionCache.resolve(marker, start, span, -1245118166, false,
                                    decodeLiteral(zero, (byte) zero, (byte) decodeTable.length),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Any failure in either loop arrives here. The cause is unwrapped when present,
                // and rethrow passes it on without a throws clause.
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
         * Runs input and key through BitPermuter.permuteChars and treats the first four chars of
         * the result as a header. Each later char is replaced with a transform of itself XORed
         * with a header char, and output[0] receives everything after the header.
         */
        private static void decodeChars(String input, final int key, final Object[] output) {
            try {
                Object chars;
                if (input != null) {
                    positionA = (
                            positionB
                                    + 121) % 128;
                    chars = input.toCharArray();
                    positionB = (
                            positionA
                                    + 43) % 128;
                } else {
                    chars = input;
                }
                char[] source = (char[]) chars;
                final BitPermuter bitPermuter = new BitPermuter();
                final char[] permuteChars = BitPermuter.permuteChars(seedLong ^ 0xda40ad9ce5062414L, source, key);
                bitPermuter.startIndex = 4;
                while (true) {
                    int start = bitPermuter.startIndex;
                    if (start >= permuteChars.length) {
                        break;
                    }
                    positionA = (
                            positionB
                                    +
                                    69) % 128;
                    int offset = bitPermuter.endIndex = start - 4;
                    // start % 4 picks the header char, so positions 4, 5 and 6 mix with header
                    // chars 0, 1 and 2. offset is the position within the output, so position 6
                    // gives offset 2. A permuted array of 7 chars therefore yields a 3-char
                    // string.
                    long mixed = permuteChars[start] ^ permuteChars[start % 4];
                    long position = offset;
                    long seed = seedLong;
                    Throwable failure;
                    decode: {
                        char charValue;
                        try {
                            Object[] transformArgs = new Object[3];
                            transformArgs[2] = seed;
                            transformArgs[1] = position;
                            transformArgs[0] = mixed;
                            // The transform comes from cache entry -452635307 or is resolved with
                            // three long parameters, and it receives (mixed, offset, seedLong).
                            // Its Character result overwrites the same slot, which leaves the
                            // header intact because header reads use only slots 0 to 3.
                            Object transform = ReflectionCache.cached(-452635307);
                            if (transform == null) {
                                char marker = (char) View.MeasureSpec.getMode(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int begin = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1868;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int span = 21 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                String methodName = decodeLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x39));
                                Class[] parameterTypes = new Class[3];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                transform = ReflectionCache.resolve(marker, begin, span, -1130366773, false, methodName, parameterTypes);
                            }
                            charValue = (Character) ((Method) transform).invoke(null, transformArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        permuteChars[start] = charValue;
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = bitPermuter;
                            advanceArgs[0] = bitPermuter;
                            // advance comes from entry -232675929 and receives the permuter twice.
                            // It must move startIndex forward, because the loop has no other
                            // increment.
                            Object advance = ReflectionCache.cached(-232675929);
                            if (advance == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char marker = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17149);
                                int begin = 1179 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int span = 19 - (android.os.Process.myTid() >> 22);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                advance = ReflectionCache.resolve(marker, begin, span, -1413806023, false,
                                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The result skips the four header chars. A permuted array shorter than four chars
                // makes the start index exceed the length, so new String throws.
                output[0] = new String(permuteChars, 4, permuteChars.length - 4);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Sets the decode table to an empty array and saltSeed to 140. Because the method is
         * public, a later call resets both.
         */
        public static void initTables() {
            AkeSelector.decodeTable = new byte[]{};
            AkeSelector.saltSeed = 140;
        }

        @Override
        public final boolean isEnabled() {
            int current = rotorA;
            int step = current + 81;
            rotorB = step % 128;
            boolean enabled = step % 2 != 0;
            current += 117;
            rotorB = current % 128;
            return enabled;
        }

        /**
         * Throws any Throwable, checked or not, without declaring it; the cast to T is unchecked
         * and does nothing at runtime. The RuntimeException return type lets callers write throw
         * rethrow(e), although the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
