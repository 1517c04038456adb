/*
 * Provides the app-facing SDK entry point as a single instance created by init. Its methods read
 * and rewrite the Codes and Devices entries in the "ImGATE" shared preferences through KeyStore2.
 * They then stop the service or rebuild its mobile keys. requestIssue refuses new work while the
 * stored start flag is set, and reset clears the session, the interests and that flag.
 */
package kr.co.fenvalix.sdk

import android.content.Context
import java.util.EnumSet
import kr.co.fenvalix.doorlock.Logger2
import kr.co.fenvalix.doorlock.Logger2.LogLevel2
import kr.co.fenvalix.doorlock.service.ServiceManager

open class DoorLockSdk(context: Context) {

    val helper: DoorLockSdk2 = DoorLockSdk2(context)

    fun reset() {
        val context = this.helper.context
        // Acts only when the stored Codes are marked started; otherwise nothing changes.
        // KeyStore2.instance must be non-null here, or the !! throws.
        if (KeyStore2.loadCodes(context.getSharedPreferences(
                "ImGATE",
                Context.MODE_PRIVATE
            )).isStart()) {
            KeyStore2.instance!!.session = null
            KeyStore2.clearInterests(context)
            // The start flag is persisted as false before the service is stopped, so a later
            // requestIssue is accepted instead of returning 10.
            KeyStore2.updateCodes(context, false)
            ServiceManager.stop()
        }
    }

    /**
     * @return 결과 코드 (요청 시작 = 0, 이미 시작됨 = 10)
     */

    fun requestIssue(id: String, callback: IssueCallback): Int {
        val context = this.helper.context
        val started =
            KeyStore2.loadCodes(context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE))
                .isStart()
        return if (started) {
            10
        } else {
            IssueRequestTask(this.helper, id, callback).execute()
            0
        }
    }

    fun removeIssue(id: String) {
        Logger2.info(LogLevel2.S, "removeIssue : id = $id")
        val context = this.helper.context
        val sharedPreferences = context.getSharedPreferences("ImGATE", Context.MODE_PRIVATE)
        val codes = KeyStore2.loadCodes(sharedPreferences)
        // The issue is looked up before removal, so its codes are still available for dropping the
        // matching device entries.
        val issue = codes.findIssue(id)
        if (codes.removeIssue(id)) {
            val editor = sharedPreferences.edit()
            editor.putString("Codes", gson.toJson(codes))
            editor.apply()
            val devices = KeyStore2.loadDevices(sharedPreferences)
            for (code in issue!!.getCodes()) {
                devices.remove(code.getDoorLockSerial())
            }
            val strings: MutableSet<String> = HashSet()
            // Devices is rewritten as "serial;name" strings, the format that loadDevices parses
            // back.
            for (serial in devices.keys) {
                strings.add(serial + ';' + devices[serial])
            }
            sharedPreferences.edit().putStringSet("Devices", strings).apply()
            // Passing true pushes the rebuilt key list to a running ServiceManager and reschedules
            // scanning.
            KeyStore2.syncMobileKeys(sharedPreferences, codes, true)
        }
    }

    companion object {
        var instance: DoorLockSdk? = null
        /**
         * For example, this yields "kr.co.fenvalix.sdk.ACTION_RESULT".
         */
        val resultAction: String =
            DoorLockSdk::class.java.`package`!!.name + ".ACTION_RESULT"


        fun init(context: Context) {
            // Repeat calls are ignored. The application context is kept so that no Activity is
            // retained, and all log levels are switched off.
            if (instance == null) {
                instance = DoorLockSdk(context.applicationContext)
                Logger2.enabledLevels = EnumSet.noneOf(LogLevel2::class.java)
                Logger2.detailLevels = EnumSet.noneOf(LogLevel2::class.java)
            }
        }
    }
}
