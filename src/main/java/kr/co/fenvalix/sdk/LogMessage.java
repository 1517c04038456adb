/*
 * Gson-mapped log entry with an id, message text, numeric type and event date; only @Expose fields
 * are serialized.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@SuppressWarnings("unused")
class LogMessage
{
    @Expose
    @SerializedName("id")
    private int Id;

    @Expose
    @SerializedName("message")
    private String Message;

    @Expose
    @SerializedName("type")
    private int Type;

    @Expose
    @SerializedName("event_date")
    private Date EventDate;
}
