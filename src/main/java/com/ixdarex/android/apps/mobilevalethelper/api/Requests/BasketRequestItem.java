package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;
import com.ixdarex.android.apps.mobilevalethelper.object.BaseObject;
import java.util.ArrayList;

/**
 * One cart item sent to the outlet basket.
 */
public class BasketRequestItem extends BaseObject {
    @SerializedName("categoryItemCode")
    public String categoryItemCode = null;
    @SerializedName("posItemCode")
    public String posItemCode = null;
    @SerializedName("quantity")
    public int quantity = 1;
    @SerializedName("comments")
    public String comments = null;
    @SerializedName("options")
    public ArrayList<BasketRequestItemOption> options = new ArrayList<>();
}
