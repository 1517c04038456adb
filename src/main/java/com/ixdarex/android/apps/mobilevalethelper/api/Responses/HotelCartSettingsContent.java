package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Cart settings of the property.
 */
public class HotelCartSettingsContent extends BaseObject {
    @SerializedName("currencyCode")
    public String currencyCode = null;

    @SerializedName("currencySymbol")
    public String currencySymbol = null;
}
