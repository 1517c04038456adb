/*
 * Drives a polling exchange of LC messages with the backend. buildLcMessagesResponse marks and
 * collects pending messages plus processed ones from the SdkCore, and records the instance id and
 * the noLcMessages choice in fields that onResponse later reads, so it has to run for a request
 * before that request's reply is handled. onResponse confirms pending and processed messages and
 * passes each returned message to the LifecycleMessageHandler. While the store still counts
 * pending or processed messages, it posts a_2 on the main looper after the backend's notBefore
 * delay; otherwise it reports the result to the core. Failures collapse into one SdkException2,
 * and those with CORE_ERROR are also reported to the backend.
 */
package com.telmerex.mobile.sdk.handler;

import static com.telmerex.mobile.sdk.core.SdkStatus2.ErrorType.CORE_ERROR;

import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.adapter.EventListenerAdapter;
import com.telmerex.mobile.sdk.adapter.LifecycleMessageHandler;
import com.telmerex.mobile.sdk.backend.BackendClient;
import com.telmerex.mobile.sdk.callback.Observer2;
import com.telmerex.mobile.sdk.callback3.ResultListener;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.filter.ApiResult;
import com.telmerex.mobile.sdk.filter.ErrorUtils;
import com.telmerex.mobile.sdk.filter.HttpClient2;
import com.telmerex.mobile.sdk.lcmessages.LcMessageHandler;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.response.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lombok.SneakyThrows;

/**
 * Handles the response for retrieving the LC messages from the backend.
 * Responsible for retrieving the LC messages and processing them with
 * the underlying LC message handler.
 */
