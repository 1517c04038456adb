/*
 * Records LC messages and their processing results in the SDK database and keeps in-memory counts
 * of both. storeLcMessage queues an outgoing message and refuses new ones once 50,000 are pending.
 * parseLcMessage builds an SdkMessage from incoming JSON, decides a status and records it through
 * recordResult. loadCounters reloads both counts from the database. Every method holds countLock,
 * and database errors are rewrapped as LcMessageException carrying only the status.
 */
package com.telmerex.mobile.sdk.lcmessages;

import com.telmerex.mobile.sdk.core.MessageSource;
import com.telmerex.mobile.sdk.core.SdkMessage;
import com.telmerex.mobile.sdk.file2.FileName;
import com.telmerex.mobile.sdk.file2.LcMessage;
import com.telmerex.mobile.sdk.file2.LcMessageSource;
import com.telmerex.mobile.sdk.file2.MessageDestination;
import com.telmerex.mobile.sdk.file2.ProcessedLcMessage;
import com.telmerex.mobile.sdk.file2.ProcessingStatus;
import com.telmerex.mobile.sdk.registration.DescriptiveSdkException;
import com.telmerex.mobile.sdk.registration.ErrorCode2;
import com.telmerex.mobile.sdk.registration.SdkCore;
import com.telmerex.mobile.sdk.registration.SdkUtils;
import com.telmerex.mobile.sdk.setup.ProtocolException;
import com.telmerex.mobile.sdk.device.RfInterfaceType;

import org.json.JSONObject;

public class LcMessageHandler {
    public final SdkCore sdkContext;
    /**
     * Raised only by storeLcMessage and recordResult, and nothing in this class lowers them.
     * loadCounters resets both from the database. Guarded by countLock.
     */
    public int pendingCount;
    public int processedCount;
    public final Object countLock;

    public LcMessageHandler(SdkCore context) {
        this.sdkContext = context;
        this.pendingCount = 0;
        this.processedCount = 0;
        this.countLock = new Object();
    }

    /**
     * Returns the parsed message, or null if SdkMessage.fromJson threw. A missing messageId throws
     * before any record is written. Every other failure is stored as a GENERAL_ERROR result
     * carrying the exception text.
     */
    public final SdkMessage parseLcMessage(JSONObject messageJson) throws LcMessageException {
        synchronized(this.countLock) {
            SdkMessage message = null;
            String errorDetails = null;
            String lcMessageId = null;
            try {
                lcMessageId = messageJson.getString("messageId");
            } catch (Exception e) {
            }

            if (lcMessageId == null) {
                throw new LcMessageException(SdkUtils.createError(ErrorCode2.GENERAL_ERROR, "Unable to extract LC Message ID", null));
            }

            ProcessingStatus status;
            try {
                message = SdkMessage.fromJson(messageJson);
                // A message from the lcmob source must carry this app's id. A mismatch is recorded
                // as GENERAL_ERROR, yet the parsed message is still returned, with processed left
                // as fromJson set it.
                if (message.source == MessageSource.lcmob && this.sdkContext.mobileAppId != message.sourceId) {
                    throw new Exception("Mobile App ID mismatch");
                }

                // With processing disabled the result is IGNORED and processed is false. Otherwise
                // it is PROCESSED and processed is true.
                if (!this.sdkContext.settings.lcMessageProcessingEnabled) {
                    status = ProcessingStatus.IGNORED;
                    errorDetails = "ignored";
                } else {
                    status = ProcessingStatus.PROCESSED;
                    errorDetails = "processed";
                }

                if (status == ProcessingStatus.PROCESSED) {
                    message.processed = true;
                } else {
                    message.processed = false;
                }
            } catch (Exception e) {
                status = ProcessingStatus.GENERAL_ERROR;
                errorDetails = e.getLocalizedMessage();
            }

            try {
                try {
                    // The result goes through the core's handler reference. If that reference is
                    // this instance, countLock is simply re-entered.
                    this.sdkContext.lcMessageHandler.recordResult(lcMessageId, status, errorDetails);
                } catch (LcMessageException cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while remove pending Lc Messages");
                }
            } catch (DescriptiveSdkException e) {
                throw new LcMessageException(e.getStatus());
            }

            return message;
        }
    }

    public final void storeLcMessage(LcMessageSource source, MessageDestination destination, FileName filename, long projectId, String mobileAppId, RfInterfaceType rfInterface, byte[] message) throws LcMessageException {
        synchronized(this.countLock) {
            LcMessage lcMessage;
            try {
                // getPendingCount re-enters countLock. Example: at 49,999 pending, one more
                // message is stored and the count becomes 50,000, and the next call is refused
                // with the queue-full error.
                if (this.getPendingCount() >= 50000) {
                    throw new LcMessageException(SdkUtils.createError(ErrorCode2.LC_MESSAGE_TO_BACKEND_QUEUE_FULL, "LC Message Buffer for Backend is full", null));
                }

                lcMessage = new LcMessage(source, destination, filename, projectId, mobileAppId, rfInterface, message);
                try {
                    this.sdkContext.database.storeLcMessage(lcMessage);
                } catch (ProtocolException cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while store LC Message");
                }
                // The count rises only after the database store returns, so a failed store leaves
                // it unchanged.
                ++this.pendingCount;
            } catch (DescriptiveSdkException e) {
                throw new LcMessageException(e.getStatus());
            }

        }
    }

    /**
     * Stores one result record and counts it. Unlike the pending queue, no limit is checked here.
     */
    public final void recordResult(String lcMessageId, ProcessingStatus processingStatus, String message) throws LcMessageException {
        synchronized(this.countLock) {
            try {
                ProcessedLcMessage processedLcMessage = new ProcessedLcMessage(lcMessageId, processingStatus, message);
                try {
                    this.sdkContext.database.storeProcessedLcMessage(processedLcMessage);
                } catch (ProtocolException cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while store LC Message");
                }
                ++this.processedCount;
            } catch (DescriptiveSdkException e) {
                throw new LcMessageException(e.getStatus());
            }

        }
    }

    public final int getPendingCount() {
        synchronized(this.countLock) {
            return this.pendingCount;
        }
    }

    public final void loadCounters() throws LcMessageException {
        synchronized(this.countLock) {
            try {
                try {
                    // Pending is updated before processed is read, so a failure on the second
                    // query leaves the new pending count beside the old processed count.
                    this.pendingCount = this.sdkContext.database.getLcMessageCount();
                } catch (ProtocolException cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while retrieve lc message counter");
                }
                try {
                    this.processedCount = this.sdkContext.database.getProcessedLcMessageCount();
                } catch (ProtocolException cause) {
                    throw new DescriptiveSdkException(cause.getStatus(), "Error while fetch count of processed LC Message");
                }
            } catch (DescriptiveSdkException e) {
                throw new LcMessageException(e.getStatus());
            }
        }
    }
}
