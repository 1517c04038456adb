package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of SettingsResponse; each carries one settings part.
 */
public class SettingsResponseDetails {
    @SerializedName("getCartSettings")
    public OperationResult<HotelCartSettingsContent> getCartSettings = null;

    @SerializedName("getCMSSettings")
    public OperationResult<HotelCMSSettingsContent> getCMSSettings = null;

    @SerializedName("getLanguages")
    public OperationResult<HotelLanguagesSettingsContent> getLanguages = null;

    @SerializedName("getPropertySettings")
    public OperationResult<HotelPropertySettingsContent> getPropertySettings = null;

    @SerializedName("getOutletSettings")
    public OperationResult<HotelOutletSettingsContent> getOutletSettings = null;

}
