package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * An outlet (restaurant, in-room dining, spa ...) of the property, with its settings and delivery areas. propertyCode and versionNumber are stamped when stored.
 */
public class Outlet {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("description")
    public String description = null;

    @SerializedName("imageUrl")
    public String imageUrl = null;

    @SerializedName("propertyCode")
    public String propertyCode = null;

    @SerializedName("versionNumber")
    public int versionNumber = 0;

    @SerializedName("displayOrder")
    public int displayOrder = 0;

    @SerializedName("deliveryCharge")
    public float deliveryCharge = 0;

    @SerializedName("outletSettings")
    public OutletSettings outletSettings = null;

    @SerializedName("deliveryLocationAreas")
    public ArrayList<DeliveryLocationArea> deliveryLocationAreas = null;
}
