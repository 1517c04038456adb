package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the weather forecast call.
 */
public class ForecastResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<Details> responses = null;

    /** One entry of responses. */
    public static class Details {
        @SerializedName("getForecast")
        public OperationResult<ForecastResponseDetailsForecastContent> getForecast = null;
    }
}
