package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A modifier of an ordered item and its chosen options.
 */
public class OrderItemModifier {
    @SerializedName("code")
    public String code = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("orderItemCode")
    public String orderItemCode = null;

    @SerializedName("options")
    public ArrayList<OrderItemModifierOption> options = null;
}
