package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of session/initialise and session/initialiseByAsset.
 */
public class SessionInitialiseResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<SessionInitialiseResponseDetails> responses = null;

}
