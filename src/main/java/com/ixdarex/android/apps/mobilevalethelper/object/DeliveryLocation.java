package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery location (a table, a pool cabana ...) inside a delivery area.
 */
public class DeliveryLocation {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("areaCode")
    public String areaCode = null;
}
