/*
 * Gson-mapped uninstall payload that holds only the mobile key token under "mobilekey_token".
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
class RequestUninstall
{
    @Expose
    @SerializedName("mobilekey_token")
    private String MobileToken;
}
