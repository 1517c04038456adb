package com.ixdarex.android.apps.mobilevalethelper.object;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Base of the library's content objects: a JSON form (toString) that Gson reads back (the objects that have an id
 * declare it themselves).
 */
public class BaseObject implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
