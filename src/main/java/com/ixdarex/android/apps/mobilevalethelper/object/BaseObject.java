package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the library's content objects: an id, and a JSON form (toString) that Gson reads back.
 */
public class BaseObject implements Serializable {

    @SerializedName("id")
    public String id = null;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
