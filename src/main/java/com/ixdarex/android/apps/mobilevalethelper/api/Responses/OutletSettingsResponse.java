package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of an outlet's settings call.
 */
public class OutletSettingsResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getOutletSettings")
        public OperationResult<HotelOutletSettingsContent> getOutletSettings = null;
    }
}
