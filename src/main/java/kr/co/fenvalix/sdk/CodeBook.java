/*
 * Package-private Gson model that pairs a serial with a code string.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

final class CodeBook {
    @Expose
    @SerializedName("serial")
    private String Serial;
    @Expose
    @SerializedName("code")
    private String Codes;
}
