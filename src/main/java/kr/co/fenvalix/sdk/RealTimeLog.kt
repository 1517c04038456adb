/*
 * Holds one control-log record for Gson serialization, and each exposed field is written under its
 * @SerializedName key. The constructors fill in the app, SDK, date and device details. The
 * ControlResult constructor also sets the index, type and data fields, whose private setters limit
 * assignment to this class.
 */
package kr.co.fenvalix.sdk

import android.os.Build
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import kr.co.fenvalix.doorlock.entity.ControlResult

class RealTimeLog
{
    @Expose
    @SerializedName("log_index")
    var logIndex: Int = 0
        private set

    @Expose
    @SerializedName("log_type")
    var logType: Int = 0
        private set

    @Expose
    @SerializedName("log_data1")
    var logData1: String? = null
        private set

    @Expose
    @SerializedName("dl_name")
    var doorLockName: String? = null
        private set

    @Expose
    @SerializedName("app_id")
    private val appId: String?

    @Expose
    @SerializedName("app_version")
    private val appVersion: String?

    @Expose
    @SerializedName("sdk_version")
    private val sdkVersion: String

    @Expose
    @SerializedName("log")
    private val log: String

    @Expose
    @SerializedName("app_date")
    private val eventDate: String

    @Expose
    @SerializedName("phone_platform_version")
    private val devicePlatformVersion: String

    @Expose
    @SerializedName("phone_model")
    private val deviceModel: String

    // sdkVersion and log are fixed strings, and the device fields come from android.os.Build at
    // construction time.
    constructor(appId: String?, appVersion: String?)
    {
        this.appId = appId
        this.appVersion = appVersion
        sdkVersion = String.format("%s (%s_%s)", "3.5.1", "2321157_0dafb8ea", "2321152_0dafb8ea")
        log = "sktpoc"

        val date: Date = Date()
        // Formatted with DateSerializer's shared formatter under its lock; in UTC the X pattern
        // prints Z.
        eventDate = DateSerializer.getDateString(date)

        devicePlatformVersion = Build.VERSION.RELEASE
        deviceModel = Build.MODEL
    }

    // Uses the SDK package name and version as appId and appVersion.
    constructor() : this("kr.co.fenvalix.sdk", "3.5.1")

    // appId and appVersion are null here. Channel 0 uses controlResult as logType with no
    // logData1; otherwise the channel becomes logType and the lock name, or "" when null, becomes
    // logData1. For example, channel 2 with a null lockName gives logType 2 and logData1 "".
    constructor(index: Int, result: ControlResult) : this(null, null)
    {
        logIndex = index
        if (result.channel == 0)
        {
            logType = result.controlResult
            logData1 = null
        } else
        {
            logType = result.channel
            logData1 =
                if (result.lockName != null) result.lockName else ""
        }
        // Receives the result's serial, or "" when that is null.
        doorLockName = if (result.serial != null) result.serial else ""
    }
}
