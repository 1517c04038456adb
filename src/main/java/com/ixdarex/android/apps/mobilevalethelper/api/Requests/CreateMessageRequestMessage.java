package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * A message posted to a conversation.
 */
public class CreateMessageRequestMessage extends BaseObject {
    @SerializedName("content")
    public String content = null;
}
