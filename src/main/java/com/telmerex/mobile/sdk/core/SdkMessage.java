/*
 * Builds an SdkMessage from JSON, keeping the id, source and source id. fromJson needs the keys
 * messageId, source, sourceId, destination and data; a missing key raises JSONException. Source or
 * destination text that matches no enum constant name raises IllegalArgumentException.
 */
package com.telmerex.mobile.sdk.core;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkMessage {

  public final String messageId;
  public final MessageSource source;
  public final long sourceId;
    public boolean processed;

    public static SdkMessage fromJson(JSONObject msg) throws JSONException {
        String id = msg.getString("messageId");
        MessageSource source = MessageSource.valueOf(msg.getString("source"));
        long sourceId = msg.getLong("sourceId");
        // The result is discarded; the call only rejects unknown destinations.
        MessageDestination.valueOf(msg.getString("destination"));
        byte[] data = Base64.decode(msg.getString("data"),Base64.NO_WRAP);
        return new SdkMessage(id,source,sourceId,data);
    }

    public SdkMessage(String messageId, MessageSource source, long sourceId, byte[] data) {
        this.messageId = messageId;
        this.source = source;
        this.sourceId = sourceId;
        // New messages start unprocessed; processed is the only field that can change later.
        this.processed = false;
    }
}
