/*
 * Gathers a snapshot of device and app state for analytics. At construction it records two
 * system-feature checks, the app's own version name and code, and the current resources
 * configuration. Later calls read those values back or query the context live for network,
 * validated-network and Bluetooth state, the network operator name and a platform tag picked from
 * system features. Permission, feature and service names are built at runtime by the companion's
 * decodeKeyStream or decodeRotated, which hand back their result through a one-element out array.
 * The companion's counters and decode state are static, so every instance reads and updates them,
 * and nothing here synchronizes those updates.
 */
package com.assaabloy.mobilekeys.api.analytics.device2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.findPackageInfo
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.getVersionCode
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.hasPermission
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.isBluetoothEnabled
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.isNetworkAvailable
import com.assaabloy.mobilekeys.api.analytics.collect.diagnostics.isValidatedNetworkAvailable
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.opaque.OpaqueValues
import com.strings.codec.KeyStreamState
import com.strings.codec.ShiftState
import java.lang.reflect.Method

/**
 * Fields set in init never change afterwards, while the network, Bluetooth, operator and
 * platform-tag members query the context again on every call.
 */
internal class DeviceInfo2(private val context: Context) {

    /**
     * Captured once and used by init for the feature and package lookups; platformTag calls
     * context.packageManager again instead of using this field.
     */
    private val packageManager: PackageManager = context.packageManager
    /**
     * Set in init from hasSystemFeature on a decoded name and read only by readFeatureFlag, so
     * callers can reach it only through dispatch.
     */
    private val hasBaseFeature: Boolean
    /**
     * Set in init from a second decoded feature name; exposed by isExtraFeature.
     */
    private val hasExtraFeature: Boolean
    /**
     * Null when findPackageInfo finds no entry for the app's own package; read only by
     * readVersionName.
     */
    private val versionName: String?
    private val versionCode: Long?
    private val configuration: Configuration

