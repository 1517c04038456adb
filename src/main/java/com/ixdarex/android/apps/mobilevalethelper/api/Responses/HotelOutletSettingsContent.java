package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.OutletSettings;

import java.util.ArrayList;

/**
 * The settings of every outlet of the property.
 */
public class HotelOutletSettingsContent {
    @SerializedName("outletSettings")
    public ArrayList<OutletSettings> outletSettings = null;
}
