package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * CMS settings: the message polling interval (seconds) and the mobile configuration JSON.
 */
public class HotelCMSSettingsContent extends BaseObject {
    @SerializedName("messagePollingInterval")
    public int messagePollingInterval = 0;

    @SerializedName("mobileConfigurationSettings")
    public com.google.gson.JsonElement mobileConfigurationSettings = null;
}
