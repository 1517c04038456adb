package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Property settings: name, city, currency, location, number format and time zone.
 */
public class HotelPropertySettingsContent extends BaseObject {
    @SerializedName("hotelName")
    public String hotelName = null;

    @SerializedName("hotelCityName")
    public String hotelCityName = null;

    @SerializedName("currencyCode")
    public String currencyCode = null;

    @SerializedName("currencySymbol")
    public String currencySymbol = null;

    @SerializedName("latitude")
    public double latitude = 0;

    @SerializedName("longitude")
    public double longitude = 0;

    @SerializedName("metricsFormat")
    public String metricsFormat = null;

    @SerializedName("numberOfDecimals")
    public int numberOfDecimals = 2;

    @SerializedName("timezone")
    public String timezone = null;
}
