package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.Language;

import java.util.ArrayList;

/**
 * The content languages of the property.
 */
public class HotelLanguagesSettingsContent extends BaseObject {
    @SerializedName("languages")
    public ArrayList<Language> languages = null;
}
