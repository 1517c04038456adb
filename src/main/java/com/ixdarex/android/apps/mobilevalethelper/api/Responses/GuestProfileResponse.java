package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the guest profile call.
 */
public class GuestProfileResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<GuestProfileResponseDetails> responses = null;

}
