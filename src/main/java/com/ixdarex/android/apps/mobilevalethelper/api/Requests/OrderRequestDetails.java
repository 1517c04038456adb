/*
 * Order submission body that callers fill field by field and Gson serializes. The Gson built in
 * ApiClient does not serialize nulls, so string and JsonObject fields left null are omitted.
 * isDeliveryDateTimeUtc and numberOfGuests are always sent, as false and 0 by default.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

public class OrderRequestDetails extends BaseObject {

    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("basketCode")
    public String basketCode = null;
    @SerializedName("deliveryDateTime")
    public String deliveryDateTime = null;
    @SerializedName("isDeliveryDateTimeUtc")
    public boolean isDeliveryDateTimeUtc = false;
    @SerializedName("comment")
    public String comment = null;
    @SerializedName("numberOfGuests")
    public int numberOfGuests = 0;
    @SerializedName("orderFormDetailsDictionary")
    public JsonObject orderFormDetailsDictionary = null;
}
