/*
 * Records the outcome of handling one message: an id, a ProcessingStatus and a free-text
 * description. Equality and hashing depend on the id alone. toJson() nests the numeric status code
 * with the description.
 */
package com.telmerex.mobile.sdk.file2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessedLcMessage {
    public final String processedLcMessageId;
    public final ProcessingStatus status;//0: Processed , 1: Ignored, 2: General Error
    public final String description;

    public ProcessedLcMessage(String processedLcMessageId, ProcessingStatus status, String description){
        this.processedLcMessageId = processedLcMessageId;
        this.status = status;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProcessedLcMessage that = (ProcessedLcMessage) o;

        // Status and description are ignored, so two results with the same id are equal. A null id
        // on this side throws NullPointerException.
        if (!processedLcMessageId.equals(that.processedLcMessageId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = processedLcMessageId != null ? processedLcMessageId.hashCode() : 0;
        result += 31279;

        return result;
    }

    public static JSONObject toJson(ProcessedLcMessage processedLcMessage) throws JSONException {
        JSONObject processedLcMessageJson = new JSONObject();
        //internal version
        processedLcMessageJson.put("storageVersion", 1);

        //ProcessedLCM json version
        processedLcMessageJson.put("processedLcMessageVersion", 1);

        processedLcMessageJson.put("processedLcMessageId", processedLcMessage.processedLcMessageId);

        JSONObject processedStatus = new JSONObject();
        // Writes the enum's numeric code, for example 1 for IGNORED, rather than its name.
        processedStatus.put("code", processedLcMessage.status.getCode());
        processedStatus.put("description", processedLcMessage.description);
        processedLcMessageJson.put("status", processedStatus);

        return processedLcMessageJson;
    }

    @Override
    public final String toString(){
        // status prints through the enum's default name, such as GENERAL_ERROR, not its numeric
        // code.
        return "Processed LC Message with ID" + processedLcMessageId + " status code:" + status + " / description: " + description;
    }
}
