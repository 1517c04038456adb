package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the content version call.
 */
public class ContentVersionResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getContentVersion")
        public OperationResult<ContentVersionResponse.ContentVersion> getContentVersion = null;
    }

    /** The content of getContentVersion: the live version number, or "draft". */
    public static class ContentVersion {
        @SerializedName("liveVersion")
        public String liveVersion = null;
    }
}
