package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Cart settings of the property.
 */
public class HotelCartSettingsContent {
    @SerializedName("currencyCode")
    public String currencyCode = null;

    @SerializedName("currencySymbol")
    public String currencySymbol = null;
}
