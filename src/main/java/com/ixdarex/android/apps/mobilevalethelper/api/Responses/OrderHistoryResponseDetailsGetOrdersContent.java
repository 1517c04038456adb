package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.OrderHistoryItem;

import java.util.ArrayList;

/**
 * The guest's orders.
 */
public class OrderHistoryResponseDetailsGetOrdersContent extends BaseObject {
    @SerializedName("orders")
    public ArrayList<OrderHistoryItem> orders = new ArrayList<>();
}
