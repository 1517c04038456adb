/*
 * Runs one server request, follows the chain of responses it produces, and turns the final outcome
 * into a CallbackResult for the stored callback. Subclasses supply the first request through
 * sendRequest and map each response label to a follow-up target through buildTarget. They also get
 * an onRequestStarted hook after the chain ends and an onRequestComplete hook on success. execute
 * sends, follows labels with GET requests on the same ChannelRequest, then reports success for
 * 200, 201, 202 or 204 or builds an ApiException otherwise. Transport and target-building failures
 * are caught and returned as failed results rather than thrown.
 */
package com.assaabloy.mobilekeys.api.internal.endpoint;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.assaabloy.mobilekeys.api.MobileKeysApiAdditionalErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysProgressCallback;
import com.assaabloy.mobilekeys.api.ProgressEvent;
import com.assaabloy.mobilekeys.api.ProgressType;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.ReflectionCache;
import com.assaabloy.mobilekeys.api.internal.crypto.CallbackResult;
import com.assaabloy.mobilekeys.api.internal.crypto.CommandExecutor;
import com.assaabloy.mobilekeys.api.internal.crypto.CommandResult2;
import com.assaabloy.mobilekeys.api.internal.storage2.ChannelRequest;
import com.assaabloy.mobilekeys.api.internal.storage2.InternalException;
import com.assaabloy.mobilekeys.api.internal.storage2.Tag2;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.c.codec.Marker;

import java.lang.reflect.Method;

public abstract class RequestExecutor implements CommandExecutor {
    private static byte[] nameBytes;
    private static int nameSeed;
    private static int decodeCounter;
    private static int decodeCursor;
    private static int stateCursor;
    private static int stateCursorNext;
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;
    /**
     * Carries both the first request, through sendRequest, and every follow-up GET that execute
     * issues.
     */
    private final ChannelRequest httpClient;
    /**
     * Receives progress events only when it implements MobileKeysProgressCallback, and is wrapped
     * in every CallbackResult that execute returns.
     */
    private final MobileKeysCallback callback;

    static {
        initNameBytes();
        decodeCounter = 0;
        decodeCursor = 1;
        stateCursor = 0;
        stateCursorNext = 1;
        decodeKeyLong = 174782361367089599L;
        decodeKeyInt = -1303768641;
        decodeKeyChar = '\u4d89';
    }

    public RequestExecutor(ChannelRequest httpClient, MobileKeysCallback callback) {
        this.httpClient = httpClient;
        this.callback = callback;
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 18;
    }

    /**
     * Forwards a progress event of the given type only when the callback implements
     * MobileKeysProgressCallback; any other callback gets nothing.
     */
    public final void reportProgress(ProgressType type) {
        stateCursorNext = (stateCursor + 29) % 128;
        MobileKeysCallback callback = this.callback;
        if (callback instanceof MobileKeysProgressCallback) {
            ((MobileKeysProgressCallback) callback).handleMobileKeysTransactionProgress(new ProgressEvent(type));
        }
        int cursor = stateCursorNext + 67;
        stateCursor = cursor % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
    }

