package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the section encrypted URL call.
 */
public class EncryptedURLResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getEncryptedUrl")
        public OperationResult<EncryptedURLResponse.EncryptedUrl> getEncryptedUrl = null;
    }

    /** The content of getEncryptedUrl. */
    public static class EncryptedUrl {
        @SerializedName("encryptedUrl")
        public String encryptedUrl = null;
    }
}
