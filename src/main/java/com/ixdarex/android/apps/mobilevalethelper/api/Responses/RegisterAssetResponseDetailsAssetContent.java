package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The asset registration of this device: its id and key, and the room and property it belongs to.
 */
public class RegisterAssetResponseDetailsAssetContent extends BaseObject {
    @SerializedName("assetId")
    public String assetId = null;

    @SerializedName("assetKey")
    public String assetKey = null;

    @SerializedName("roomNumber")
    public String roomNumber = null;

    @SerializedName("propertyCode")
    public String propertyCode = null;
}
