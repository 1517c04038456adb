/*
 * Reads endpoint information from a secure element. readEndpointInfo opens a session,
 * loadEndpointInfo reads the endpoint parameters and a customization data object, and
 * resolveEnvironment checks the stored environment code against the environment given to the
 * constructor. Whenever a session was opened, it is closed in a finally block, so callers never
 * hold it. The messages given to CommandResultChecker and to the thrown exceptions come from
 * decryptString. That method permutes a char array with BitPermuter and decodes each char through
 * methods looked up in ReflectionCache. Static counters are updated along the way, but nothing
 * reads them to choose a result.
 */
package com.assaabloy.mobilekeys.api.internal.keys;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode;
import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.internal.endpoint.CustomEnvironment;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.PersonalizedEndpointInfo;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.assaabloy.mobilekeys.api.internal.environment.Environments;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.internal.util.CommandResultChecker;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.auth.GenesisPrivacyKeyset;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.Commands;
import com.assaabloy.seos.access.commands.SeosObjects;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.EndpointParameters;
import com.c.codec.BitPermuter;

import java.lang.reflect.Method;

public final class EndpointInfoResolver {

    // Byte table used to build reflective method names.
    private static byte[] decodeTable = null;
    private static int decodeFlag = 0;
    // Branch state of the string decoder.
    private static int decryptBranch;
    private static int decryptSeed;
    // Control-flow counters; they do not influence results.
    private static int flowState;
    private static int flowCounter;
    // Base key of the encoded string constants.
    private static long stringKey;

    /**
     * Source of sessions. Each call to readEndpointInfo opens its own session here.
     */
    private final SecureSessionManager endpointStore;
    /**
     * Supplies the current region for environment lookup, and the configuration handed to
     * PersonalizedEndpointInfo.
     */
    private final ClockSource configSource;
    /**
     * May be null. resolveEnvironment compares it with the code stored on the element and returns
     * it for code 4.
     */
    private final Environment environment;

    static {
        // Runs before any decoding, so decodeName always finds a non-null table.
        initTable();
        decryptBranch = 0;
        decryptSeed = 1;
        flowState = 0;
        flowCounter = 1;
        // Used XORed with a second constant as the permutation key, and passed raw to each
        // per-char decode call.
        stringKey = 1957499180888997077L;
    }

    public EndpointInfoResolver(SecureSessionManager endpointStore, ClockSource configSource, Environment environment) {
        this.endpointStore = endpointStore;
        this.configSource = configSource;
        this.environment = environment;
    }

    /**
     * Tries the admin session parameters first. If that open throws SessionException, it selects
     * an empty Seos with the Genesis privacy keyset instead. A SessionException from that second
     * open reaches the caller.
     */
    public final EndpointInfo readEndpointInfo() throws SessionException {
        flowCounter = (flowState + 103) % 128;
        Session session = null;
        EndpointInfo info;
        try {
            try {
                session = endpointStore.openSession(MobileKeys.ADMIN_SESSION_PARAMS);
            } catch (SessionException ignored) {
                session = endpointStore.openSession(
                    new SessionParameters.Builder()
                        .setSelection(Select.selectEmptySeos())
                        .setPrivacyKeyset(new GenesisPrivacyKeyset())
                        .build());
            }
            // Loading stays inside the outer try, so the session is closed even when loading
            // throws.
            info = loadEndpointInfo(session);
        } finally {
            // Stays null when both opens failed, so there is nothing to close.
            if (session != null) {
                session.close();
            }
        }
        flowCounter = (flowState + 17) % 128;
        return info;
    }

