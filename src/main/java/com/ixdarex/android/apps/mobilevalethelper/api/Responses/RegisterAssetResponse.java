package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of registering this device as an asset of a room.
 */
public class RegisterAssetResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("addAsset")
        public OperationResult<RegisterAssetResponseDetailsAssetContent> addAsset = null;
    }
}
