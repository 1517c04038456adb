package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of SessionInitialiseResponse.
 */
public class SessionInitialiseResponseDetails {
    @SerializedName("initialiseSession")
    public OperationResult<Object> initialiseSession = null;

    @SerializedName("initialiseSessionByAsset")
    public OperationResult<AssetSession> initialiseSessionByAsset = null;


    /** The content of initialiseSessionByAsset: the room's status ("RoomIsOccupied" when a guest is checked in). */
    public static class AssetSession {
        @SerializedName("roomStatus")
        public String roomStatus = null;
    }
}
