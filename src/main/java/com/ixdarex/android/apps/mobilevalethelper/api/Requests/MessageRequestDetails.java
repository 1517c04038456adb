/*
 * Request body whose own content is a single session token. It is set once through the constructor
 * and sent by Gson under the key sessionToken.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

public class MessageRequestDetails extends BaseObject {

    public MessageRequestDetails(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @SerializedName("sessionToken")
    private String sessionToken;
}
