package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of posting a message to a conversation.
 */
public class CreateMessageRequest extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("message")
    public CreateMessageRequestMessage message = null;
}
