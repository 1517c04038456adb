package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of an outlet's delivery locations call.
 */
public class OutletDeliveryLocationsResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getOutlets")
        public OperationResult<OutletDeliveryLocationsResponseDetailsLocationsContent> getOutlets = null;
    }
}
