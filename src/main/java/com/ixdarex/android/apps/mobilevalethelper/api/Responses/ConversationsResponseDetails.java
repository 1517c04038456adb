package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of ConversationsResponse.
 */
public class ConversationsResponseDetails {
    @SerializedName("getConversations")
    public OperationResult<ConversationsResponseDetailsContent> getConversations = null;

    @SerializedName("createConversation")
    public OperationResult<ConversationsResponseDetailsContent> createConversation = null;

    @SerializedName("addMessageToConversation")
    public OperationResult<Object> addMessageToConversation = null;

}
