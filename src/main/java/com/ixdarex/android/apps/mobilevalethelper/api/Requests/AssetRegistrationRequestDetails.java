package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of registering this device as an asset of a room.
 */
public class AssetRegistrationRequestDetails extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("assetManagementPin")
    public String assetManagementPin = null;
    @SerializedName("asset")
    public AssetRegistrationRequestDetailsAsset asset = null;
}
