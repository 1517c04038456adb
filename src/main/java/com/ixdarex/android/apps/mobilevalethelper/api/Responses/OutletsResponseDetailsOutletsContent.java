package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Outlet;

import java.util.ArrayList;

/**
 * The outlets of the property.
 */
public class OutletsResponseDetailsOutletsContent extends BaseObject {
    @SerializedName("outlets")
    public ArrayList<Outlet> outlets = new ArrayList<>();
}