    /**
     * Returns true only when the permission named by the decoded string is granted and
     * isNetworkAvailable reports a network; a missing permission returns false without querying
     * the network.
     */
    @SuppressLint("MissingPermission")
    fun hasAccessState(): Boolean {
        accessTick = (accessTock + 99) % 128
        val context = this.context
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so shift is
        // 2097663186 + 1 = 2097663187, the same value hasAppPermission computes as 2097663187 -
        // Color.blue(0).
        val shift = 2097663186 - TextUtils.indexOf("", '0', 0)
        // makeMeasureSpec(0, 0) is 0, so xor is 60662, matching the xor in hasAppPermission.
        val xor = (60662 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeKeyStream("", "",
            "",
            shift, xor, out)
        // The decoded text is used as the permission name; intern returns the canonical String
        // instance for it.
        if (context.hasPermission((out[0] as String).intern())) {
            val step = accessTick + 107
            accessTock = step % 128
            if (step % 2 == 0) {
                this.context.isNetworkAvailable
                throw NullPointerException()
            }
            return this.context.isNetworkAvailable
        }
        return false
    }

    /**
     * Same permission check as hasAccessState, but the result comes from
     * isValidatedNetworkAvailable rather than isNetworkAvailable.
     */
    @SuppressLint("MissingPermission")
    fun hasAppPermission(): Boolean {
        accessTock = (accessTick + 63) % 128
        val context = this.context
        val shift = 2097663187 - Color.blue(0)
        val xor = (Gravity.getAbsoluteGravity(0, 0) + 60662).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeKeyStream("", "",
            "",
            shift, xor, out)
        if (context.hasPermission((out[0] as String).intern())) {
            accessTick = (accessTock + 97) % 128
            // Queried only after the permission check passes; otherwise the method returns false
            // directly.
            val available = this.context.isValidatedNetworkAvailable
            val step = accessTock + 13
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return available
        }
        return false
    }

    /**
     * Despite the name, the result is context.isBluetoothEnabled, read at the moment of the call.
     */
    @SuppressLint("MissingPermission")
    fun isAppDebuggable(): Boolean {
        accessTock = (accessTick + 67) % 128
        val enabled = context.isBluetoothEnabled
        accessTock = (accessTick + 93) % 128
        return enabled
    }

    /**
     * Wraps this in an args array for dispatch; the String? cast succeeds only when dispatch
     * routes to readVersionName, because readFeatureFlag returns a Boolean.
     */
    fun getVersionName(): String? {
        val args = arrayOf<Any?>(this)
        // OpaqueValues.next is called four times in order: the first three results become salt,
        // pepper and spread, and the fourth, drawn inside the call expression, becomes jitter.
        val first = OpaqueValues.next()
        val second = OpaqueValues.next()
        val third = OpaqueValues.next()
        return dispatch(738230106, OpaqueValues.next(), first, -738230105, args, second, third) as String?
    }

    /**
     * Returns the Configuration captured in init, so changes made after construction, such as a
     * rotation or a locale switch, are not reflected.
     */
    fun getConfiguration2(): Configuration {
        val step = accessTock + 109
        accessTick = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return this.configuration
    }

    /**
     * Uses the same route as getVersionName, with selector 588283765 and complement -588283765;
     * the Boolean cast holds only when dispatch picks readFeatureFlag.
     */
    val hasCapability: Boolean
        get() {
            val args = arrayOf<Any?>(this)
            val first = OpaqueValues.next()
            val second = OpaqueValues.next()
            val third = OpaqueValues.next()
            return dispatch(588283765, OpaqueValues.next(), first, -588283765, args, second, third) as Boolean
        }
    /**
     * Reports the feature result stored in init; the system is not queried again.
     */
    val isExtraFeature: Boolean
        get() {
            val step = accessTock + 77
            accessTick = step % 128
            val parity = step % 2
            val flag = hasExtraFeature
            if (parity != 0) {
                57 / 0
            }
            return flag
        }

    /**
     * Null when init found no package info for the app's own package.
     */
    fun getVersionCode(): Long? {
        val step = (accessTock + 45) % 128
        accessTick = step
        val code = this.versionCode
        accessTock = (step + 77) % 128
        return code
    }

    /**
     * Decodes a system service name, fetches that service as a TelephonyManager and returns its
     * current network operator name.
     */
    val networkOperatorName2: String?
        get() {
            accessTock = (accessTick + 113) % 128
            val context = this.context
            val offset = Process.getGidForName("") + 275
            // TextUtils.getTrimmedLength("") is 0, so rotation is 4.
            val rotation = 4 - TextUtils.getTrimmedLength("")
            val length = 5 - (Process.myTid() shr 22)
            val out = arrayOfNulls<Any>(1)
            decodeRotated(offset, true, "", rotation, length, out)
            // The cast throws if getSystemService returns null or an object that is not a
            // TelephonyManager.
            val telMgr = context.getSystemService((out[0] as String).intern()) as TelephonyManager
            val name = telMgr.networkOperatorName
            val step = accessTock + 17
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }
    /**
     * Returns one of three decoded tags: the first when the probed feature is present, otherwise
     * the second when a second feature is present, otherwise a fallback tag.
     */
    val platformTag: String
        get() {
            val step = accessTick + 51
            accessTock = step % 128
            val matched: Boolean
            // The parity of accessTick + 51 decides which of the two decodeRotated parameter sets
            // is used to build the first feature name.
            if (step % 2 == 0) {
                val packageManager = context.packageManager
                val offset = 26063 - ExpandableListView.getPackedPositionType(1L)
                val rotation = Gravity.getAbsoluteGravity(0, 1) + 73
                val length = 15 / (Process.myPid() shl 35)
                val out = arrayOfNulls<Any>(1)
                decodeRotated(offset, true,
                    "",
                    rotation, length, out)
                matched = packageManager.hasSystemFeature((out[0] as String).intern())
            } else {
                val packageManager = context.packageManager
                // getPackedPositionType(0L) is 0, so offset is 269, and
                // Gravity.getAbsoluteGravity(0, 0) is 0, so rotation is 16.
                val offset = 269 - ExpandableListView.getPackedPositionType(0L)
                val rotation = 16 - Gravity.getAbsoluteGravity(0, 0)
                val length = 29 - (Process.myPid() shr 22)
                val out = arrayOfNulls<Any>(1)
                decodeRotated(offset, true,
                    "",
                    rotation, length, out)
                matched = packageManager.hasSystemFeature((out[0] as String).intern())
            }
            // getPackedPositionGroup(0L) is 0, so the shift here is 1756637010.
            if (matched) {
                val shift = ExpandableListView.getPackedPositionGroup(0L) + 1756637010
                val xor = (36341 - TextUtils.indexOf("", "", 0, 0)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeKeyStream("", "", "", shift, xor, out)
                val tag = (out[0] as String).intern()
                // accessTock is updated on this return and on the fallback return, but not on the
                // second-feature return.
                accessTock = (accessTick + 97) % 128
                return tag
            }
            val packageManager = context.packageManager
            val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
            val xor = (View.MeasureSpec.getSize(0) + 13299).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeKeyStream("", "",
                "",
                packedPositionGroup, xor, out)
            // This second probe decodes with a shift of 0 and an xor of 13299, since
            // getPackedPositionGroup(0L) and MeasureSpec.getSize(0) are both 0.
            if (packageManager.hasSystemFeature((out[0] as String).intern())) {
                // The tag for this case comes from decodeRotated rather than decodeKeyStream, with
                // rotation 4 when the fading-edge length is below 65536.
                val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 272
                val rotation = 4 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val length = ImageFormat.getBitsPerPixel(0) + 8
                val rotated = arrayOfNulls<Any>(1)
                decodeRotated(offset, true, "", rotation, length, rotated)
                return (rotated[0] as String).intern()
            }
            // Reached only when neither feature check matched.
            val shift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
            val fallbackXor = (17813 - KeyEvent.keyCodeFromString("")).toChar()
            val fallback = arrayOfNulls<Any>(1)
            decodeKeyStream("", "", "", shift, fallbackXor, fallback)
            val tag = (fallback[0] as String).intern()
            accessTock = (accessTick + 115) % 128
            return tag
        }

    /**
     * Runs once per instance and sets every val. Both feature flags are decoded and checked before
     * the package and configuration lookups.
     */
    init {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The signum of the zoom-controls timeout minus one: a positive timeout gives 1 - 1 = 0, a
        // zero timeout gives -1.
        val shift = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
        val xor = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeKeyStream("", "",
            "",
            shift, xor, out)
        hasBaseFeature = packageManager.hasSystemFeature((out[0] as String).intern())
        // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39, and shifting right
        // by 6 gives 0; extraShift is then 0 and extraXor is 10417.
        val extraShift = (Process.getThreadPriority(0) + 20) shr 6
        val extraXor = (10417 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val extraOut = arrayOfNulls<Any>(1)
        decodeKeyStream("", "",
            "",
            extraShift, extraXor, extraOut)
        hasExtraFeature =
            packageManager.hasSystemFeature((extraOut[0] as String).intern())
        // Looks up the app's own package; when findPackageInfo returns null, both versionName and
        // versionCode are left null.
        val packageName = context.packageName
        val info = packageManager.findPackageInfo(packageName)
        versionName = if (info != null) info.versionName else null
        versionCode = if (info != null) info.getVersionCode() else null
        // Takes the configuration object present at construction time.
        configuration = context.resources.configuration
    }

    /**
     * Static state shared by all instances: the decode table and seed, two pairs of step counters
     * kept modulo 128, and the constants mixed into every key-stream character.
     */
    companion object {
        /**
         * Set to an empty array by initDecodeTable; decodeName reads it only when it is asked for
         * more than one byte.
         */
        private var decodeTable: ByteArray? = null
        /**
         * Becomes 170 through initDecodeTable; decodeKeyStream uses its low three bits, 170 and 7
         * = 2, as the offset for its first method name.
         */
        private var decodeSeed = 0
        private var decodeTick = 0
        private var decodeTock = 0
        /**
         * accessTick and accessTock are stepped with small additions modulo 128 by most instance
         * members, and the parity of a step chooses between branches in several of them.
         */
        private var accessTick = 0
        private var accessTock = 0
        /**
         * These four values take part in the XOR that produces each character in decodeKeyStream.
         */
        private var keyStreamMask = 0L
        private var keyStreamSalt = 0
        private var keyStreamChar = '\u0000'
        private var shiftKey = 0

        /**
         * decodeSeed is first set to 0 and then overwritten with 170 by initDecodeTable, so the
         * seed only has its final value after that call.
         */
        init {
            decodeSeed = 0
            initDecodeTable()
            decodeTick = 0
            decodeTock = 1
            accessTick = 0
            accessTock = 1
            keyStreamMask = 174782361367089599L
            keyStreamSalt = -1303768641
            keyStreamChar = '\u0dbe'
            shiftKey = -1023632296
        }

        /**
         * Expects os[0] to be a DeviceInfo2; any other value fails the cast. Returns
         * hasBaseFeature boxed as Any.
         */
        private fun readFeatureFlag(os: Array<Any?>): Any {
            val dhc = os[0] as DeviceInfo2
            val step = accessTick + 115
            accessTock = step % 128
            val parity = step % 2
            val rv = dhc.hasBaseFeature
            if (parity == 0) {
                throw NullPointerException()
            }
            return rv
        }

        /**
         * Like readFeatureFlag, but it returns versionName, which may be null.
         */
        private fun readVersionName(os: Array<Any?>): Any? {
            val dhc = os[0] as DeviceInfo2
            val high = accessTock
            accessTick = (high + 107) % 128
            val rv = dhc.versionName
            val step = high + 41
            accessTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return rv
        }

        // Opaque predicate choosing which field reader handles the call.
        fun dispatch(selector: Int, jitter: Int, salt: Int, complement: Int, os: Array<Any?>,
                     pepper: Int, spread: Int): Any? {
            // These three values are bitwise combinations of selector, salt and complement, and
            // they feed the linear terms passed to a_2.A.
            val inverted = selector.inv()
            val masked = (inverted or salt).inv() or complement
            val combined = salt or complement or inverted
            val mixed = a_2.c(jitter, -617157175, 1159740906 * spread + (complement + selector + pepper))
            // Only a result of exactly 1 from a_2.A routes to readVersionName; every other result
            // goes to readFeatureFlag.
            return if (a_2.A(mixed, 298844160,
                    jitter * 1125239651 + (spread * -135083378 + (pepper * -824977973
                    + (inverted * 923 + (combined * -923 + (masked * -923 + (selector * -824977050
                    + (complement * -824977050 + 1921657099))))))),
                    2098200576,
                    2070937600 * mixed + (2111832064 * jitter + (1488977920 * spread + (-18874368 * pepper
                    + (953110385 * inverted + (-953110385 * combined + (masked * -953110385
                    + (934236018 * selector + (complement * 934236018 - 2089811968))))))))) != 1
            ) {
                readFeatureFlag(os)
            } else readVersionName(os)
        }

        /**
         * Builds an array of 1 - 2 * lengthByte bytes. The first byte is 120 - 2 * offset, and
         * each following byte is the previous one minus decodeTable[position], with position
         * starting at 4 - 4 * startByte.
         */
        private fun decodeName(offset: Int, lengthByte: Byte, startByte: Byte): String {
            var value = 120 - offset * 2
            val table = decodeTable
            // With lengthByte 0, the array holds one byte and last is 0, so the loop writes
            // bytes[0] and returns before reading the table; every call in this class passes 0 or
            // a value derived from decodeSeed that is also 0.
            val doubled = lengthByte * 2
            var position = 4 - startByte * 4
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            // A null table shifts value down by the start position before the loop begins.
            if (table == null) {
                value += -position
                position++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor turns each byte into the char (0 << 8) | (b & 0xff),
                    // so characters fall in the range 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                value += -table!![position]
                position++
            }
        }

        /**
         * Must run before decodeKeyStream or decodeName; the companion init calls it first.
         */
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeSeed = 170
        }

        // Decodes an obfuscated string into out[0] using a reflective key stream.
        private fun decodeKeyStream(key: String?, table: String?, data: String?, tableShift: Int, keyXor: Char,
                                    out: Array<Any?>) {
            // Null data, table or key fails at the !! assertions. The key needs at least four
            // characters because it is indexed modulo 4, and the table needs at least three
            // because element 2 is shifted.
            val dataChars: CharArray?
            if (data != null) {
                decodeTock = (decodeTick + 35) % 128
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val tableChars: CharArray?
            if (table != null) {
                val step = decodeTick + 107
                decodeTock = step % 128
                if (step % 2 == 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                tableChars = table.toCharArray()
            } else {
                tableChars = null
            }
            val keyChars = key?.toCharArray()
            val state = KeyStreamState()
            val length = keyChars!!.size
            val keyCopy = CharArray(length)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, length)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Only the copies are changed, namely the first key character and the third table
            // character, so the caller's strings stay as they were.
            keyCopy[0] = (keyCopy[0].code xor keyXor.code).toChar()
            tableCopy[2] = tableCopy[2] + tableShift
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            state.index = 0
            // Each round gets two indices from state through reflectively loaded methods, then
            // updates state with a key/table mix, writes back a new table character and key
            // character, and finally emits one output character.
            while (state.index < dataLength) {
                val first = try {
                    // A null result from ReflectionCache.lookup causes load to be called with
                    // derived arguments and a method name from decodeName; later lookups are
                    // expected to find the loaded method.
                    var method = ReflectionCache.lookup(-1988545390)
                    if (method == null) {
                        val c2 = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val i2 = 1692 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val i3 = (Process.myTid() shr 22) + 20
                        val b = (decodeSeed and 7).toByte()
                        val b1 = (b - 2).toByte()
                        method = ReflectionCache.load(c2, i2, i3, -790390516, false, decodeName(b.toInt(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // target's own exception.
                    throw t.cause ?: t
                }
                val second = try {
                    var method = ReflectionCache.lookup(356103640)
                    if (method == null) {
                        val c2 = Color.argb(0, 0, 0, 0).toChar()
                        val i2 = KeyEvent.getModifierMetaStateMask().toByte() + 1890
                        val i3 = 20 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val b = 3.toByte()
                        val b1 = (b - 3).toByte()
                        method = ReflectionCache.load(c2, i2, i3, 1285756998, false, decodeName(b.toInt(), b1, b1),
                            arrayOf<Class<*>>(Any::class.java))
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // Uses key character index modulo 4, so only the first four key characters take
                // part in this product.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.lookup(189158079)
                    if (method == null) {
                        val c4 = (46168 - TextUtils.indexOf("", '0')).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = ReflectionCache.load(c4,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 531,
                            Color.rgb(0, 0, 0) + 16777271, 1390214945, false, "",
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val next = try {
                    var method = ReflectionCache.lookup(504721296)
                    if (method == null) {
                        val c5 = (46224 - TextUtils.indexOf("", "")).toChar()
                        val i4 = 1122 - ImageFormat.getBitsPerPixel(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19
                        val b = 0.toByte()
                        method = ReflectionCache.load(c5, i4, i5, 1200603662, false, decodeName(b.toInt(), b, b),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The table and key copies change as the loop runs, so each character depends on
                // every round before it.
                tableCopy[second] = next
                val current = state.output
                keyCopy[second] = current
                val index = state.index
                // The output character is state.output XOR the data character XOR three values
                // derived from the companion constants; toInt().toChar() keeps the low 16 bits.
                result[index] = ((current.code xor dataChars[index].code).toLong()
                        xor (keyStreamMask xor 0x26cf3a1b24a11bfL)
                        xor (keyStreamSalt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong()
                        xor (keyStreamChar.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop advances only through this explicit write to state.index.
                state.index = index + 1
            }
            out[0] = String(result)
        }

        // Decodes an obfuscated string into out[0], then rotates and optionally reverses it.
        private fun decodeRotated(offset: Int, reverse: Boolean, data: String?, rotation: Int, length: Int,
                                  out: Array<Any?>) {
            // The loop requires non-null data with at least length characters; with a length of 0,
            // the loop is skipped and only rotation and reversal apply.
            var step = decodeTock
            decodeTick = (step + 39) % 128
            val dataChars: CharArray?
            if (data != null) {
                step += 115
                decodeTick = step % 128
                if (step % 2 != 0) {
                    data.toCharArray()
                    throw NullPointerException()
                }
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val state = ShiftState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                decodeTick = (decodeTock + 85) % 128
                state.current = dataChars!![position]
                // Each data character is first shifted by offset, then passed with shiftKey to the
                // reflected method, whose return value replaces it.
                val shifted = (offset + state.current.code).toChar()
                chars[position] = shifted
                val key = shiftKey
                val decoded = try {
                    var method = ReflectionCache.lookup(1681708831)
                    if (method == null) {
                        val c3 = (View.MeasureSpec.getSize(0) + 14039).toChar()
                        val i4 = ExpandableListView.getPackedPositionType(0L) + 1579
                        val i5 = 18 - ((Process.getThreadPriority(0) + 20) shr 6)
                        val b = 0.toByte()
                        val name = decodeName(24, b, b)
                        method = ReflectionCache.load(c3, i4, i5, 1034320513, false, name,
                            arrayOf<Class<*>>(Int::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                chars[position] = decoded
                // The loop body never increments state.index itself, so the loop ends only if this
                // reflected call advances state.
                try {
                    var method = ReflectionCache.lookup(1093251537)
                    if (method == null) {
                        val c3 = (16401 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val i4 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1929
                        val minVolume = AudioTrack.getMinVolume()
                        val i5 = 20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val b = 0.toByte()
                        method = ReflectionCache.load(c3, i4, i5, 414391375, false, decodeName(25, b, b),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, state, state)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                decodeTick = (decodeTock + 47) % 128
            }
            // Rotates left by rotation places; for example, abcde with rotation 2 copies ab to the
            // end and cde to the front, giving cdeab. A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val shift = state.shift
                System.arraycopy(copy, 0, chars, length - shift, shift)
                val restShift = state.shift
                System.arraycopy(copy, restShift, chars, 0, length - restShift)
            }
            // Reversal is applied after rotation, so with both options set, cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        chars = reversed
                        break
                    }
                    val parityStep = decodeTock + 81
                    decodeTick = parityStep % 128
                    if (parityStep % 2 != 0) {
                        reversed[position] = chars[length * position]
                        try {
                            var method = ReflectionCache.lookup(1093251537)
                            if (method == null) {
                                val c2 = (16400 - TextUtils.indexOf("", '0')).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val i5 = (if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1) + 1928
                                val i6 = 19 - TextUtils.indexOf("", '0', 0, 0)
                                val b = 0.toByte()
                                method = ReflectionCache.load(c2, i5, i6, 414391375, false, decodeName(25, b, b),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        // Reads from the mirrored position; for length 5, position 0 takes index 4
                        // and position 4 takes index 0.
                        reversed[position] = chars[length - position - 1]
                        try {
                            var method = ReflectionCache.lookup(1093251537)
                            if (method == null) {
                                val c2 = (16401 - Color.blue(0)).toChar()
                                val i5 = TextUtils.lastIndexOf("", '0', 0) + 1930
                                val i6 = View.getDefaultSize(0, 0) + 20
                                val b = 0.toByte()
                                method = ReflectionCache.load(c2, i5, i6, 414391375, false, decodeName(25, b, b),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }
            }
            // The result is handed back through out[0], in the same way as in decodeKeyStream, so
            // every caller reads it from there and casts it to String.
            out[0] = String(chars)
        }
    }
}
