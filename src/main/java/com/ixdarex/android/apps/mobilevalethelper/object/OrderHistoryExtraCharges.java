package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * An extra charge of a past order.
 */
public class OrderHistoryExtraCharges {
    @SerializedName("name")
    public String name = null;

    @SerializedName("description")
    public String description = null;

    @SerializedName("amount")
    public float amount = 0;
}
