package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * An extra charge of an outlet: its kind in name ("SCT", "SCNT", "OUTLETTAX", ...), a description and its rate (a percentage when above 1) and, for admin fees, a flat price.
 */
public class OutletExtraCharge {
    @SerializedName("name")
    public String name = null;

    @SerializedName("description")
    public String description = null;

    @SerializedName("tax")
    public float tax = 0;

    @SerializedName("price")
    public float price = 0;
}
