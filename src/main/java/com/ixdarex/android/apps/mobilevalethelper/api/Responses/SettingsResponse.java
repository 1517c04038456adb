package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the property settings call: one entry per settings part.
 */
public class SettingsResponse extends BaseAPIResponse {
    @SerializedName("responses")
    public ArrayList<SettingsResponseDetails> responses = null;

}
