package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * A chosen option of an ordered item's modifier.
 */
public class OrderItemModifierOption {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("orderItemModifierCode")
    public String orderItemModifierCode = null;

    @SerializedName("price")
    public float price = 0;
}
