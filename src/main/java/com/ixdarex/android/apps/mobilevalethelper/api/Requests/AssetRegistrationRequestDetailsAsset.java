package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * The asset (this device) to register, and its room.
 */
public class AssetRegistrationRequestDetailsAsset extends BaseObject {
    @SerializedName("assetId")
    public String assetId = null;
    @SerializedName("roomNumber")
    public String roomNumber = null;
}
