/*
 * Holds an analytics event made of a JSON payload, a device type and a version string, gives it
 * value-style equals, hashCode and toString, and provides a static environment check that callers
 * run before relying on the event. All members share mutable counters in the companion object:
 * equals, hashCode and toString step stateCounter and stateIndex modulo 128, and the decoders step
 * cursorA and cursorB, so results can depend on how many calls came before. inspectEnvironment
 * returns a four-slot array in which slot 2 always holds the given token and slot 3 holds the
 * token unless a check flips some of its bits; slot 0 holds a value from a mixer passed through a
 * shift-xor scramble. Labels, class names and member names come from three decoders that write
 * into one-element output arrays and reach helper methods through ReflectionCache, trying lookup
 * by id first and resolve on a miss.
 */
package com.assaabloy.mobilekeys.api.analytics.events

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.b
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.IndexPair
import com.c.codec.Marker
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.sign
import org.json.JSONObject
import unnamed.BitMixer

/**
 * The three constructor values never change after construction, and equals and hashCode read all
 * three of them.
 */
class AnalyticsEvent(private val payload: JSONObject, private val deviceType: Int, private val version: String) {

    /**
     * Checks identity first, then type, payload, deviceType and version in that order, and returns
     * false at the first mismatch. The payload test uses JSONObject.equals, which org.json
     * inherits from Object, so two payload instances with the same content do not count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val next: Int
        if (other !is AnalyticsEvent) {
            // A non-AnalyticsEvent argument moves the shared counter on by 29, and a payload
            // mismatch moves it by 121. For example, with stateCounter 100 the first case stores
            // 129 % 128 = 1 into stateIndex.
            next = stateCounter + 29
        } else {
            if (payload == other.payload) {
                if (deviceType != other.deviceType) return false
                if (version != other.version) return false

                return true
            }
            next = stateCounter + 121
        }
        // The modulo keeps stateIndex within 0..127 as long as stateCounter is not negative.
        stateIndex = next % 128
        return false
    }

    override fun hashCode(): Int {
        // Updating stateIndex here means hashing an event also changes the state seen by equals,
        // toString and inspectEnvironment.
        stateIndex = (stateCounter + 27) % 128
        // Combines the three fields in the same order that equals compares them, so events that
        // are equal get the same hash.
        var result = payload.hashCode() * 31
        result = b.b(deviceType, result, 31)
        result = version.hashCode() + result
        val next = stateCounter + 69
        stateIndex = next % 128
        // stateCounter + 69 is even exactly when stateCounter is odd. With stateCounter 3, next is
        // 72, so a hash-based collection that calls hashCode gets the exception instead of a hash.
        if (next % 2 == 0) {
            // deliberately throws ArithmeticException on an even counter
            val trap = 29 / 0
        }
        return result
    }

    /**
     * Builds the text as label, payload, label, deviceType, label, version and a closing
     * parenthesis. Each label is decoded at call time into a one-element array and interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val payloadKey = -17479463 - Color.red(0)
        val payloadSeed = View.MeasureSpec.getSize(0).toChar()
        val payloadLabel = arrayOfNulls<Any>(1)
        decodeChars("", "", "", payloadKey, payloadSeed, payloadLabel)
        val builder1 = builder.append((payloadLabel[0] as String).intern()).append(payload)
        // Linux thread ids stay below 2^22, so the shift gives 0 and the key is 20981.
        val deviceTypeKey = (android.os.Process.myTid() shr 22) + 20981
        val deviceTypeLabel = arrayOfNulls<Any>(1)
        decodeLongs("", deviceTypeKey, deviceTypeLabel)
        val builder2 = builder1.append((deviceTypeLabel[0] as String).intern()).append(deviceType)
        // Color.blue(0) is 0, so the key is 45613.
        val versionKey = Color.blue(0) + 45613
        val versionLabel = arrayOfNulls<Any>(1)
        decodeLongs("", versionKey, versionLabel)
        val text = builder2.append((versionLabel[0] as String).intern()).append(version).append(')').toString()
        // Changes stateCounter only after the whole string is built, so a decoder that throws
        // earlier leaves the counter unchanged.
        stateCounter = (stateIndex + 65) % 128
        return text
    }

    /**
     * These fields are static state shared by every instance and every call. No lock guards them,
     * so calls from different threads interleave their counter updates.
     */
    companion object {
        /**
         * Byte table read by decodeBytes and set by initKeyA.
         */
        private var keyTableA: ByteArray? = null
        private var keyOffsetA: Int = 0
        /**
         * cursorA and cursorB are stepped modulo 128 by the decoders. decodeLongs picks a branch
         * from the parity of cursorA.
         */
        private var cursorA: Int = 0
        private var stateCounter: Int = 0
        /**
         * seedLong, seedInt and seedChar are xor masks applied to each output character in
         * decodeChars.
         */
        private var seedLong: Long = 0L
        private var seedChar: Char = '\u0000'
        /**
         * Byte table read by decryptString and set by initKeyB.
         */
        private var keyTableB: ByteArray? = null
        private var keyOffsetB: Int = 0
        private var cursorB: Int = 0
        private var stateIndex: Int = 0
        private var seedInt: Int = 0
        /**
         * xor mask applied to each value produced in the first pass of decodeLongs.
         */
        private var seedLongB: Long = 0L

        /**
         * Runs once when the class loads, before any decoder can run. Both key tables are set
         * here, so decryptString and decodeBytes take their non-null path.
         */
        init {
            initKeyB()
            cursorA = 0
            cursorB = 1
            initKeyA()
            stateCounter = 0
            stateIndex = 1
            seedLong = 174782361367089599L
            seedInt = -1303768641
            seedChar = '\u79b5'
            seedLongB = -2532232482528454499L
        }

        /**
         * Builds a string of lengthS * 3 + 1 bytes read as ISO-8859-1. The first byte is offsetS +
         * 69, and each later byte adds the next keyTableB entry to the running value. Every caller
         * in this class passes lengthS 0, so the result is a single byte and the table is never
         * indexed, which is why the empty table from initKeyB is enough.
         */
        private fun decryptString(offsetL: Int, lengthS: Short, offsetS: Byte): String {
            val localKey = keyTableB
            val size = lengthS * 3
            var acc = offsetS + 69
            var pos = 3 - offsetL * 2
            val localBytesA = ByteArray(size + 1)
            var i = 0
            // When no table is set, the start value is shifted by the position before the first
            // byte is written.
            if (localKey == null) acc = pos + acc
            while (true) {
                pos++
                localBytesA[i] = acc.toByte()
                val next = i + 1
                // The check comes after the write, so indices 0 through size are all filled before
                // the string is returned.
                if (i == size) {
                    return String(localBytesA, Charsets.ISO_8859_1)
                }
                // pos was already incremented, so the first table read is at index 4 - 2 *
                // offsetL.
                acc = localKey!![pos] + acc
                i = next
            }
        }

        /**
         * Evaluates the runtime environment. Slot 0 of the returned array holds the mixed value,
         * slot 2 the token and slot 3 the token, possibly flagged by one of the checks.
         */
        @JvmStatic
        fun inspectEnvironment(context: Context?, token: Int, flags: Int, salt: Int): Array<Any?> {
            // Any throwable escaping the body, including an unwrapped reflection cause, passes
            // through rethrow unchanged.
            try {
                val counter = stateIndex
                stateCounter = (counter + 111) % 128
                // With no context, the method returns straight away: slots 2 and 3 both hold the
                // token, and slot 0 is mixed from the process id and salt.
                if (context == null) {
                    val fallback = arrayOfNulls<Any>(4)
                    fallback[0] = IntArray(1)
                    val tokenSlot = IntArray(1)
                    fallback[2] = tokenSlot
                    val flaggedSlot = IntArray(1)
                    fallback[3] = flaggedSlot
                    tokenSlot[0] = token
                    flaggedSlot[0] = token
                    fallback[1] = null
                    val pid = android.os.Process.myPid()
                    val pidInv = pid.inv()
                    val mixed = BitMixer.mix(
                        (pid or 0xc1a1c7c7.toInt()).inv() or 0xd90caa1b.toInt() or (pidInv or 0x3e5e3838).inv(),
                        45,
                        ((0xd90caa1b.toInt() or pid).inv() or 0xc1008203.toInt()) * -45 +
                            (((0xd90caa1b.toInt() or pidInv).inv() or 0x3e5e3838) * -90 + 883394824),
                        salt
                    )
                    // Three xorshift steps with shifts 13, 17 and 5. For a mixed value of 1: 1 ^
                    // 8192 = 8193, then 8193 ^ 0 = 8193, then 8193 ^ 262176 = 270369.
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (fallback[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return fallback
                }
                // From here on the context is required. It is passed as the receiver of a method
                // whose class and name are decoded.
                stateCounter = (counter + 85) % 128
                val appInfo: Any?
                try {
                    // getPackedPositionForGroup(0) is 0, so its sign is 0 and classKey is 19249.
                    // getPackedPositionType(0L) below is 0, so it becomes the decodeChars key.
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val classKey = 19249 - packed.sign
                    val className = arrayOfNulls<Any>(1)
                    decodeLongs("", classKey, className)
                    val contextClass = Class.forName((className[0] as String).intern())
                    val packedType = ExpandableListView.getPackedPositionType(0L)
                    val methodSeed = (52888 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars("", "", "", packedType, methodSeed, methodName)
                    appInfo = contextClass.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke, so callers see the
                    // exception the target method threw.
                    throw e.cause ?: e
                }
                // getAbsoluteGravity(0, 0) is 0, so the class-name key is 47737.
                // getOffsetBefore("", 0) is 0, so the field-name key is 36269.
                val infoKey = Gravity.getAbsoluteGravity(0, 0) + 47737
                val infoClassName = arrayOfNulls<Any>(1)
                decodeLongs("", infoKey, infoClassName)
                val infoClass = Class.forName((infoClassName[0] as String).intern())
                val fieldKey = TextUtils.getOffsetBefore("", 0) + 36269
                val fieldName = arrayOfNulls<Any>(1)
                decodeLongs("", fieldKey, fieldName)
                val state: Array<Any?>
                // Only bit 0x2 of the value returned by a_2.i picks the branch. When it is set,
                // slot 3 is changed and the method returns at the slot-3 check below.
                if ((a_2.i(appInfo, infoClass, fieldName[0] as String) and 2) != 0) {
                    stateCounter = (stateIndex + 109) % 128
                    stateIndex = (stateCounter + 69) % 128
                    state = arrayOfNulls(4)
                    val mixedSlot = IntArray(1)
                    state[0] = mixedSlot
                    val tokenSlot = IntArray(1)
                    state[2] = tokenSlot
                    val flaggedSlot = IntArray(1)
                    state[3] = flaggedSlot
                    tokenSlot[0] = token
                    // Flipping the low bit makes slot 3 differ from the token. For example, token
                    // 6 gives 7.
                    flaggedSlot[0] = token xor 1
                    state[1] = null
                    val mixed = a_2.y(
                        0x240050 or (token.inv() or 0x63db47a6).inv(),
                        191,
                        ((token or 0x63db47a6).inv() or 0x1764676) * 191 - 827493973,
                        16,
                        salt
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    mixedSlot[0] = shifted2 xor (shifted2 shl 5)
                } else {
                    state = arrayOfNulls(4)
                    state[0] = IntArray(1)
                    val tokenSlot = IntArray(1)
                    state[2] = tokenSlot
                    val flaggedSlot = IntArray(1)
                    state[3] = flaggedSlot
                    tokenSlot[0] = token
                    flaggedSlot[0] = token
                    state[1] = null
                    // When the bit is clear, slot 0 is mixed from the uptime instead of the token.
                    // Slot 3 still equals the token, so the remaining checks run.
                    val uptime = SystemClock.uptimeMillis().toInt()
                    val uptimeInv = uptime.inv()
                    val mixed = BitMixer.mix(
                        (uptimeInv or 0x552f8dff).inv() or (0xefddffe2.toInt() or uptimeInv).inv(),
                        614,
                        ((0xebd0f3e2.toInt() or uptimeInv).inv() or 0x40d0c00 or (0x512281ff or uptimeInv).inv()) * -1228 +
                            ((0x450d8de2 or uptime) * 614 + 895799824),
                        salt
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (state[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                }
                // Slot 3 differs from the token only when the bit-2 branch ran. That array goes
                // back to the caller, and the later checks are skipped.
                if ((state[3] as IntArray)[0] != token) {
                    return state
                }
                val valueSet: Set<*>
                try {
                    // ReflectionCache.lookup returns null on a miss, and resolve then builds the
                    // method from a tag, start, length, id and a name from decodeBytes. The method
                    // is invoked statically with no arguments, and its result must be a Set.
                    var method = ReflectionCache.lookup(-1633822164)
                    if (method == null) {
                        val tag = (6437 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val start = 1811 - View.combineMeasuredStates(0, 0)
                        val length = Drawable.resolveOpacity(0, 0) + 19
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, 0, name)
                        method = ReflectionCache.resolve(tag, start, length, -955811918, false, name[0] as String, arrayOf<Class<*>>())
                    }
                    valueSet = (method as Method).invoke(null) as Set<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The field is read statically with a null receiver, and its value is tested for
                // membership in the set returned above.
                var field = ReflectionCache.lookup(1855523281)
                if (field == null) {
                    val tag = (6437 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    val start = Gravity.getAbsoluteGravity(0, 0) + 1811
                    val length = 19 - Color.alpha(0)
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(1, 0, 0, name)
                    field = ReflectionCache.resolve(tag, start, length, 922985551, false, name[0] as String, null)
                }
                if (!valueSet.contains((field as Field).get(null))) {
                    var otherField = ReflectionCache.lookup(1852752718)
                    if (otherField == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val tag = (zoomTimeout.sign + 6436).toChar()
                        val start = View.resolveSize(0, 0) + 1811
                        val length = TextUtils.getOffsetBefore("", 0) + 19
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        otherField = ReflectionCache.resolve(tag, start, length, 938766032, false, name[0] as String, null)
                    }
                    valueSet.contains((otherField as Field).get(null))
                }
                // Setting bit 0x20 in flags skips the property check entirely and goes to the
                // default result at the end.
                if ((flags and 0x20) == 0) {
                    var matched = false
                    try {
                        // On SDK 33 and below, a string property is compared with a decoded value.
                        // Above 33, a method that returns Long feeds an arithmetic test instead.
                        if (Build.VERSION.SDK_INT <= 33) {
                            // Thread priority is between -20 and 19, so priority + 20 shr 6 is 0
                            // and the key is -1703818961.
                            val priorityKey = -1703818961 + ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            val uptime = SystemClock.uptimeMillis()
                            // Uptime is positive, so its sign is 1 and the seed character is
                            // 64312.
                            val prioritySeed = (64313 - uptime.sign).toChar()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChars("", "", "", priorityKey, prioritySeed, nameOut)
                            val propertyName = (nameOut[0] as String).intern()
                            val property: Any?
                            try {
                                var method = ReflectionCache.lookup(-915481946)
                                if (method == null) {
                                    val elapsed = SystemClock.elapsedRealtime()
                                    // elapsedRealtime is positive, so the tag is character 0.
                                    // getMaxVolume returns 1.0f, so start is 2251, and
                                    // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), so length
                                    // is 19.
                                    val tag = (1 - elapsed.sign).toChar()
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val start = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 2250
                                    val length = KeyEvent.keyCodeFromString("") + 19
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(1, 0, 0, name)
                                    method = ReflectionCache.resolve(
                                        tag, start, length, -1863026888, false, name[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                // Invoked statically with the decoded property name. Its result is
                                // compared by equals with a decoded, interned string.
                                property = (method as Method).invoke(null, propertyName)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // getFadingEdgeLength is far below 65536, so the shift gives 0 and the
                            // key is 23011.
                            val expectedKey = (ViewConfiguration.getFadingEdgeLength() shr 16) + 23011
                            val expectedOut = arrayOfNulls<Any>(1)
                            decodeLongs("", expectedKey, expectedOut)
                            matched = property == (expectedOut[0] as String).intern()
                        } else {
                            // The scroll bar size is below 256, so the key is 0. Color.alpha(0) is
                            // 0, so the seed character is 46338.
                            val scrollKey = ViewConfiguration.getScrollBarSize() shr 8
                            val scrollSeed = (46338 - Color.alpha(0)).toChar()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeChars("", "", "", scrollKey, scrollSeed, nameOut)
                            val propertyName = (nameOut[0] as String).intern()
                            val propertyValue: Long
                            val base: Long
                            try {
                                var method = ReflectionCache.lookup(511811117)
                                if (method == null) {
                                    // Zero quarter-seconds convert to 0.0 degrees, so the tag is
                                    // 3139. getPackedPositionChild(0L) is -1 for a group position,
                                    // so length is 20.
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val tag = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 3139).toChar()
                                    val start = 2074 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    val length = ExpandableListView.getPackedPositionChild(0L) + 21
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, name)
                                    method = ReflectionCache.resolve(
                                        tag, start, length, 1192965043, false, name[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                // The cast requires the invoked method to return a boxed Long. Any
                                // other type throws ClassCastException, which the outer catch
                                // turns into not matched.
                                propertyValue = (method as Method).invoke(null, propertyName) as Long
                                base = 97903878
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val runtime = Runtime.getRuntime()
                            val totalMemory = runtime.totalMemory()
                            val factor = 216L
                            // Only the low 32 bits of totalMemory are kept, and toLong then
                            // sign-extends them back to 64 bits.
                            val memoryLow = totalMemory.toInt().toLong()
                            val allOnes = -1L
                            val memoryInv = memoryLow xor allOnes
                            // Combines the property value, the memory bits and base with fixed
                            // coefficients. The masked high half and the masked low half are then
                            // OR-ed, and the test passes only if the result is exactly 1.
                            val mixed = factor * (propertyValue or ((memoryInv or base) xor allOnes)) +
                                (-216 * (base or (propertyValue xor allOnes) or memoryInv) +
                                    (((base or memoryLow) xor allOnes) * factor + (-215 * propertyValue + 217 * base))) +
                                504257846
                            val high = (mixed shr 32).toInt() and
                                ((0x38397f7f or (token.inv() or 0x8de3d52a.toInt()).inv()) * 168 +
                                    (((0x8de3d52a.toInt() or token).inv() or 0x30182a55) * -168 +
                                        (((0x38397f7f or token).inv() or 0x85c28000.toInt()) * 336 + 501358106)))
                            val low = mixed.toInt()
                            // Process CPU time truncated to Int feeds the mask applied to the low
                            // half.
                            val cpu = android.os.Process.getElapsedCpuTime().toInt()
                            val cpuInv = cpu.inv()
                            if ((high or (low and
                                    (((cpu or 0x657df7f4).inv() or 0xa82000a or (cpuInv or 0x9fd3aa4b.toInt()).inv()) * 164 +
                                        ((0xfd3a24a or cpu) * 164 +
                                            (((0x9a82080b.toInt() or cpuInv).inv() or 0xfd3a24a) * -328 - 761496911))))) == 1
                            ) {
                                matched = true
                            }
                        }
                    } catch (e: Exception) {
                        // Any Exception in either branch counts as not matched. An Error escapes
                        // to the outer catch and is rethrown.
                        matched = false
                    }
                    // A match flips bits 1 and 3 of slot 3. For example, token 5 gives 15. Slot 0
                    // is mixed from the token, and the flagged array is returned.
                    if (matched) {
                        val flaggedState = arrayOfNulls<Any>(4)
                        val mixedSlot = IntArray(1)
                        flaggedState[0] = mixedSlot
                        val tokenSlot = IntArray(1)
                        flaggedState[2] = tokenSlot
                        val flaggedSlot = IntArray(1)
                        flaggedState[3] = flaggedSlot
                        tokenSlot[0] = token
                        flaggedSlot[0] = token xor 0xa
                        flaggedState[1] = null
                        val tokenInv = token.inv()
                        val mixed = a_2.y(
                            (tokenInv or 0x3b20ecbd).inv() or 0xeeefb21d.toInt(),
                            184,
                            (0xffeffebd.toInt() or tokenInv) * 184 - 1458992644,
                            16,
                            salt
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        mixedSlot[0] = shifted2 xor (shifted2 shl 5)
                        return flaggedState
                    }
                }
                // This default result is reached when no check fired. Slot 3 equals the token, and
                // slot 0 is mixed from the token and salt.
                val result = arrayOfNulls<Any>(4)
                val mixedSlot = IntArray(1)
                result[0] = mixedSlot
                val tokenSlot = IntArray(1)
                result[2] = tokenSlot
                val flaggedSlot = IntArray(1)
                result[3] = flaggedSlot
                tokenSlot[0] = token
                flaggedSlot[0] = token
                result[1] = null
                val mixed = BitMixer.mix(
                    (token or 0xbbf7dfef.toInt()).inv() or 0x11214e00,
                    130,
                    (token.inv() or 0xbbf7dfef.toInt()).inv() * 130 + 642230780,
                    salt
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                mixedSlot[0] = shifted2 xor (shifted2 shl 5)
                return result
            } catch (t: Throwable) {
                rethrow(t)
            }
        }

        /**
         * Decodes str3 one character at a time into output[0], using a four-character xor state
         * copied from str1 and an additive state copied from str2. A Marker carries the current
         * index and character through reflected helper calls.
         */
        private fun decodeChars(
            str1: String, str2: String, str3: String,
            intParam: Int, charParam: Char, output: Array<Any?>
        ) {
            try {
                // Steps the shared cursors before any work, so even a call that later throws has
                // moved them.
                cursorA = (cursorB + 91) % 128
                val data3 = str3.toCharArray()
                cursorB = (cursorA + 15) % 128
                val data2 = str2.toCharArray()
                val data1 = str1.toCharArray()
                cursorB = (cursorA + 109) % 128

                val hidden = Marker()
                val xorTarget = CharArray(data1.size)
                val addTarget = CharArray(data2.size)
                data1.copyInto(xorTarget, 0, 0, data1.size)
                data2.copyInto(addTarget, 0, 0, data2.size)

                // These writes need str1 to be non-empty and str2 to have at least three
                // characters, or they throw ArrayIndexOutOfBoundsException.
                xorTarget[0] = (xorTarget[0].code xor charParam.code).toChar()
                addTarget[2] = (addTarget[2].code + intParam).toChar()

                val result = CharArray(data3.size)
                hidden.value = 0

                // Each pass gets two indices from helpers, updates the Marker, combines a
                // character, writes it back into both state arrays and then emits one output
                // character.
                while (hidden.value < data3.size) {
                    val mixIndex: Int
                    val mixIndex2: Int
                    try {
                        var method = ReflectionCache.lookup(-1988545390)
                        if (method == null) {
                            // getBitsPerPixel(0) returns -1 for an unknown format, so the tag is
                            // 0. The packed child position is negative, so start is 1692, and
                            // indexOf("", "") is 0, so length is 20.
                            val tag = (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            val start = ExpandableListView.getPackedPositionForChild(0, 0).sign + 1693
                            val length = 20 - TextUtils.indexOf("", "")
                            method = ReflectionCache.resolve(
                                tag, start, length, -790390516, false, decryptString(0, 0, 0x2f),
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        mixIndex = (method as Method).invoke(null, hidden) as Int

                        var method2 = ReflectionCache.lookup(356103640)
                        if (method2 == null) {
                            val tag = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val start = Gravity.getAbsoluteGravity(0, 0) + 1889
                            val length = 20 - View.MeasureSpec.getMode(0)
                            method2 = ReflectionCache.resolve(
                                tag, start, length, 1285756998, false, decryptString(0, 0, (-keyTableB!![2]).toByte()),
                                arrayOf<Class<*>>(Any::class.java)
                            )
                        }
                        mixIndex2 = (method2 as Method).invoke(null, hidden) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The index value % 4 cycles through 0..3, so the xor state must hold at least
                    // four characters once str3 has four or more.
                    val mixed = xorTarget[hidden.value % 4].code * 32718
                    val addChar = addTarget[mixIndex]
                    try {
                        var method = ReflectionCache.lookup(189158079)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.resolve(
                                (zoomTimeout.sign + 46168).toChar(),
                                532 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55,
                                1390214945,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, hidden, mixed, addChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val mixed2 = xorTarget[mixIndex2].code * 32718
                    val addChar2 = addTarget[mixIndex]
                    val resultChar: Char
                    try {
                        var method = ReflectionCache.lookup(504721296)
                        if (method == null) {
                            val tag = (TextUtils.getTrimmedLength("") + 46224).toChar()
                            val start = 1123 - Color.red(0)
                            val length = 20 - ViewConfiguration.getZoomControlsTimeout().sign
                            method = ReflectionCache.resolve(
                                tag, start, length, 1200603662, false, decryptString(0, 0, 0x33),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            )
                        }
                        resultChar = (method as Method).invoke(null, mixed2, addChar2.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Storing the combined character and the Marker's current character at
                    // mixIndex2 means later characters depend on earlier ones, so output cannot be
                    // decoded out of order.
                    addTarget[mixIndex2] = resultChar
                    val current = hidden.current
                    xorTarget[mixIndex2] = current

                    val index = hidden.value
                    // The input character is xored with the Marker's character and the three
                    // seed-derived masks. The masks are fixed after init, so only the first two
                    // terms vary between characters.
                    result[index] = ((current.code xor data3[index].code).toLong()
                        xor (seedLong xor 0x26cf3a1b24a11bfL)
                        xor (seedInt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong())
                        .toInt().toChar()

                    // This is the only place the index moves, so the loop ends after exactly
                    // str3.length passes.
                    hidden.value = index + 1
                }

                // The output goes into slot 0 because callers pass a one-element array and cast it
                // to String.
                output[0] = String(result)
            } catch (t: Throwable) {
                rethrow(t)
            }
        }

        /**
         * Builds a byte string of length 1 - 3 * val2 from keyTableA, starting at val1 * 3 + 98.
         * Every caller passes val2 0, so it writes one byte and returns before the table is read.
         */
        private fun decodeBytes(
            val1: Short,
            val2: Short,
            val3: Short,
            output: Array<Any?>
        ) {
            val encoded = keyTableA
            var offset = val1 * 3 + 98
            var cursor = 4 - val3 * 4
            val scaled = val2 * 3
            val result = ByteArray(1 - scaled)
            val size = 0 - scaled
            var i = -1

            // With no table, the start value and cursor are shifted instead.
            if (encoded == null) {
                offset = size + cursor
                cursor++
            }

            while (true) {
                i++
                result[i] = offset.toByte()
                // Returns after writing index size, so size + 1 bytes are produced.
                if (i == size) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = encoded!![cursor]
                cursor++
                offset += step
            }
        }

        /**
         * Sets an empty table and an offset, which is all the zero-length decodeBytes calls need.
         */
        @JvmStatic
        fun initKeyA() {
            keyTableA = ByteArray(0)
            keyOffsetA = 254
        }

        /**
         * Same pattern for keyTableB, used by decryptString.
         */
        @JvmStatic
        fun initKeyB() {
            keyTableB = ByteArray(0)
            keyOffsetB = 15
        }

        /**
         * Decodes str in two passes: a reflected helper first turns each character into a Long,
         * which is xored with the seedLongB mask; each Long is then narrowed to a Char. An
         * IndexPair holds the key in first and the position in second.
         */
        private fun decodeLongs(
            str: String,
            intParam: Int,
            output: Array<Any?>
        ) {
            try {
                // If cursorA is odd the entry value is even and the call throws. For example,
                // cursorA 1 gives 86.
                val entry = cursorA + 85
                cursorB = entry % 128
                if (entry % 2 == 0) {
                    // trap branch: fails on an even counter
                    throw NullPointerException()
                }
                val data = str.toCharArray()
                val hidden = IndexPair()
                hidden.first = intParam
                val decoded = LongArray(data.size)
                hidden.second = 0

                // This code never increments hidden.second. The loop ends only because the helper
                // invoked at the end of each pass advances it.
                while (hidden.second < data.size) {
                    val index = hidden.second
                    val mixed: Long
                    try {
                        var method = ReflectionCache.lookup(-1984557015)
                        if (method == null) {
                            val tag = (62863 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val start = 1160 - TextUtils.getOffsetBefore("", 0)
                            val length = TextUtils.getOffsetAfter("", 0) + 19
                            method = ReflectionCache.resolve(
                                tag, start, length, -802374217, false, decryptString(0, 0, 2),
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        mixed = (method as Method).invoke(null, data[index].code, hidden, hidden) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is constant after init, so each character's value depends only on
                    // what the helper returned.
                    decoded[index] = mixed xor (seedLongB xor 0xaf958f5b002668efUL.toLong())
                    try {
                        var method = ReflectionCache.lookup(-330060620)
                        if (method == null) {
                            // indexOf with an empty string returns -1, so the tag is 8938. The
                            // shift gives start 2134, and positive friction gives length 20,
                            // matching the values used in the second pass.
                            val tag = (TextUtils.indexOf("", '0', 0, 0) + 8939).toChar()
                            val start = (ViewConfiguration.getScrollBarSize() shr 8) + 2134
                            val friction = ViewConfiguration.getScrollFriction()
                            val length = (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 19
                            method = ReflectionCache.resolve(
                                tag, start, length, -1245118166, false, decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, hidden, hidden)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val result = CharArray(data.size)
                hidden.second = 0

                // As in the first pass, the reflected helper must advance hidden.second, or this
                // loop does not end.
                while (hidden.second < data.size) {
                    val index = hidden.second
                    val step = cursorA + 101
                    cursorB = step % 128
                    // cursorA does not change inside the loop, so every iteration takes the same
                    // branch. With cursorA 1, step is 102, so the first character is written and
                    // then the call throws.
                    if (step % 2 == 0) {
                        result[index] = decoded[index].toInt().toChar()
                        try {
                            var method = ReflectionCache.lookup(-330060620)
                            if (method == null) {
                                val tag = (8938 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                                val start = Gravity.getAbsoluteGravity(0, 0) + 2134
                                val length = 20 - Color.alpha(0)
                                method = ReflectionCache.resolve(
                                    tag, start, length, -1245118166, false, decryptString(0, 0, 0),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, hidden, hidden)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // trap branch: fails on an even counter
                        throw NullPointerException()
                    }
                    // The Long is truncated to its low 16 bits when narrowed to Char.
                    result[index] = decoded[index].toInt().toChar()
                    try {
                        var method = ReflectionCache.lookup(-330060620)
                        if (method == null) {
                            val tag = (8938 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val start = 2134 - View.combineMeasuredStates(0, 0)
                            val length = Drawable.resolveOpacity(0, 0) + 20
                            method = ReflectionCache.resolve(
                                tag, start, length, -1245118166, false, decryptString(0, 0, 0),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, hidden, hidden)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Like decodeChars, the result goes into slot 0 of the caller's one-element array.
                output[0] = String(result)
            } catch (t: Throwable) {
                rethrow(t)
            }
        }

        /**
         * The return type Nothing lets the catch blocks above end the function without a return
         * value.
         */
        private fun rethrow(throwable: Throwable): Nothing {
            throw throwable
        }
    }
}
