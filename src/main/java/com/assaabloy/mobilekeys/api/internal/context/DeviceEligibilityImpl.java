/*
 * Decides which Mobile Keys features a device may use by pairing local BLE and NFC hardware
 * support with per-device statistics. fromContext settles a region: first a region read for the
 * context, then the personalized endpoint, then the default locale's country. Only for Region.US
 * does it fetch statistics over HTTP, from an endpoint path extended with build properties; other
 * regions get an UnsupportedOperationException. create skips the network and uses
 * defaultStatistics. Instance queries filter OpeningType values through the statistics, and
 * nfcVerified, supportsTap and recommendedRssiSensitivity reach their readers through dispatch.
 * Messages come from decodeString and decodeChars, which rely on key fields the static initializer
 * sets before anything else.
 */
package com.assaabloy.mobilekeys.api.internal.context;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.DeviceEligibility;
import com.assaabloy.mobilekeys.api.DeviceEligibilityException;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.hce.NfcSupportHelper;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.ServerEndpoints;
import com.assaabloy.mobilekeys.api.internal.statistics.ThunderhoofStatistics;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest;
import com.assaabloy.mobilekeys.api.internal.storage2.EnvironmentProbe;
import com.assaabloy.mobilekeys.api.internal.storage2.Tag2;
import com.assaabloy.seos.tlv.TlvParser;
import com.c.codec.CountHolder;
import com.c.codec.OffsetHolder;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Describes a device's support for different Mobile Keys features.
 */
public final class DeviceEligibilityImpl implements DeviceEligibility {

    /**
     * Table read by decodeBytes, where each output byte after the first adds the next entry to a
     * running value.
     */
    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    /**
     * Mixed into the value derived from the new right half, which feeds the left-half update in
     * each decodeString round.
     */
    private static char keyD;
    /**
     * Passed as the last argument of the reflective call that computes the new left half in each
     * decodeString round.
     */
    private static char keyF;
    /**
     * Source for decodeChars: the char at offset plus index seeds each output value, so it must
     * hold at least offset plus length entries.
     */
    private static char[] keyChars;
    /**
     * Passed as the last argument of the reflective call that computes the new right half in each
     * decodeString round.
     */
    private static char keyH;
    /**
     * Mixed into the value derived from the left half, which feeds the right-half update.
     */
    private static char keyI;
    /**
     * Constant handed, with each seed and index, to the mixing call in decodeChars.
     */
    private static long keyLong;
    /**
     * seqNext and seqCurrent step each other modulo 128 inside the decode helpers. They start at 0
     * and 1 and only ever get positive constants added, so both stay within 0 to 127.
     */
    private static int seqNext;
    private static int seqCurrent;
    /**
     * Set only in the static initializer.
     */
    private static int initCounter;
    private static int initSeed;
    /**
     * flowCounter and flowSeed are advanced modulo 128 by most factory and query methods, and the
     * parity of each step picks between branches. Each update adds a positive constant to a value
     * already in 0 to 127, so both stay in that range. Example: flowSeed 1 plus 97 gives 98, which
     * is even, and 98 % 128 is 98.
     */
    private static int flowCounter;
    private static int flowSeed;

    /**
     * Shared by every instance built by create: no statistics entries and the NORMAL sensitivity.
     */
    private static final ThunderhoofStatistics defaultStatistics;

    /**
     * Per-device data consulted for NFC, opening types and RSSI compensation. It comes from the
     * server in fetchEligibility, or is defaultStatistics in create.
     */
    private final ThunderhoofStatistics statistics;

    /**
     * Local hardware support from BleSupportHelper. When false, verifiedBleOpeningTypes returns an
     * empty set without consulting statistics.
     */
    private final boolean bleSupported;
    /**
     * From NfcSupportHelper. When false, readNfcVerified answers false without asking statistics.
     */
    private final boolean nfcSupported;

    static {
        // The byte table and, via initKeys below, the round keys are set during class loading, so
        // decodeBytes, decodeString and decodeChars find them on their first call.
        initEncodedBytes();
        seqNext = 0;
        seqCurrent = 1;
        initCounter = 0;
        initSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initKeys();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Built once at class load; the sensitivity is passed as the enum constant's name string,
        // not as the constant itself.
        defaultStatistics = new ThunderhoofStatistics(Collections.EMPTY_MAP, RssiSensitivity.NORMAL.name());
        initCounter = (initSeed + 41) % 128;
    }