    // Builds a short name for the reflective lookups from the name byte table.
    private static String decodeName(short offset, int start, short lengthFactor) {
        int position = 3 - offset * 4;
        int current = 120 - start * 2;
        byte[] source = nameBytes;
        int scaled = lengthFactor * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = 0;
        if (source == null) {
            current = -current + last;
        }
        while (true) {
            position++;
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            current = -source[position] + current;
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String keyText, String tableText, String cipherText, int shift, char seed,
            Object[] out) {
        try {
            int counter = (decodeCursor + 51) % 128;
            decodeCounter = counter;
            char[] cipher;
            if (cipherText != null) {
                counter += 13;
                decodeCursor = counter % 128;
                if (counter % 2 == 0) {
                    cipherText.toCharArray();
                    throw null;
                }
                cipher = cipherText.toCharArray();
            } else {
                cipher = null;
            }
            char[] table = tableText != null ? tableText.toCharArray() : null;
            char[] key = keyText != null ? keyText.toCharArray() : null;
            // marker.index drives the loop below, and marker.value is read back after the
            // reflective update call and stored into the key copy.
            Marker marker = new Marker();
            char[] keyCopy = new char[key.length];
            char[] tableCopy = new char[table.length];
            System.arraycopy(key, 0, keyCopy, 0, key.length);
            System.arraycopy(table, 0, tableCopy, 0, table.length);
            // The seed is mixed into the first key character and the shift into the third table
            // character before any output is produced, so different seed or shift values change
            // the result from the same inputs.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = cipher.length;
            char[] result = new char[length];
            marker.index = 0;
            // Produces one output character per cipher character; each round advances marker.index
            // by exactly one.
            while (marker.index < length) {
                try {
                    Object[] indexArgs = {marker};
                    // Each of the four reflective helpers is fetched from ReflectionCache by id
                    // first and resolved only when lookup returns null.
                    Object indexMethod = ReflectionCache.lookup(-1988545390);
                    if (indexMethod == null) {
                        char lookupChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        int lookupOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1692;
                        int lookupLength = 20 - TextUtils.getTrimmedLength("");
                        byte base = (byte) 0;
                        byte nameStart = (byte) (base + 2);
                        indexMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, -790390516, false,
                                decodeName(base, nameStart, (byte) (nameStart - 2)), new Class[]{Object.class});
                    }
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);

                    Object[] slotArgs = {marker};
                    Object slotMethod = ReflectionCache.lookup(356103640);
                    if (slotMethod == null) {
                        char lookupChar = (char) View.resolveSizeAndState(0, 0, 0);
                        int lookupOffset = TextUtils.indexOf("", "", 0) + 1889;
                        int lookupLength = Color.alpha(0) + 20;
                        byte base = (byte) 0;
                        byte nameStart = (byte) (base + 3);
                        slotMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 1285756998, false,
                                decodeName(base, nameStart, (byte) (nameStart - 3)), new Class[]{Object.class});
                    }
                    int slotIndex = (Integer) ((Method) slotMethod).invoke(null, slotArgs);

                    int keyMix = keyCopy[marker.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    Object[] updateArgs = new Object[3];
                    updateArgs[2] = (int) tableChar;
                    updateArgs[1] = keyMix;
                    updateArgs[0] = marker;
                    Object updateMethod = ReflectionCache.lookup(189158079);
                    Class<Integer> intType = int.class;
                    if (updateMethod == null) {
                        char lookupChar = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46169);
                        int lookupOffset = ExpandableListView.getPackedPositionGroup(0L) + 532;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        updateMethod = ReflectionCache.resolve(lookupChar, lookupOffset,
                                56 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1390214945, false,
                                "", new Class[]{Object.class, intType, intType});
                    }
                    ((Method) updateMethod).invoke(null, updateArgs);

                    int slotMix = keyCopy[slotIndex] * 32718;
                    char slotTableChar = tableCopy[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) slotTableChar;
                    mixArgs[0] = slotMix;
                    Object mixMethod = ReflectionCache.lookup(504721296);
                    if (mixMethod == null) {
                        char lookupChar = (char) (46224 - KeyEvent.normalizeMetaState(0));
                        int lookupOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1123;
                        int lookupLength = 19 - TextUtils.indexOf("", "", 0, 0);
                        byte base = (byte) 0;
                        mixMethod = ReflectionCache.resolve(lookupChar, lookupOffset, lookupLength, 1200603662, false,
                                decodeName(base, base, base), new Class[]{intType, intType});
                    }
                    char replacement = (Character) ((Method) mixMethod).invoke(null, mixArgs);

                    // Writes the replacement back into the table and the marker's value into the
                    // key, so later rounds work on state changed by earlier ones.
                    tableCopy[slotIndex] = replacement;
                    char keyChar = keyCopy[slotIndex] = marker.value;
                    int position = marker.index;
                    // The output character is the key character XORed with the cipher character
                    // and with three stored values, each first XORed with the same mask.
                    result[position] = (char) (int) (keyChar ^ cipher[position] ^ (decodeKeyLong ^ 0x26cf3a1b24a11bfL)
                            ^ (int) (decodeKeyInt ^ 0x26cf3a1b24a11bfL)
                            ^ (char) (int) (decodeKeyChar ^ 0x26cf3a1b24a11bfL));
                    marker.index = position + 1;
                    decodeCounter = (decodeCursor + 61) % 128;
                } catch (Throwable error) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // failure instead of the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The decoded text is handed back through the first slot of the caller's array rather
            // than as a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable up unchanged, checked ones included, so this method
            // needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the first request of the chain on the given client; its response is where execute's
     * label loop starts.
     */
    public abstract Tag2 sendRequest(ChannelRequest request) throws InternalException;

    /**
     * Called once the label chain ends, whatever the final status, and before the success check.
     */
    public abstract void onRequestStarted();

    /**
     * Called only when the final status is 200, 201, 202 or 204.
     */
    public abstract void onRequestComplete();

    @Override
    public final CommandResult2 execute() {
        try {
            Tag2 response = this.sendRequest(this.httpClient);
            // Keeps requesting the target named by a response's label until a response has no label
            // or an unexpected status.
            while (true) {
                // A status of 200 goes straight to the label check; any other status ends the loop
                // unless one of the nested comparisons accepts it, with 204 accepted whenever the
                // innermost test is reached.
                int status = response.code;
                if (status != 200) {
                    int cursor = stateCursor + 35;
                    int next = cursor % 128;
                    stateCursorNext = next;
                    if (cursor % 2 == 0 ? status != 19639 : status != 201) {
                        next += 51;
                        int current = next % 128;
                        stateCursor = current;
                        if (next % 2 != 0 ? status != 17651 : status != 202) {
                            current += 113;
                            stateCursorNext = current % 128;
                            if (status != 204) {
                                break;
                            }
                        }
                    }
                }
                stateCursorNext = (stateCursor + 31) % 128;
                String label = response.label;
                // A missing or empty label ends the chain; for example, a 200 response whose label
                // is null leaves the loop after a single request.
                if (label == null || label.isEmpty()) {
                    break;
                }
                stateCursorNext = (stateCursor + 67) % 128;
                // buildTarget may throw RequestException, which the catch below turns into a
                // failed result.
                RequestExecutor.RequestTarget target = this.buildTarget(response.label);
                // Follow-ups always use GET with the target's host, path and query, and replace
                // response so the next round checks the new status.
                response = this.httpClient.request(target.host, target.path, ChannelRequest.RequestMethod.GET,
                        target.query);
            }

            this.onRequestStarted();
            int code = response.code;
            // Uses the same set of statuses as the loop; for example, a final 404 skips
            // onRequestComplete and goes on to build an error.
            if (code == 200 || code == 201 || code == 202 || code == 204) {
                this.onRequestComplete();
                return new CallbackResult(this.callback);
            }
            InternalErrorCode errorCode = InternalErrorCode.fromStatusCode(response.code);
            // The message is built from a decoded prefix, the status code, a decoded separator and
            // the response label, appended in that order.
            StringBuilder builder = new StringBuilder();
            int sizeState = View.resolveSizeAndState(0, 0, 0);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char firstSeed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 19144);
            Object[] firstPart = new Object[1];
            decodeString("", "\0\0\0\0", "", sizeState, firstSeed, firstPart);
            StringBuilder message = builder.append(((String) firstPart[0]).intern()).append(response.code);
            float minVolume = AudioTrack.getMinVolume();
            int volumeSign = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            char secondSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] secondPart = new Object[1];
            decodeString("", "\0\0\0\0", "", volumeSign, secondSeed, secondPart);
            String text = message.append(((String) secondPart[0]).intern()).append(response.label).toString();
            // Derives the additional error code from the same status mapping and passes
            // REQUEST_FAILURE's message along with it.
            MobileKeysApiAdditionalErrorCode additionalCode = InternalErrorCode.toAdditionalErrorCode(
                    InternalErrorCode.fromStatusCode(response.code),
                    MobileKeysApiAdditionalErrorCode.REQUEST_FAILURE.additionalErrorMessage);
            ApiException error = new ApiException(errorCode, text, additionalCode);
            CallbackResult result = new CallbackResult(this.callback, error);
            int cursor = stateCursorNext + 103;
            stateCursor = cursor % 128;
            if (cursor % 2 != 0) {
                throw null;
            }
            return result;
        } catch (InternalException exception) {
            // A failure inside sendRequest or the client's request call arrives here as
            // InternalException and is reported as SERVER_COMMUNICATION_FAILED, with the exception
            // passed along.
            InternalErrorCode errorCode = InternalErrorCode.SERVER_COMMUNICATION_FAILED;
            ApiException error = new ApiException(errorCode, exception, null);
            return new CallbackResult(this.callback, error);
        } catch (RequestExecutor.RequestException exception) {
            // Failures from buildTarget end here and use the error code that the exception
            // carries.
            ApiException error = new ApiException(exception.errorCode, exception, null);
            return new CallbackResult(this.callback, error);
        }
    }

    public abstract RequestTarget buildTarget(String label) throws RequestException;

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is while
     * the compiler treats it as unchecked; the RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the destination for a follow-up request built from a response label; the constructor
     * takes the path first, while execute hands host, path and query to the client in that order.
     */
    public static final class RequestTarget {
        final String query;
        final String host;
        final String path;

        public RequestTarget(String path, String host, String query) {
            this.path = path;
            this.host = host;
            this.query = query;
        }
    }

    /**
     * Lets buildTarget reject a label; execute catches it and returns it as a failed result
     * instead of throwing.
     */
    public static final class RequestException extends Exception {
        final InternalErrorCode errorCode;

        public RequestException(String message) {
            super(message);
            this.errorCode = null;
        }
    }
}
