/*
 * Gson-mapped install payload: the mobile key token, code books, the door lock key tag serial, and
 * firmware type, version, RTC time and RTC status, plus battery level.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

class RequestInstall
{
    @Expose
    @SerializedName("mobilekey_token")
    private String MobileToken;

    @Expose
    @SerializedName("codebooks")
    private ArrayList<CodeBook> CodeBooks;

    @Expose
    @SerializedName("dl_keytag_serial")
    private String DoorKeyTagSerial;

    @Expose
    @SerializedName("fw_type")
    private String FirmwareType;

    @Expose
    @SerializedName("fw_version")
    private String FirmwareVersion;

    /**
     * As a Date, this value goes through the DateSerializer that SdkUtils.getGson registers, when
     * that Gson instance is used.
     */
    @Expose
    @SerializedName("fw_time")
    private Date FirmwareRTCTime;

    @Expose
    @SerializedName("fw_rtcf")
    private String FirmwareRTCStatus;

    @Expose
    @SerializedName("fw_battery")
    private int Battery;
}
