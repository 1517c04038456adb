/*
 * Package-private Gson model of a door lock record. It holds ids, serials, the stored code,
 * install and issue references, firmware battery, type, version and clock fields, check-in and
 * check-out times and a sequence number. Only fw_time is typed as a Date. Check-in and check-out
 * stay raw strings, and the int fields read as 0 when their keys are absent.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

final class DoorLock {
    @Expose
    @SerializedName("id")
    private String Id;
    @Expose
    @SerializedName("cb_serial")
    private String Serial;
    @Expose
    @SerializedName("cb_code")
    private String Code;
    @Expose
    @SerializedName("install_ref_id")
    private String InstallId;
    @Expose
    @SerializedName("issue_ref_id")
    private String IssueId;
    @Expose
    @SerializedName("fw_battery")
    private int Battery;
    @Expose
    @SerializedName("fw_time")
    private Date Time;
    @Expose
    @SerializedName("fw_type")
    private int FirmwareType;
    @Expose
    @SerializedName("fw_version")
    private String FirmwareVersion;
    @Expose
    @SerializedName("fw_rtcf")
    private String Rtc;
    @Expose
    @SerializedName("checkin_at")
    private String CheckIn;
    @Expose
    @SerializedName("checkout_at")
    private String CheckOut;
    @Expose
    @SerializedName("dl_seq_num")
    private String Sequence;
    @Expose
    @SerializedName("dl_serial")
    private String DoorLock;
}
