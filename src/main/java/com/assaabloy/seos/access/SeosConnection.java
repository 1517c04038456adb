/*
 * Wraps one APDU connection to open, resume and close Seos sessions, and also holds static helpers
 * that derive an integer code from reflective lookups and decode the names those lookups use. Each
 * session entry point refuses while the stored session is open, builds a SessionImpl on the shared
 * connection, selects the Seos application first when the connection asks for it, hands the
 * parameters to the session and only then stores it as currentSession. readAlgorithmInfo reuses
 * that stored session or runs its own selection on a throwaway one. buildReflectionTargets gets
 * every class, method and field name through decodeLookupName or decodeLookupString, which read
 * the key fields set in the static initializer, while decodeString reads the table that
 * initDecodeTables sets.
 */
package com.assaabloy.seos.access;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.media3.common.a_2;

import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.SelectionCommands;
import com.assaabloy.seos.access.crypto.SessionEstablishmentResult;
import com.assaabloy.seos.access.domain.AlgorithmInfo;
import com.assaabloy.seos.access.domain.SelectionResult;
import com.assaabloy.seos.access.internal.channel.SecureMessage;
import com.assaabloy.seos.access.util.SeosException;
import com.c.codec.CountHolder;
import com.c.codec.BitPermuter;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unnamed.ComposeAndStringHelpers;

/**
 * Holds at most one session reference at a time, and a new session can only be started once the
 * stored one no longer reports itself open.
 */
public class SeosConnection {

    /**
     * Shared by every session this object creates; close() closes it only when it implements
     * Closeable.
     */
    private final ApduConnection apduConnection;

    /**
     * Null until the first establish or resume call succeeds. It is assigned only after the new
     * session finishes its setup, so a failed attempt leaves the previous reference untouched.
     */
    private Session currentSession;


    /**
     * Create a new SeosConnection
     *
     * @param apduConnection a connection to a card or terminal
     */
    public SeosConnection(ApduConnection apduConnection) {
        // There is no null check here; a null connection only fails later, at the first
        // requiresSelectAid call.
        this.apduConnection = apduConnection;
    }

    /**
     * Open a new session using the given parameters.
     *
     * @param sessionParameters the parameters of the session.
     * @return a new and open Session.
     * @throws SessionException if there was some problem creating the session, such as the the connection does not contain a SEOS application
     */
    public Session establishSession(SessionParameters sessionParameters) throws SessionException {
        // Passing null AKE parameters means the secure messaging requirement comes only from
        // sessionParameters.
        return establishSession(sessionParameters, null);
    }

    /**
     * Shared by both public entry points. The non-null ake case comes from establishCardSession.
     */
    private Session establishSession(SessionParameters sessionParameters, TerminalAkeParameters ake) throws SessionException {
        // Only an open session blocks a new one; a null or closed session lets it proceed. The
        // unchecked IllegalStateException is outside the declared SessionException.
        if (currentSession != null && currentSession.isOpen()) {
            throw new IllegalStateException("");
        }
        // Having AKE parameters forces secure messaging even when the parameters alone would not
        // require it.
        boolean secureMessagingRequired = sessionParameters.isRequireSecureMessaging() || ake != null;

        SessionImpl newSession = new SessionImpl(apduConnection, secureMessagingRequired);

        // Connections that report no need for AID selection skip this extra command entirely.
        if (apduConnection.requiresSelectAid()) {
            // A non-success status becomes a SessionException in the SELECT_SEOS phase, and the
            // half-built session is dropped without being stored.
            verifyCommandResult(newSession.execute(SelectionCommands.selectSeosByAID()), "");
        }

        // If establishment throws, control never reaches the assignment below, so currentSession
        // keeps its old value.
        newSession.establishSession(sessionParameters, ake);

        currentSession = newSession;
        return currentSession;
    }

    /**
     * Establish a session together with a card
     *
     * @param akeParameters terminal AKE parameters; they also supply the card session parameters
     * @return a session with a card.
     * @throws SessionException if there was some problem creating the session, such as the the connection does not contain a SEOS application
     */
    public Session establishCardSession(TerminalAkeParameters akeParameters) throws SessionException {
        // The card session parameters come from the AKE object itself, and because ake is
        // non-null, secure messaging is always required on this path.
        return establishSession(akeParameters.getCardSessionParameters(), akeParameters);
    }

