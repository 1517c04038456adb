/*
 * Gson model of one door lock code entry, holding its id, the lock serial, the code value and an
 * auto-close time.
 */
package kr.co.fenvalix.sdk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Code {
    @Expose
    @SerializedName("dl_id")
    private String Id;
    @Expose
    @SerializedName("dl_serial")
    private String DoorLock;
    @Expose
    @SerializedName("cb_code")
    private String Code;
    /**
     * Stays -1 when the JSON has no auto_close_time key, because Gson keeps field initializers for
     * a class with a no-argument constructor. resetAutoCloseTime puts the value back to -1.
     */
    @Expose
    @SerializedName("auto_close_time")
    private int AutoCloseTime = -1;

    public final int getAutoCloseTime() {
        return this.AutoCloseTime;
    }

    public final String getCode() {
        return this.Code;
    }

    public final String getDoorLockSerial() {
        return this.DoorLock;
    }

    public final void resetAutoCloseTime() {
        this.AutoCloseTime = -1;
    }

    @Override
    public final String toString() {
        return "Code {id = " + this.Id + ", DoorLock = " + this.DoorLock + ", Code = " + this.Code + ", AutoCloseTime = " + this.AutoCloseTime + "}";
    }
}
