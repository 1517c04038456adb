package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of adding the cart items to the outlet basket.
 */
public class OutletAddItemsToBasketResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("addItemsToBasketAsync")
        public OperationResult<BasketContent> addItemsToBasketAsync = null;
    
        @SerializedName("placeNonVerifiedGuestOrderAsync")
        public OperationResult<GuestOrderContent> placeNonVerifiedGuestOrderAsync = null;
    
        @SerializedName("placeVerifiedGuestOrderAsync")
        public OperationResult<GuestOrderContent> placeVerifiedGuestOrderAsync = null;
    }
}