    /**
     * Reads PCD.SEL and extracts the algorithm information.
     * <p>
     * If there is a session available, the algorithm information of its selection result is returned.
     *
     * @return the algorithm information
     */
    public AlgorithmInfo readAlgorithmInfo() {
        // This returns the cached selection result of the stored session, even one that has since
        // been closed, and sends no command.
        if (currentSession != null) {
            return currentSession.selectionResult().algorithmInfo();
        }
        // A temporary session with no secure messaging. It is never stored, so it does not block
        // later establish calls.
        SessionImpl newSession = new SessionImpl(apduConnection, false);

        if (apduConnection.requiresSelectAid()) {
            // On this path a failed selection throws the unchecked SeosException, not
            // SessionException.
            if (newSession.execute(SelectionCommands.selectSeosByAID()).status() != CommandResult.Status.SUCCESS) {
                throw new SeosException("");
            }
        }

        // Selects with privacy using a freshly built GenesisPrivacyKeyset on every call.
        CommandResult result = newSession.execute(SelectionCommands.selectGdfWithPrivacy(new GenesisPrivacyKeyset()));

        // Both a success status and response data are required. The response data is cast to
        // SelectionResult, so any other type would throw ClassCastException.
        if (result.status() == CommandResult.Status.SUCCESS && result.hasResponseData()) {
            return ((SelectionResult) result.responseData()).algorithmInfo();
        }
        // Reached on a non-success status or on a success that carries no response data.
        throw new SeosException("");
    }

    /**
     * The phase is always SELECT_SEOS whatever the caller; only the message varies.
     */
    private void verifyCommandResult(CommandResult result, String s) throws SessionException {
        if (result.status() != CommandResult.Status.SUCCESS) {
            throw new SessionException(SessionException.Phase.SELECT_SEOS, s);
        }
    }

