/*
 * Gson-mapped slim key: a code string and the set of door lock serials it covers, which
 * Issue.hasKey checks with exact, case-sensitive lookup.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

class Slim
{
    @Expose
    @SerializedName("slim_code")
    private String Code;

    @Expose
    @SerializedName("dl_serials")
    private HashSet<String> DoorLocks;

    public final String getCode()
    {
        return Code;
    }

    public final HashSet<String> getDoorLocks()
    {
        return DoorLocks;
    }
}
