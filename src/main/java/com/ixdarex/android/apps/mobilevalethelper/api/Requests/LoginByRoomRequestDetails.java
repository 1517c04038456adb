package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * Body of the login by room number and last name.
 */
public class LoginByRoomRequestDetails extends BaseObject {
    @SerializedName("sessionToken")
    public String sessionToken = null;
    @SerializedName("lastName")
    public String lastName = null;
    @SerializedName("roomNumber")
    public String roomNumber = null;
}
