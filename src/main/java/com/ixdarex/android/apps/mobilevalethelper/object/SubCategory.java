package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * A sub category of a menu category.
 */
public class SubCategory {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("displayOrder")
    public int displayOrder = 0;
}
