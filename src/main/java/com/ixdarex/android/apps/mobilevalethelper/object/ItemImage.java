package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.annotations.SerializedName;

/**
 * An image of a category item.
 */
public class ItemImage {
    @SerializedName("url")
    public String url = null;

    public ItemImage() {
    }

    public ItemImage(ItemImage rhs) {
        this.url = rhs.url;
    }
}