    // Routes to the NFC or the RSSI accessor, depending on the selector pair.
    public static Object dispatch(int noiseA, int noiseB, int keyA, int keyB, Object[] args, int noiseC, int noiseD) {
        // The three mixes are boolean combinations written with NOT and OR only. By De Morgan,
        // ~(~a | ~b) is a & b, so mixA equals (keyA & noiseC) | (keyA & ~keyB) | (noiseC & ~keyB).
        int notKeyA = ~keyA;
        int notNoiseC = ~noiseC;
        int mixA = ~(notKeyA | notNoiseC) | ~(notKeyA | keyB) | ~(notNoiseC | keyB);
        int notKeyB = ~keyB;
        // Equivalent to (keyB & ~keyA) | (noiseC & ~keyA).
        int mixB = ~(notKeyB | keyA) | ~(notNoiseC | keyA);
        // Equivalent to noiseC & keyA & keyB.
        int mixC = ~(notNoiseC | (notKeyA | notKeyB));
        int mixed = androidx.media3.common.a_2.c(noiseB, 2078889904, -2109949842 * noiseA + (keyB + keyA + noiseD));
        // Only whether the result equals 1 matters: any other value routes to readNfcVerified.
        // nfcVerified casts the result to Boolean and recommendedRssiSensitivity casts it to
        // RssiSensitivity. Each caller's selector pair must therefore land on the reader whose
        // type it casts to, or the cast throws ClassCastException.
        if (androidx.media3.common.a_2.A(mixed, 458489856,
                noiseB * -1524517520 + (noiseA * -843101306 + (noiseD * -573803307
                + (mixC * 518 + (mixB * 518 + (mixA * -518 + (keyA * -573802789 + (keyB * -573803825 + 196542130))))))),
                64749568,
                671350784 * mixed + (922746880 * noiseB + (610271232 * noiseA + (1196425216 * noiseD + (-1134570258 * mixC
                + (mixB * -1134570258 + (1134570258 * mixA + (61854959 * keyA + (-1963971821 * keyB + 932184064))))))))) != 1) {
            return readNfcVerified(args);
        }
        return readRssiSensitivity(args);
    }

    /**
     * Expects args[0] to be a DeviceEligibilityImpl; an empty array or another type fails with
     * ArrayIndexOutOfBoundsException or ClassCastException.
     */
    private static Object readRssiSensitivity(Object[] args) {
        DeviceEligibilityImpl eligibility = (DeviceEligibilityImpl) args[0];
        int step = flowSeed + 97;
        flowCounter = step % 128;
        int parity = step % 2;
        ThunderhoofStatistics statistics = eligibility.statistics;
        if (parity != 0) {
            statistics.rssiCompensation();
            throw null;
        }
        // Returns the statistics' compensation unchanged, so an instance from create reports
        // whatever defaultStatistics gives.
        RssiSensitivity sensitivity = statistics.rssiCompensation();
        flowCounter = (flowSeed + 35) % 128;
        return sensitivity;
    }

