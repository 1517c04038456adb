package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the sections, categories and items calls.
 */
public class SectionsResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getSectionsCategoriesItems")
        public OperationResult<SectionsResponseDetailsSectionsContent> getSectionsCategoriesItems = null;
    
        @SerializedName("getSectionsCategoriesItemsByGuest")
        public OperationResult<SectionsResponseDetailsSectionsContent> getSectionsCategoriesItemsByGuest = null;
    
        @SerializedName("getOutletSectionsCategoriesItems")
        public OperationResult<SectionsResponseDetailsSectionsContent> getOutletSectionsCategoriesItems = null;
    }
}
