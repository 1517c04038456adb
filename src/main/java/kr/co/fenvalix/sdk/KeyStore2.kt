/*
 * Persists and rebuilds door-lock credentials kept in the "ImGATE" shared preferences. Codes is
 * stored as Gson JSON under "Codes", devices as "serial;name" strings under "Devices", and enabled
 * serials under "Interests". syncMobileKeys turns the stored issues into MobileKey objects in the
 * ServiceProperty callback list and can hand that list to the running ServiceManager.
 * onAutoCloseResult updates the stored issue after an auto-close attempt and reports the outcome
 * as a local broadcast on DoorLockSdk.resultAction, and logControlResult numbers each control
 * result with a shared counter.
 */
package kr.co.fenvalix.sdk

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import com.obvavan.mobile.viewmodels.dining.CallbackAdapter
import kr.co.fenvalix.doorlock.Logger2
import kr.co.fenvalix.doorlock.Logger2.LogLevel2
import kr.co.fenvalix.doorlock.entity.ControlResult
import kr.co.fenvalix.doorlock.entity.MobileKey
import kr.co.fenvalix.doorlock.service.LocalBroadcastManagerEx
import kr.co.fenvalix.doorlock.service.ServiceManager
import kr.co.fenvalix.doorlock.service.ServiceProperty

class KeyStore2
{
    // Callback adapter for the current session; DoorLockSdk.reset sets it to null.
    var session: CallbackAdapter? = null

    companion object
    {
        var instance: KeyStore2? = null

        // Missing or empty JSON yields a fresh Codes rather than null, so callers can always call
        // isStart or findIssue on the result.
        fun loadCodes(preferences: SharedPreferences): Codes
        {
            val json: String? = preferences.getString("Codes", null)
            return if (TextUtils.isEmpty(json))
            {
                Codes()
            } else
            {
                gson.fromJson(json, Codes::class.java)
            }
        }

        fun clearInterests(context: Context)
        {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)
            val interests = HashSet<String>()
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            // Writes an empty set, leaving syncMobileKeys with no serials to enable.
            editor.putStringSet("Interests", interests)
            editor.apply()
        }

