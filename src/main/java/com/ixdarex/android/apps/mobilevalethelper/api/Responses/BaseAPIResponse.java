package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The envelope of every API response: a status ("Success" when the call went through) and the session token to use next.
 */
public class BaseAPIResponse {
    @SerializedName("status")
    public String status = null;

    @SerializedName("sessionToken")
    public String sessionToken = null;

}
