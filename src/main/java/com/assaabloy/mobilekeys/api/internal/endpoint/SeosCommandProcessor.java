/*
 * Turns a JSON command from an endpoint into a reply. It parses the command and reports progress.
 * Unless the command is a poll, which only sleeps, it sends the command's APDUs through the
 * session manager and records a statistic. The serialized acknowledgement is then wrapped with a
 * derived key and an endpoint token. An uninstall command also asks the session manager to
 * uninstall and sets a pending flag, which onRequestStarted consumes by resetting the clock source
 * and clearing its region, while onRequestComplete stamps the session key's last-use time. The
 * endpoint token comes from invokeSecureCall, which either reads it from the clock source or runs
 * invoke_slow, a chain of environment checks returning a four-slot status array. Strings for those
 * checks are built at run time from static tables, keys and flags set in the static initializer,
 * and many methods also step two static counters kept modulo 128 that all instances share.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.ProgressType;
import com.assaabloy.mobilekeys.api.Region;
import com.assaabloy.mobilekeys.api.ble.session.StopScanningTask;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.apdu.ApduCommandBatch;
import com.assaabloy.mobilekeys.api.internal.apdu.CommandResponse;
import com.assaabloy.mobilekeys.api.internal.reflect.SecureSessionManager;
import com.assaabloy.mobilekeys.api.internal.context.ClockSource;
import com.assaabloy.mobilekeys.api.internal.statistics.IssueStatistic;
import com.assaabloy.mobilekeys.api.internal.statistics.RevokeStatistic;
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsCollector;
import com.assaabloy.mobilekeys.api.internal.statistics.UpdateStatistic;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest;
import com.assaabloy.mobilekeys.api.internal.storage2.InternalException;
import com.assaabloy.mobilekeys.api.internal.storage2.Tag2;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.endpointApi.dto.CommandStatus;
import com.assaabloy.mobilekeys.endpointApi.dto.SeosAcknowledgement;
import com.assaabloy.mobilekeys.endpointApi.dto.SeosCommand;
import com.assaabloy.mobilekeys.endpointApi.dto.SeosCommandType;
import com.google.gson.Gson;
import com.c.codec.RangeEntry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.util.Collections;

import unnamed.ComposeAndStringHelpers;

/**
 * Subclasses supply sendRequest; everything else about handling a command is fixed here through
 * final overrides of the RequestExecutor hooks.
 */
public abstract class SeosCommandProcessor extends RequestExecutor {

    /**
     * Source of the endpoint token, and the object that the request hooks reset, give a null
     * region, and stamp with last-use times.
     */
    private final ClockSource secureElement;

    /**
     * Runs APDU batches through createChannel and performs uninstalls for buildTarget.
     */
    private final SecureSessionManager sessionStore;

    /**
     * Receives one statistic per handled issue, revoke, update or uninstall command.
     */
    private final StatisticsCollector statisticsReporter;

    /**
     * Static counter shared by all instances; most methods set it or previousIndex to a sum taken
     * modulo 128, so it always stays in 0..127.
     */
    private static int currentIndex;

    /**
     * Paired with currentIndex; each update reads one counter and writes the other, keeping both
     * in 0..127.
     */
    private static int previousIndex;

    private static int stringOffsetA;

    /**
     * Byte table read by buildStringA as successive increments; only initStringTableA assigns it.
     */
    private static byte[] stringTableA;

    private static int stringOffsetB;

    /**
     * Byte table read by buildStringB as successive increments; only initStringTableB assigns it.
     */
    private static byte[] stringTableB;

    /**
     * First input to deriveCommandKey; also returned by getDeviceId.
     */
    private String deviceId;

    /**
     * Second input to deriveCommandKey and the key whose last-use time onRequestComplete updates.
     */
    private String sessionKey;

    /**
     * Set while an uninstall command is handled and cleared by the next onRequestStarted, which
     * carries the reset to that later request.
     */
    private boolean uninstallPending = false;

    /**
     * Called from the static initializer before any string is built, so buildStringB always sees a
     * non-null table.
     */
    public static void initStringTableB() {
        stringTableB = new byte[]{};
        stringOffsetB = 222;
    }

    private static int stateIndexB;

    private static int stateIndexA;

