/*
 * Gson-mapped issue record holding a reference id, check-in and check-out dates, and two key
 * lists: mobile key codes and slim entries. Only @Expose fields take part in JSON, under their
 * @SerializedName keys. hasKey reports whether any code or slim covers a door lock serial.
 * deactivateCodes resets the auto-close time on each code. toString formats both dates through
 * DateSerializer.
 */
package kr.co.fenvalix.sdk;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("unused")
public class Issue
{
    @Expose
    @SerializedName("issue_ref_id")
    private String ReferenceId;

    @Expose
    @SerializedName("checkin_at")
    private Date CheckIn;

    @Expose
    @SerializedName("checkout_at")
    private Date CheckOut;

    @Expose
    @SerializedName("mobilekeys")
    private ArrayList<Code> Codes;

    @Expose
    @SerializedName("slimkeys")
    private ArrayList<Slim> Slims;

    public final Date getCheckIn()
    {
        return CheckIn;
    }

    public final Date getCheckOut()
    {
        return CheckOut;
    }

    public final ArrayList<Code> getCodes()
    {
        return Codes;
    }

    public final String getReferenceId()
    {
        return ReferenceId;
    }

    public final ArrayList getSlims()
    {
        return Slims;
    }

    /**
     * A code matches its serial ignoring case, while a slim's door lock set uses HashSet contains,
     * which is case-sensitive; the first match returns true.
     */
    public final boolean hasKey(String doorLockSerial)
    {
        for (Code code : Codes)
        {
            if (code.getDoorLockSerial().equalsIgnoreCase(doorLockSerial))
            {
                return true;
            }
        }

        for (Slim slim : Slims)
        {
            if (slim.getDoorLocks().contains(doorLockSerial))
            {
                return true;
            }
        }

        return false;
    }

    public final void deactivateCodes()
    {
        for (Code code : Codes)
        {
            code.resetAutoCloseTime();
        }
    }

    @Override
    public final String toString()
    {
        // Slims are not part of this text; Codes are joined with ", " using each element's own
        // toString.
        StringBuilder builder = new StringBuilder()
                .append("Issue {")
                .append("id = ").append(ReferenceId)
                .append(", CheckIn = ").append(DateSerializer.getDateString(CheckIn))
                .append(", CheckOut = ").append(DateSerializer.getDateString(CheckOut))
                .append(", Code = ").append(TextUtils.join(", ", Codes))
                .append("}");
        return builder.toString();
    }
}
