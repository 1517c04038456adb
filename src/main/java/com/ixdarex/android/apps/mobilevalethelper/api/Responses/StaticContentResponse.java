package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the static content (translations) call.
 */
public class StaticContentResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getStaticContent")
        public OperationResult<StaticContentResponse.StaticContent> getStaticContent = null;
    }

    /** The content of getStaticContent: the translations of one language. */
    public static class StaticContent {
        @SerializedName("messagesDictionary")
        public com.google.gson.JsonObject messagesDictionary = null;
    }
}