    /**
     * Both objects are fetched and checked before either is parsed. A failed command result
     * therefore stops the call in CommandResultChecker before any response data is read.
     */
    private EndpointInfo loadEndpointInfo(Session session) {
        CommandResult endpointParamsOpt = session.execute(Commands.getSeosObject(SeosObjects.ENDPOINT_PARAMETERS));
        int paramsMessageSeed = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] paramsMessage = new Object[1];
        decryptString("", paramsMessageSeed, paramsMessage);
        CommandResultChecker.verify(endpointParamsOpt, ((String) paramsMessage[0]).intern());
        CommandResult customizationObjOpt = session.execute(
            Commands.getSeosObject(SeosObjects.dataObject(CustomEnvironment.OBJECT_TAG)));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int customizationMessageSeed = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] customizationMessage = new Object[1];
        decryptString("", customizationMessageSeed, customizationMessage);
        CommandResultChecker.verify(customizationObjOpt, ((String) customizationMessage[0]).intern());

        CustomEnvironment customEnvironment;
        Environment environment;
        // With no customization data, the default CustomEnvironment is used, the environment is
        // null and resolveEnvironment is skipped.
        if (!customizationObjOpt.hasResponseData()) {
            customEnvironment = CustomEnvironment.DEFAULT;
            environment = null;
        } else {
            customEnvironment = CustomEnvironment.fromSeosData(((DataObject) customizationObjOpt.responseData()).seosData());
            Region region = configSource.currentRegion();
            // A missing region falls back to the default region before the environment lookup.
            if (region == null) {
                region = EndpointSetupConfiguration.DEFAULT_REGION;
                flowCounter = (flowState + 89) % 128;
            }
            environment = resolveEnvironment(customEnvironment, region);
            flowState = (flowCounter + 13) % 128;
        }

        // Endpoint parameters are required. configSource is passed both for its configuration and
        // as itself.
        if (endpointParamsOpt.hasResponseData()) {
            return new PersonalizedEndpointInfo(
                customEnvironment,
                environment,
                (EndpointParameters) endpointParamsOpt.responseData(),
                session.selectionResult(),
                configSource.configuration(),
                configSource);
        }

        // Reached only when the parameters command passed verification but returned no data. This
        // is reported as permission denied for reading the endpoint.
        int deniedMessageSeed = (android.os.Process.myTid() >> 22) + 1;
        Object[] deniedMessage = new Object[1];
        decryptString("", deniedMessageSeed, deniedMessage);
        String message = ((String) deniedMessage[0]).intern();
        throw new SecureElementException(message, MobileKeysApiAdditionalErrorCode.PERMISSION_DENIED_FOR_READING_ENDPOINT);
    }

    /**
     * Returns the environment matching the code stored on the element. Example: configured
     * environment with code 2 and stored code 3 gives ENVIRONMENT_MISMATCH. No configured
     * environment and stored code 4 gives INVALID_ENVIRONMENT. Stored code 4 with a configured
     * environment of code 4 returns that environment. Stored code 1 returns
     * Environments.fromCode(1, region).
     */
    private Environment resolveEnvironment(CustomEnvironment customEnvironment, Region region) {
        int customEnvCode = customEnvironment.initKeys();

        // Checked first, so a mismatch is reported even when the stored code is 4.
        if (environment != null && environment.code() != customEnvCode) {
            int mismatchMessageSeed = 1 - Color.green(0);
            Object[] mismatchMessage = new Object[1];
            decryptString("", mismatchMessageSeed, mismatchMessage);
            throw new ApiException(
                InternalErrorCode.ENDPOINT_ERROR,
                ((String) mismatchMessage[0]).intern(),
                MobileKeysApiAdditionalErrorCode.ENVIRONMENT_MISMATCH
            );
        }
        if (environment == null) {
            flowState = (flowCounter + 103) % 128;
            // A custom environment code requires a configured environment.
            if (customEnvCode == 4) {
                int invalidMessageSeed = -TextUtils.indexOf("", '0', 0);
                Object[] invalidMessage = new Object[1];
                decryptString("", invalidMessageSeed, invalidMessage);
                throw new ApiException(
                    InternalErrorCode.ENDPOINT_ERROR,
                    ((String) invalidMessage[0]).intern(),
                    MobileKeysApiAdditionalErrorCode.INVALID_ENVIRONMENT
                );
            }
        }
        // Past the checks above, environment is non-null here with code 4, so it is returned
        // unchanged.
        if (customEnvCode == 4) {
            flowCounter = (flowState + 17) % 128;
            return environment;
        }

        // The code is read again from customEnvironment rather than reusing customEnvCode.
        return Environments.fromCode(customEnvironment.initKeys(), region);
    }

    // Builds a reflective method name from the byte table.
    private static String decodeName(int count, short start, short base) {
        // The output has count * 3 + 1 bytes. The first byte is the starting value, and each later
        // byte adds the next table entry to the running value.
        int value = 122 - base * 57;
        int length = count * 3 + 1;
        int position = start + 4;
        byte[] table = decodeTable;
        byte[] result = new byte[length];
        int index;
        // Without a table, the starting value is replaced by position + length.
        if (table == null) {
            index = 0;
            value = position + length;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            position++;
            // The check comes before the table read, so the last byte is written without reading
            // past the entries it needs.
            if (index == length) {
                return new String(result, 0);
            }
            // A running sum, so each byte depends on every earlier table entry read.
            value += table[position];
        }
    }

    // Decodes an encoded string constant and stores it in out[0].
    private static void decryptString(String encoded, int seed, Object[] out) {
        try {
            Object source;
            if (encoded != null) {
                int branch = decryptSeed + 69;
                decryptBranch = branch % 128;
                if (branch % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
                decryptBranch = (decryptSeed + 63) % 128;
            } else {
                source = encoded;
            }
            char[] encodedChars = (char[]) source;
            BitPermuter permuter = new BitPermuter();
            // The output array keeps a four-char prefix. Later chars are decoded one by one from
            // position 4, and the prefix is dropped when the string is built.
            char[] chars = BitPermuter.permute(stringKey ^ 0xda40ad9ce5062414L, encodedChars, seed);
            // Decoding starts after the prefix. Nothing else in the loop writes permuter.index, so
            // the loop ends only because the second reflective call changes it.
            permuter.index = 4;
            while (true) {
                int index = permuter.index;
                if (index >= chars.length) {
                    break;
                }
                int offset = permuter.offset = index - 4;
                // Each char is XORed with one of the four prefix chars, chosen by index % 4,
                // before decoding. Example: index 6 uses chars[2].
                long mixed = chars[index] ^ chars[index % 4];
                long position = offset;
                long key = stringKey;
                Throwable failure;
                invocation: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The method is looked up by id in the cache and resolved only on a miss,
                        // so later chars skip the name building.
                        Object method = ReflectionCache.lookup(-452635307);
                        if (method == null) {
                            char keyChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int offsetParam = 1869 - View.resolveSizeAndState(0, 0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int lengthParam = 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            String methodName = decodeName(zero, minusOne, (byte) (minusOne + 1));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = ReflectionCache.resolve(keyChar, offsetParam, lengthParam, -1130366773, false,
                                    methodName, parameterTypes);
                        }
                        // The reflective result replaces the char at the current index, so it is
                        // the decoded value that goes into the output.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = permuter;
                        args[0] = permuter;
                        // Receives the permuter as both arguments. When it succeeds, continue
                        // starts the next iteration with the updated index.
                        Object method = ReflectionCache.lookup(-232675929);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char keyChar = (char) (17149
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            int offsetParam = -16776037 - Color.rgb(0, 0, 0);
                            int lengthParam = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = ReflectionCache.resolve(keyChar, offsetParam, lengthParam, -1413806023, false,
                                    decodeName(zero, minusOne, (byte) -minusOne),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflective calls wrap exceptions thrown by the target. When present, the wrapped
                // cause is thrown instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four prefix chars, so an array of length n gives a string of length n - 4.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Lets checked throwables leave this method, which declares none, unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer. It replaces the byte table and sets decodeFlag.
     */
    public static void initTable() {
        decodeTable = new byte[]{};
        decodeFlag = 127;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown. The
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
