package com.telmerex.mobile.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProcessedMessage {

    /**
     * Converts a processed message in the following json format:
     * <pre>{@code
     * {
     *     "processedLcMessageId": "<String>",
     *     "status": {
     *         "code": <Integer>,
     *         "description": "<String>"
     *     }
     * }
     * }</pre>
     * to this:
     *
     * <pre>{@code
     * {
     *     "messageId": "<String>",
     *     "status": {
     *         "code": <Integer>,
     *         "description": "<String>"
     *     }
     * }
     * }</pre>
     *
     * @param jsonObject the processed message
     */
    public static JSONObject convert(JSONObject jsonObject) throws JSONException {
        // Only code and description are copied from status, and any other status fields are
        // dropped.
        JSONObject convert = new JSONObject();
        // processedLcMessageId is required and is renamed to messageId.
        convert.put("messageId", jsonObject.getString("processedLcMessageId"));
        JSONObject status = jsonObject.getJSONObject("status");
        // A missing or non-numeric code throws JSONException. For example, "7" parses as 7, while
        // "x" fails.
        long code = status.getLong("code");
        String description = status.getString("description");
        JSONObject stat = new JSONObject();
        stat.put("code", code);
        stat.put("description", description);
        convert.put("status", stat);
        return convert;
    }
}
