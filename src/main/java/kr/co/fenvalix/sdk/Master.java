/*
 * Gson-mapped holder for one mobile key token under "mobilekey_token".
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Master
{
    @Expose
    @SerializedName("mobilekey_token")
    private String Token;
}
