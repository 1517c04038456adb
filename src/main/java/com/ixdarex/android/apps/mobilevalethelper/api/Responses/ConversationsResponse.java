package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the conversation calls (list, create, add message).
 */
public class ConversationsResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<ConversationsResponseDetails> responses = null;

}