public class LcMessagesResponseHandler extends BaseResponseHandler
        implements ResponseListener {
    /**
     * Callback.
     */
    public final Observer2 callback5;
    /**
     * The instanceId.
     */
    public String mobileAppInstanceId;
    /**
     * The LC messages handler.
     */
    public final ResultListener lcMessageHandler;
    /**
     * Main thread handler used to schedule repeated requests.
     */
    public final Handler handler;
    public final HttpClient2 processor;
    /**
     * Switch if the last request asked for no LC messages in the response.
     */
    public boolean noLcMessagesInResponse;

    /**
     * Constructor.
     *
     * @param callback for the handler
     * @param callback5 for observing
     * @param lcMessageHandler to use for processing
     * @param processor instance
     */
    public LcMessagesResponseHandler(final BackendClient callback,
                                     final EventListenerAdapter callback5,
                                     final LifecycleMessageHandler lcMessageHandler,
                                     final HttpClient2 processor) {
        super(callback);
        this.callback5 = callback5;
        this.lcMessageHandler = lcMessageHandler;
        // Bound to the main looper, so delayed runnables run on the main thread whatever thread
        // delivered the response.
        this.handler = new Handler(Looper.getMainLooper());
        this.processor = processor;
        // Until buildLcMessagesResponse sets it, returned LC messages are processed.
        this.noLcMessagesInResponse = false;
    }

    /**
     * Handles the response from the backend service.
     * @param result the response from the backend
     */
    @Override
    public final void onResponse(final ApiResult result) {
        final Observer2 callback = callback5;
        SdkStatus2 status = new SdkStatus2();
        SdkException2 error = null;

        try {
            JSONObject body = parseResponse(result);
            try {
                // Both casts hold for handlers built by the constructor, whose parameter types fix
                // what lcMessageHandler and callback5 can be.
                LifecycleMessageHandler messageHandler = (LifecycleMessageHandler) lcMessageHandler;
                SdkCore core = (SdkCore) messageHandler.core;
                try {
                    // Pending and processed messages are confirmed before the body is read; an
                    // exception from either confirmation ends this round before any message in the
                    // body is handled.
                    core.confirmPendingLcMessages();
                } catch (DescriptiveSdkException e) {
                    throw ErrorUtils.wrapError(new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus()));
                }
                try {
                    core.confirmProcessedLcMessages();
                } catch (DescriptiveSdkException e) {
                    throw ErrorUtils.wrapError(new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus()));
                }

                // get instruction for next poll from service
                int waitMs = body.getInt("notBefore");

                // get LC messages from service
                JSONArray lcMessages = body.optJSONArray("lcMessages");

                // A body without notBefore has already thrown a JSONException above. Messages are
                // skipped when the last built request set noLcMessages, even if the backend
                // returned some.
                if (lcMessages != null && !noLcMessagesInResponse) {
                    for (int i = 0; i < lcMessages.length(); ++i) {
                        // The first message that fails aborts the loop, so later messages in the
                        // array are not handled in this round; a core SdkException2 goes through
                        // wrapError, any other exception through fromException.
                        try {
                            JSONObject lcMessage = lcMessages.getJSONObject(i);
                            messageHandler.handleLifecycleMessage(lcMessage);
                        } catch (com.telmerex.mobile.sdk.core.SdkException2 e) {
                            throw ErrorUtils.wrapError(e);
                        } catch (Exception e) {
                            throw ErrorUtils.fromException(e);
                        }
                    }
                }

                // if pending or processed LC messages left => wait and retry
                LcMessageHandler store = core.lcMessageStore;
                boolean hasPending;
                // Each count is read under store.lock; processedCount is read only when nothing is
                // pending, and the two reads take the lock separately.
                synchronized (store.lock) {
                    hasPending = store.pendingCount > 0;
                }
                boolean hasProcessed = false;
                if (!hasPending) {
                    synchronized (store.lock) {
                        hasProcessed = store.processedCount > 0;
                    }
                }
                // Example: pendingCount 2 and notBefore 500 post a_2 after 500 ms and report
                // nothing now; a negative notBefore such as -1 skips the retry and reports the
                // default status even with messages left.
                if ((hasPending || hasProcessed) && waitMs >= 0) {
                    // request again after the given delay
                    handler.postDelayed(new androidx.compose.material.ripple.a_2(this, 15), waitMs);
                    return;
                }

                // everything is done
                if (callback == null) {
                    // With no callback5, success goes unreported.
                    return;
                }
                ((SdkCore) ((EventListenerAdapter) callback).core).onLcMessagesResult(status);
                return;
            } catch (Exception e) {
                try {
                    // Anything else thrown in this round gets a status from fromThrowable with
                    // CORE_ERROR.
                    SdkStatus2 s2 = ErrorUtils.fromThrowable(CORE_ERROR, e);
                    throw new SdkException2(s2);
                } catch (SdkException2 sdkException) {
                    error = sdkException;
                }
            }
        } catch (SdkException2 e) {
            error = e;
        }

        // error is always set here since each success path returns; only CORE_ERROR statuses are
        // sent to the backend, with the stored mobileAppInstanceId.
        if (error.getStatus().code == CORE_ERROR) {
            sendErrorResponse(mobileAppInstanceId, result.rawResponse, error);
        }

        // report the error
        if (callback != null) {
            // Failure uses the same onLcMessagesResult call as success, differing only in the
            // status passed.
            SdkStatus2 errorStatus = error.getStatus();
            ((SdkCore) ((EventListenerAdapter) callback).core).onLcMessagesResult(errorStatus);
        }
    }

    /**
     * Constructs the LifecycleMessagesResponse.
     *
     * @param mobileAppInstanceId of the device
     * @param noLcMessages send no messages
     * @return the JSONObject constructed
     */
    @SneakyThrows
    public final JSONObject buildLcMessagesResponse(final String mobileAppInstanceId,
                                                    final boolean noLcMessages) {
        // Both fields are set before any core call, so they keep the new values even when marking
        // or fetching throws.
        this.mobileAppInstanceId = mobileAppInstanceId;
        this.noLcMessagesInResponse = noLcMessages;
        JSONArray lcMessagesArray;
        // Example: noLcMessages true yields lcMessages [] without marking anything, while
        // processedLcMessages is still fetched and sent.
        if (noLcMessages) {
            // send no pending LC messages
            lcMessagesArray = new JSONArray();
        } else {
            SdkCore core = (SdkCore) ((LifecycleMessageHandler) lcMessageHandler).core;
            try {
                // Messages are marked pending before being fetched; @SneakyThrows lets the wrapped
                // exceptions leave this method without a throws clause.
                core.markLcMessagesPending();
            } catch (DescriptiveSdkException e) {
                throw ErrorUtils.wrapError(new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus()));
            }

            try {
                lcMessagesArray = core.fetchPendingLcMessages();
            } catch (DescriptiveSdkException e) {
                throw ErrorUtils.wrapError(new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus()));
            }
        }

        JSONArray processedArray;
        try {
            processedArray = ((SdkCore) ((LifecycleMessageHandler) lcMessageHandler).core)
                    .fetchProcessedLcMessages();
        } catch (DescriptiveSdkException e) {
            throw ErrorUtils.wrapError(new com.telmerex.mobile.sdk.core.SdkException2(e.getStatus()));
        }

        // The body carries four keys: mobileAppInstanceId, lcMessages, noLcMessagesInResponse and
        // processedLcMessages.
        JSONObject response = new JSONObject();
        try {
            response.put("mobileAppInstanceId", this.mobileAppInstanceId);
            response.put("lcMessages", lcMessagesArray);
            response.put("noLcMessagesInResponse", this.noLcMessagesInResponse);
            response.put("processedLcMessages", processedArray);
        } catch (JSONException e) {
            throw ErrorUtils.fromException(e);
        }

        return response;
    }
}
