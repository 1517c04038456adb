package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A delivery area of an outlet and its locations.
 */
public class DeliveryLocationArea {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("deliveryLocations")
    public ArrayList<DeliveryLocation> deliveryLocations = null;
}
