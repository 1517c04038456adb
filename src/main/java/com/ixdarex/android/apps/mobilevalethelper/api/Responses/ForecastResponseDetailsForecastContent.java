package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Forecast;

import java.util.ArrayList;

/**
 * The weather forecast, one entry per day.
 */
public class ForecastResponseDetailsForecastContent extends BaseObject {
    @SerializedName("forecast")
    public ArrayList<Forecast> forecast = null;
}
