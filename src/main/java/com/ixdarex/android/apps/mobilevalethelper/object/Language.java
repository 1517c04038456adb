package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * A language the property's content is available in.
 */
public class Language extends BaseObject {

    @SerializedName("code")
    public String code = null;

    @SerializedName("irdCode")
    public String irdCode = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("isDefault")
    public boolean isDefault = false;
}
