package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of starting a conversation with an outlet; message is the first message.
 */
public class CreateConversationRequest extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("outletCode")
    public String outletCode = null;
    @SerializedName("message")
    public String message = null;
}
