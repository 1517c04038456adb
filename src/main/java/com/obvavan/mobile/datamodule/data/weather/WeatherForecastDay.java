/*
 * Gson model for one forecast day, holding temperatures as strings, a date string and a condition.
 */
package com.obvavan.mobile.datamodule.data.weather;

import android.text.TextUtils;

import com.obvavan.mobile.datamodule.data.db.enums.WeatherCondition;
import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Represents a day of a weather forecast
 */
public class WeatherForecastDay {

    @SerializedName("temp_f")
    public String mTempF;

    @SerializedName("temp_c")
    public String mTempC;

    @SerializedName("usa_date")
    public String mDate;

    @SerializedName("condition")
    public WeatherCondition mCondition;

    public String getDisplayDay() {
        // A null or empty date falls back to the current local time, so the label shows today. A
        // non-empty date that does not match MM/dd/yyyy makes Joda throw IllegalArgumentException.
        LocalDateTime localDateTime = TextUtils.isEmpty(mDate)
                ? new LocalDateTime()
                : DateTimeFormat.forPattern("MM/dd/yyyy").parseLocalDateTime(mDate);
        return DateTimeFormat.forPattern("EEE").print(localDateTime);
    }

    public String getDisplayTemp(boolean isImperial) {
        // Appends a single Fahrenheit or Celsius degree-sign character. A null temperature prints
        // as "null" followed by the sign.
        return isImperial ? mTempF + "\u2109" : mTempC + "\u2103";
    }

}
