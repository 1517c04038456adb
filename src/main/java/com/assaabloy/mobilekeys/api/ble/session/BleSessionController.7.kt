package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.analytics.AnalyticsTracker2
import com.assaabloy.mobilekeys.api.ble.BleScanner
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerMediator
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.connection.Listener
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.ble.connection2.BleSessionHolder
import com.assaabloy.mobilekeys.api.ble.codec.BleController
import com.assaabloy.mobilekeys.api.ble.codec.ReaderLinkManager
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.util.Tuple
import java.lang.reflect.Field
import java.lang.reflect.Method
import unnamed.HashMixer

class BleSessionController : BleScanner, ReaderConnectionListener, Listener, FilterSettings, ScanSessionListener,
    BleController, BleConnectionConfig {

    private var active = false

    private lateinit var bleCallbacks: FilterSettings
    private lateinit var gattHandler: ReaderLinkManager
    private lateinit var connectionHelper: BleSessionHolder
    private lateinit var callback: BluetoothModeController.ReflectionHelper

    companion object {
        private var stringTable: ByteArray? = null
        private var stringTableOffset = 0
        private var cipherKey = 0L
        private var cipherTable: CharArray? = null
        private var cipherIndex = 0
    }

    class Sentinel private constructor() {
        constructor(b: Byte) : this()
    }

    class ScanSession {
        private lateinit var context: Context
        private lateinit var handler: ReaderFactory
        private lateinit var triggerMediator: OpeningTriggerMediator
        private lateinit var executor: Tuple
        private lateinit var configuration: ScanConfiguration

        fun getContext(): Context {
            val step = lastIndexAlt + 23
            var counter = step % 128
            lastCounter = counter
            val parity = step % 2
            val result = context
            if (parity != 0) {
                val trap = 49 / 0
            }
            counter += 27
            lastIndexAlt = counter % 128
            return result
        }

        companion object {
            private var lastCounter = 0
            private var lastIndexAlt = 0

            private var tableA: ByteArray? = null
            private var tableAOffset = 0
            private var tableB: ByteArray? = null
            private var tableBOffset = 0

            @JvmStatic
            fun buildArgs(
                param: Context,
                numVal: Int,
                stringId: Int,
                resultType: Int
            ): Array<Any?> {
                val args = arrayOf<Any?>(param, numVal, stringId, resultType)
                val first = AnalyticsTracker2.nextValue()
                val second = AnalyticsTracker2.nextValue()
                @Suppress("UNCHECKED_CAST")
                return dispatch(
                    -1852762071, first, AnalyticsTracker2.nextValue(), args,
                    AnalyticsTracker2.nextValue(), 1852762072, second
                ) as Array<Any?>
            }

            @JvmStatic
            private fun invokeReflective(args: Array<Any?>): Any? {
                val ctx = args[0] as Context?
                val n = (args[1] as Number).toInt()
                val stringId = (args[2] as Number).toInt()
                val out = (args[3] as Number).toInt()
                val step = lastCounter + 43
                lastIndexAlt = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (ctx == null) {
                    val result = arrayOfNulls<Any>(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n
                    result[1] = null
                    val cpuTime = android.os.Process.getElapsedCpuTime().toInt()
                    val mixed = HashMixer.mix(
                        (cpuTime or 0xf5ff6f7a.toInt()).inv(), 283,
                        ((0xf4af2f6a.toInt() or cpuTime).inv() or 0x1504010) * -283 - 653762612,
                        out
                    )
                    // xorshift scramble of the mixed value
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                    return result
                }

                val application: Any? = try {
                    val nameLength = View.getDefaultSize(0, 0) + 23
                    val nameKey = (30 - TextUtils.indexOf("", '0', 0)).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeByteString("", nameLength, nameKey, className)
                    val holderClass = Class.forName((className[0] as String).intern())
                    val alpha = Color.alpha(0)
                    val methodKey = (56954 - View.resolveSizeAndState(0, 0, 0)).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString("", "", "", alpha, methodKey, methodName)
                    holderClass.getMethod((methodName[0] as String).intern()).invoke(ctx)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                val typeLength = 33 - MotionEvent.axisFromString("")
                val typeKey = (19 - Drawable.resolveOpacity(0, 0)).toByte()
                val typeName = arrayOfNulls<Any>(1)
                decodeByteString("", typeLength, typeKey, typeName)
                val infoClass: Class<*> = Class.forName((typeName[0] as String).intern())
                val fieldLength = Color.rgb(0, 0, 0) - 256076625
                val fieldKey = (KeyEvent.getDeadChar(0, 0) + 3142).toChar()
                val fieldName = arrayOfNulls<Any>(1)
                decodeString("", "", "", fieldLength, fieldKey, fieldName)
                val result: Array<Any?>
                if ((androidx.media3.common.a_2.i(application, infoClass, fieldName[0] as String) and 2) != 0) {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n xor 1
                    result[1] = null
                    val memory = Runtime.getRuntime().totalMemory().toInt()
                    val mixed = androidx.media3.common.a_2.y(
                        (memory or 0xec5d85b1.toInt()).inv() or 0xae50ec31.toInt(), 318,
                        (0x400d0180 or (0x13a27a4e or memory).inv()) * -318
                                + ((((0xee5dedb1.toInt() or memory).inv()) or ((memory.inv() or 0x53af7bce).inv())) * -318
                                + 2029533980),
                        16, out
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                } else {
                    result = arrayOfNulls(4)
                    result[0] = IntArray(1)
                    val input = IntArray(1)
                    result[2] = input
                    val status = IntArray(1)
                    result[3] = status
                    input[0] = n
                    status[0] = n
                    result[1] = null
                    val started = android.os.Process.getStartElapsedRealtime().toInt()
                    val mixed = androidx.media3.common.a_2.y(
                        (started or 0x5ebaaee3).inv() or (0x45118 or (0xf96920c6.toInt() or started).inv()), -69,
                        (((0xf96d71de.toInt() or started).inv()) or ((0x5ebefffb or started).inv())) * 69 - 1549101750,
                        -1026501558, out
                    )
                    val shifted = mixed xor (mixed shl 13)
                    val shifted2 = shifted xor (shifted ushr 17)
                    (result[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                }
                if ((result[3] as IntArray)[0] != n) {
                    return result
                }

                val set: Set<*> = try {
                    var getter = ReflectionCache.lookup(-1633822164)
                    if (getter == null) {
                        val key = ((android.os.Process.myTid() shr 22) + 6437).toChar()
                        val offset = 1811 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val length = 19 - View.combineMeasuredStates(0, 0)
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val memberName = arrayOfNulls<Any>(1)
                        decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                        getter = ReflectionCache.resolve(
                            key, offset, length, -955811918, false, memberName[0] as String,
                            arrayOf<Class<*>>()
                        )
                    }
                    (getter as Method).invoke(null) as Set<*>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                var firstField = ReflectionCache.lookup(1855523281)
                if (firstField == null) {
                    val key = (6436 - ImageFormat.getBitsPerPixel(0)).toChar()
                    val offset = (KeyEvent.getMaxKeyCode() shr 16) + 1811
                    val length = 19 - TextUtils.getOffsetAfter("", 0)
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val memberName = arrayOfNulls<Any>(1)
                    decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                    firstField = ReflectionCache.resolve(
                        key, offset, length, 922985551, false, memberName[0] as String, null
                    )
                }
                if (!set.contains((firstField as Field).get(null))) {
                    var secondField = ReflectionCache.lookup(1852752718)
                    if (secondField == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val key = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 6437).toChar()
                        val offset = 1811 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val length = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 18
                        val zero: Byte = 0
                        val memberName = arrayOfNulls<Any>(1)
                        decodeShortString(zero.toShort(), zero, (zero - 1).toByte(), memberName)
                        secondField = ReflectionCache.resolve(
                            key, offset, length, 938766032, false, memberName[0] as String, null
                        )
                    }
                    set.contains((secondField as Field).get(null))
                }

                if ((stringId and 0x20) == 0) {
                    val matched = try {
                        if (Build.VERSION.SDK_INT > 33) {
                            lastIndexAlt = (lastCounter + 69) % 128
                            val nameOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val nameKey = (50023 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString("", "", "", nameOffset, nameKey, decoded)
                            val propertyName = (decoded[0] as String).intern()
                            val longValue = try {
                                val invokeArgs = arrayOf<Any?>(propertyName)
                                var reader = ReflectionCache.lookup(511811117)
                                if (reader == null) {
                                    val key = (Color.red(0) + 3139).toChar()
                                    val offset = 2074 - Color.red(0)
                                    val length = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 20
                                    val zero: Byte = 0
                                    val same: Byte = zero
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeShortString(zero.toShort(), same, (same - 1).toByte(), memberName)
                                    reader = ReflectionCache.resolve(
                                        key, offset, length, 1192965043, false, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (reader as Method).invoke(null, *invokeArgs) as Long
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val seed = -572872736L
                            val totalMemory = Runtime.getRuntime().totalMemory()
                            val factor = 623L
                            val allOnes = -1L
                            val inverted = longValue xor allOnes
                            val combined = inverted or seed
                            val memory = totalMemory.toInt().toLong()
                            val mixed = factor * (((seed or memory) xor allOnes) or ((combined xor allOnes) or ((inverted or memory) xor allOnes))) +
                                    (-623 * ((memory xor allOnes) or (((seed xor allOnes) or longValue) xor allOnes)) +
                                            (((combined or memory) xor allOnes) * factor + (-622 * longValue + 624 * seed))) +
                                    1175034460
                            val high = (mixed shr 32).toInt()
                            val myPid = android.os.Process.myPid()
                            val masked = high and ((myPid.inv() or 0xeda7ff6a.toInt()) * 756 +
                                    ((((0xeda7ff6a.toInt() or myPid).inv()) or 0x68025640) * -756 - 1468873310))
                            val low = mixed.toInt()
                            val startElapsedRealtime = android.os.Process.getStartElapsedRealtime()
                            val started = startElapsedRealtime.toInt()
                            val startedInv = started.inv()
                            (masked or (low and HashMixer.mix(
                                (started or 0x1993c8b).inv() or (startedInv or 0x5411191e).inv() or 0x11180a,
                                -370,
                                (((0x1993c8b or startedInv).inv()) or ((0x5411191e or started).inv())) * -370 - 635053777,
                                414498420
                            ))) == 1
                        } else {
                            val nameOffset = TextUtils.indexOf("", "") - 1737907893
                            val nameKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 15186).toChar()
                            val decoded = arrayOfNulls<Any>(1)
                            decodeString("", "", "", nameOffset, nameKey, decoded)
                            val propertyName = (decoded[0] as String).intern()
                            val value: Any? = try {
                                val invokeArgs = arrayOf<Any?>(propertyName)
                                var reader = ReflectionCache.lookup(-915481946)
                                if (reader == null) {
                                    val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                    val offset = TextUtils.getCapsMode("", 0, 0) + 2251
                                    val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19
                                    val zero: Byte = 0
                                    val one = (zero + 1).toByte()
                                    val memberName = arrayOfNulls<Any>(1)
                                    decodeShortString(zero.toShort(), one, (-one).toByte(), memberName)
                                    reader = ReflectionCache.resolve(
                                        key, offset, length, -1863026888, false, memberName[0] as String,
                                        arrayOf<Class<*>>(String::class.java)
                                    )
                                }
                                (reader as Method).invoke(null, *invokeArgs)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val expectedOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 97122237
                            val expectedKey = (KeyEvent.normalizeMetaState(0) + 7638).toChar()
                            val expected = arrayOfNulls<Any>(1)
                            decodeString("", "", "", expectedOffset, expectedKey, expected)
                            value!!.equals((expected[0] as String).intern())
                        }
                    } catch (e: Exception) {
                        false
                    }

                    val likely = if (matched) 17 else 48
                    if (likely != 48) {
                        lastIndexAlt = (lastCounter + 21) % 128
                        val flagged = arrayOfNulls<Any>(4)
                        flagged[0] = IntArray(1)
                        val input = IntArray(1)
                        flagged[2] = input
                        val status = IntArray(1)
                        flagged[3] = status
                        input[0] = n
                        status[0] = n xor 0xa
                        flagged[1] = null
                        val started = android.os.Process.getStartUptimeMillis().toInt()
                        val startedInv = started.inv()
                        val mixed = androidx.media3.common.a_2.y(
                            started or 0x53bf6d9b, 220,
                            (((startedInv or 0x51ba2d89).inv()) or 0x13976093) * -440
                                    + ((((0x53bf6d9b or startedInv).inv()) or 0x11922081) * 220 - 9868620),
                            16, out
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shifted2 = shifted xor (shifted ushr 17)
                        (flagged[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                        return flagged
                    }
                }

                val plain = arrayOfNulls<Any>(4)
                plain[0] = IntArray(1)
                val input = IntArray(1)
                plain[2] = input
                val status = IntArray(1)
                plain[3] = status
                input[0] = n
                status[0] = n
                plain[1] = null
                val freeMemory = Runtime.getRuntime().freeMemory().toInt()
                val mixed = androidx.media3.common.a_2.y(
                    (freeMemory.inv() or 0xfff6fef5.toInt()).inv() or 0x2000cd0, 576,
                    (((0xce52bed4.toInt() or freeMemory).inv()) or 0x31a44021) * 576 + 1842466588,
                    -1315943872, out
                )
                val shifted = mixed xor (mixed shl 13)
                val shifted2 = shifted xor (shifted ushr 17)
                (plain[0] as IntArray)[0] = shifted2 xor (shifted2 shl 5)
                return plain
            }

            private fun decode(totalLen: Int, xorKey: Byte, idx: Int): String {
                var value = xorKey + 114
                val table = tableB
                val length = totalLen * 3 + 1
                var offset = idx * 3 + 4
                val out = ByteArray(length)
                var outPos = 0
                if (table == null) {
                    value += offset
                    offset++
                }
                while (true) {
                    val next = outPos + 1
                    out[outPos] = value.toByte()
                    if (next == length) {
                        return String(out, Charsets.ISO_8859_1)
                    }
                    value += table!![offset]
                    offset++
                    outPos = next
                }
            }

            @JvmStatic
            fun initTableA() {
                tableA = ByteArray(0)
                tableAOffset = 131
            }

            @JvmStatic
            fun initTableB() {
                tableB = ByteArray(0)
                tableBOffset = 20
            }
        }
    }
}
