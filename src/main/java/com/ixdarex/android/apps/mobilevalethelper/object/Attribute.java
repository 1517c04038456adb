package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

/**
 * An attribute of a category item (allergens, pairing ...): values is a JSON list of strings.
 */
public class Attribute {
    @SerializedName("name")
    public String name = null;

    @SerializedName("displayOrder")
    public int displayOrder = 0;

    @SerializedName("values")
    public JsonElement values = null;

    public Attribute() {
    }

    public Attribute(Attribute rhs) {
        this.name = rhs.name;
        this.displayOrder = rhs.displayOrder;
        this.values = rhs.values == null ? null : rhs.values.deepCopy();
    }
}
