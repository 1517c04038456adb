package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;
import java.util.ArrayList;

/**
 * Body of adding the cart items to the outlet basket.
 */
public class BasketRequestDetails extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("deliveryType")
    public String deliveryType = null;
    @SerializedName("deliverLater")
    public String deliverLater = null;
    @SerializedName("deliveryDateTime")
    public String deliveryDateTime = null;
    @SerializedName("isDeliveryDateTimeUtc")
    public boolean isDeliveryDateTimeUtc = false;
    @SerializedName("deliveryLocationCode")
    public String deliveryLocationCode = null;
    @SerializedName("items")
    public ArrayList<BasketRequestItem> items = new ArrayList<>();
}
