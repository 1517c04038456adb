package com.ixdarex.android.apps.mobilevalethelper.api.Responses;

import com.google.gson.annotations.SerializedName;

/**
 * One operation's result inside a response entry (for example "getOutlets"): whether it
 * succeeded, its content, and the area error text the server gives when it did not.
 */
public class OperationResult<T> {

    @SerializedName("succeeded")
    public boolean succeeded = false;

    @SerializedName("content")
    public T content = null;

    @SerializedName("areaError")
    public String areaError = null;
}
