package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.DeliveryLocationArea;

import java.util.ArrayList;

/**
 * The delivery location areas of an outlet.
 */
public class OutletDeliveryLocationsResponseDetailsLocationsContent extends BaseObject {
    @SerializedName("deliveryLocationAreas")
    public ArrayList<DeliveryLocationArea> deliveryLocationAreas = null;
}
