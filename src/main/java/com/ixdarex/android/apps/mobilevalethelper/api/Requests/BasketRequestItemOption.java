package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;

/**
 * A chosen modifier option of a basket item.
 */
public class BasketRequestItemOption extends BaseObject {
    @SerializedName("modifierCode")
    public String modifierCode = null;
    @SerializedName("optionCode")
    public String optionCode = null;
    @SerializedName("posItemCode")
    public String posItemCode = null;
}