    // Builds a string from the bytes of the first string table.
    private static void buildStringA(short offset, byte length, byte base, Object[] result) {
        // Each output byte is a running sum: it starts at 99 - 2*base, and each later byte adds
        // the next table byte, reading the table upward from offset+4. With length 0, count and
        // last are both 0, so the output array has one slot and the loop writes that one byte and
        // returns.
        int value = 99 - base * 2;
        int count = length * 3;
        int index = offset + 4;
        byte[] table = stringTableA;
        byte[] output = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        // With no table, the start value is replaced by index + last, before any table read.
        if (table == null) {
            value = index + last;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                // The high-byte String constructor maps each byte to a char with a zero high byte,
                // so every char equals the byte's unsigned value.
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    /**
     * Run by the static initializer so stringTableA is set before buildStringA can read it.
     */
    public static void initStringTableA() {
        byte[] table = {};
        stringTableA = table;
        stringOffsetA = 243;
    }

    /**
     * Key table that decryptString copies and maps entry by entry before indexing into it.
     */
    private static char[] keyChars;

    /**
     * Passed to a reflected method in decryptString to obtain the shift applied to each decoded
     * char.
     */
    private static int keySeed;

    /**
     * When true, as the static initializer sets it, decryptString decodes from the encoded bytes
     * instead of from chars or codes.
     */
    private static boolean encodeFlag;

    /**
     * Chooses, when encodeFlag is false, between decoding the chars argument (true) and the codes
     * argument (false).
     */
    private static boolean reverseFlag;

    static {
        // Tables, counters, key table, seed and flags are all set here, once per class load,
        // before any static or instance method can use them.
        initStringTableB();
        stateIndexA = 0;
        stateIndexB = 1;
        initStringTableA();
        previousIndex = 0;
        currentIndex = 1;
        keyChars = new char[]{};
        keySeed = -158217393;
        reverseFlag = true;
        encodeFlag = true;
    }

    /**
     * Dispatches on a check value mixed from the selector and salts. When the check does not equal
     * 1 it returns invoke_slow's status array; otherwise it returns the processor's token. The
     * fast path casts args[0] to a processor, as getEndpointToken supplies, while the slow path
     * reads args[0] and args[1] as numbers, as computeCheck supplies.
     */
    public static Object invokeSecureCall(int selector, Object[] args, int saltA, int opA, int opB, int saltC, int saltB)
    {
        // Three masks built from bitwise combinations of opA, opB and saltA feed the weighted sums
        // in the check below.
        int maskA = ~(~opB | opA | saltA);
        int notSaltA = ~saltA;
        int maskB = ~(~opA | opB) | ~(notSaltA | opB);
        int maskC = ~(notSaltA | opA);
        // The selector is mixed with a linear combination of the salts and ops; the result is used
        // twice in the check that follows.
        int mixed = androidx.media3.common.a_2.c(selector, 1617068012, -1568348280 * saltC + (opB + opA + saltB));
        if (androidx.media3.common.a_2.A(mixed, 1078394880,
                selector * 537576796 + (saltC * 424585256 + (saltB * -973780651
                + (maskC * 945 + (maskB * -945 + (maskA * 945 + (opA * -973779706 + (opB * -973781596 + 539565670))))))),
                192741376,
                858456064 * mixed + (1743781888 * selector + (-1885339648 * saltC + (557056000 * saltB + (987930861 * maskC
                + (-987930861 * maskB + (maskA * 987930861 + (1544986862 * opA + (-430874860 * opB - 739508224))))))))) != 1) {
            // Any check result other than 1 routes to the environment checks with the caller's
            // arguments unchanged.
            return invoke_slow(args);
        }
        // Fast path: the single argument is the processor whose clock source supplies the token,
        // and the counters advance around the read.
        SeosCommandProcessor processor = (SeosCommandProcessor) args[0];
        currentIndex = (previousIndex + 61) % 128;
        String token = processor.secureElement.getToken();
        previousIndex = (currentIndex + 47) % 128;
        return token;
    }

    /**
     * Handles one command end to end and returns the reply target, or throws RequestException when
     * an uninstall finishes asynchronously.
     */
    @Override // com.assaabloy.mobilekeys.api.internal.endpoint.RequestExecutor
    public final RequestExecutor.RequestTarget buildTarget(String request) throws RequestException {
        // A new Gson instance parses the request into the command DTO.
        SeosCommand command = (SeosCommand) new Gson().fromJson(request, SeosCommand.class);
        // Progress is reported first, before the poll check, so a poll also produces a progress
        // event.
        notifyProgress(ProgressType.fromCommandType(command.getSeosCommandType()));
        // Computed once and reused in the poll reply, in the uninstall parameters and in the final
        // target.
        String key = deriveCommandKey(command.getCommandId());

        // A poll touches neither the session manager nor the statistics: it waits the requested
        // interval and acknowledges OK with an empty APDU list.
        if (command.getSeosCommandType() == SeosCommandType.POLL) {
            pause(command.getPollIntervalMillis());
            SeosAcknowledgement response = new SeosAcknowledgement().withCommandStatus(CommandStatus.OK).withResponseApdus(Collections.EMPTY_LIST);
            return new RequestExecutor.RequestTarget(new Gson().toJson(response), key, getEndpointToken());
        }

        // Hex-string APDUs become a batch that createChannel executes; the returned response APDUs
        // go into the acknowledgement unchanged.
        CommandResponse commandResponse = sessionStore.createChannel(ApduCommandBatch.fromHexStrings(command.getSnmpApdus()));
        SeosAcknowledgement response = new SeosAcknowledgement().withCommandStatus(CommandStatus.OK).withResponseApdus(commandResponse.getResponseApdus());

        // Uninstall reuses the OK acknowledgement built above, serializing it into the uninstall
        // parameters together with the command key.
        if (command.getSeosCommandType() == SeosCommandType.UNINSTALL) {
            // Raised before the uninstall call so the reset in onRequestStarted happens whatever
            // the uninstall returns.
            uninstallPending = true;
            SecureElementConnection.UninstallResult uninstallResult = sessionStore.uninstall(new AsynchronousUninstallParameters(key, new Gson().toJson(response)));

            // Asynchronous completion ends this request with an exception whose message is decoded
            // at run time, so no statistic is recorded and no target is returned.
            if (uninstallResult == SecureElementConnection.UninstallResult.ASYNCHRONOUS) {
                float minimumVolume = AudioTrack.getMinVolume();
                int offset = 127 - (minimumVolume > 0.0F ? 1 : (minimumVolume == 0.0F ? 0 : -1));
                Object[] decoded = new Object[1];
                decryptString(null, offset, null, "", decoded);
                String message = ((String) decoded[0]).intern();
                throw new RequestException(message);
            } else if (uninstallResult != SecureElementConnection.UninstallResult.OK) {
                // Results other than OK and ASYNCHRONOUS change the acknowledgement status to
                // FAILED, while the response APDUs already collected stay in it.
                int state = previousIndex + 85;
                currentIndex = state % 128;
                if (state % 2 == 0) {
                    response.setCommandStatus(CommandStatus.FAILED);
                    int trap = 30 / 0;
                } else {
                    response.setCommandStatus(CommandStatus.FAILED);
                }
            }
        }

        // Polls returned earlier and never reach this step; an asynchronous uninstall threw before
        // it.
        recordCommandStatistic(command.getSeosCommandType());

        // The final target carries the acknowledgement JSON, the command key and a freshly
        // computed endpoint token.
        RequestExecutor.RequestTarget target = new RequestExecutor.RequestTarget(new Gson().toJson(response), key, getEndpointToken());
        int state = currentIndex + 117;
        previousIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return target;
    }

    /**
     * Consumes the flag set by buildTarget: at the start of the next request the clock source is
     * reset and its region set to null, then the flag is cleared so the reset happens once per
     * uninstall.
     */
    @Override // com.assaabloy.mobilekeys.api.internal.endpoint.RequestExecutor
    public final void onRequestStarted() {
        previousIndex = (currentIndex + 99) % 128;
        if (uninstallPending) {
            secureElement.reset();
            secureElement.setRegion((Region) null);
            uninstallPending = false;
            previousIndex = (currentIndex + 65) % 128;
        }
    }

    /**
     * Blocks the calling thread for the poll interval. An interrupt ends the wait early and
     * returns without rethrowing; Thread.sleep returns at once for zero and throws
     * IllegalArgumentException for a negative interval.
     */
    private static void pause(long millis) {
        int state = previousIndex + 3;
        currentIndex = state % 128;
        int parity = state % 2;
        slept: {
            try {
                if (parity != 0) {
                    Thread.sleep(millis);
                    break slept;
                }
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // The interrupt is swallowed here, so the poll still continues to its OK
                // acknowledgement.
                return;
            }
            throw null;
        }
        int next = previousIndex + 69;
        currentIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Runs the environment checks and returns the resulting status array.
    private static Object invoke_slow(Object[] args) {
        // The array has four slots: [0] an int[1] holding a seed-dependent hash, [1] a string or
        // null, [2] the input value and [3] the output value. The output equals the input unless a
        // check trips, when it becomes the input XORed with a per-check code (1, 2, 0xa or 0x14).
        // The first check whose output differs from the input is returned at once; a caller
        // compares slots 2 and 3 to tell a trip.
        try {
            int value = ((Number) args[0]).intValue();
            int seed = ((Number) args[1]).intValue();
            currentIndex = (previousIndex + 87) % 128;
            Object[] status;
            // Exiting checked skips the fallback below; exiting failed, or leaving the loop by
            // exception, runs the fallback, which sets the output to value ^ 2.
            checked: {
                failed: {
                    String[] methodNames;
                    int index;
                    try {
                        // Two method names are decoded up front; a failure while decoding them
                        // counts as a setup failure (code 2).
                        int offset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        methodNames = new String[2];
                        Object[] decoded = new Object[1];
                        decryptString(null, offset, null,
                                "",
                                decoded);
                        methodNames[0] = ((String) decoded[0]).intern();
                        int nextOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] nextDecoded = new Object[1];
                        decryptString(null, nextOffset, null,
                                "",
                                nextDecoded);
                        methodNames[1] = ((String) nextDecoded[0]).intern();
                        // The loop then asks each named method in turn, on a class whose name is
                        // also decoded at run time.
                        index = 0;
                    } catch (Exception e) {
                        break failed;
                    }
                    while (true) {
                        try {
                            // When both methods have answered false, the result is a clean status
                            // (output equals value) whose hash mixes the thread id with the seed.
                            if (index >= 2) {
                                status = new Object[4];
                                status[0] = new int[1];
                                int[] input = (int[]) (status[2] = new int[1]);
                                int[] output = (int[]) (status[3] = new int[1]);
                                input[0] = value;
                                output[0] = value;
                                status[1] = null;
                                int notTid = ~android.os.Process.myTid();
                                int hash = ComposeAndStringHelpers.mix(~(notTid | 0xde206818) | 0x208e01c2, 52,
                                        (~(0x21df97e7 | notTid) | (~(0xbc8e09ca | notTid) | 0x42206010)) * -52
                                        + (~(0x63fff7f7 | notTid) * 52 + 923579892), seed);
                                // Every hash in this method ends with the same xorshift32 steps
                                // (shift left 13, unsigned shift right 17, shift left 5) on the
                                // mixed value.
                                int shifted = hash ^ hash << 13;
                                int folded = shifted ^ shifted >>> 17;
                                ((int[]) status[0])[0] = folded ^ folded << 5;
                                break checked;
                            }
                        } catch (Exception e) {
                            break;
                        }
                        previousIndex = (currentIndex + 67) % 128;
                        try {
                            String methodName = methodNames[index];
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int offset = 127 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            Object[] decoded = new Object[1];
                            decryptString(null, offset, null,
                                    "",
                                    decoded);
                            // The class is found by name and the method is invoked with no
                            // arguments as a static call; a false result moves to the next name.
                            Class target = Class.forName(((String) decoded[0]).intern());
                            if (!(Boolean) target.getMethod(methodName, null).invoke(target, null)) {
                                // Only a false result advances; a true result falls through to the
                                // flagged status below.
                                index++;
                                continue;
                            }
                        } catch (Exception e) {
                            break;
                        }
                        previousIndex = (currentIndex + 93) % 128;
                        // A method returning true trips the check with code 1; the hash here mixes
                        // elapsed realtime with the seed.
                        int flagged = value ^ 1;
                        try {
                            status = new Object[4];
                            status[0] = new int[1];
                            int[] input = (int[]) (status[2] = new int[1]);
                            int[] output = (int[]) (status[3] = new int[1]);
                            input[0] = value;
                            output[0] = flagged;
                            status[1] = null;
                            int uptime = (int) SystemClock.elapsedRealtime();
                            int notUptime = ~uptime;
                            int mask = ~(0x289ed0ac | notUptime);
                            int hash = androidx.media3.common.a_2.y(mask | 0xc34d428f, 712,
                                    (~(uptime | 0x3cbefdfc) | ~(notUptime | 0xebdfd2af)) * -712
                                    + ((0x14202d50 | mask) * -712 + 1018957628), 16, seed);
                            int shifted = hash ^ hash << 13;
                            int folded = shifted ^ shifted >>> 17;
                            ((int[]) status[0])[0] = folded ^ folded << 5;
                        } catch (Exception e) {
                            break;
                        }
                        previousIndex = (currentIndex + 57) % 128;
                        break checked;
                    }
                }
                // Fallback for setup or reflection failures: output is value ^ 2, hashed from the
                // process start uptime.
                status = new Object[4];
                status[0] = new int[1];
                int[] input = (int[]) (status[2] = new int[1]);
                int[] output = (int[]) (status[3] = new int[1]);
                input[0] = value;
                output[0] = value ^ 2;
                status[1] = null;
                int startTime = (int) android.os.Process.getStartUptimeMillis();
                int mask = ~(0xe063d77b | startTime);
                int notStart = ~startTime;
                int hash = androidx.media3.common.a_2.y(~(notStart | 0xbfdebae7) | (~(0xfa6bdf7f | startTime) | ~(0xe5f7f7fb | notStart)), 140,
                        (mask | ~(0xba4a9a67 | startTime)) * 140 + ((0x1a080804 | mask) * -280 - 1887164628), 16, seed);
                int shifted = hash ^ hash << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) status[0])[0] = folded ^ folded << 5;
            }
            // Only the first stage's trip is returned here; a clean status lets the following
            // checks run.
            if (value != ((int[]) status[3])[0]) {
                return status;
            }
            long reading;
            try {
                // The no-argument method comes from the reflection cache by id and is resolved and
                // stored only when the cache has none.
                Object method = ReflectionCache.getCached(-1037446268);
                if (method == null) {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1);
                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1869;
                    int length = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                    byte start = (byte) -1;
                    byte step = (byte) (start + 1);
                    Object[] decoded = new Object[1];
                    buildStringA(start, step, (byte) step, decoded);
                    method = ReflectionCache.resolveMethod(key, offset, length, -1682735590, false, (String) decoded[0],
                            new Class[0]);
                }
                // The invoked method's long result feeds the mixed value below.
                reading = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception; its cause is rethrown when present,
                // else the wrapper itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int noise = androidx.media3.common.a_2.a();
            long salt = -1787432295;
            long noiseValue = noise;
            long factor = 50;
            long allBits = -1;
            long notReading = reading ^ allBits;
            long notNoise = noiseValue ^ allBits;
            long eitherNot = notReading | notNoise;
            // Combines the reading, a noise value and fixed salts into one long; its high and low
            // halves are then masked with values derived from free and total memory.
            long mixed = factor * ((notNoise | salt) ^ allBits | (eitherNot ^ allBits | (notReading | salt) ^ allBits))
                    + (((salt ^ allBits | notReading | noiseValue) ^ allBits | (eitherNot | salt) ^ allBits) * factor
                    + (-50 * (salt | noiseValue) + (-49 * reading + 51 * salt)))
                    + 2139814724;
            int marker = 32;
            int freeMemory = (int) Runtime.getRuntime().freeMemory();
            int totalMemory = (int) Runtime.getRuntime().totalMemory();
            Object[] memoryStatus;
            // A result of exactly 1 trips this check with code 0xa and a uid-based hash; any other
            // result gives a clean status hashed from the pid.
            if (((int) (mixed >> 32) & (~(freeMemory | 0x6f8cdb8d) | 0xc5373138) * 376
                    + ((~(~freeMemory | 0x90732472) | 0x2a88ca85) * -376 + ((0xaabbeab5 | freeMemory) * 376 - 2088991750)) | (int) mixed
                    & (totalMemory | 0x84b669b4) * 104
                    + (~(~totalMemory | 0xa5bf69b5) * -104 + ((~(0xda60bf5e | totalMemory) | 0x49640a0) * 104 + 2005432269))) == 1) {
                memoryStatus = new Object[4];
                memoryStatus[0] = new int[1];
                int[] input = (int[]) (memoryStatus[2] = new int[1]);
                int[] output = (int[]) (memoryStatus[3] = new int[1]);
                input[0] = value;
                output[0] = value ^ 0xa;
                memoryStatus[1] = null;
                int uid = android.os.Process.myUid();
                int notUid = ~uid;
                int hash = androidx.media3.common.a_2.y(~(uid | 0x5fcf8b9a) | ~(0xb5b3fff7 | notUid), 318,
                        (~(0xb031fd75 | uid) | ~(0x5fcf8b9a | notUid)) * 318
                        + ((~(0xea7c746d | uid) | 0xb031fd75) * -318 - 53361140), 16, seed);
                int shifted = hash ^ hash << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) memoryStatus[0])[0] = folded ^ folded << 5;
            } else {
                memoryStatus = new Object[4];
                memoryStatus[0] = new int[1];
                int[] input = (int[]) (memoryStatus[2] = new int[1]);
                int[] output = (int[]) (memoryStatus[3] = new int[1]);
                input[0] = value;
                output[0] = value;
                memoryStatus[1] = null;
                int pid = android.os.Process.myPid();
                int notPid = ~pid;
                int hash = ComposeAndStringHelpers.mix(~(pid | 0x62c5a16) | (~(notPid | 0xf9d3a5e9) | ~(0xa0dacbf9 | pid)), 959,
                        (~(0xa0dacbf9 | notPid) | ~(0xf9d3a5e9 | pid) | ~(notPid | 0x62c5a16)) * 959 + 1681492833, seed);
                int shifted = hash ^ hash << 13;
                int folded = shifted ^ shifted >>> 17;
                ((int[]) memoryStatus[0])[0] = folded ^ folded << 5;
                previousIndex = (currentIndex + 71) % 128;
            }
            // A tripped memory check is returned; a clean one continues to the file checks.
            if (value != ((int[]) memoryStatus[3])[0]) {
                return memoryStatus;
            }
            String firstLine;
            // First file check: firstLine keeps the file's first line only when that line differs
            // from the decoded expected string. A match, an unreadable file or any exception sets
            // firstLine to null.
            lineKept: {
                lineCleared: {
                    try {
                        int offset = 127 - TextUtils.indexOf("", "", 0);
                        Object[] decoded = new Object[1];
                        decryptString(null, offset, null,
                                "",
                                decoded);
                        File file = new File(((String) decoded[0]).intern());
                        if (file.canRead()) {
                            Reader reader = new FileReader(file);
                            BufferedReader bufferedReader = new BufferedReader(reader);
                            boolean matches;
                            try {
                                // If readLine returns null, equals throws a NullPointerException;
                                // the handler closes both readers and rethrows, and the outer
                                // catch then treats it like an unreadable file.
                                firstLine = bufferedReader.readLine();
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int expectedOffset = 128 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                                Object[] expected = new Object[1];
                                decryptString(null, expectedOffset, null, "", expected);
                                matches = firstLine.equals(((String) expected[0]).intern());
                            } catch (Throwable e) {
                                reader.close();
                                bufferedReader.close();
                                throw e;
                            }
                            if (!matches) {
                                reader.close();
                                bufferedReader.close();
                                // A mismatching line skips the clearing step, so firstLine stays
                                // set for the final combined check.
                                break lineKept;
                            }
                            reader.close();
                            bufferedReader.close();
                            break lineCleared;
                        }
                    } catch (Exception e) {
                        break lineCleared;
                    }
                    previousIndex = (currentIndex + 21) % 128;
                }
                firstLine = null;
            }
            // Second file check: matches is true only when the file is readable and its first line
            // equals the decoded expected string; any exception counts as false.
            boolean matches;
            try {
                int offset = Color.green(0) + 127;
                Object[] decoded = new Object[1];
                decryptString(null, offset, null,
                        "",
                        decoded);
                File file = new File(((String) decoded[0]).intern());
                if (file.canRead()) {
                    Reader reader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    try {
                        String line = bufferedReader.readLine();
                        int expectedOffset = 127 - ExpandableListView.getPackedPositionType(0L);
                        Object[] expected = new Object[1];
                        decryptString(null, expectedOffset, null, "", expected);
                        matches = line.equals(((String) expected[0]).intern());
                    } finally {
                        // Both readers are closed whether or not the comparison throws.
                        reader.close();
                        bufferedReader.close();
                    }
                } else {
                    matches = false;
                }
            } catch (Exception e) {
                matches = false;
            }
            // Only a match on the second file leads to the third file check and to the combined
            // trip below.
            if (matches) {
                boolean confirmed;
                resolved: {
                    unresolved: {
                        try {
                            int offset = 127 - TextUtils.indexOf("", "", 0, 0);
                            Object[] decoded = new Object[1];
                            decryptString(null, offset, null,
                                    "",
                                    decoded);
                            // Third file check: a readable file settles confirmed by comparing its
                            // first line with the expected string.
                            File file = new File(((String) decoded[0]).intern());
                            if (file.canRead()) {
                                Reader reader = new FileReader(file);
                                BufferedReader bufferedReader = new BufferedReader(reader);
                                try {
                                    String line = bufferedReader.readLine();
                                    int expectedOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                                    Object[] expected = new Object[1];
                                    decryptString(null, expectedOffset, null, "", expected);
                                    confirmed = line.equals(((String) expected[0]).intern());
                                } finally {
                                    reader.close();
                                    bufferedReader.close();
                                }
                                break resolved;
                            }
                        } catch (Exception e) {
                            // An exception while checking the third file leaves confirmed false.
                            break unresolved;
                        }
                        // When the third file cannot be read, confirmed follows the parity of the
                        // shared counter: an odd sum gives true and an even sum gives false.
                        int state = currentIndex + 117;
                        previousIndex = state % 128;
                        if ((state % 2 == 0 ? 80 : marker) != 80) {
                            confirmed = true;
                            break resolved;
                        }
                    }
                    confirmed = false;
                }
                // Trips with code 0x14 only when the third file confirmed and the first file's
                // line was kept; for example, a match on files two and three with a null firstLine
                // still yields the clean default below.
                if ((confirmed ? 44 : 20) == 44 && (firstLine != null ? 0 : 1) == 0) {
                    currentIndex = (previousIndex + 105) % 128;
                    Object[] result = new Object[4];
                    result[0] = new int[1];
                    int[] input = (int[]) (result[2] = new int[1]);
                    int[] output = (int[]) (result[3] = new int[1]);
                    input[0] = value;
                    output[0] = value ^ 0x14;
                    // Of all the status arrays built here, only this one puts a string, the first
                    // file's line, in slot 1.
                    result[1] = firstLine;
                    int maxMemory = (int) Runtime.getRuntime().maxMemory();
                    int notMaxMemory = ~maxMemory;
                    int hash = androidx.media3.common.a_2.y(~(maxMemory | 0x3b86b032) | 0x484dc8 | ~(notMaxMemory | 0xedfbdfef), 369,
                            (~(0xc4794fcd | notMaxMemory) | 0x29caddea) * -369 + ((0x3bcefdfa | notMaxMemory) * -369 + 1876911224), 16,
                            seed);
                    int shifted = hash ^ hash << 13;
                    int folded = shifted ^ shifted >>> 17;
                    ((int[]) result[0])[0] = folded ^ folded << 5;
                    // The hash for this trip mixes the runtime's maximum memory with the seed.
                    return result;
                }
            }
            // No check tripped: output equals value, slot 1 is null and the hash mixes elapsed
            // realtime with the seed.
            Object[] result = new Object[4];
            result[0] = new int[1];
            int[] input = (int[]) (result[2] = new int[1]);
            int[] output = (int[]) (result[3] = new int[1]);
            input[0] = value;
            output[0] = value;
            result[1] = null;
            int uptime = (int) SystemClock.elapsedRealtime();
            int notUptime = ~uptime;
            int hash = ComposeAndStringHelpers.mix(~(0xc915f209 | notUptime) | 0x10880dd0, 859,
                    (~(uptime | 0xd99dffd9) | ~(0x2e678026 | notUptime)) * 859 + ((uptime | 0x2e678026) * -859 - 683690708), seed);
            int shifted = hash ^ hash << 13;
            int folded = shifted ^ shifted >>> 17;
            ((int[]) result[0])[0] = folded ^ folded << 5;
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method unchanged through rethrow, so
            // callers see the original exception type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a command type to one statistics call. Polls and any type not listed record nothing,
     * and a null type throws NullPointerException at the switch.
     */
    private void recordCommandStatistic(SeosCommandType commandType) {
        int state = currentIndex + 75;
        previousIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        switch (commandType) {
            case ISSUE:
                this.statisticsReporter.record(new IssueStatistic());
                return;
            case REVOKE:
                this.statisticsReporter.record(new RevokeStatistic());
                return;
            case UPDATE: {
                this.statisticsReporter.record(new UpdateStatistic());
                int next = currentIndex + 69;
                previousIndex = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Uninstall goes through its own collector method, not through a statistic object.
            case UNINSTALL:
                this.statisticsReporter.recordUninstall();
                return;
            default:
                return;
        }
    }

    /**
     * Builds the per-command key from deviceId, sessionKey and the command id, in that order,
     * through StringDecoder.formatTriple.
     */
    private String deriveCommandKey(String commandId) {
        String value;
        int state = previousIndex + 39;
        currentIndex = state % 128;
        if (state % 2 == 0) {
            value = StringDecoder.formatTriple(deviceId, sessionKey, commandId);
            int k = 74 / 0;
        } else {
            value = StringDecoder.formatTriple(deviceId, sessionKey, commandId);
        }
        previousIndex = (currentIndex + 101) % 128;
        return value;
    }

    /**
     * Public entry to the environment checks: wraps value and seed as the two numeric arguments
     * and casts the result to the four-slot status array.
     */
    public static Object[] computeCheck(int value, int seed) {
        Object[] args = {value, seed};
        // Three salts and the selector are drawn by four separate calls, and the salts are passed
        // in the order saltA, saltC, saltB.
        int saltA = StopScanningTask.nextMemoryBytes();
        int saltB = StopScanningTask.nextMemoryBytes();
        int saltC = StopScanningTask.nextMemoryBytes();
        return (Object[]) invokeSecureCall(StopScanningTask.nextMemoryBytes(), args, saltA, -640134473, 640134473, saltC, saltB);
    }

    // Builds a string from the bytes of the second string table.
    private static String buildStringB(byte count, int offset, byte start) {
        // Each output byte is a running sum starting at offset*4 + 106, and each later byte adds
        // the next table byte, reading from index 4 - 3*start upward. With count 0, last is 0, so
        // the one-slot output receives a single byte and the loop returns.
        int value = offset * 4 + 106;
        byte[] table = stringTableB;
        int last = count * 3;
        int index = 4 - start * 3;
        byte[] output = new byte[last + 1];
        int position;
        // With no table, the index value is added to the start value before the loop, and the
        // index moves on by one.
        if (table == null) {
            value += index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                return new String(output, 0);
            }
            position++;
            byte next = table[index];
            index++;
            value = next + value;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decryptString(String chars, int offset, int[] codes, String encoded, Object[] result) {
        // Flow: map the key table through a reflected method, get a shift from the seed through
        // another, then decode one of three inputs (bytes, chars or codes) into result[0]. Any
        // reflective failure ends decoding and is rethrown.
        try {
            int state = stateIndexB + 41;
            stateIndexA = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            // Null inputs stay null; only the input that the flags select is read.
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] characters = chars != null ? chars.toCharArray() : null;
            // The range holds the current start and end of the output; on the byte and char paths
            // only the reflected call given this range changes them, so the loop relies on that
            // call to advance.
            RangeEntry range = new RangeEntry();
            // The static table is read here; mapped entries are written into a separate copy, so
            // keyChars itself is never modified.
            char[] table = SeosCommandProcessor.keyChars;
            Class intType = int.class;
            Throwable error;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] copy = new char[length];
                    int i = 0;
                    while (i < length) {
                        int step = stateIndexA + 13;
                        stateIndexB = step % 128;
                        if (step % 2 == 0) {
                            char original = table[i];
                            char decodedChar;
                            try {
                                Object[] callArgs = {(int) original};
                                // The mapping method is looked up in the reflection cache by id
                                // and resolved with a name built by buildStringB only when
                                // missing.
                                Object method = ReflectionCache.getCached(-1360752554);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    int methodOffset = 1751 - Color.argb(0, 0, 0, 0);
                                    int nameLength = 20 - TextUtils.getOffsetBefore("", 0);
                                    byte count = (byte) 0;
                                    byte start = (byte) count;
                                    method = ReflectionCache.resolveMethod(key, methodOffset, nameLength, -142721592, false,
                                            buildStringB(count, start, (byte) start), new Class[]{intType});
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The mapped char replaces the original entry in the copy at the same
                            // index.
                            copy[i] = decodedChar;
                            continue;
                        }
                        char original = table[i];
                        char decodedChar;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = ReflectionCache.getCached(-1360752554);
                            if (method == null) {
                                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int methodOffset = 1751 - Color.red(0);
                                int nameLength = 20 - KeyEvent.normalizeMetaState(0);
                                byte count = (byte) 0;
                                byte start = (byte) count;
                                method = ReflectionCache.resolveMethod(key, methodOffset, nameLength, -142721592, false,
                                        buildStringB(count, start, (byte) start), new Class[]{intType});
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        copy[i] = decodedChar;
                        i++;
                    }
                    // From here on, lookups use the mapped copy rather than the static table.
                    table = copy;
                }
                // The shift is the int result of a reflected method applied to keySeed, and it is
                // the same for every char of this string.
                int seed = keySeed;
                int shift;
                try {
                    Object[] callArgs = {seed};
                    Object method = ReflectionCache.getCached(-378051547);
                    shift = (Integer) ((Method) (method == null
                            ? ReflectionCache.resolveMethod((char) (-1
                            - (byte) KeyEvent.getModifierMetaStateMask()),
                            2439 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -1326593605, false, "",
                            new Class[]{intType}) : method)).invoke(null, callArgs);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // encodeFlag false selects the char or code paths, with reverseFlag choosing
                // between them; encodeFlag true selects the byte path.
                if (!encodeFlag) {
                    if (reverseFlag) {
                        // Output length equals the input length, so the result has one char per
                        // input char.
                        char[] output = new char[range.end = characters.length];
                        range.start = 0;
                        while (true) {
                            int position = range.start;
                            int end = range.end;
                            if (position >= end) {
                                result[0] = new String(output);
                                return;
                            }
                            end--;
                            // Input is read back to front: with start 0 and end 5, end is
                            // decremented to 4 and output[0] comes from characters[4], then offset
                            // is removed and the shift subtracted.
                            output[position] = (char) (table[characters[end - position] - offset] - shift);
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = range;
                                callArgs[0] = range;
                                Object method = ReflectionCache.getCached(-1421955529);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 13740);
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int methodOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 1290;
                                    int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 19;
                                    byte count = (byte) 0;
                                    byte start = (byte) (count + 1);
                                    method = ReflectionCache.resolveMethod(key, methodOffset, nameLength, -224132183, false,
                                            buildStringB(count, start, (byte) (start - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    // Code path: advances by itself with i++, unlike the other two paths.
                    int i = 0;
                    char[] output = new char[range.end = codes.length];
                    while (true) {
                        range.start = i;
                        i = range.start;
                        int end = range.end;
                        if (i >= end) {
                            break;
                        }
                        end--;
                        // Same back-to-front read: with 3 codes, output[0], output[1] and
                        // output[2] come from codes[2], codes[1] and codes[0].
                        output[i] = (char) (table[codes[end - i] - offset] - shift);
                        i++;
                    }
                    result[0] = new String(output);
                    return;
                }
                // Byte path: the counter's parity picks the formula for each char, either modulo
                // with an unsigned shift or an added offset with the shift subtracted.
                char[] output = new char[range.end = bytes.length];
                range.start = 0;
                while (true) {
                    int position = range.start;
                    int end = range.end;
                    if (position >= end) {
                        result[0] = new String(output);
                        return;
                    }
                    int step = stateIndexB + 77;
                    stateIndexA = step % 128;
                    if (step % 2 != 0) {
                        output[position] = (char) (table[bytes[end - position] % offset] >>> shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = range;
                            callArgs[0] = range;
                            Object method = ReflectionCache.getCached(-1421955529);
                            if (method == null) {
                                char key = (char) (View.MeasureSpec.getSize(0) + 13740);
                                int methodOffset = 1289 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int nameLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte count = (byte) 0;
                                byte start = (byte) (count + 1);
                                method = ReflectionCache.resolveMethod(key, methodOffset, nameLength, -224132183, false,
                                        buildStringB(count, start, (byte) (start - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    } else {
                        end--;
                        output[position] = (char) (table[bytes[end - position] + offset] - shift);
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = range;
                            callArgs[0] = range;
                            Object method = ReflectionCache.getCached(-1421955529);
                            if (method == null) {
                                char key = (char) (Color.red(0) + 13740);
                                int methodOffset = 1289 - Color.alpha(0);
                                float complexValue = TypedValue.complexToFloat(0);
                                int nameLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 19;
                                byte count = (byte) 0;
                                byte start = (byte) (count + 1);
                                method = ReflectionCache.resolveMethod(key, methodOffset, nameLength, -224132183, false,
                                        buildStringB(count, start, (byte) (start - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Reached only after a reflective step failed; the wrapped cause is thrown in
            // preference to the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Everything, including checked exceptions from reflection, leaves through rethrow
            // without being declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the processor itself as the only argument, which the token path of invokeSecureCall
     * casts back before reading the token.
     */
    public final String getEndpointToken() {
        Object[] args = {this};
        int saltA = StopScanningTask.nextMemoryBytes();
        int saltB = StopScanningTask.nextMemoryBytes();
        int saltC = StopScanningTask.nextMemoryBytes();
        // The String cast fits the token path, which returns the clock source's token.
        return (String) invokeSecureCall(StopScanningTask.nextMemoryBytes(), args, saltA, -1351846437, 1351846438, saltC, saltB);
    }

    /**
     * Returns the id given to the constructor; it is also the first input to every command key.
     */
    public final String getDeviceId() {
        int index = SeosCommandProcessor.currentIndex;
        String deviceId = this.deviceId;
        int state = index + 11;
        previousIndex = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    /**
     * Returns the session key given to the constructor, the same one stamped by onRequestComplete.
     */
    public final String getSessionKey() {
        int state = previousIndex + 99;
        currentIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return this.sessionKey;
    }

    /**
     * After each request the clock source records this session key as used at the current
     * wall-clock time in milliseconds.
     */
    @Override // com.assaabloy.mobilekeys.api.internal.endpoint.RequestExecutor
    public final void onRequestComplete() {
        previousIndex = (currentIndex + 79) % 128;
        this.secureElement.setLastUsed(this.sessionKey, System.currentTimeMillis());
        previousIndex = (currentIndex + 67) % 128;
    }

    /**
     * Left to subclasses, which decide how a channel request is sent and what Tag2 it yields.
     */
    @Override
    public abstract Tag2 sendRequest(ChannelRequest channelRequest) throws InternalException;

    /**
     * Stores the identity strings and collaborators; none of them is checked for null here, so a
     * missing one fails only when it is first used.
     */
    public SeosCommandProcessor(String deviceId, String sessionKey, ClockSource clockSource, ChannelRequest channelRequest, SecureSessionManager secureSessionManager, MobileKeysCallback mobileKeysCallback, StatisticsCollector statisticsCollector) {
        // The base executor receives the channel request and the callback; notifyProgress in
        // buildTarget reports through this base.
        super(channelRequest, mobileKeysCallback);
        this.deviceId = deviceId;
        this.sessionKey = sessionKey;
        this.secureElement = clockSource;
        this.sessionStore = secureSessionManager;
        this.statisticsReporter = statisticsCollector;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type T lets checked throwables escape undeclared. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // the call site as ending the method.
        throw (T) thrown;
    }
}