    /**
     * Tries to close an open session with the card.
     */
    public void close() {
        // currentSession is not cleared here, so readAlgorithmInfo keeps answering from its cached
        // selection result after close.
        if (currentSession != null) {
            currentSession.close();
        }
        // Connections that are not Closeable are left open. An IOException from closing is
        // rethrown unchecked, wrapped in a RuntimeException.
        if (apduConnection instanceof Closeable) {
            try {
                ((Closeable) apduConnection).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Resumes a session from an earlier selection and session establishment.
     *
     * @param selectionResult            the earlier selection result
     * @param sessionEstablishmentResult the earlier session establishment result
     * @param isTwoTunnle                whether secure messaging is required
     * @return the resumed session
     * @throws SessionException if the SEOS application could not be selected
     */
    public Session resumeSession(SelectionResult selectionResult, SessionEstablishmentResult sessionEstablishmentResult, boolean isTwoTunnle) throws SessionException {
        // The same guard as in establishSession: an open stored session rejects the resume with
        // IllegalStateException.
        if (currentSession != null && currentSession.isOpen()) {
            throw new IllegalStateException("");
        }

        // isTwoTunnle is used twice: it sets the secure messaging requirement of the new session
        // and is passed again to resumeSession below.
        SessionImpl session = new SessionImpl(apduConnection, isTwoTunnle);
        if (apduConnection.requiresSelectAid()) {
            verifyCommandResult(session.execute(SelectionCommands.selectSeosByAID()), "");
        }
        // Rebuilds the session from the earlier selection and establishment results instead of
        // calling establishSession; currentSession changes only if this returns normally.
        session.resumeSession(selectionResult, sessionEstablishmentResult, isTwoTunnle);

        currentSession = session;
        return session;
    }

    // string decoding state
    private static byte[] decodeTable = null;
    /**
     * Set to 99 by initDecodeTables.
     */
    private static int decodeBase;
    /**
     * XORed with a fixed constant to seed the character permutation in decodeLookupName, and also
     * passed as the third argument of its per-character step.
     */
    private static long stringKey;
    /**
     * teaKey0 through teaKey3 are each XORed with the same 64-bit constant and cast to char to
     * form the round key words of decodeLookupString; teaKey0 and teaKey1 serve the left half, and
     * teaKey2 and teaKey3 serve the right half.
     */
    private static char teaKey2;
    private static char teaKey3;
    private static char teaKey0;
    private static char teaKey1;

    static {
        // Runs first, so decodeTable is non-null before anything can call decodeString.
        initDecodeTables();
        stringKey = -8375608327516389697L;
        teaKey2 = '\u7c81';
        teaKey3 = '\u2537';
        teaKey0 = '\u5093';
        teaKey1 = '\u2069';
    }

    /**
     * Computes a check code from the seed and the key code.
     * Returns a four-element array: index 0 holds a one-element int array with the code, index 1 is null,
     * indices 2 and 3 hold one-element int arrays with seed-derived values. The code depends on whether a value
     * read reflectively through the context matches one of two expected values.
     */
    public static Object[] buildReflectionTargets(Context ctx, int seed, int keyCode) {
        // With no context, all reflective lookups are skipped. The method returns the same
        // four-slot shape, with a code derived from a_2.a() and SecureMessage.mixValue(), and slot
        // 3 equal to the seed.
        if (ctx == null) {
            // Layout shared by every return: slot 0 holds the code, slot 1 is null, and slots 2
            // and 3 each wrap an int.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] seedHolder = (int[]) (result[2] = new int[1]);
            int[] seedCopy = (int[]) (result[3] = new int[1]);
            seedHolder[0] = seed;
            seedCopy[0] = seed;
            result[1] = null;
            int noise = a_2.a();
            int base = (~(~noise | 0x4e325840) | 0x110d259c) * 191 + ((~(noise | 0x4e325840) | 0x171f35dc) * 191 + 2090350455);
            int mix = SecureMessage.mixValue();
            int notBase = ~base;
            int notMix = ~mix;
            // x ^ y | x & y equals x | y; for example, 5 and 3 give 6 | 1 = 7, which is 5 | 3. So
            // this is ~base | ~mix.
            int notBaseOrMix = notBase ^ notMix | notBase & notMix;
            int partial = base * 784 - ~-(-(keyCode * -782)) - 1 - ~-(-(~keyCode * -783)) - 1
                    - ~(~(notBaseOrMix & keyCode | notBaseOrMix ^ keyCode) * -783) - 1;
            int correction = -(-((notBase | ~(keyCode | notMix)) * 783));
            // (a & b) + (a | b) equals a + b; for example, a = 6 and b = 3 give 2 + 7 = 9.
            int code = (partial & correction) + (correction | partial);
            // The next steps are three xorshift rounds (shift left 13, right 17 unsigned, left 5).
            // (a | b) & ~(a & b) and a & ~b | ~a & b are both just a ^ b.
            int shifted = code << 13;
            int hash = shifted & ~code | ~shifted & code;
            int hash17 = hash ^ hash >>> 17;
            int shifted5 = hash17 << 5;
            ((int[]) result[0])[0] = (hash17 | shifted5) & ~(hash17 & shifted5);
            return result;
        }
        // A labelled block: break check skips straight to the uid-based default result at the end
        // of the method.
        check:
        {
            Object[] expected;
            try {
                // The sign of a platform value becomes the decode argument. The decoded name sets
                // the element type of a two-slot array that will hold the two expected values.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int frictionSign = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                Object[] className = new Object[1];
                decodeLookupName("", frictionSign, className);
                expected = (Object[]) Array.newInstance(Class.forName((String) className[0]), 2);
            } catch (Throwable e) {
                // Any failure while building the expected array falls through to the default
                // result.
                break check;
            }
            // Everything from here to the matching return runs in one try; any Throwable,
            // including those rethrown by the inner catches, ends in the empty catch and then the
            // default result.
            try {
                int metaState = KeyEvent.normalizeMetaState(0);
                int metaMix = SecureMessage.mixValue();
                int metaScaled = metaState * -1335 - 20677;
                int metaOrMix = metaState ^ metaMix | metaState & metaMix;
                int notMetaOrMix = ~metaOrMix;
                int metaLowTerm = (0xffffffe0 ^ notMetaOrMix | ~0x1f & notMetaOrMix) * -668;
                int metaSum = (metaScaled & metaLowTerm) + (metaScaled | metaLowTerm);
                int notMixLow = ~(0xffffffe0 ^ metaMix | ~0x1f & metaMix);
                int metaProduct = -(-((metaState & notMixLow | metaState ^ notMixLow) * 1336));
                int metaPartial = ((metaSum | metaProduct) << 1) - (metaSum ^ metaProduct);
                int metaOffset = (metaOrMix ^ 0xffffffe0 | metaOrMix & ~0x1f) * 668;
                Object[] firstNameOut = new Object[1];
                // The computed value is passed as the character count, because decodeLookupString
                // cuts its output to exactly that many characters.
                decodeLookupString("", (metaPartial & metaOffset) + (metaOffset | metaPartial), firstNameOut);
                String firstName = (String) firstNameOut[0];
                Object firstValue;
                try {
                    Object[] args = {firstName};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int timeoutSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                    Object[] className = new Object[1];
                    decodeLookupName("", timeoutSign, className);
                    // Builds expected[0] by calling the decoded class's single-String constructor
                    // with the first decoded name.
                    firstValue = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    // This unwraps the cause, such as the target exception of a failed reflective
                    // call, so the original error is what propagates. The same pattern follows
                    // every reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                expected[0] = firstValue;
                int childSign = -ExpandableListView.getPackedPositionChild(0L);
                Object[] secondNameOut = new Object[1];
                decodeLookupName("", childSign, secondNameOut);
                String secondName = (String) secondNameOut[0];
                int notSeed;
                Object secondValue;
                try {
                    Object[] args = {secondName};
                    int sizeSign = -View.resolveSizeAndState(0, 0, 0);
                    int scaled = sizeSign * 592 - 590;
                    int notSize = ~sizeSign;
                    int term = ~(notSize ^ 1 | notSize & 1) * -1182;
                    // notSeed is set here and used again for notSeedLowBit and for the mask in the
                    // success branch.
                    notSeed = ~seed;
                    int invertedSize = ~sizeSign;
                    int notSizeOrSeed = invertedSize & seed | seed ^ invertedSize;
                    Object[] className = new Object[1];
                    // The decode argument mixes sizeSign with seed, so the decoded class name
                    // depends on the seed passed in.
                    decodeLookupName("",
                            (notSizeOrSeed & ~1 | notSizeOrSeed ^ 0xfffffffe) * 591
                            + ((~(sizeSign ^ 1 | sizeSign & 1) | ~(notSize | 0xfffffffe | notSeed)) * -591
                            + ((scaled ^ term) + ((scaled & term) << 1))), className);
                    secondValue = Class.forName((String) className[0]).getDeclaredConstructor(String.class).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both expected slots are filled before any comparison; the loop over index 0 and
                // 1 below checks each of them.
                expected[1] = secondValue;
                Object provider;
                try {
                    int trimSign = -TextUtils.getTrimmedLength("");
                    Object[] className = new Object[1];
                    decodeLookupName("", ((trimSign | 1) << 1) - (trimSign ^ 1), className);
                    Class<?> cls = Class.forName((String) className[0]);
                    int greenOffset = 16 - ~-(-Color.green(0));
                    Object[] methodName = new Object[1];
                    decodeLookupString("", greenOffset, methodName);
                    // Calls a no-argument method, named by decoding, on the context and keeps its
                    // result as the receiver for the lookup below.
                    provider = cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(ctx, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object contextValue;
                try {
                    int sizeSign = -View.MeasureSpec.getSize(0);
                    int mix = SecureMessage.mixValue();
                    int scaled = sizeSign * 477 - 475;
                    int notSize = ~sizeSign;
                    int notSizeLow = ~(notSize ^ 1 | notSize & 1);
                    int notSizeHigh = ~(0xfffffffe ^ sizeSign | ~1 & sizeSign | mix);
                    int term = (notSizeLow ^ notSizeHigh | notSizeLow & notSizeHigh) * -476;
                    int partial = ((scaled | term) << 1) - (term ^ scaled);
                    int correction = ~(0xfffffffe ^ sizeSign | ~1 & sizeSign | mix) * 952;
                    int notMix = ~mix;
                    Object[] className = new Object[1];
                    decodeLookupName("",
                            (partial & correction) + (correction | partial)
                            - ~-(-(~(sizeSign | (~1 & notMix | 0xfffffffe ^ notMix)) * 476)) - 1, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int nanosSign = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                    Object[] methodName = new Object[1];
                    decodeLookupName("", nanosSign, methodName);
                    // A second no-argument method on the context; its result becomes the String
                    // argument of the two-argument call below.
                    contextValue = cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(ctx, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int notSeedLowBit;
                Object info;
                try {
                    Object[] args = new Object[2];
                    // The integer 64 is passed as the int argument of the (String, int) method
                    // invoked on provider.
                    args[1] = 64;
                    args[0] = contextValue;
                    int flingSign = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    int scaled = flingSign * -419;
                    int notFling = ~flingSign;
                    int notFlingLow = ~(notFling & ~1 | notFling ^ 0xfffffffe);
                    // The low bit of ~seed, which is the flipped low bit of seed. It is used only
                    // for slot 3 of the success result.
                    notSeedLowBit = notSeed & 1;
                    int notSeedHigh = ~(notSeed ^ 1 | notSeedLowBit);
                    Object[] className = new Object[1];
                    decodeLookupName("",
                            (notFlingLow & notSeedHigh | notFlingLow ^ notSeedHigh) * 420
                            + ((notFling | 1) * -420 + (~(seed ^ 1 | seed & 1) * 420 + ((scaled ^ 0x1a5) + ((scaled & 0x1a5) << 1)))),
                            className);
                    Class<?> cls = Class.forName((String) className[0]);
                    int offsetSign = -TextUtils.getOffsetBefore("", 0);
                    Object[] methodName = new Object[1];
                    decodeLookupName("", (offsetSign ^ 1) + ((offsetSign & 1) << 1), methodName);
                    info = cls.getMethod((String) methodName[0], String.class, int.class).invoke(provider, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int specSign = 0 - ~-(-View.MeasureSpec.makeMeasureSpec(0, 0));
                Object[] holderClassOut = new Object[1];
                decodeLookupName("", specSign, holderClassOut);
                Class<?> holderClass = Class.forName((String) holderClassOut[0]);
                int tapSign = -(ViewConfiguration.getTapTimeout() >> 16);
                Object[] fieldNameOut = new Object[1];
                decodeLookupName("", (tapSign ^ 1) + ((tapSign & 1) << 1), fieldNameOut);
                // Reads a public field of the returned object as an array. Each element is turned
                // into bytes and parsed, and an empty array leaves the loop at once and ends in
                // the default result.
                Object[] entries = (Object[]) holderClass.getField((String) fieldNameOut[0]).get(info);
                int count = entries.length;
                // (i & 1) + (i | 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3, and i = 3
                // gives 1 + 3 = 4.
                for (int entryIndex = 0; entryIndex < count; entryIndex = (entryIndex & 1) + (entryIndex | 1)) {
                    Object entry = entries[entryIndex];
                    int axisSign = -MotionEvent.axisFromString("");
                    Object[] factoryArgOut = new Object[1];
                    decodeLookupName("", axisSign, factoryArgOut);
                    String factoryArg = (String) factoryArgOut[0];
                    Object factory;
                    try {
                        Object[] args = {factoryArg};
                        int defaultSize = -(-View.getDefaultSize(0, 0));
                        Object[] className = new Object[1];
                        decodeLookupString("", (defaultSize & 0x25) + (defaultSize | 0x25), className);
                        Class<?> cls = Class.forName((String) className[0]);
                        int trimSign = -TextUtils.getTrimmedLength("");
                        Object[] methodName = new Object[1];
                        decodeLookupName("", (trimSign ^ 1) + ((trimSign & 1) << 1), methodName);
                        // Gets a factory from a static method that takes one String; a new one is
                        // fetched for each entry.
                        factory = cls.getMethod((String) methodName[0], String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte[] encoded;
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int threadSign = -(-(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        Object[] className = new Object[1];
                        decodeLookupString("", (threadSign ^ 0x1b) + ((threadSign & 0x1b) << 1), className);
                        Class<?> cls = Class.forName((String) className[0]);
                        int capsOffset = 10 - ~-(-TextUtils.getCapsMode("", 0, 0));
                        Object[] methodName = new Object[1];
                        decodeLookupString("", capsOffset, methodName);
                        // Takes the entry's bytes through a no-argument method that returns
                        // byte[].
                        encoded = (byte[]) cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(entry, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
                    Object parsed;
                    int index;
                    try {
                        Object[] args = {stream};
                        int sizeState = View.resolveSizeAndState(0, 0, 0);
                        int mix = SecureMessage.mixValue();
                        int scaled = sizeState * -445 - 16465;
                        int notSize = ~sizeState;
                        int notSizeMasked = ~(notSize ^ 0xffffffda | notSize & ~0x25);
                        int notMix = ~mix;
                        int notMixMasked = ~(0xffffffda ^ notMix | ~0x25 & notMix);
                        int term = (notSizeMasked ^ notMixMasked | notSizeMasked & notMixMasked) * 446;
                        int sizeLow = ~(~sizeState | 0x25);
                        int neither = ~(0xffffffda | sizeState | mix);
                        int partial = (neither & sizeLow | sizeLow ^ neither) * 446 + ((scaled ^ term) + ((scaled & term) << 1));
                        int correction = ~(notSize | 0xffffffda) * 446;
                        Object[] className = new Object[1];
                        decodeLookupString("", (partial & correction) + (partial | correction), className);
                        Class<?> cls = Class.forName((String) className[0]);
                        int indexOf = TextUtils.indexOf("", '0', 0, 0);
                        int notIndex = ~indexOf;
                        int invertedSeed = ~seed;
                        int neitherSet = ~(notIndex ^ invertedSeed | notIndex & invertedSeed);
                        int indexTerm = (0xffffffeb ^ neitherSet | ~0x14 & neitherSet) * -933 + (indexOf * 934 - 18640);
                        int seedTerm = (~(0xffffffeb ^ invertedSeed | ~0x14 & invertedSeed) | ~(0xffffffeb ^ indexOf | ~0x14 & indexOf)) * 933;
                        int indexSum = ((indexTerm | seedTerm) << 1) - (seedTerm ^ indexTerm);
                        int indexCorrection = -(-(~(indexOf ^ 0x14 | indexOf & 0x14) * 933));
                        Object[] methodName = new Object[1];
                        decodeLookupString("", (indexSum ^ indexCorrection) + ((indexCorrection & indexSum) << 1), methodName);
                        // The factory parses the entry's bytes from a fresh stream, and index is
                        // reset to 0 for the comparison loop.
                        parsed = cls.getMethod((String) methodName[0], InputStream.class).invoke(factory, args);
                        index = 0;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Compares the parsed entry against both expected values in turn; the first
                    // equal pair ends the whole method with the success result.
                    for (; index < 2; index++) {
                        Object expectedValue = expected[index];
                        Object actualValue;
                        try {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int groupSign = -(groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                            int mix = SecureMessage.mixValue();
                            int scaled = groupSign * -721;
                            int offsetScaled = (scaled ^ 0xffffa03e) + ((scaled & ~0x5fc1) << 1);
                            int notMix = ~mix;
                            int notGroup = ~groupSign;
                            int notGroupMasked = ~(notGroup ^ 0xffffffdd | notGroup & ~0x22);
                            int term = (notMix ^ notGroupMasked | notGroupMasked & notMix | ~(groupSign ^ 0x22 | groupSign & 0x22)) * 1444;
                            int groupClear = ~(groupSign | 0x22);
                            int neither = ~(groupSign ^ mix | groupSign & mix);
                            int invertedGroup = ~groupSign;
                            int invertedMasked = ~(invertedGroup & 0x22 | invertedGroup ^ 0x22);
                            int groupMasked = ~(groupSign & ~0x22 | 0xffffffdd ^ groupSign);
                            Object[] className = new Object[1];
                            decodeLookupString("",
                                    (offsetScaled & term) + (term | offsetScaled)
                                    - ~((groupClear ^ neither | groupClear & neither | ~(mix & 0x22 | mix ^ 0x22)) * -1444) - 1
                                    - ~-(-((invertedMasked & groupMasked | invertedMasked ^ groupMasked) * 722)) - 1, className);
                            Class<?> cls = Class.forName((String) className[0]);
                            long groupPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
                            int groupSignAgain = groupPositionAgain < 0L ? -1 : groupPositionAgain == 0L ? 0 : 1;
                            int secondMix = SecureMessage.mixValue();
                            int secondScaled = groupSignAgain * -665;
                            int offsetSecond = ((secondScaled | 0x1e02) << 1) - (secondScaled ^ 0x1e02);
                            int notSignScaled = ~groupSignAgain * -333;
                            int notSign = ~groupSignAgain;
                            int notSecondMix = ~secondMix;
                            int neitherSecond = ~(notSign ^ notSecondMix | notSign & notSecondMix);
                            int mixClear = ~(secondMix | 0x17);
                            int signMixClear = ~(notSign & secondMix | notSign ^ secondMix);
                            int notMixMasked = ~(notSecondMix ^ 0x17 | notSecondMix & 0x17);
                            Object[] methodName = new Object[1];
                            decodeLookupString("",
                                    (neitherSecond ^ mixClear | mixClear & neitherSecond) * 333
                                    + ((offsetSecond ^ notSignScaled) + ((notSignScaled & offsetSecond) << 1))
                                    - ~((signMixClear & notMixMasked | signMixClear ^ notMixMasked) * 333) - 1, methodName);
                            // actualValue is read again for each index from the same parsed
                            // object, through a no-argument method.
                            actualValue = cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(parsed, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // expectedValue is never null here, because both slots were set from
                        // constructor calls, so equals is always safe to call.
                        if (expectedValue.equals(actualValue)) {
                            Object[] result = new Object[4];
                            int[] codeHolder = (int[]) (result[0] = new int[1]);
                            int[] seedHolder = (int[]) (result[2] = new int[1]);
                            int[] flagHolder = (int[]) (result[3] = new int[1]);
                            seedHolder[0] = seed;
                            // seed & ~1 | (~seed & 1) equals seed ^ 1; for example, 6 becomes 7
                            // and 7 becomes 6. Only a match produces this flipped low bit, while
                            // the default and null-context results keep slot 3 equal to seed.
                            flagHolder[0] = seed & ~1 | notSeedLowBit;
                            result[1] = null;
                            int seedMask = ~(0xf73a12dd | seed) | 0x881a022;
                            int combined = ComposeAndStringHelpers.combine(seed | 0x5c8ba0fa, 496,
                                    (seedMask | ~(0x5ccfedfa | notSeed)) * -496 + (seedMask * 992 + 391002076), 16);
                            // (k ^ c) + ((c & k) << 1) equals k + c, so the key code is added to
                            // the combined seed value.
                            int code = (keyCode ^ combined) + ((combined & keyCode) << 1);
                            int shifted = code << 13;
                            int hash = shifted & ~code | ~shifted & code;
                            int shifted17 = hash >>> 17;
                            int hash17 = (hash | shifted17) & ~(hash & shifted17);
                            // Ends the same three xorshift rounds as the other branches; here the
                            // last step is written directly as an XOR.
                            codeHolder[0] = hash17 ^ hash17 << 5;
                            return result;
                        }
                    }
                }
            } catch (Throwable e) {
                // any failure falls through to the default result below
            }
        }
        // The default result, returned when lookups fail or no entry matches. Slot 3 keeps the
        // unflipped seed, and the code is derived from the process uid.
        Object[] result = new Object[4];
        result[0] = new int[1];
        int[] seedHolder = (int[]) (result[2] = new int[1]);
        int[] seedCopy = (int[]) (result[3] = new int[1]);
        seedHolder[0] = seed;
        seedCopy[0] = seed;
        result[1] = null;
        int myUid = android.os.Process.myUid();
        int notUid = ~myUid;
        int base = (~(myUid | 0x5cbfebfc) | (~(notUid | 0xb34e5dcb) | 0x891a220)) * 757
                + (~(0xbbdfffeb | myUid) * 1514 + ((0x189febe8 | notUid) * -757 + 1827766112));
        int mix = SecureMessage.mixValue();
        int scaled = -(-(base * -317));
        // (s << 1) - s equals s, so doubled is just scaled.
        int doubled = (scaled << 1) - scaled;
        int notBase = ~base;
        int notMixAll = ~(0xffffffff ^ mix | mix);
        int term = (notBase & notMixAll | notBase ^ notMixAll) * -318;
        int partial = ((doubled | term) << 1) - (term ^ doubled);
        int invertedBase = ~base;
        int neither = ~(invertedBase | mix);
        int notMix = ~mix;
        int notEither = ~(notMix ^ base | notMix & base);
        int correction = -(-((neither & notEither | neither ^ notEither) * 318));
        int masked = (~(base & mix | base ^ mix) | ~(invertedBase & notMix | invertedBase ^ notMix)) * 318
                + ((partial & correction) + (correction | partial));
        int keyMix = SecureMessage.mixValue();
        int notKey = ~keyCode;
        // keyed folds the key code into masked using the same kind of bitwise identities, then the
        // xorshift rounds follow.
        int keyed = (masked ^ keyCode | masked & keyCode) * -366 + (masked * 367 - ~(keyCode * 367) - 1)
                - ~-(-((~(notKey ^ keyMix | notKey & keyMix) | masked) * -366)) - 1;
        int notMasked = ~masked;
        int keyClear = ~(keyCode & notMasked | notMasked ^ keyCode);
        int allClear = ~(masked & notKey | notKey ^ masked | keyMix);
        int keyCorrection = -(-((allClear & keyClear | keyClear ^ allClear) * 366));
        int code = (keyed & keyCorrection) + (keyCorrection | keyed);
        // code << 13 ^ code is the first xorshift round; the next two lines and the final store
        // complete the 17 and 5 shifts.
        int hash = code << 13 ^ code;
        int shifted17 = hash >>> 17;
        int hash17 = (hash | shifted17) & ~(hash & shifted17);
        int shifted5 = hash17 << 5;
        ((int[]) result[0])[0] = (hash17 | shifted5) & ~(hash17 & shifted5);
        return result;
    }

    /**
     * Decodes an obfuscated name; the permuted characters from index 4 on are run through a reflectively
     * resolved per-character step.
     */
    private static void decodeLookupName(String keyStr, int code, Object[] out) {
        // The permuted array keeps its first four characters as a rolling key, and the returned
        // name is everything after them.
        try {
            Object source;
            // A null keyStr reaches permute as a null array.
            if (keyStr != null) {
                source = keyStr.toCharArray();
            } else {
                source = keyStr;
            }
            char[] keyChars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The permutation is seeded with stringKey XOR a fixed constant, and the caller's code
            // is passed through as its third argument.
            char[] decoded = BitPermuter.permute(stringKey ^ 0xda40ad9ce5062414L, keyChars, code);
            permuter.position = 4;
            while (true) {
                int position = permuter.position;
                if (position >= decoded.length) {
                    break;
                }
                int offset = permuter.offset = position - 4;
                // Each character from index 4 onward is XORed with one of the first four
                // characters, chosen by position % 4; for example, position 9 uses index 1.
                long mixed = decoded[position] ^ decoded[position % 4];
                long offsetValue = offset;
                long key = stringKey;
                Throwable failure;
                step:
                {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // The step method is cached under a numeric id and resolved only on a
                        // miss, with a signature of three long parameters.
                        Object method = ReflectionCache.get(-452635307);
                        if (method == null) {
                            char first = (char) TextUtils.indexOf("", "", 0);
                            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int second = 1868 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
                            float minVolume = AudioTrack.getMinVolume();
                            int third = 20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            String methodName = decodeString(zero, minusOne, (byte) (minusOne & 0x13));
                            Class<?>[] types = new Class<?>[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = ReflectionCache.resolve(first, second, third, -1130366773, false, methodName, types);
                        }
                        // The step returns a boxed Character, which is unboxed and written back
                        // over decoded[position].
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The permuter is passed as both arguments. Nothing else here changes
                        // permuter.position, so the loop ends only if this call moves it forward.
                        args[1] = permuter;
                        args[0] = permuter;
                        Object method = ReflectionCache.get(-232675929);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char first = (char) (17150 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int second = 1179 - View.resolveSizeAndState(0, 0, 0);
                            int third = 19 - Color.argb(0, 0, 0, 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(first, second, third, -1413806023, false,
                                    decodeString(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class<?>[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to re-read permuter.position; the failure path below is
                        // reached only when one of the two calls threw.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Throws the reflective call's cause if there is one, otherwise the failure
                // itself, and the outer catch rethrows it unchecked.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters. A decoded array shorter than four makes this
            // constructor throw IndexOutOfBoundsException.
            String result = new String(decoded, 4, decoded.length - 4);
            out[0] = result;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string two characters at a time with 16 rounds of a TEA-style block step;
     * the result is cut to {@code code} characters.
     */
    private static void decodeLookupString(String keyStr, int code, Object[] out) {
        // The input is processed as two-character blocks, and the output array has the same length
        // as the input.
        try {
            Object source;
            if (keyStr != null) {
                source = keyStr.toCharArray();
            } else {
                source = keyStr;
            }
            char[] chars = (char[]) source;
            CountHolder counter = new CountHolder();
            char[] decoded = new char[chars.length];
            counter.index = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                int index = counter.index;
                if (index >= chars.length) {
                    break;
                }
                // The running sum is restarted for every block and drops by 40503 after each of
                // the 16 rounds, so the rounds use it in descending order.
                int sum = 58224;
                block[0] = chars[index];
                index++;
                // Always reads the character after index, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on its last block.
                block[1] = chars[index];
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // The left half, its shift by 4 and the sum are combined with the first
                        // key word; the unsigned shift by 5 and the second key word go to the
                        // reflective step as separate arguments.
                        int leftMix = left + sum ^ (left << 4) + (char) (int) (teaKey0 ^ 0x84dd3f19c4e772ddL);
                        int leftShift = left >>> 5;
                        char keyWord = teaKey1;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) keyWord;
                            args[2] = leftShift;
                            args[1] = leftMix;
                            args[0] = (int) right;
                            // The left-half and right-half steps share one cached method id, so
                            // whichever half runs first resolves it for both.
                            method = ReflectionCache.get(-333460550);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (method == null) {
                                char first = (char) Color.green(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ReflectionCache.resolve(first,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 2439,
                                        16 - ExpandableListView.getPackedPositionGroup(0L), -1249548764, false, "",
                                        new Class<?>[]{intType, intType, intType, intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // The right half is replaced before the left-half step runs, and that step
                        // uses this new value; swapping the order would change the result.
                        block[1] = charValue;
                        char newLeft = block[0];
                        int rightMix = charValue + sum ^ (charValue << 4) + (char) (int) (teaKey2 ^ 0x84dd3f19c4e772ddL);
                        int rightShift = charValue >>> 5;
                        char secondKeyWord = teaKey3;
                        char leftValue;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondKeyWord;
                            secondArgs[2] = rightShift;
                            secondArgs[1] = rightMix;
                            secondArgs[0] = (int) newLeft;
                            Object secondMethod = ReflectionCache.get(-333460550);
                            if (secondMethod == null) {
                                secondMethod = ReflectionCache.resolve((char) (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.getTrimmedLength("") + 2439,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 16, -1249548764, false, "",
                                        new Class<?>[]{intType, intType, intType, intType});
                            }
                            leftValue = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        block[0] = leftValue;
                        // The sum is updated only after both halves of a round are done.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // The finished block is written at counter.index, the position the block was
                    // read from.
                    int start = counter.index;
                    decoded[start] = block[0];
                    decoded[start + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = counter;
                        args[0] = counter;
                        Object method = ReflectionCache.get(807485789);
                        if (method == null) {
                            char first = (char) (Color.rgb(0, 0, 0) + 16840080);
                            int second = View.resolveSize(0, 0) + 1160;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int third = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 18;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(first, second, third, 1773923523, false,
                                    decodeString(zero, minusOne, (byte) (minusOne & 0xd)),
                                    new Class<?>[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Keeps exactly code characters; a code that is negative or longer than the input
            // makes the String constructor throw.
            out[0] = new String(decoded, 0, code);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Installs an empty table and sets decodeBase to 99. The static initializer calls this method,
     * and it is public, so calling it again resets both fields.
     */
    public static void initDecodeTables() {
        decodeTable = new byte[]{};
        decodeBase = 99;
    }

    // builds a string of length * 2 + 1 bytes, starting at key * 3 + 65 and adding table bytes after offset + 4
    private static String decodeString(int length, int offset, int key) {
        byte[] table = decodeTable;
        // With length 0, as at every call site here, size is 0 * 2 + 1 = 1. The loop then writes
        // one byte and returns before it reads the table.
        int value = key * 3 + 65;
        int size = length * 2 + 1;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int index = 0;
        // Only when the table is null is the start position added to the first value.
        if (table == null) {
            value = position + value;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 maps each byte to the char (b & 0xff).
                return new String(bytes, 0);
            }
            position++;
            value += table[position];
            index = next;
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is, and
        // callers need not declare checked types.
        throw (T) thrown;
    }

}
