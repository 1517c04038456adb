package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of placing a guest service request.
 */
public class OutletGuestServiceRequestResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("placeNonVerifiedGuestServiceRequestAsync")
        public OperationResult<OutletGuestServiceRequestResponse.ServiceRequestContent> placeNonVerifiedGuestServiceRequestAsync = null;
    
        @SerializedName("placeVerifiedGuestServiceRequestAsync")
        public OperationResult<OutletGuestServiceRequestResponse.ServiceRequestContent> placeVerifiedGuestServiceRequestAsync = null;
    }

    /** The content of a placed service request. */
    public static class ServiceRequestContent {
        @SerializedName("sosServiceRequestId")
        public String sosServiceRequestId = null;
    }
}
