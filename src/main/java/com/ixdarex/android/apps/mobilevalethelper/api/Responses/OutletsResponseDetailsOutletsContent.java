package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;

import java.util.ArrayList;

/**
 * The outlets of the property.
 */
public class OutletsResponseDetailsOutletsContent {
    @SerializedName("outlets")
    public ArrayList<Outlet> outlets = new ArrayList<>();
}
