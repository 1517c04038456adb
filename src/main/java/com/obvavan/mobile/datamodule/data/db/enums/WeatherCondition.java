/*
 * Weather conditions that Gson reads from three-character string codes, one set by each constant's
 * SerializedName. No lookup method is declared, so conversion from data happens only through Gson.
 * Gson maps a code missing from this list to null, because there is no fallback constant.
 */
package com.obvavan.mobile.datamodule.data.db.enums;

import com.google.gson.annotations.SerializedName;

public enum WeatherCondition {

    /**
     * Constants are declared by condition group rather than in code order, so code 211 comes after
     * 240; this order only affects values() and ordinal().
     */
    @SerializedName("000")
    CLEAR("000"),
    @SerializedName("100")
    MOSTLY_CLEAR("100"),
    @SerializedName("200")
    PARTLY_CLOUDY("200"),

    @SerializedName("210")
    PARTLY_CLOUDY_LIGHT_RAIN("210"),
    @SerializedName("220")
    PARTLY_CLOUDY_SHOWER("220"),
    @SerializedName("240")
    PARTLY_CLOUDY_THUNDERSTORMS_WITH_RAIN("240"),
    @SerializedName("211")
    PARTLY_CLOUDY_LIGHT_WET_SNOW("211"),
    @SerializedName("221")
    PARTLY_CLOUDY_WET_SNOW_SHOWER("221"),
    @SerializedName("212")
    PARTLY_CLOUDY_LIGHT_SNOW("212"),
    @SerializedName("222")
    PARTLY_CLOUDY_SNOW_SHOWERS("222"),

    @SerializedName("300")
    CLOUDY("300"),
    @SerializedName("310")
    CLOUDY_LIGHT_RAIN("310"),
    @SerializedName("320")
    CLOUDY_SHOWERS("320"),
    @SerializedName("340")
    CLOUDY_THUNDERSTORMS_WITH_RAIN("340"),
    @SerializedName("311")
    CLOUDY_LIGHT_WET_SNOW("311"),
    @SerializedName("321")
    CLOUDY_WET_SNOW_SHOWERS("321"),
    @SerializedName("312")
    CLOUDY_LIGHT_SNOW("312"),
    @SerializedName("322")
    CLOUDY_SNOW_SHOWERS("322"),

    @SerializedName("400")
    OVERCAST("400"),
    @SerializedName("410")
    OVERCAST_LIGHT_RAIN("410"),
    @SerializedName("420")
    OVERCAST_SHOWERS("420"),
    @SerializedName("430")
    OVERCAST_RAIN("430"),
    @SerializedName("440")
    OVERCAST_THUNDERSTORMS_WITH_RAIN("440"),
    @SerializedName("411")
    OVERCAST_LIGHT_WET_SNOW("411"),
    @SerializedName("421")
    OVERCAST_WET_SNOW_SHOWERS("421"),
    @SerializedName("431")
    OVERCAST_WET_SNOW("431"),
    @SerializedName("412")
    OVERCAST_LIGHT_SNOW("412"),
    @SerializedName("422")
    OVERCAST_SNOW_SHOWERS("422"),
    @SerializedName("432")
    OVERCAST_SNOW("432"),

    @SerializedName("500")
    THIN_HIGH_CLOUDS("500"),

    @SerializedName("600")
    FOG("600");

    private String mValue;

    /**
     * Stores the same code that the SerializedName gives; when adding a constant, set both to the
     * same string so the stored value matches what Gson reads.
     */
    WeatherCondition(String value) {
        mValue = value;
    }
}
