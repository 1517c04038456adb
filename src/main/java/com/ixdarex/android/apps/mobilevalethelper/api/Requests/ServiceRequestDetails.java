package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;
import com.google.gson.JsonObject;

/**
 * Body of placing a guest service request.
 */
public class ServiceRequestDetails extends BaseObject {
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
    @SerializedName("item")
    public ServiceRequestItem item = null;
    @SerializedName("orderFormDetailsDictionary")
    public JsonObject orderFormDetailsDictionary = null;
}
