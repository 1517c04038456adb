/*
 * Models a backend environment as a parsed base URL, display name, numeric code, certificate pin
 * and region. The static initializer builds PROD, INTEGRATION, PROD_CN and NONE: it sets the
 * decoder table and character key, then produces each URL and pin through decryptString and
 * interns the results. decryptString shifts each input char by an offset, maps it through a method
 * found via ReflectionCache, then rotates and optionally reverses the buffer. The public
 * constructors validate custom environments and give them code 4. The accessors read and rewrite
 * static counters that every instance shares.
 */
package com.assaabloy.mobilekeys.api.tsm;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.common.tools.StringUtils;
import com.c.codec.TripleIndex;

import java.lang.reflect.Method;

import okhttp3.HttpUrl;

/**
 * The Environment is an addressable set of backend services.
 */
public class Environment {
    private static byte[] encodedBytes = null;
    private static int decoderKey = 0;
    /**
     * Custom environments built through the validating constructors get this code, which is
     * distinct from 0 (PROD, PROD_CN), 5 (INTEGRATION) and -1 (NONE).
     */
    public static final int CUSTOM_ENVIRONMENT_CODE = 4;
    /**
     * Passed as the second int to the per-character mapping method, so it must be set before any
     * decryptString call.
     */
    private static int charKey;

    /**
     * Static counters rewritten by decryptString and every accessor. They are shared across
     * instances and threads with no synchronization.
     */
    private static int stateSlotA = 0;
    private static int stateSlotB = 1;

    private static int initCounter;
    private static int initParity;
    private static int callCounter;
    private static int callParity;

    public static final Environment PROD;
    public static final Environment INTEGRATION;
    public static final Environment PROD_CN;
    public static final Environment NONE;

    /**
     * Null when HttpUrl.parse cannot read the string, as happens with NONE's empty URL.
     */
    private final HttpUrl url;
    private final String displayName;
    private final int code;
    private final String publicKey;
    private final Region region;