        // Read-modify-write: loads the current Codes, changes only the start flag and writes the
        // whole JSON back with apply, which commits asynchronously.
        fun updateCodes(context: Context, started: Boolean)
        {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)
            val codes = loadCodes(sharedPreferences)
            codes.setStart(started)
            val editor = sharedPreferences.edit()
            editor.putString("Codes", gson.toJson(codes))
            editor.apply()
        }

        fun syncMobileKeys(
            preferences: SharedPreferences,
            codes: Codes,
            notifyService: Boolean
        )
        {
            // 두 변수 모두 같은 목록을 가리킨다
            val mobileKeys: MutableList<MobileKey?> = ServiceProperty.getInstance().callbacks
            val tempKeys: MutableList<MobileKey?> = ServiceProperty.getInstance().callbacks
            // Clearing first means that a store not marked started leaves the list empty, so no
            // keys remain.
            mobileKeys.clear()
            if (!codes.isStart())
            {
                ServiceProperty.ensureInitialized()
                ServiceProperty.getInstance()
                return
            }
            // Defaults to -90 when no value is stored.
            val rssiThreshold: Int = preferences.getInt("Rssi", -90)
            val interests: Set<String> =
                preferences.getStringSet("Interests", HashSet())!!
            val devices: Map<String?, String?> =
                loadDevices(preferences)
            val issues: MutableList<Issue> = codes.getIssues()!!
            for (issue in issues)
            {
                Logger2.info(LogLevel2.S, issue.toString())
                for (code in issue.getCodes())
                {
                    val serial: String = code.getDoorLockSerial()
                    val builder = MobileKey.Builder(serial, issue.getReferenceId())
                    val mobileKey: MobileKey = builder.key
                    mobileKey.startDate = issue.getCheckIn()
                    mobileKey.endDate = issue.getCheckOut()
                    builder.setSeed(code.getCode())
                    val doorLockName: String? = devices[serial]
                    mobileKey.accessLevel = code.getAutoCloseTime()
                    // The ceiling and floor of an integer are the same number, so with -90 both
                    // the threshold and the minimum are -90.
                    mobileKey.rssiThreshold = Math.ceil(rssiThreshold.toDouble())
                        .toInt()
                    mobileKey.rssiMinimum = Math.floor(rssiThreshold.toDouble())
                        .toInt()
                    // Only serials listed in Interests are enabled and get their doorLockId added
                    // to serviceUuids; other keys are still built with enabled left unchanged.
                    if (interests.contains(serial))
                    {
                        mobileKey.enabled = true
                        mobileKey.serviceUuids.add(mobileKey.doorLockId)
                    }
                    // Expired keys are left out of the list.
                    if (!mobileKey.isExpired())
                    {
                        tempKeys.add(mobileKey)
                    }
                }
                val slims = issue.getSlims()
                if (slims != null)
                {
                    for (slim in slims)
                    {
                        // Null serials are dropped, and a slim with no non-null serials produces
                        // no key.
                        val serialSet = HashSet<String>()
                        for (serial in slim.getDoorLocks())
                        {
                            if (serial != null)
                            {
                                serialSet.add(serial)
                            }
                        }
                        if (serialSet.size > 0)
                        {
                            // The key is built for one serial taken from the HashSet, whose
                            // iteration order is not defined, while every serial goes into
                            // serviceUuids. For example, ["A", null, "B"] yields a single key
                            // listing A and B.
                            val doorLock: String = serialSet.iterator().next()
                            val builder = MobileKey.Builder(doorLock, issue.getReferenceId())
                            val key: MobileKey = builder.key
                            key.startDate = issue.getCheckIn()
                            key.endDate = issue.getCheckOut()
                            key.serviceUuids.addAll(serialSet)
                            key.hasServiceList = true
                            builder.setSeed(slim.getCode())
                            key.rssiThreshold = Math.ceil(rssiThreshold.toDouble())
                                .toInt()
                            key.rssiMinimum = Math.floor(rssiThreshold.toDouble())
                                .toInt()
                            // Unlike per-code keys, slim keys are enabled regardless of Interests.
                            key.enabled = true
                            key.serviceUuids.add(key.doorLockId)
                            if (!key.isExpired())
                            {
                                tempKeys.add(key)
                            }
                        }
                    }
                }
            }
            if (notifyService)
            {
                // Runs only when notifyService is true and a ServiceManager instance exists. The
                // manager then receives the rebuilt list and rescans.
                val manager: ServiceManager? = ServiceManager.instance
                if (manager != null)
                {
                    manager.mobileKeys = ServiceProperty.getInstance().callbacks
                    Logger2.debug(LogLevel2.S, "updateMobileKeys() : " + manager.mobileKeys.size)
                    for (mk in manager.mobileKeys)
                    {
                        Logger2.info(LogLevel2.S, mk.toString())
                    }
                    manager.scheduleScan(false)
                }
            }
        }

        // Splits each entry at ';'. For example, "A1;Front" maps A1 to Front, while "A1" or "A1;"
        // maps A1 to null because trailing empty parts are dropped. A missing set gives an empty
        // map.
        fun loadDevices(preferences: SharedPreferences): HashMap<String?, String?>
        {
            val devices: Set<String?>? = preferences.getStringSet("Devices", null)
            val deviceHashMap: HashMap<String?, String?> = HashMap()
            if (devices != null)
            {
                for (device in devices)
                {
                    val values: Array<String> = device!!.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    deviceHashMap[values[0]] = if (values.size > 1) values[1] else null
                }
            }
            return deviceHashMap
        }
    }

    // Finds the issue that owns referenceId and, if there is none, logs and returns without any
    // broadcast. A negative resultCode reports data 99 and leaves the stored codes untouched.
    // Otherwise the issue's codes are deactivated, Codes is saved again and data stays 0.
    fun onAutoCloseResult(context: Context, resultCode: Int, referenceId: String)
    {
        var data = 0

        val codes2: Codes = loadCodes(context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE))
        val id: String = codes2.findIssueIdByKey(referenceId)

        if (TextUtils.isEmpty(id)) {
            Logger2.error(LogLevel2.S, "onAutoCloseResult : issueId Error!!")
            return
        }

        if (resultCode < 0) {
            data = 99
        } else {
            Logger2.info(LogLevel2.S, "updateAutoCloseTime : id = $id")
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)
            val codes: Codes = loadCodes(sharedPreferences)
            val issue: Issue? = codes.findIssue(id)
            if (issue != null)
            {
                issue.deactivateCodes()
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putString("Codes", gson.toJson(codes))
                editor.apply()
            }
        }
        // Receivers registered for DoorLockSdk.resultAction get Extra_Auto_Close=true, the issue
        // id and the data value.
        val intent: Intent = Intent(DoorLockSdk.Companion.resultAction)
        intent.putExtra("Extra_Auto_Close", true)
        intent.putExtra("Extra_Id", id)
        intent.putExtra("Extra_Data", data)
        LocalBroadcastManagerEx.getInstance(context).sendBroadcast(intent)

    }

    fun logControlResult(result: ControlResult)
    {
        // The counter is incremented before it is read. For example, an index of 7 prints
        // "[000007] : type, serial, data".
        SdkState.sharedValue++
        val logIndex = SdkState.sharedValue
        val log = RealTimeLog(logIndex,result)
        val format = "[%1\$06d] : " + log.logType + ", " + log.doorLockName + ", " + log.logData1
        Logger2.info(LogLevel2.S, String.format(format, logIndex))
    }
}