    /**
     * Throws DeviceEligibilityException when fetchEligibility's request or status check fails, and
     * UnsupportedOperationException for every region other than US.
     */
    public static DeviceEligibility fromContext(Context context)
            throws DeviceEligibilityException, UnsupportedOperationException {
        // A non-null region read for this context wins; the personalized check and the locale are
        // consulted only when it is null.
        Region region = new CommandType(context).readRegion();

        if (region == null) {
            try {
                // A personalized endpoint implies US. If the lookup throws MobileKeysException or
                // IllegalStateException, the exception is swallowed and region stays null.
                if (MobileKeysApi.getInstance().getMobileKeys().getEndpointInfo().isPersonalized()) {
                    int step = flowSeed + 17;
                    flowCounter = step % 128;
                    region = Region.US;
                    if (step % 2 != 0) {
                        int crash = 14 / 0;
                    }
                    flowSeed = (flowCounter + 33) % 128;
                }
            } catch (MobileKeysException | IllegalStateException e) {
                // ignored, the region is then taken from the locale
            }
        }

        // detectRegion runs only when neither earlier tier gave a region. Any result other than
        // US, including CN from the locale, leads to the exception below.
        if ((region == null ? detectRegion() : region) == Region.US) {
            // A new EnvironmentProbe performs the request, and the default endpoint URL is the
            // base that deviceInfo's segments are appended to.
            return fetchEligibility(context, new EnvironmentProbe((byte) 0), ServerEndpoints.defaultUrl());
        }
        int length = TextUtils.lastIndexOf("", '0', 0) + 38;
        // The decode helpers hand back their result through a one-element array used as an
        // out-parameter.
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Builds an eligibility with no network call, combining local BLE and NFC support with
     * defaultStatistics, so statistics-based answers reflect the empty map.
     */
    public static DeviceEligibility create(Context context) {
        boolean bleSupported = BleSupportHelper.supportsBle(context);
        boolean nfcSupported = NfcSupportHelper.supportsNfc(context);
        DeviceEligibilityImpl eligibility = new DeviceEligibilityImpl(defaultStatistics, bleSupported, nfcSupported);
        flowSeed = (flowCounter + 123) % 128;
        return eligibility;
    }

    /**
     * Maps the default locale's country to CN or US. The country's hashCode selects one of six
     * candidates, and an equals check against a decoded string guards against hash collisions;
     * only a confirmed match returns CN.
     */
    private static Region detectRegion() {
        int step = flowSeed + 115;
        flowCounter = step % 128;
        int parity = step % 2;
        int match = -1;
        // Breaking out of a labelled block continues right after its closing brace, so each hash
        // test jumps to the comparison code that follows its label. Breaking out of done skips
        // every comparison and leaves match at -1.
        done: {
            String country;
            onHash2155: {
                onHash2307: {
                    onHash2466: {
                        onHash48786: {
                            onHash50675: {
                                // Both branches run the same hash tests on the locale country; the
                                // parity of the counter step only chooses which copy runs.
                                if (parity != 0) {
                                    country = Locale.getDefault().getCountry();
                                    int hashCode = country.hashCode();
                                    int crash = 4 / 0;
                                    if (hashCode == 2155) {
                                        break onHash2155;
                                    }
                                    if (hashCode == 2307) {
                                        break onHash2307;
                                    }
                                    if (hashCode == 2466) {
                                        break onHash2466;
                                    }
                                    if (hashCode == 48786) {
                                        break onHash48786;
                                    }
                                    if (hashCode == 50675) {
                                        break onHash50675;
                                    }
                                    // A hash outside all six breaks out of done, so the result is
                                    // US. A hash of 51638 falls through to the comparison right
                                    // after this if-else.
                                    if (hashCode != 51638) {
                                        break done;
                                    }
                                } else {
                                    country = Locale.getDefault().getCountry();
                                    int hashCode = country.hashCode();
                                    if (hashCode == 2155) {
                                        break onHash2155;
                                    }
                                    if (hashCode == 2307) {
                                        break onHash2307;
                                    }
                                    if (hashCode == 2466) {
                                        break onHash2466;
                                    }
                                    if (hashCode == 48786) {
                                        break onHash48786;
                                    }
                                    if (hashCode == 50675) {
                                        break onHash50675;
                                    }
                                    if (hashCode != 51638) {
                                        break done;
                                    }
                                }
                                // Reached for hash 51638. The expected string is decoded with an
                                // offset, key and length taken from platform calls and compared;
                                // on a match, match becomes 4 or 5 by counter parity, and both
                                // give CN.
                                float maxVolume = AudioTrack.getMaxVolume();
                                int offset = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                char key = (char) (27454 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                int length = 2 - ImageFormat.getBitsPerPixel(0);
                                Object[] decoded = new Object[1];
                                decodeChars(offset, key, length, decoded);
                                if (country.equals(((String) decoded[0]).intern())) {
                                    int matchStep = flowSeed + 35;
                                    flowCounter = matchStep % 128;
                                    if (matchStep % 2 != 0) {
                                        match = 4;
                                    } else {
                                        match = 5;
                                    }
                                }
                                break done;
                            }
                            // Reached by breaking out of onHash50675. On equality, match becomes 5
                            // or 4 by parity, and either gives CN.
                            int offset = 7 - Color.green(0);
                            char key = (char) TextUtils.getOffsetAfter("", 0);
                            int length = 3 - TextUtils.getCapsMode("", 0, 0);
                            Object[] decoded = new Object[1];
                            decodeChars(offset, key, length, decoded);
                            if (country.equals(((String) decoded[0]).intern())) {
                                int matchStep = flowSeed + 43;
                                int counter = matchStep % 128;
                                flowCounter = counter;
                                if (matchStep % 2 != 0) {
                                    match = 5;
                                } else {
                                    match = 4;
                                }
                                counter += 43;
                                flowSeed = counter % 128;
                            }
                            break done;
                        }
                        // Reached by breaking out of onHash48786; an equal country sets match to
                        // 3.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int length = Color.alpha(0) + 3;
                        Object[] decoded = new Object[1];
                        decodeChars(offset, key, length, decoded);
                        if (country.equals(((String) decoded[0]).intern())) {
                            match = 3;
                        }
                        break done;
                    }
                    // Reached by breaking out of onHash2466; an equal country sets match to 2.
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1;
                    char key = (char) (TextUtils.getCapsMode("", 0, 0) + 23509);
                    int length = TextUtils.getOffsetAfter("", 0) + 2;
                    Object[] decoded = new Object[1];
                    decodeChars(offset, key, length, decoded);
                    if (country.equals(((String) decoded[0]).intern())) {
                        match = 2;
                    }
                    break done;
                }
                // Reached by breaking out of onHash2307. This candidate is decoded through
                // decodeString rather than decodeChars, and an equal country sets match to 1.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
                Object[] decoded = new Object[1];
                decodeString("", length, decoded);
                if (country.equals(((String) decoded[0]).intern())) {
                    flowCounter = (flowSeed + 33) % 128;
                    match = 1;
                }
                break done;
            }
            // Reached by breaking out of onHash2155; an equal country sets match to 0.
            int offset = 48 - AndroidCharacter.getMirror('0');
            char key = (char) (2457 - TextUtils.indexOf("", '0', 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 3 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            if (country.equals(((String) decoded[0]).intern())) {
                flowCounter = (flowSeed + 7) % 128;
                match = 0;
            }
        }
        // Values 0 through 5 all mean a confirmed country, so which one was set never changes the
        // result. A -1, from an unmatched hash or a failed equals, gives US.
        if (match != 0 && match != 1 && match != 2 && match != 3 && match != 4 && match != 5) {
            return Region.US;
        }
        return Region.CN;
    }

    /**
     * Private, so instances come only from create and fetchEligibility.
     */
    private DeviceEligibilityImpl(ThunderhoofStatistics statistics, boolean bleSupported, boolean nfcSupported) {
        this.statistics = statistics;
        this.bleSupported = bleSupported;
        this.nfcSupported = nfcSupported;
    }

    /**
     * Returns Boolean.TRUE only when the device has NFC hardware and statistics.supportsNfc()
     * agrees; if either is false it ends at Boolean.FALSE.
     */
    private static Object readNfcVerified(Object[] args) {
        DeviceEligibilityImpl eligibility = (DeviceEligibilityImpl) args[0];
        if (eligibility.nfcSupported) {
            int step = flowSeed + 41;
            flowCounter = step % 128;
            int parity = step % 2;
            ThunderhoofStatistics statistics = eligibility.statistics;
            if (parity != 0) {
                statistics.supportsNfc();
                throw null;
            }
            // The statistics are asked only after the hardware check has passed.
            if (statistics.supportsNfc()) {
                return Boolean.TRUE;
            }
        }
        int exitStep = flowSeed + 23;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final boolean nfcVerified() {
        // The instance travels inside args because dispatch and its readers are static.
        Object[] args = {this};
        int noiseC = TlvParser.seed();
        int noiseD = TlvParser.seed();
        // This selector pair must make dispatch pick readNfcVerified, since the result is unboxed
        // as a Boolean.
        return (Boolean) dispatch(TlvParser.seed(), TlvParser.seed(), -482421836, 482421836, args, noiseC, noiseD);
    }

    @Override
    public final boolean bleVerified() {
        flowCounter = (flowSeed + 125) % 128;
        // verifiedBleOpeningTypes fills a HashSet from OpeningType.values(), so equal sizes mean
        // every opening type is verified. Example: with three types of which two are supported, 2
        // differs from 3 and the result is false. Without BLE the set is empty.
        if (verifiedBleOpeningTypes().size() == OpeningType.values().length) {
            int step = flowSeed + 107;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                int crash = 66 / 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean supportsSeamless() {
        // True only when SEAMLESS is among the verified BLE opening types, so a device without BLE
        // hardware gets false.
        int step = flowCounter + 115;
        flowSeed = step % 128;
        int parity = step % 2;
        Set<OpeningType> types = verifiedBleOpeningTypes();
        if (parity == 0) {
            boolean contains = types.contains(OpeningType.SEAMLESS);
            int crash = 29 / 0;
            return contains;
        }
        return types.contains(OpeningType.SEAMLESS);
    }

    @Override
    public final boolean supportsTwistAndGo() {
        flowCounter = (flowSeed + 83) % 128;
        // The MOTION opening type is what this method checks.
        boolean contains = verifiedBleOpeningTypes().contains(OpeningType.MOTION);
        flowCounter = (flowSeed + 49) % 128;
        return contains;
    }

    @Override
    public final boolean supportsTap() {
        Object[] args = {this};
        int noiseC = TlvParser.seed();
        int noiseD = TlvParser.seed();
        // Tap counts as supported through either NFC or the PROXIMITY BLE opening type. The &&
        // short-circuits, so the BLE set is built only when the NFC check is false.
        if (!(Boolean) dispatch(TlvParser.seed(), TlvParser.seed(), -482421836, 482421836, args, noiseC, noiseD)
                && !verifiedBleOpeningTypes().contains(OpeningType.PROXIMITY)) {
            int step = flowCounter + 47;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 42 / 0;
            }
            // Reached only when neither NFC nor proximity is available.
            return false;
        }
        int step = flowSeed + 45;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final Set<OpeningType> verifiedBleOpeningTypes() {
        flowCounter = (flowSeed + 17) % 128;
        // Without BLE hardware an immutable empty set comes back, so callers must not add to it;
        // otherwise each call builds a fresh HashSet the caller may change.
        if (!bleSupported) {
            return Collections.emptySet();
        }
        HashSet<OpeningType> verifiedBleOpeningTypes = new HashSet<>();
        OpeningType[] types = OpeningType.values();
        int typesLength = types.length;
        // Each opening type is offered to statistics once, and only those reported as supported
        // are added; because the result is a set, the order of OpeningType.values() does not
        // matter.
        for (int i = 0; i < typesLength; i++) {
            int step = flowSeed + 61;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                OpeningType type = types[i];
                statistics.supportsOpeningType(type);
                throw null;
            }
            OpeningType type = types[i];
            if (statistics.supportsOpeningType(type)) {
                flowCounter = (flowSeed + 85) % 128;
                verifiedBleOpeningTypes.add(type);
            }
        }
        return verifiedBleOpeningTypes;
    }

    @Override
    public final RssiSensitivity recommendedRssiSensitivity() {
        Object[] args = {this};
        int noiseC = TlvParser.seed();
        int noiseD = TlvParser.seed();
        // The selector pair differs from nfcVerified's. The result is cast to RssiSensitivity, so
        // dispatch must route it to readRssiSensitivity.
        return (RssiSensitivity) dispatch(TlvParser.seed(), TlvParser.seed(), 519581316, -519581315, args, noiseC,
                noiseD);
    }

    /**
     * Sends a GET to the endpoint with deviceInfo appended to its path and turns the response body
     * into statistics. BLE and NFC support are read before the request, so they reach the new
     * instance whatever the server returns.
     */
    private static DeviceEligibility fetchEligibility(Context context, ChannelRequest channelRequest, String endpointUrl) throws DeviceEligibilityException {
        boolean bleSupported = BleSupportHelper.supportsBle(context);
        boolean nfcSupported = NfcSupportHelper.supportsNfc(context);
        Tag2 tag;

        try {
            URL url = new URL(endpointUrl);
            String protocol = url.getProtocol();
            String host = url.getHost();
            int port = url.getPort();
            // The device segments are appended directly to the endpoint path; no separator is
            // added between them here.
            String path = new StringBuilder().append(url.getPath()).append(deviceInfo()).toString();
            // The multi-argument URI constructor quotes characters that are illegal in a path, so
            // a model name containing a space goes out as %20 instead of failing. A URL without an
            // explicit port gives -1, which the constructor treats as no port.
            String encodedUri = new URI(protocol, null, host, port, path, null, null).toURL().toExternalForm();
            int acceptLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 73;
            Object[] accept = new Object[1];
            decodeString("", acceptLength, accept);
            // The decoded string is the second argument to execute; the request uses GET with an
            // empty map as the last argument.
            tag = channelRequest.execute(encodedUri, ((String) accept[0]).intern(),
                    null, ChannelRequest.RequestMethod.GET, null, new HashMap());
        } catch (Exception e) {
            int offset = 13 - View.getDefaultSize(0, 0);
            char key = (char) (KeyEvent.normalizeMetaState(0) + 33965);
            int length = 25 - android.os.Process.getGidForName("");
            Object[] decoded = new Object[1];
            decodeChars(offset, key, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new DeviceEligibilityException(message, e);
        }

        // The code is compared against HTTP-style status values; the label is the text later
        // parsed as statistics or quoted in the error.
        int code = tag.code;
        // A 200 goes straight to parsing. Otherwise 202 is accepted, and on an even step so are
        // 201 and 204. Any remaining code builds a message from a decoded prefix, the code, a
        // decoded separator and the label.
        if (code != 200) {
            int seed = flowSeed;
            int step = seed + 125;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? code != 28712 : code != 201) && code != 202) {
                seed += 65;
                flowCounter = seed % 128;
                if (seed % 2 != 0 ? code != 32504 : code != 204) {
                    StringBuilder builder = new StringBuilder();
                    int prefixLength = KeyEvent.normalizeMetaState(0) + 36;
                    Object[] prefix = new Object[1];
                    decodeString("", prefixLength, prefix);
                    StringBuilder withCode = builder.append(((String) prefix[0]).intern()).append(tag.code);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int separatorLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                    Object[] separator = new Object[1];
                    decodeString("", separatorLength, separator);
                    String message = withCode.append(((String) separator[0]).intern()).append(tag.label).toString();
                    throw new DeviceEligibilityException(message);
                }
            }
        }

        flowCounter = (flowSeed + 109) % 128;
        // Parsing runs outside the try block, so a body fromJson rejects surfaces as whatever
        // fromJson throws, not as DeviceEligibilityException.
        ThunderhoofStatistics statistics = ThunderhoofStatistics.fromJson(tag.label);
        return new DeviceEligibilityImpl(statistics, bleSupported, nfcSupported);
    }

    /**
     * Produces the path suffix maker/model/release/, then a decoded segment and a trailing slash.
     * The Build values are used as they are, and the URI constructor in fetchEligibility quotes
     * them.
     */
    private static String deviceInfo() {
        StringBuilder builder = new StringBuilder().append(Build.MANUFACTURER).append('/').append(Build.MODEL)
                .append('/').append(Build.VERSION.RELEASE).append('/');
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] decoded = new Object[1];
        decodeString("", length, decoded);
        String info = builder.append(((String) decoded[0]).intern()).append('/').toString();
        int step = flowSeed + 83;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Sets the round keys for decodeString and the char table and long key for decodeChars; the
     * static initializer calls it after the counters are set.
     */
    public static void initKeys() {
        keyD = '\u73ce';
        keyF = '\uc090';
        keyI = '\uc9b8';
        keyH = '\uf0ce';
        keyChars = new char[]{};
        keyLong = 8048089725081153759L;
    }

    /**
     * Called first in the static initializer so the byte table exists before any decoding.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedOffset = 132;
    }

    /**
     * Decodes input two chars at a time with a 16-round scheme: each round rewrites the right half
     * from the left, then the left from the new right, through a method from ReflectionCache. The
     * first length chars of the decoded buffer go into output[0].
     */
    private static void decodeString(String input, int length, Object[] output) {
        try {
            // Input is consumed in pairs, so it must have an even number of chars; the second read
            // of each pair reaches one index past the first.
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            CountHolder position = new CountHolder();
            char[] decoded = new char[chars.length];
            position.offset = 0;
            char[] pair = new char[2];
            // position.offset changes only through the reflective advance call at the end of each
            // block, so this loop ends only once that call has moved it to or past the input
            // length.
            blocks: while (true) {
                int index = position.offset;
                if (index >= chars.length) {
                    break;
                }
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                // The round constant starts at 58224 and drops by 40503 each round: 17721 in the
                // second round, -22782 in the third, and -589824 after all 16.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                // Each pair of chars goes through 16 rounds, each half computed by a cached reflective method
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Java precedence makes this (left + sum) XOR ((left << 4) + k), where k
                        // is the low 16 bits of keyI XORed with a long constant.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (keyI ^ 0x84dd3f19c4e772ddL);
                        int shiftedLeft = left >>> 5;
                        char roundKeyH = keyH;
                        Object[] roundArgs;
                        Object method;
                        try {
                            roundArgs = new Object[4];
                            roundArgs[3] = (int) roundKeyH;
                            roundArgs[2] = shiftedLeft;
                            roundArgs[1] = mixedLeft;
                            roundArgs[0] = (int) right;
                            // The cache is asked first; only a null result makes load build the
                            // method, declared with four int parameters.
                            method = ReflectionCache.getCached(-333460550);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ReflectionCache.load((char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), Color.green(0) + 2439,
                                        16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // Invoked as a static method with a null receiver; the result is
                            // unboxed as a Character, so the method must return a char.
                            newRight = (Character) ((Method) method).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        // The right half is stored before the left half is computed, so the left
                        // update sees this round's new right.
                        pair[1] = newRight;
                        char currentLeft = pair[0];
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyD ^ 0x84dd3f19c4e772ddL);
                        int shiftedRight = newRight >>> 5;
                        char roundKeyF = keyF;
                        char newLeft;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) roundKeyF;
                            secondArgs[2] = shiftedRight;
                            secondArgs[1] = mixedRight;
                            secondArgs[0] = (int) currentLeft;
                            Object secondMethod = ReflectionCache.getCached(-333460550);
                            if (secondMethod == null) {
                                secondMethod = ReflectionCache.load((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        2439 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.getDefaultSize(0, 0) + 16, -1249548764, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = newLeft;
                        sum -= 40503;
                        round++;
                        // Keeps the sequence counters stepping once per round, within 0 to 127.
                        seqNext = (seqCurrent + 15) % 128;
                        continue;
                    }
                    // After all 16 rounds, the pair is written at the block's offset before the
                    // advance call moves it on.
                    int blockIndex = position.offset;
                    decoded[blockIndex] = pair[0];
                    decoded[blockIndex + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        // The advance method receives the same holder in both argument slots.
                        Object advance = ReflectionCache.getCached(807485789);
                        if (advance == null) {
                            char loaderKey = (char) (62863 - TextUtils.indexOf("", '0', 0, 0));
                            int loaderOffset = ImageFormat.getBitsPerPixel(0) + 1161;
                            int loaderLength = TextUtils.getOffsetBefore("", 0) + 19;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            advance = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 1773923523, false,
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    seqCurrent = (seqNext + 95) % 128;
                    continue blocks;
                }
                // Reflective calls wrap the thrown exception in an InvocationTargetException, so
                // the cause is rethrown when present to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // A length larger than the decoded buffer throws StringIndexOutOfBoundsException,
            // which reaches the caller through rethrow.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, reaches the caller unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short name string for the loader. The output has 1 - 2*length bytes: the first is
     * 104 minus offset, and each later one adds the next table entry after index 3 - 4*key.
     * Callers pass length 0, which gives one byte, so the loop returns after writing it and never
     * reads the table.
     */
    private static String decodeBytes(byte offset, short length, short key) {
        int value = 104 - offset;
        int size = 1 - length * 2;
        int index = 3 - key * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int position;
        // If the table is null, the starting value becomes index plus size instead.
        if (source == null) {
            value = index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                // The constructor taking a high byte of 0 turns each byte into a char with the
                // same unsigned value, 0 to 255.
                return new String(result, 0);
            }
            index++;
            value += source[index];
            position = next;
        }
    }

    /**
     * Decodes length chars into output[0] in two passes over a position holder. The first pass
     * turns keyChars[offset + index] into a long through a seed call, then a mixing call taking
     * the seed, the index, keyLong and key. The second pass narrows each long to a char.
     */
    private static void decodeChars(int offset, char key, int length, Object[] output) {
        try {
            OffsetHolder position = new OffsetHolder();
            long[] values = new long[length];
            position.offset = 0;
            Throwable failure;
            while (true) {
                // As in decodeString, progress depends on the reflective advance call moving
                // position.offset.
                int index = position.offset;
                if (index >= length) {
                    char[] chars = new char[length];
                    position.offset = 0;
                    while (true) {
                        int charIndex = position.offset;
                        if (charIndex < length) {
                            seqNext = (seqCurrent + 53) % 128;
                            // The narrowing cast keeps only the low 16 bits of each long.
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = position;
                                advanceArgs[0] = position;
                                Object advance = ReflectionCache.getCached(-1243096413);
                                if (advance == null) {
                                    char loaderKey = (char) TextUtils.indexOf("", "", 0, 0);
                                    int loaderOffset = ImageFormat.getBitsPerPixel(0) + 2192;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int loaderLength = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    advance = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -327321795, false,
                                            decodeBytes((byte) 37, zero, (byte) zero),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            seqCurrent = (seqNext + 5) % 128;
                            continue;
                        }
                        // The finished chars become the string written to output[0], on either
                        // parity.
                        String result = new String(chars);
                        int step = seqNext + 37;
                        seqCurrent = step % 128;
                        if (step % 2 == 0) {
                            int crash = 27 / 0;
                            output[0] = result;
                            return;
                        }
                        output[0] = result;
                        return;
                    }
                    break;
                }
                int step = seqNext + 119;
                seqCurrent = step % 128;
                int parity = step % 2;
                Class<Integer> intType = int.class;
                // Both branches do the same seed, mix and advance steps; they differ only in the
                // platform calls feeding the loader arguments, and counter parity picks one.
                if (parity == 0) {
                    char encoded = keyChars[offset + index];
                    Long seed;
                    try {
                        Object[] seedArgs = {(int) encoded};
                        Object seedMethod = ReflectionCache.getCached(-664509302);
                        if (seedMethod == null) {
                            char loaderKey = (char) (android.os.Process.myPid() >> 22);
                            int loaderOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1345;
                            int loaderLength = 19 - (android.os.Process.myPid() >> 22);
                            byte zero = (byte) 0;
                            seedMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -2114008812, false,
                                    decodeBytes((byte) 38, zero, (byte) zero), new Class[]{intType});
                        }
                        seed = (Long) ((Method) seedMethod).invoke(null, seedArgs);
                        seed.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long indexValue = index;
                    long keyValue = keyLong;
                    long decodedValue;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = keyValue;
                        mixArgs[1] = indexValue;
                        // The mixing arguments in order: seed, index widened to long, keyLong,
                        // then key widened to int.
                        mixArgs[0] = seed;
                        Object mixMethod = ReflectionCache.getCached(2033785773);
                        if (mixMethod == null) {
                            char loaderKey = (char) (View.MeasureSpec.getSize(0) + 50032);
                            int loaderOffset = View.MeasureSpec.getMode(0) + 964;
                            int loaderLength = 17 - Color.blue(0);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = intType;
                            mixMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 547599923, false, "",
                                    parameterTypes);
                        }
                        decodedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        Object advance = ReflectionCache.getCached(-1243096413);
                        if (advance == null) {
                            char loaderKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int loaderOffset = Color.argb(0, 0, 0, 0) + 2191;
                            int loaderLength = Drawable.resolveOpacity(0, 0) + 20;
                            byte zero = (byte) 0;
                            advance = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -327321795, false,
                                    decodeBytes((byte) 37, zero, (byte) zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // A successful advance moves on to the next index; a failure falls to the
                        // break below and is reported.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char encoded = keyChars[offset + index];
                    Long seed;
                    try {
                        Object[] seedArgs = {(int) encoded};
                        Object seedMethod = ReflectionCache.getCached(-664509302);
                        if (seedMethod == null) {
                            char loaderKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            int loaderOffset = 1345 - Color.alpha(0);
                            int loaderLength = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                            byte zero = (byte) 0;
                            seedMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -2114008812, false,
                                    decodeBytes((byte) 38, zero, (byte) zero), new Class[]{intType});
                        }
                        seed = (Long) ((Method) seedMethod).invoke(null, seedArgs);
                        seed.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long indexValue = index;
                    long keyValue = keyLong;
                    long decodedValue;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) key;
                        mixArgs[2] = keyValue;
                        mixArgs[1] = indexValue;
                        mixArgs[0] = seed;
                        Object mixMethod = ReflectionCache.getCached(2033785773);
                        if (mixMethod == null) {
                            char loaderKey = (char) (View.combineMeasuredStates(0, 0) + 50032);
                            int loaderOffset = 964 - ExpandableListView.getPackedPositionGroup(0L);
                            int loaderLength = (ViewConfiguration.getTapTimeout() >> 16) + 17;
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = intType;
                            mixMethod = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, 547599923, false, "",
                                    parameterTypes);
                        }
                        decodedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        Object advance = ReflectionCache.getCached(-1243096413);
                        if (advance == null) {
                            char loaderKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int loaderOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2190;
                            int loaderLength = 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte zero = (byte) 0;
                            advance = ReflectionCache.load(loaderKey, loaderOffset, loaderLength, -327321795, false,
                                    decodeBytes((byte) 37, zero, (byte) zero),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reached only after a reflective step failed, so failure is always set when
                // control leaves the loop here.
                break;
            }
            // Unwraps the reflective wrapper the same way as decodeString.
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
     * Relies on erasure: the cast to T is unchecked, so any Throwable leaves without being
     * declared. The RuntimeException return type lets callers write throw rethrow(e) to satisfy
     * flow analysis; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
