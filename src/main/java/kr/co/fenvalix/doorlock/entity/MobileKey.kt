/*
 * Describes a mobile key for one door lock: its validity window, service UUIDs, RSSI limits, seed
 * and access level. Builder fills in defaults, and setSeed can derive a missing id from the seed.
 */
package kr.co.fenvalix.doorlock.entity

import android.text.TextUtils
import java.util.Date

class MobileKey {
    var keyId: String? = null
    var doorLockId: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var serviceUuids: HashSet<String>? = null
    var rssiThreshold = 0
    var rssiMinimum = 0
    var seed: String? = null
    var hasServiceList = false
    var enabled = false
    var accessLevel = 0

    fun isExpired(): Boolean {
        // A key without a validity period is never treated as expired.
        if (startDate == null || endDate == null) return false

        val nowTime = System.currentTimeMillis()
        // The bounds are inclusive, so a time exactly equal to startDate or endDate still counts
        // as valid.
        return nowTime < startDate!!.time || nowTime > endDate!!.time
    }

    override fun toString(): String {
        // The UUID list is printed only when hasServiceList is set, whatever the set holds.
        val serviceListInfo = if (hasServiceList) {
            ", S = " + TextUtils.join(", ", serviceUuids!!)
        } else {
            ""
        }
        return "MobileKey {$doorLockId$serviceListInfo, Id = $keyId, G = false, O = Easy, R = $rssiThreshold,$rssiMinimum, S = false, A = $accessLevel, V = false, 0, 0}"
    }

    class Builder(doorLock: String, keyId: String?) {
        val key = MobileKey()

        init {
            key.keyId = keyId
            key.doorLockId = doorLock ?: "00000000"
            key.serviceUuids = HashSet<String>()
            key.rssiThreshold = -70 // DEFAULT
            key.rssiMinimum = -90 // DEFAULT
            key.accessLevel = -1
        }

        fun setSeed(seed: String?) {
            key.seed = seed
            if (key.keyId == null) {
                // When no id was given, the id becomes the seed's hash code in base 16: hash 255
                // gives "ff", a negative hash keeps its minus sign, and a null seed gives "0".
                key.keyId = Integer.toString(seed?.hashCode() ?: 0, 16)
            }
        }
    }

    companion object
}
