package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the guest order history call.
 */
public class OrderHistoryResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getOrders")
        public OperationResult<OrderHistoryResponseDetailsGetOrdersContent> getOrders = null;
    }
}
