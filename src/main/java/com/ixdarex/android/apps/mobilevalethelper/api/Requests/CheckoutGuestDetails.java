package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of the guest check-out call.
 */
public class CheckoutGuestDetails extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
}
