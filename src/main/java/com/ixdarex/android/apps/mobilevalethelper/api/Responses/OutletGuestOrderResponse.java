package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of placing a guest order.
 */
public class OutletGuestOrderResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("placeNonVerifiedGuestOrderAsync")
        public OperationResult<GuestOrderContent> placeNonVerifiedGuestOrderAsync = null;
    
        @SerializedName("placeVerifiedGuestOrderAsync")
        public OperationResult<GuestOrderContent> placeVerifiedGuestOrderAsync = null;
    }
}
