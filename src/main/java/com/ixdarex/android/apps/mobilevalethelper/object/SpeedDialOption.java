/*
 * Plain value for one speed-dial entry: its order, display name, number and an int icon, each
 * mapped to a JSON key by Gson. The constructor sets all four.
 */
package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

public class SpeedDialOption {

    @SerializedName("order")
    public int order;

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public String number;

    @SerializedName("icon")
    public int icon;

    public SpeedDialOption(int order, String name, String number, int icon) {
        this.order = order;
        this.name = name;
        this.number = number;
        this.icon = icon;
    }
}