    static {
        // Must come first, because decodeName reads encodedBytes when a reflective method is
        // resolved during decryption.
        initDecoderTable();
        stateSlotA = 0;
        stateSlotB = 1;
        initCounter = 0;
        initParity = 1;
        callCounter = 0;
        callParity = 1;
        // Runs before the first decryptString call, since each character mapping reads charKey.
        initCharKey();
        // Offset, rotation and length for each decryptString call combine platform call results
        // with fixed numbers.
        int prodUrlOffset = MotionEvent.axisFromString("") + 172;
        int prodUrlRotation = 49 - (byte) KeyEvent.getModifierMetaStateMask();
        int prodUrlLength = android.os.Process.getGidForName("") + 61;
        Object[] prodUrlOut = new Object[1];
        decryptString(prodUrlOffset, true, "", prodUrlRotation, prodUrlLength, prodUrlOut);
        // Interned so that every use of the decoded URL shares one String instance.
        String prodUrl = ((String) prodUrlOut[0]).intern();
        int prodKeyOffset = 154 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int prodKeyRotation = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        int prodKeyLength = 51 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] prodKeyOut = new Object[1];
        decryptString(prodKeyOffset, false, "", prodKeyRotation, prodKeyLength, prodKeyOut);
        // The four-argument constructor skips validation and defaults the region to US.
        PROD = new Environment(prodUrl, "Prod", 0, ((String) prodKeyOut[0]).intern());
        int integrationUrlOffset = Drawable.resolveOpacity(0, 0) + 171;
        int integrationUrlRotation = (android.os.Process.myTid() >> 22) + 53;
        int integrationUrlLength = TextUtils.indexOf("", '0') + 69;
        Object[] integrationUrlOut = new Object[1];
        decryptString(integrationUrlOffset, false, "", integrationUrlRotation, integrationUrlLength, integrationUrlOut);
        String integrationUrl = ((String) integrationUrlOut[0]).intern();
        int integrationKeyOffset = 154 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int integrationKeyRotation = 5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int integrationKeyLength = 52 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] integrationKeyOut = new Object[1];
        decryptString(integrationKeyOffset, false, "", integrationKeyRotation, integrationKeyLength, integrationKeyOut);
        // INTEGRATION shows the display name "Staging" and uses code 5.
        INTEGRATION = new Environment(integrationUrl, "Staging", 5, ((String) integrationKeyOut[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int prodCnUrlOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 168;
        int prodCnUrlRotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27;
        int prodCnUrlLength = 57 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] prodCnUrlOut = new Object[1];
        decryptString(prodCnUrlOffset, false, "", prodCnUrlRotation, prodCnUrlLength, prodCnUrlOut);
        String prodCnUrl = ((String) prodCnUrlOut[0]).intern();
        int prodCnKeyOffset = TextUtils.indexOf("", '0') + 162;
        int prodCnKeyRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
        int prodCnKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 51;
        Object[] prodCnKeyOut = new Object[1];
        decryptString(prodCnKeyOffset, true, "", prodCnKeyRotation, prodCnKeyLength, prodCnKeyOut);
        // Shares PROD's display name and code, so only region() tells PROD_CN apart from PROD.
        PROD_CN = new Environment(prodCnUrl, "Prod", 0, ((String) prodCnKeyOut[0]).intern(), Region.CN);
        // Built through the unvalidated constructor, so empty URL and pin are accepted and the
        // code is -1.
        NONE = new Environment("", "", -1, "");
        int initState = initCounter + 107;
        initParity = initState % 128;
        if (initState % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Defaults the region to US, then applies the same checks as the four-argument form.
     */
    public Environment(String url, String displayName, String publicKey) {
        this(url, displayName, publicKey, Region.US);
    }

    /**
     * The checks run after this(...) has stored the fields, because the delegating call must come
     * first. Only an empty URL is rejected, and a non-empty string HttpUrl.parse cannot read
     * leaves url null. A pin such as "sha1/..." passes, while any other prefix throws
     * IllegalArgumentException.
     */
    public Environment(String url, String displayName, String publicKey, Region region) {
        this(url, displayName, CUSTOM_ENVIRONMENT_CODE, publicKey, region);
        if (StringUtils.isEmpty(url)) {
            throw new IllegalArgumentException("URL is malformed");
        }
        if (StringUtils.isEmpty(publicKey)) {
            throw new IllegalArgumentException("Public key cannot be null or empty");
        }
        if (!publicKey.startsWith("sha256/") && !publicKey.startsWith("sha1/")) {
            throw new IllegalArgumentException("pins must start with 'sha256/' or 'sha1/' (see OKHttp's CertificatePinner): " + publicKey);
        }
    }

    public Environment(String url, String displayName, int code, String publicKey) {
        this(url, displayName, code, publicKey, Region.US);
    }

    /**
     * Primary constructor with no validation, used by the built-in environments so they can carry
     * fixed codes other than 4.
     */
    public Environment(String url, String displayName, int code, String publicKey, Region region) {
        this.url = HttpUrl.parse(url);
        this.displayName = displayName;
        this.code = code;
        this.publicKey = publicKey;
        this.region = region;
    }

    /**
     * Builds a byte string of length 1-4*lengthFactor, so lengthFactor must be 0 or negative. The
     * first byte depends only on seed, and each later byte is the previous one minus table[index],
     * with index starting at start*3+4. With lengthFactor 0 a single byte is written and the table
     * is never read.
     */
    private static String decodeName(byte seed, int start, byte lengthFactor) {
        int index = start * 3 + 4;
        byte[] table = encodedBytes;
        int value = 72 - seed * 2;
        int scaled = lengthFactor * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (table == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    /**
     * Supplies the key that decryptString passes to the per-character mapping method.
     */
    public static void initCharKey() {
        charKey = -1023632200;
    }

    /**
     * Installs the table that decodeName reads; decoderKey is set with it.
     */
    public static void initDecoderTable() {
        encodedBytes = new byte[]{};
        decoderKey = 168;
    }

    /**
     * Writes a String of exactly length chars to output[0]. For each position it first stores
     * charOffset plus the input char, then replaces it with the result of a reflectively resolved
     * int,int method given that value and charKey. Position advances only through a second
     * reflective call on the shared TripleIndex, because the loop never increments index.low
     * itself.
     */
    private static void decryptString(int charOffset, boolean reverse, String input, int rotation, int length, Object[] output) {
        try {
            int state = (stateSlotA + 23) % 128;
            stateSlotB = state;
            Object source;
            if (input != null) {
                state += 91;
                stateSlotA = state % 128;
                if (state % 2 != 0) {
                    input.toCharArray();
                    throw null;
                }
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // Carries the loop position in low, the current input char in high and the rotation
            // amount in mid, so the reflective calls can read and update them.
            TripleIndex index = new TripleIndex();
            char[] out = new char[length];
            index.low = 0;
            Throwable failure;
            decode:
            while (true) {
                int position = index.low;
                if (position >= length) {
                    // Left-rotates the buffer by rotation: length 5, rotation 2 turns "abcde" into
                    // "cdeab". A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        index.mid = rotation;
                        char[] tmp = new char[length];
                        System.arraycopy(out, 0, tmp, 0, length);
                        int shift = index.mid;
                        System.arraycopy(tmp, 0, out, length - shift, shift);
                        int remaining = index.mid;
                        System.arraycopy(tmp, remaining, out, 0, length - remaining);
                    }
                    // Mirrors the buffer so that rev[i] = out[length-1-i], turning "cdeab" into
                    // "baedc". Each step still calls the reflective index-update method.
                    if (reverse) {
                        char[] rev = new char[length];
                        index.low = 0;
                        while (true) {
                            int revPosition = index.low;
                            if (revPosition >= length) {
                                break;
                            }
                            rev[revPosition] = out[length - revPosition - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = index;
                                // ReflectionCache.get returns null until the method has been
                                // resolved once, and only then is the name decoded and resolve
                                // called.
                                Object method = ReflectionCache.get(1093251537);
                                if (method == null) {
                                    char lookupChar = (char) (16401 - TextUtils.indexOf("", "", 0, 0));
                                    int lookupStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1929;
                                    int lookupLength = TextUtils.indexOf("", '0', 0, 0) + 21;
                                    byte nameSeed = (byte) 1;
                                    byte nameLength = (byte) (nameSeed - 1);
                                    method = ReflectionCache.resolve(lookupChar, lookupStart, lookupLength, 414391375, false,
                                            decodeName(nameSeed, nameLength, (byte) nameLength),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            stateSlotB = (stateSlotA + 35) % 128;
                        }
                        out = rev;
                    }
                    output[0] = new String(out);
                    return;
                }
                stateSlotB = (stateSlotA + 87) % 128;
                char shifted = out[position] = (char) (charOffset + (index.high = chars[position]));
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Looks up the character mapping method the same way, with two int parameters
                    // and a Character result.
                    Object method = ReflectionCache.get(1681708831);
                    if (method == null) {
                        char lookupChar = (char) (14039 - TextUtils.indexOf("", "", 0, 0));
                        int lookupStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1579;
                        int lookupLength = 18 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte nameSeed = (byte) 0;
                        byte nameLength = (byte) nameSeed;
                        String methodName = decodeName(nameSeed, nameLength, (byte) nameLength);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = ReflectionCache.resolve(lookupChar, lookupStart, lookupLength, 1034320513, false, methodName, parameterTypes);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                out[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.get(1093251537);
                    if (method == null) {
                        char lookupChar = (char) (TextUtils.indexOf("", '0', 0) + 16402);
                        int lookupStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1929;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19;
                        byte nameSeed = (byte) 1;
                        byte nameLength = (byte) (nameSeed - 1);
                        method = ReflectionCache.resolve(lookupChar, lookupStart, lookupLength, 414391375, false,
                                decodeName(nameSeed, nameLength, (byte) nameLength),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Reached only when both reflective calls succeed; any failure falls through
                    // to the break and the error handling below.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Reflective failures arrive wrapped, so the underlying cause is thrown when present
            // instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave this method unchanged and unwrapped, even though it
            // declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns 0 for PROD and PROD_CN, 5 for INTEGRATION, 4 for custom environments and -1 for
     * NONE.
     */
    public int code() {
        int state = callCounter + 67;
        callParity = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return code;
    }

    public String displayName() {
        int parity = callParity;
        int state = parity + 93;
        callCounter = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        String name = displayName;
        parity += 109;
        callCounter = parity % 128;
        if (parity % 2 != 0) {
            throw null;
        }
        return name;
    }

    /**
     * Reads the host from the parsed URL, so it depends on url having parsed successfully.
     */
    public String host() {
        int state = callCounter + 5;
        callParity = state % 128;
        int parity = state % 2;
        HttpUrl url = this.url;
        if (parity == 0) {
            url.host();
            throw null;
        }
        return url.host();
    }

    public String publicKey() {
        int counter = callCounter;
        int state = counter + 77;
        callParity = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        String key = publicKey;
        counter += 7;
        callParity = counter % 128;
        return key;
    }

    /**
     * Returns US unless a region was passed in, as with PROD_CN's CN.
     */
    public Region region() {
        int counter = callCounter;
        Region region = this.region;
        callParity = (counter + 5) % 128;
        return region;
    }

    /**
     * Returns HttpUrl's normalized form, so a bare host URL comes back with a trailing slash
     * added.
     */
    public String url() {
        int state = callParity + 57;
        callCounter = state % 128;
        int parity = state % 2;
        HttpUrl url = this.url;
        if (parity != 0) {
            url.toString();
            throw null;
        }
        String result = url.toString();
        int nextState = callParity + 7;
        callCounter = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 47 / 0;
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T lets the compiler accept throwing a checked exception
        // undeclared. The RuntimeException return type allows callers to write throw rethrow(...),
        // which marks the path as ending.
        throw (T) thrown;
    }
}
