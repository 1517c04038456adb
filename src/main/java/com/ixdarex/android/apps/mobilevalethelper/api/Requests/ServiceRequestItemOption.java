/*
 * Pairs a modifier code with either a chosen option code or, for text modifiers, the entered text.
 * optionCode defaults to empty rather than null, so Gson still sends it.
 */
package com.ixdarex.android.apps.mobilevalethelper.api.Requests;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestItemOption {

    @SerializedName("modifierCode")
    public String modifierCode = null;

    @SerializedName("optionCode")
    public String optionCode = "";

    public ServiceRequestItemOption() {
    }

    public ServiceRequestItemOption(String modifierCode, String optionCode) {
        this.modifierCode = modifierCode;
        this.optionCode = optionCode;
    }
}
