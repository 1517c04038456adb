/*
 * Keeps a fixed registry of Environment entries, each built from two decoded strings, a numeric
 * code and a decoded display name, and offers lookups and invitation checks against it. The static
 * initializer loads key material and string data first, then decodes each entry's strings through
 * shiftDecrypt or xorDecrypt and gathers the entries, with inherited constants, into the
 * unmodifiable ENVIRONMENTS list. Lookups by code, display name or URL scan that list and keep the
 * last match. The verify methods compare an invitation's environment code with a given environment
 * and raise ApiException on mismatch. environmentForInvitation turns fromCode's
 * IllegalArgumentException into that same ApiException.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.PersonalizedEndpointInfo;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.invitation.InvitationCode;
import com.c.codec.Marker;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Both constructors are private, so the static initializer is the only place instances are
 * created.
 */
public final class CustomEnvironment extends Environment {

    /**
     * An environment matches when code() equals the invitation's code; region is not compared, so
     * CHINA (code 3) passes a check against any invitation carrying code 3.
     */
    private static void checkCode(int code, Environment environment) throws ApiException {
        if (code != environment.code()) {
            // The null argument passes no cause, and every mismatch is reported as an unknown
            // invitation code rather than as a distinct mismatch error.
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE, null);
        }
    }



    /**
     * Built once in the static initializer with codes 1, 2, 3 and 6; CHINA takes code 3 from the
     * region constructor.
     */
    private static final CustomEnvironment ENVIRONMENT_1;
    private static final CustomEnvironment ENVIRONMENT_2;
    private static final CustomEnvironment ENVIRONMENT_3;
    private static final CustomEnvironment ENVIRONMENT_6;
    private static final CustomEnvironment CHINA;
    /**
     * Callers cannot add or reorder entries, and the order matters because every lookup keeps the
     * last match.
     */
    public static final List<Environment> ENVIRONMENTS;

    /**
     * Leaves the region to the superclass constructor overload that takes no region argument.
     */
    private CustomEnvironment(String accessUrl, String tsmUrl, int code, String displayName)
    {
        super(accessUrl, tsmUrl, code, displayName);
    }

    /**
     * The code is fixed at 3, so an entry built here shares code 3 with ENVIRONMENT_3, and region
     * is the only field fromCode can use to tell them apart.
     */
    private CustomEnvironment(String accessUrl, String tsmUrl, String displayName, Region region)
    {
        super(accessUrl, tsmUrl, 3, displayName, region);
    }

    /**
     * Read by both decoders: keyLong, keyMask and keyChar feed the output XOR in xorDecrypt, and
     * keyInt goes to the masking call in shiftDecrypt. They hold their zero defaults until
     * initKeys runs.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyInt;
    private static int keyMask;
    /**
     * Must run before any decoder call; the static initializer calls it second, right after
     * initStringData.
     */
    public static void initKeys() {
        keyLong = 4923830294023376960L;
        keyMask = -1303768641;
        keyChar = 4543;
        keyInt = -1023632275;
    }
    /**
     * stringKey gives the name base for xorDecrypt's first reflective lookup; stringData is the
     * byte source that buildName walks.
     */
    private static int stringKey;
    private static byte[] stringData;
    /**
     * Runs first in the static initializer, so buildName sees this array rather than null.
     */
    public static void initStringData() {
        stringData = new byte[] {
        };
        stringKey = 134;
    }

    // Rebuilds a method name for the reflective lookups from stringData.
    private static String buildName(byte base, int offset, byte length) {
        // count is length*3, and out has 1 - count bytes. Every call site here passes length 0; in
        // xorDecrypt's first lookup, for example, stringKey 134 & 0xb = 2, so offset = 2 - 2 = 0
        // and length = 0. out then holds one byte and last is 0, so the loop stores value = 120 -
        // base*2 once and returns at position 0 without reading stringData.
        int index = 4 - offset * 4;
        byte[] data = stringData;
        int value = 120 - base * 2;
        int count = length * 3;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        // Fallback for a null stringData, which is reached only if initStringData has not run. It
        // shifts value by the start index and resets position.
        if (data == null) {
            value += -index;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor uses 0 as the high byte, so each byte becomes the char
                // with that low value.
                return new String(out, 0);
            }
            value += -data[index];
            index++;
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively through ReflectionCache.
    private static void xorDecrypt(String varDisplay, String varRegion, String varUrl, int keyDisplay, char keyRegion, Object[] destination) {
        // Two working key streams are copied from varRegion and varDisplay and perturbed once by
        // keyRegion and keyDisplay. For each output position, the Marker drives two index lookups,
        // a mix and a combine, all resolved through ReflectionCache; these update both streams
        // before that position's char is XORed out. All three strings must be non-null, since
        // their lengths are read without a guard, and the result comes back through
        // destination[0].
        try {
            char[] kRegion = (varRegion != null) ? varRegion.toCharArray() : null;
            char[] kDisplay = (varDisplay != null) ? varDisplay.toCharArray() : null;
            char[] urlChars = (varUrl != null) ? varUrl.toCharArray() : null;
            Marker marker = new Marker();
            char[] regionKeyStream = new char[kRegion.length];
            char[] displayKeyStream = new char[kDisplay.length];
            System.arraycopy(kRegion, 0, regionKeyStream, 0, kRegion.length);
            System.arraycopy(kDisplay, 0, displayKeyStream, 0, kDisplay.length);
            // These indices set minimum lengths: varDisplay needs one char and varRegion three.
            // The marker.value % 4 index below further needs four display chars.
            displayKeyStream[0] ^= keyRegion;
            regionKeyStream[2] += (char) keyDisplay;
            char[] outChars = new char[urlChars.length];
            // marker.value is the output position and advances only at the end of each iteration,
            // so a failed call stops the loop at that position.
            marker.value = 0;
            while (marker.value < outChars.length) {
                try {
                    // Each Method is looked up by a fixed id and loaded with its parameter types
                    // only when ReflectionCache has no entry, so later iterations and calls reuse
                    // it.
                    Object firstIndexMethod = ReflectionCache.get(-1988545390);
                    if (firstIndexMethod == null) {
                        byte nameBase = (byte) (stringKey & 0xb);
                        byte nameOffset = (byte) (nameBase - 2);
                        firstIndexMethod = ReflectionCache.load((char) (KeyEvent.getMaxKeyCode() >> 16),
                                1692 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 21, -790390516, false,
                                buildName(nameBase, nameOffset, nameOffset), new Class[]{Object.class});
                    }
                    // Invoked statically (null receiver) on the Marker; the Integer result indexes
                    // regionKeyStream and must fall within its bounds.
                    int first = (Integer) ((Method) firstIndexMethod).invoke(null, marker);
                    Object secondIndexMethod = ReflectionCache.get(356103640);
                    if (secondIndexMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte nameBase = (byte) 3;
                        byte nameOffset = (byte) (nameBase - 3);
                        secondIndexMethod = ReflectionCache.load((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1889,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20, 1285756998, false,
                                buildName(nameBase, nameOffset, nameOffset), new Class[]{Object.class});
                    }
                    int second = (Integer) ((Method) secondIndexMethod).invoke(null, marker);
                    int mixed = displayKeyStream[marker.value % 4] * 32718;
                    char tableChar = regionKeyStream[first];
                    Object mixMethod = ReflectionCache.get(189158079);
                    if (mixMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        mixMethod = ReflectionCache.load((char) (KeyEvent.normalizeMetaState(0) + 46169),
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 532,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 55, 1390214945, false,
                                "", new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) mixMethod).invoke(null, marker, mixed, (int) tableChar);
                    // This second pass indexes the display stream by second but still indexes the
                    // region stream by first.
                    int mixedSecond = displayKeyStream[second] * 32718;
                    char tableCharSecond = regionKeyStream[first];
                    Object combineMethod = ReflectionCache.get(504721296);
                    if (combineMethod == null) {
                        byte nameBase = (byte) 0;
                        byte nameOffset = (byte) nameBase;
                        combineMethod = ReflectionCache.load((char) (View.MeasureSpec.getSize(0) + 46224),
                                1123 - Color.red(0), 19 - Color.argb(0, 0, 0, 0), 1200603662, false,
                                buildName(nameBase, nameOffset, nameOffset), new Class[]{int.class, int.class});
                    }
                    char combined = (Character) ((Method) combineMethod).invoke(null, mixedSecond, (int) tableCharSecond);
                    // The combined char replaces a region-stream entry and marker.result replaces
                    // a display-stream entry. Each position's key therefore depends on all earlier
                    // positions, so decoding must run in order from position 0.
                    regionKeyStream[second] = combined;
                    char markerChar = displayKeyStream[second] = marker.result;
                    int index = marker.value;
                    // XORs the marker char, the input char and three key-derived terms, each key
                    // first XORed with the same long constant; the char cast keeps the low 16
                    // bits.
                    outChars[index] = (char) (int) (markerChar ^ urlChars[index] ^ (keyLong ^ 0x26cf3a1b24a11bfL)
                            ^ (int) (keyMask ^ 0x26cf3a1b24a11bfL) ^ (char) (int) (keyChar ^ 0x26cf3a1b24a11bfL));
                    marker.value = index + 1;
                } catch (Throwable failure) {
                    // Reflection wraps exceptions thrown inside the invoked method, so rethrowing
                    // getCause() surfaces the underlying one. A failure with no cause is rethrown
                    // as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            destination[0] = new String(outChars);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked Throwables escape without a throws clause; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string by shifting, reflective masking, rotating and optionally reversing it.
    private static void shiftDecrypt(int maskStart, boolean reverse, String varQrCallback, int indexQr, int codeSmsUrl, Object[] dst) {
        // Produces codeSmsUrl chars in up to three passes. Each input char is shifted by maskStart
        // and masked with keyInt through a reflective call; the result is then rotated left by
        // indexQr when that is positive, and reversed when requested. varQrCallback must be
        // non-null and hold at least codeSmsUrl chars, and the result comes back through dst[0].
        try {
            char[] encrypted = (varQrCallback != null) ? varQrCallback.toCharArray() : null;
            TripleIndex tri = new TripleIndex();
            char[] working = new char[codeSmsUrl];
            tri.low = 0;
            // Nothing in this loop body increments tri.low, so the loop ends only because the
            // reflective advance call on tri moves it forward.
            while (tri.low < codeSmsUrl) {
                int position = tri.low;
                char shifted = working[position] = (char) (maskStart + (tri.high = encrypted[position]));
                try {
                    Object maskMethod = ReflectionCache.get(1681708831);
                    if (maskMethod == null) {
                        byte nameOffset = (byte) 0;
                        maskMethod = ReflectionCache.load((char) (14039 - KeyEvent.getDeadChar(0, 0)),
                                (android.os.Process.myPid() >> 22) + 1579,
                                18 - ExpandableListView.getPackedPositionGroup(0L), 1034320513, false,
                                buildName((byte) 24, nameOffset, (byte) nameOffset), new Class[]{int.class, int.class});
                    }
                    // The mask result overwrites the shifted value just stored, so
                    // working[position] ends up holding the masked char.
                    working[position] = (Character) ((Method) maskMethod).invoke(null, (int) shifted, keyInt);
                    Object advanceMethod = ReflectionCache.get(1093251537);
                    if (advanceMethod == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte nameOffset = (byte) 0;
                        advanceMethod = ReflectionCache.load((char) (TextUtils.indexOf("", '0') + 16402),
                                Long.signum(elapsedRealtime) + 1928, 68 - AndroidCharacter.getMirror('0'),
                                414391375, false, buildName((byte) 25, nameOffset, (byte) nameOffset),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, tri, tri);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Left rotation by indexQr. With codeSmsUrl 5, indexQr 2 and working "abcde",
            // tmp[0..2) lands at positions 3..4 and tmp[2..5) at 0..2, giving "cdeab". indexQr
            // must not exceed codeSmsUrl, or arraycopy throws IndexOutOfBoundsException.
            if (indexQr > 0) {
                tri.mid = indexQr;
                // The copy is needed because the source and destination ranges overlap inside
                // working.
                char[] tmp = new char[codeSmsUrl];
                System.arraycopy(working, 0, tmp, 0, codeSmsUrl);
                System.arraycopy(tmp, 0, working, codeSmsUrl - tri.mid, tri.mid);
                System.arraycopy(tmp, tri.mid, working, 0, codeSmsUrl - tri.mid);
            }

            // Reversal happens after rotation, so "cdeab" from the rotation example becomes
            // "baedc".
            if (reverse) {
                char[] reversed = new char[codeSmsUrl];
                // Reset because the first loop left tri.low at codeSmsUrl; this loop again relies
                // on the advance call to move it forward.
                tri.low = 0;
                while (tri.low < codeSmsUrl) {
                    int position = tri.low;
                    reversed[position] = working[codeSmsUrl - position - 1];
                    try {
                        Object advanceMethod = ReflectionCache.get(1093251537);
                        if (advanceMethod == null) {
                            float value = TypedValue.complexToFloat(0);
                            byte nameOffset = (byte) 0;
                            advanceMethod = ReflectionCache.load((char) (16401 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1)),
                                    1928 - TextUtils.lastIndexOf("", '0', 0, 0), 20 - View.resolveSizeAndState(0, 0, 0),
                                    414391375, false, buildName((byte) 25, nameOffset, (byte) nameOffset),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, tri, tri);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                working = reversed;
            }
            dst[0] = new String(working);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T unchecked at runtime, so any Throwable, checked or not, is
     * thrown unchanged. Callers infer T as RuntimeException and so need no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    static {
        // Both init calls must precede the first decode, because the decoders read stringData,
        // stringKey and the key fields.
        initStringData();
        initKeys();
        // Each block below decodes into a one-element Object array and interns the string. Two
        // decoded strings become the first two constructor arguments, and a third becomes the
        // display name.
        String PROPS_KEY;
        String TEST_KEY;
        { Object[] __r = new Object[1]; shiftDecrypt(244 - ImageFormat.getBitsPerPixel(0), false, "", 10 + TextUtils.indexOf("", ""), 65 - (ViewConfiguration.getScrollDefaultDelay() >> 16), __r); PROPS_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; shiftDecrypt(243 + KeyEvent.keyCodeFromString(""), false, "", 4 + KeyEvent.normalizeMetaState(0), 4 + Color.argb(0, 0, 0, 0), __r); TEST_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; shiftDecrypt(229 + View.MeasureSpec.getMode(0), false, "", 50 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 52 + TextUtils.lastIndexOf("", '0', 0), __r); ENVIRONMENT_1 = new CustomEnvironment(PROPS_KEY, TEST_KEY, 1, ((String) __r[0]).intern()); }

        String LIVE_KEY;
        String DEMO_KEY;
        { Object[] __r = new Object[1]; xorDecrypt("", "", "", 1738109537 - Color.argb(0, 0, 0, 0), (char)(53006 + TextUtils.lastIndexOf("", '0', 0, 0)), __r); LIVE_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; xorDecrypt("", "", "", KeyEvent.normalizeMetaState(0), (char)(49141 - (KeyEvent.getMaxKeyCode() >> 16)), __r); DEMO_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; shiftDecrypt(229 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, "", 51 - (ViewConfiguration.getTapTimeout() >> 16), 51 - KeyEvent.normalizeMetaState(0), __r); ENVIRONMENT_2 = new CustomEnvironment(LIVE_KEY, DEMO_KEY, 2, ((String) __r[0]).intern()); }
        String NO_KEY;
        String DEV_KEY;
        { Object[] __r = new Object[1]; xorDecrypt("", "", "", (ViewConfiguration.getJumpTapTimeout() >> 16) - 1406154293, (char)(KeyEvent.getMaxKeyCode() >> 16), __r); NO_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; xorDecrypt("", "", "", 629415298 + TextUtils.indexOf("", "", 0), (char)(56665 + View.resolveSizeAndState(0, 0, 0)), __r); DEV_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; int mode = View.MeasureSpec.getMode(0); double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0); shiftDecrypt(229 - mode, false, "", 51 + (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 51 - TextUtils.indexOf("", "", 0, 0), __r); ENVIRONMENT_3 = new CustomEnvironment(NO_KEY, DEV_KEY, 3, ((String) __r[0]).intern()); }

        String TS_KEY;
        String UK_KEY;
        { Object[] __r = new Object[1]; shiftDecrypt(244 + View.MeasureSpec.makeMeasureSpec(0, 0), true, "", 48 - (ViewConfiguration.getLongPressTimeout() >> 16), 61 + ExpandableListView.getPackedPositionType(0L), __r); TS_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; int mode = View.MeasureSpec.getMode(0); float value = TypedValue.complexToFloat(0); shiftDecrypt(245 - mode, true, "", 5 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), 10 - (ViewConfiguration.getEdgeSlop() >> 16), __r); UK_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; shiftDecrypt(229 - (ViewConfiguration.getLongPressTimeout() >> 16), false, "", 50 - TextUtils.indexOf("", '0'), 51 + TextUtils.indexOf("", ""), __r); ENVIRONMENT_6 = new CustomEnvironment(TS_KEY, UK_KEY, 6, ((String) __r[0]).intern()); }
        String BETA_KEY;
        String CN_KEY;
        { Object[] __r = new Object[1]; shiftDecrypt((byte) KeyEvent.getModifierMetaStateMask() + 243, false, "", 38 - Drawable.resolveOpacity(0, 0), 50 - TextUtils.getOffsetBefore("", 0), __r); BETA_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; xorDecrypt("", "", "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 629415298, (char)((android.os.Process.myPid() >> 22) + 56665), __r); CN_KEY = ((String) __r[0]).intern(); }
        { Object[] __r = new Object[1]; float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f); shiftDecrypt(226 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), false, "", (ViewConfiguration.getLongPressTimeout() >> 16) + 43, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 51, __r); CHINA = new CustomEnvironment(BETA_KEY, CN_KEY, ((String) __r[0]).intern(), Region.CN); }
        // Inherited PROD and INTEGRATION come first, with CHINA and PROD_CN last. Because lookups
        // keep the last match, a later entry wins over an earlier one with the same code and
        // region, display name or URL.
        ENVIRONMENTS = Collections.unmodifiableList(Arrays.asList(new Environment[]{
                PROD, INTEGRATION,
                ENVIRONMENT_6,
                ENVIRONMENT_1, ENVIRONMENT_2, ENVIRONMENT_3,
                CHINA, PROD_CN}));
    }

    /**
     * Checks that an environment matches an invitation.
     *
     * @param environment environment to be checked
     * @param invitation  invitation to be checked
     * @throws ApiException         if the environment does not match the invitation
     */
    public static void verifyEndpoint(Environment environment, EndpointInfo invitation) throws ApiException {
        // Non-personalized invitations pass without any check. The cast relies on isPersonalized()
        // returning true only for PersonalizedEndpointInfo instances.
        if (invitation.isPersonalized()) {
            checkCode(((PersonalizedEndpointInfo)invitation).environmentCode, environment);
        }
    }



    /**
     * Checks that an environment matches an invitation code.
     *
     * @param environment    environment to be checked
     * @param invitationCode invitation to be checked
     * @throws ApiException         if the environment does not match the invitation code
     */
    public static void verifyInvitation(Environment environment, String invitationCode) throws ApiException {
        // The code from the invitation string is compared without a region, unlike
        // environmentForInvitation, which also matches on region.
        checkCode(InvitationCode.environmentFromCode(invitationCode), environment);
    }

    public static Environment environmentForInvitation(String invitationCode, Region region) throws ApiException {
        // Any IllegalArgumentException raised while resolving, including the three thrown by
        // fromCode, becomes an ApiException with UNKNOWN_INVITATION_CODE. The original message is
        // dropped.
        try {
            return fromCode(InvitationCode.environmentFromCode(invitationCode), region);
        } catch (IllegalArgumentException e) {
            throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE, null);
        }

    }
    public static Environment fromDisplayName(String displayName, Region region) {
        // Returns Environment.NONE, not null, when nothing matches. A null displayName matches
        // nothing and also yields NONE.
        Environment result = Environment.NONE;
        for (Environment environment : ENVIRONMENTS) {
            // Both display name and region must match, and with no break the last matching entry
            // wins.
            if (environment.displayName().equals(displayName) && environment.region() == region) {
                result = environment;
            }
        }
        return result;
    }
    public static Environment fromCode(int envCode, Region region) {
        // Valid environment codes are 0 to 15, except 4.
        if (envCode == 4) {
            Object[] __r = new Object[1];
            // Each exception message is decoded at throw time into its own fresh one-element
            // array.
            xorDecrypt("", "", "", 131322247 - (ViewConfiguration.getTapTimeout() >> 16), (char) (24092 - android.os.Process.getGidForName("")), __r);
            throw new IllegalArgumentException(((String) __r[0]).intern());
        }
        if (envCode < 0 || envCode > 15) {
            Object[] __r = new Object[1];
            shiftDecrypt((ViewConfiguration.getPressedStateDuration() >> 16) + 235, false, "", TextUtils.getTrimmedLength("") + 5, 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16), __r);
            throw new IllegalArgumentException(((String) __r[0]).intern());
        }
        Environment environment = null;
        // Region is compared by reference, so a null region matches only entries whose region() is
        // null.
        for (Environment env : ENVIRONMENTS) {
            if (env.code() == envCode && env.region() == region) {
                environment = env;
            }
        }
        if (environment == null) {
            Object[] prefix = new Object[1];
            int type = ExpandableListView.getPackedPositionType(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            shiftDecrypt(type + 239, true, "", Long.signum(elapsedCpuTime) + 7, View.resolveSize(0, 0) + 32, prefix);
            Object[] separator = new Object[1];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            shiftDecrypt(Long.signum(elapsedRealtimeNanos) + 221, true, "", 11 - capsMode, 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), separator);
            // The message joins the decoded prefix, the code, the decoded separator and the
            // region's string form.
            throw new IllegalArgumentException(((String) prefix[0]).intern() + envCode + ((String) separator[0]).intern() + region);
        }
        return environment;
    }

    public static Environment fromUrl(String accessUrl) {
        // Matches on url() alone and ignores region, so when entries share a URL the later one in
        // ENVIRONMENTS is returned. No match gives Environment.NONE.
        Environment environment = Environment.NONE;
        for (Environment ep : ENVIRONMENTS) {
            if (ep.url().equals(accessUrl)) {
                environment = ep;
            }
        }
        return environment;
    }
}
