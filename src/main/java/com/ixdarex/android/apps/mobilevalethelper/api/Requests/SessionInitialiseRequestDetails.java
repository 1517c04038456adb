package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of session/initialise (and initialiseByAsset, which also sends the asset key).
 */
public class SessionInitialiseRequestDetails extends BaseObject {
    @SerializedName("propertyCode")
    public String propertyCode = null;
    @SerializedName("languageCode")
    public String languageCode = null;
    @SerializedName("interfaceToken")
    public String interfaceToken = null;
    @SerializedName("assetKey")
    public String assetKey = null;
}
