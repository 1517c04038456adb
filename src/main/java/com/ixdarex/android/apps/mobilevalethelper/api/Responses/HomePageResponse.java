package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the home page calls.
 */
public class HomePageResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getHomepage")
        public OperationResult<HomePageResponseDetailsHomepageContent> getHomepage = null;
    
        @SerializedName("getHomepageByGuest")
        public OperationResult<HomePageResponseDetailsHomepageContent> getHomepageByGuest = null;
    }
}
