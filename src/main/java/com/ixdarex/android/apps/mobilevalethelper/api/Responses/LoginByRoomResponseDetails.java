package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of LoginByRoomResponse.
 */
public class LoginByRoomResponseDetails {
    @SerializedName("loginGuestByRoom")
    public OperationResult<Object> loginGuestByRoom = null;

}
