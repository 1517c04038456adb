package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * An ordered item the outlet could not accept.
 */
public class UnavailableItem {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;
}
