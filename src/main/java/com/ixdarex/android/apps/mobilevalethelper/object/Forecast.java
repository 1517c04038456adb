/*
 * Holds one day's weather values mapped from JSON by Gson, with static helpers that turn whole
 * Celsius and km/h values into rounded Fahrenheit and mph.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class Forecast extends BaseObject
{
    /**
     * The temperature pair and the speed pair both use the values 0 and 1, so only context tells
     * them apart.
     */
    public static final int DEG_C = 0;
    public static final int DEG_F = 1;
    public static final int SPEED_KM_P_H = 0;
    public static final int SPEED_M_P_H = 1;
    @SerializedName("date")
    public String date = null;
    @SerializedName("currentTemp")
    public int currentTemp = 0;
    @SerializedName("tempMax")
    public int tempMax = 0;
    @SerializedName("tempMin")
    public int tempMin = 0;
    @SerializedName("weatherCode")
    public int weatherCode = 0;
    @SerializedName("weatherIconURL")
    public String weatherIconURL = null;
    @SerializedName("weatherDescripton")
    public String weatherDescripton = null;
    @SerializedName("windSpeedKmph")
    public int windSpeedKmph = 0;
    @SerializedName("windDegree")
    public int windDegree = 0;
    @SerializedName("windDirection")
    public String windDirection = null;
    @SerializedName("rain")
    public int rain = 0;
    @SerializedName("humidity")
    public int humidity = 0;
    @SerializedName("cloudCover")
    public int cloudCover = 0;
    @SerializedName("dayOfWeek")
    public String dayOfWeek = null;


    public static int c2F(int celsius)
    {
        // 9 * celsius is worked out as an int and then divided as a float before rounding: 20
        // gives 36 + 32 = 68, and 21 gives 37.8 + 32 = 69.8, which rounds to 70.
        return Math.round((9 * celsius / 5F) + 32);
    }


    public static int kph2mph(int kmph)
    {
        // Divides by kilometres per mile: 100 gives 62.137, which rounds to 62.
        return Math.round(kmph / (float) 1.609344);
    }
}
