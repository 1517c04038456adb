package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of the guest check-in call.
 */
public class CheckInGuestDetails extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("bookingReference")
    public String bookingReference = null;
    @SerializedName("lastName")
    public String lastName = null;
}
