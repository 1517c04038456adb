/*
 * Collects values about the app, the device, the endpoint and the secure element into a map keyed
 * by EndpointApiProperty. build takes the endpoint info, clock source and API configuration out of
 * an EndpointContext and hands them to buildProperties. buildProperties creates one TreeMap and
 * passes it through five put helpers; no key is written by more than one helper, so their order
 * does not change the result. Fixed strings come from decodeString, which converts each character
 * through methods fetched from ReflectionCache and returns the text in the first slot of an out
 * array. Several methods also rewrite the static int counters as a side effect.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.c.codec.IndexPair;
import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

public final class EndpointPropertyBuilder {

    // Table used to rebuild reflected method names.
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    // Key mixed into every decoded character.
    private static long decodeKey;
    // Control-flow obfuscation counters.
    private static int decodeBranch;
    private static int decodeOffset;
    private static int seedState;
    private static int seedBranch;
    private static int flowCounter;
    private static int flowOffset;

    /**
     * Copies only entries whose key is PUSH_ID. A null array adds nothing. Each element must be
     * non-null because key() is called on it. When several PUSH_ID entries are given, the last one
     * wins, since Map.put replaces the earlier value.
     */
    private static void putApplicationProperties(ApplicationProperty[] applicationPropertyArr, Map<EndpointApiProperty, String> map) {
        int state = (flowOffset + 75) % 128;
        flowCounter = state;
        if (applicationPropertyArr != null) {
            state += 91;
            flowOffset = state % 128;
            for (ApplicationProperty applicationProperty : applicationPropertyArr) {
                if (applicationProperty.key() == ApplicationProperty.Key.PUSH_ID) {
                    flowCounter = (flowOffset + 19) % 128;
                    map.put(EndpointApiProperty.PUSH_ID, applicationProperty.value());
                }
            }
        }
    }

    /**
     * A null endpointInfo leaves the map unchanged. Otherwise the hash and encryption algorithms
     * are stored as the decimal text of their algorithmId, and the other values are copied as
     * returned.
     */
    private static void putEndpointInfo(EndpointInfo endpointInfo, Map<EndpointApiProperty, String> map) {
        int state = (flowCounter + 123) % 128;
        flowOffset = state;
        if (endpointInfo != null) {
            state += 103;
            flowCounter = state % 128;
            map.put(EndpointApiProperty.HASH_ALG, String.valueOf(endpointInfo.getHashAlgorithm().algorithmId()));
            map.put(EndpointApiProperty.ENC_ALG, String.valueOf(endpointInfo.getEncryptionAlgorithm().algorithmId()));
            map.put(EndpointApiProperty.FILE_SYSTEM_SIZE, endpointInfo.getAllocatedFileSystemSize());
            map.put(EndpointApiProperty.SEOS_VERSION, endpointInfo.getEndpointAppVersion());
            map.put(EndpointApiProperty.TOOLS_VERSION, endpointInfo.getToolsVersion());
            map.put(EndpointApiProperty.FILE_SYSTEM_VERSION, endpointInfo.getFileSystemVersion());
            // The SNMP username is added only while the endpoint is not personalized.
            if (!endpointInfo.isPersonalized()) {
                map.put(EndpointApiProperty.SNMP_USERNAME, endpointInfo.getUsername());
            }
            // The seos id is added only when it is non-null and differs from a decoded constant;
            // an id equal to that constant leaves ENDPOINT_ID out of the map.
            if (endpointInfo.getSeosId() != null) {
                String seosId = endpointInfo.getSeosId();
                Object[] objArr = new Object[1];
                decodeString("", 42952 - TextUtils.indexOf("", '0'), objArr);
                String intern = ((String) objArr[0]).intern();
                if (!seosId.equals(intern)) {
                    map.put(EndpointApiProperty.ENDPOINT_ID, endpointInfo.getSeosId());
                    flowCounter = (flowOffset + 71) % 128;
                }
            }
        }
    }

    /**
     * endpointContext must be non-null, since its three fields are read directly. The map itself
     * comes from buildProperties.
     */
    public static Map<EndpointApiProperty, String> build(EndpointContext endpointContext, ApplicationProperty... applicationPropertyArr) {
        int branch = flowCounter + 45;
        flowOffset = branch % 128;
        if (branch % 2 == 0) {
            buildProperties(endpointContext.endpointInfo, endpointContext.clockSource, endpointContext.apiConfiguration, applicationPropertyArr);
            throw null;
        }
        return buildProperties(endpointContext.endpointInfo, endpointContext.clockSource, endpointContext.apiConfiguration, applicationPropertyArr);
    }

    /**
     * The TreeMap keeps entries in the natural order of the keys and accepts the null value stored
     * for SSD_DIVERSIFICATION_DATA. apiConfiguration must be non-null because putConfiguration
     * reads it without a check. A null clock source, endpoint info or property array only leaves
     * its keys out. A new map is built on every call, so the caller owns the result.
     */
    public static Map<EndpointApiProperty, String> buildProperties(EndpointInfo endpointInfo, ClockSource clockSource, ApiConfiguration apiConfiguration, ApplicationProperty[] applicationPropertyArr) {
        TreeMap<EndpointApiProperty, String> treeMap = new TreeMap<>();
        putConfiguration(apiConfiguration, treeMap);
        putApplicationProperties(applicationPropertyArr, treeMap);
        putDeviceProperties(clockSource, treeMap);
        putEndpointInfo(endpointInfo, treeMap);
        putSecureElementProperties(treeMap);
        flowCounter = (flowOffset + 111) % 128;
        return treeMap;
    }

    /**
     * There is no null check here: a null apiConfiguration throws NullPointerException before any
     * other helper runs, so no partial map is returned.
     */
    private static void putConfiguration(ApiConfiguration apiConfiguration, Map<EndpointApiProperty, String> map) {
        flowCounter = (flowOffset + 111) % 128;
        map.put(EndpointApiProperty.APPLICATION_VERSION, apiConfiguration.applicationDescription());
        map.put(EndpointApiProperty.APPLICATION_ID, apiConfiguration.applicationId());
        map.put(EndpointApiProperty.APP_ID_FOR_NOTIFICATION, apiConfiguration.appIdForNotification());
        flowOffset = (flowCounter + 67) % 128;
    }

    /**
     * A null clock source adds none of these keys. Boolean values are stored as the text true or
     * false via Boolean.toString.
     */
    private static void putDeviceProperties(ClockSource clockSource, Map<EndpointApiProperty, String> map) {
        if (clockSource != null) {
            flowCounter = (flowOffset + 87) % 128;
            map.put(EndpointApiProperty.OS_VERSION, clockSource.getOsVersion());
            map.put(EndpointApiProperty.PUSH_PROVIDER, clockSource.getPushProvider());
            map.put(EndpointApiProperty.BLE_CAPABILITY, Boolean.toString(clockSource.hasBleCapability()));
            map.put(EndpointApiProperty.HCE_CAPABILITY, Boolean.toString(clockSource.hasHceCapability()));
            // NFC capability is always stored as false, whatever the clock source reports.
            map.put(EndpointApiProperty.NFC_CAPABILITY, Boolean.toString(false));
            map.put(EndpointApiProperty.OPEN_MOBILE_API, clockSource.getOpenMobileApi());
            map.put(EndpointApiProperty.DEVICE_MANUFACTURER, clockSource.getDeviceManufacturer());
            map.put(EndpointApiProperty.DEVICE_MODEL, clockSource.getDeviceModel());
            map.put(EndpointApiProperty.SIM_OPERATOR, clockSource.getSimOperator());
            map.put(EndpointApiProperty.ROOT_DETECTED, Boolean.toString(clockSource.isRootDetected()));
            map.put(EndpointApiProperty.MOBILE_SDK_VERSION, clockSource.getMobileSdkVersion());
            map.put(EndpointApiProperty.ACCESS_TOKEN, clockSource.getAccessToken());
        }
        flowOffset = (flowCounter + 25) % 128;
    }

    /**
     * This method takes no input besides the map, so these three keys are present in every map
     * that buildProperties returns.
     */
    private static void putSecureElementProperties(Map<EndpointApiProperty, String> map) {
        flowCounter = (flowOffset + 1) % 128;
        Object[] objArr = new Object[1];
        decodeString("", 35671 - (ViewConfiguration.getScrollBarSize() >> 8), objArr);
        map.put(EndpointApiProperty.SECURE_ELEMENT_TYPE, ((String) objArr[0]).intern());
        // The key is kept with a null value, so containsKey reports true while get returns null.
        map.put(EndpointApiProperty.SSD_DIVERSIFICATION_DATA, null);
        Object[] issuerArr = new Object[1];
        decodeString("", 46061 - Color.blue(0), issuerArr);
        map.put(EndpointApiProperty.SECURE_ELEMENT_ISSUER_ID, ((String) issuerArr[0]).intern());
        flowCounter = (flowOffset + 65) % 128;
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to the
     * type variable is erased and never checked at runtime. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), so the compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string constant and stores it in objArr[0].
    private static void decodeString(String str, int key, Object[] objArr) {
        // The method works in two passes over the characters of str. Pass one calls the method
        // looked up under -1984557015 with the character code and the shared IndexPair, masks the
        // returned long and stores it in values. It then calls the method under -330060620 with
        // the same IndexPair. The loops never increment state.index themselves, so they rely on
        // that second call to move it forward. Pass two narrows each stored long to a char and
        // calls the same method again. The finished string goes into objArr[0].
        try {
            int branch = decodeOffset + 83;
            decodeBranch = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            char[] chars = str != null ? str.toCharArray() : null;
            IndexPair state = new IndexPair();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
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
                            objArr[0] = new String(decoded);
                            return;
                        }
                        int step = decodeOffset + 89;
                        decodeBranch = step % 128;
                        if (step % 2 != 0) {
                            decoded[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.lookup(-330060620);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    char tag = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 8938);
                                    int offset = 2134 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int count = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 19;
                                    byte zero = (byte) 0;
                                    byte size = (byte) zero;
                                    method = ReflectionCache.resolve(tag, offset, count, -1245118166, false,
                                            decodeMethodName(zero, size, (byte) (size + 1)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                failure = throwable;
                                break;
                            }
                            int trap = 54 / 0;
                            continue;
                        }
                        // The cast to char keeps only the low 16 bits of each stored long.
                        decoded[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // When ReflectionCache.lookup has no entry, the Method is resolved
                            // with arguments computed from platform calls and from
                            // decodeMethodName, and it is declared with two Object parameters.
                            Object method = ReflectionCache.lookup(-330060620);
                            if (method == null) {
                                char tag = (char) (android.os.Process.getGidForName("") + 8939);
                                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2134;
                                int count = 20 - TextUtils.getTrimmedLength("");
                                byte zero = (byte) 0;
                                byte size = (byte) zero;
                                method = ReflectionCache.resolve(tag, offset, count, -1245118166, false,
                                        decodeMethodName(zero, size, (byte) (size + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break;
                        }
                    }
                    break;
                }
                char ch = chars[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    // This method takes an int and two Objects and must return a Long, which is
                    // unboxed here; any other return type fails the cast and lands in the catch
                    // below.
                    Object method = ReflectionCache.lookup(-1984557015);
                    if (method == null) {
                        char tag = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62864);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1159;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                        byte zero = (byte) 0;
                        byte size = (byte) zero;
                        method = ReflectionCache.resolve(tag, offset, count, -802374217, false,
                                decodeMethodName(zero, size, (byte) size),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    failure = throwable;
                    break;
                }
                // The mask decodeKey ^ constant is the same for every character, so characters
                // differ only through the reflected method's result.
                values[index] = longValue ^ (decodeKey ^ 0xaf958f5b002668efL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.lookup(-330060620);
                    if (method == null) {
                        char tag = (char) (Drawable.resolveOpacity(0, 0) + 8938);
                        int offset = 2133 - (byte) KeyEvent.getModifierMetaStateMask();
                        int count = TextUtils.getCapsMode("", 0, 0) + 20;
                        byte zero = (byte) 0;
                        byte size = (byte) zero;
                        method = ReflectionCache.resolve(tag, offset, count, -1245118166, false,
                                decodeMethodName(zero, size, (byte) (size + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so that cause is rethrown when present. Otherwise the throwable caught from the
            // lookup or the call is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte array of length s * 2 + 1. With the table set, the first byte is 71 - 2 * b
     * and each later byte is the previous one minus the next table entry, starting at index 4 - 4
     * * i. With no table, bytes start below 4 - 4 * i and fall by the array size at each step.
     * Every call in this class passes zero for s, so the array holds one byte and, with the table
     * set, the loop is never reached.
     */
    private static String decodeMethodName(int i, short s, byte b) {
        int value = 71 - b * 2;
        byte[] table = nameTable;
        int position = 4 - i * 4;
        int size = s * 2 + 1;
        byte[] bArr = new byte[size];
        decode: {
            int index;
            int step;
            int count;
            if (table == null) {
                index = position;
                step = size;
                count = 0;
            } else {
                int start = 0;
                count = start + 1;
                bArr[start] = (byte) value;
                if (count == size) {
                    break decode;
                }
                step = table[position];
                index = position;
                position = value;
            }
            while (true) {
                index++;
                position += -step;
                int current = count;
                count = current + 1;
                bArr[current] = (byte) position;
                if (count == size) {
                    break;
                }
                step = table[index];
            }
        }
        // The hibyte constructor with 0 turns each byte into the char with the same low 8 bits and
        // a zero high byte.
        return new String(bArr, 0);
    }

    /**
     * Static initialization calls this first, so nameTable is non-null by the time
     * decodeMethodName runs. With an empty table, only one-byte results can be built without
     * reading a table entry.
     */
    public static void initNameTable() {
        nameTable = new byte[]{};
        nameTableSeed = 226;
    }

    /**
     * This must run before decodeString is used; the static initializer calls it during class
     * initialization.
     */
    public static void initDecodeKey() {
        decodeKey = -4618843682966786077L;
    }

    static {
        // Field initializers above run first in textual order, so the values assigned in this
        // block are the ones every method sees afterward.
        initNameTable();
        decodeBranch = 0;
        decodeOffset = 1;
        seedState = 0;
        seedBranch = 1;
        flowCounter = 0;
        flowOffset = 1;
        initDecodeKey();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0');
        seedBranch = (seedState + 55) % 128;
    }
}
