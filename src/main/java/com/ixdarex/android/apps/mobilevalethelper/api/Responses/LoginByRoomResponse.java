package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the login by room number and last name.
 */
public class LoginByRoomResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<LoginByRoomResponseDetails> responses = null;

}
