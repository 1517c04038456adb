/*
 * Gson model for a six-day forecast whose JSON keys are "day 0" through "day 5". isEmpty returns
 * true only when all six days are null, for example when the response carried none of those keys.
 */
package com.obvavan.mobile.datamodule.data.weather;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a weather forecast with daily forecasts
 */
public class WeatherForecast {

    @SerializedName("day 0")
    public WeatherForecastDay mDay0;

    @SerializedName("day 1")
    public WeatherForecastDay mDay1;

    @SerializedName("day 2")
    public WeatherForecastDay mDay2;

    @SerializedName("day 3")
    public WeatherForecastDay mDay3;

    @SerializedName("day 4")
    public WeatherForecastDay mDay4;

    @SerializedName("day 5")
    public WeatherForecastDay mDay5;

    public boolean isEmpty() {
        return mDay0 == null && mDay1 == null && mDay2 == null && mDay3 == null &&
                mDay4 == null && mDay5 == null;
    }

}
