package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Home page content: quick launches, widgets and the timed background images.
 */
public class HomePageResponseDetailsHomepageContent extends BaseObject {
    @SerializedName("quicklaunches")
    public ArrayList<com.google.gson.JsonObject> quicklaunches = new ArrayList<>();

    @SerializedName("widgets")
    public ArrayList<com.google.gson.JsonObject> widgets = new ArrayList<>();

    @SerializedName("timedBackgroundImages")
    public com.google.gson.JsonElement timedBackgroundImages = null;
}
