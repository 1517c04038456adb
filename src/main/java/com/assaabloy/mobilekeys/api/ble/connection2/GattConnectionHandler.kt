package com.assaabloy.mobilekeys.api.ble.connection2

import android.bluetooth.BluetoothGatt
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.task.BaseGattHandler
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsHelper
import com.c.codec.RangeEntry
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import unnamed.ComposeAndStringHelpers

class GattConnectionHandler(
    gatt: BluetoothGatt,
    private val gattDelegate: GattDelegate,
    authTokenProvider: AuthTokenProvider
) : BaseGattHandler(gatt, authTokenProvider) {
    override fun onServicesDiscovered(gatt: BluetoothGatt) {
        val next = flowState + 121
        flowResult = next % 128
        if (next % 2 != 0) {
            val args = arrayOf<Any?>(gattDelegate.session(), gatt)
            val first = StatisticsHelper.instance.nextValue()
            val second = StatisticsHelper.instance.nextValue()
            AuthTokenProvider.dispatch(
                StatisticsHelper.instance.nextValue(),
                second,
                StatisticsHelper.instance.nextValue(),
                first,
                args,
                -1826228512,
                1826228513
            )
            return
        }
        val args = arrayOf<Any?>(gattDelegate.session(), gatt)
        val first = StatisticsHelper.instance.nextValue()
        val second = StatisticsHelper.instance.nextValue()
        AuthTokenProvider.dispatch(
            StatisticsHelper.instance.nextValue(),
            second,
            StatisticsHelper.instance.nextValue(),
            first,
            args,
            -1826228512,
            1826228513
        )
        throw NullPointerException()
    }

    companion object {
        private var lookupBytes: ByteArray? = null

        private var lookupSeed: Int = 0

        private var nameBytes: ByteArray? = null

        private var nameSeed: Int = 0

        private var decodeCounter: Int = 0

        private var decodeState: Int = 0

        private var flowState: Int = 0

        private var flowResult: Int = 0

        private var charTable: CharArray? = null

        private var tableKey: Int = 0

        private var useCharSource: Boolean = false

        private var useByteSource: Boolean = false

        init {
            initNameTable()
            decodeCounter = 0
            decodeState = 1
            initLookupTable()
            flowState = 0
            flowResult = 1
            charTable = charArrayOf()
            tableKey = -158217466
            useCharSource = true
            useByteSource = true
        }

        // Rebuilds a name from nameBytes by running subtraction over the table.
        private
        fun decodeName(
            lengthSeed: Byte,
            offsetSeed: Short,
            startSeed: Byte
        ): String {
            val start = 110 - startSeed * 4
            val source = nameBytes
            var accumulator = offsetSeed * 3 + 4
            val length = lengthSeed * 4 + 1
            val result = ByteArray(length)
            var step: Int
            var index: Int
            var written: Int
            if (source == null) {
                step = length
                index = accumulator
                written = 0
            } else {
                written = 1
                result[0] = start.toByte()
                if (written == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[accumulator].toInt()
                index = accumulator
                accumulator = start
            }
            while (true) {
                index++
                accumulator += -step
                result[written++] = accumulator.toByte()
                if (written == length) {
                    break
                }
                step = source!![index].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }

        private fun scramble(value: Int): Int {
            val first = value xor (value shl 13)
            val second = first xor (first ushr 17)
            return second xor (second shl 5)
        }

        // Result layout: [0] hash slot, [1] marker line or null, [2] token, [3] check value.
        @JvmStatic
        fun resolveSettings(clientToken: Int,
                            expectedPid: Int
        ): Array<Any?> {
            var result: Array<Any?>
            try {
                val firstOffset = 127 - (KeyEvent.getMaxKeyCode() shr 16)
                val methodNames = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                decodeString(null, firstOffset, null, "", firstName)
                methodNames[0] = (firstName[0] as String).intern()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val secondOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 126
                val secondName = arrayOfNulls<Any>(1)
                decodeString(null, secondOffset, null, "", secondName)
                methodNames[1] = (secondName[0] as String).intern()
                var index = 0
                while (true) {
                    if (index >= 2) {
                        result = arrayOfNulls(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        result[2] = intArrayOf(clientToken)
                        result[3] = intArrayOf(clientToken)
                        result[1] = null
                        val startTime = Process.getStartElapsedRealtime().toInt()
                        val mixed = ComposeAndStringHelpers.mix(
                            (startTime or 0xefebef7e.toInt()).inv(), 345,
                            ((0xebc38f66.toInt() or startTime.inv()).inv() or 0x41010d02) * 345
                                    + (((0xebc38f66.toInt() or startTime).inv() or 0x10141081) * 345 - 630650272),
                            expectedPid
                        )
                        hashSlot[0] = scramble(mixed)
                        break
                    }
                    val methodName = methodNames[index]
                    val elapsed = SystemClock.elapsedRealtime()
                    val classOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 126
                    val className = arrayOfNulls<Any>(1)
                    decodeString(null, classOffset, null, "", className)
                    val cls = Class.forName((className[0] as String).intern())
                    if (cls.getMethod(methodName).invoke(cls) as Boolean) {
                        result = arrayOfNulls(4)
                        val hashSlot = IntArray(1)
                        result[0] = hashSlot
                        result[2] = intArrayOf(clientToken)
                        result[3] = intArrayOf(clientToken xor 1)
                        result[1] = null
                        val mixed = androidx.media3.common.a_2.y(
                            (0xefee71de.toInt() or clientToken).inv(), 283,
                            ((0xefe4411e.toInt() or clientToken).inv() or 0xa30c0) * -283 + 1888842332,
                            16, expectedPid
                        )
                        hashSlot[0] = scramble(mixed)
                        break
                    }
                    index++
                }
            } catch (e: Exception) {
                result = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                result[0] = hashSlot
                result[2] = intArrayOf(clientToken)
                result[3] = intArrayOf(clientToken xor 2)
                result[1] = null
                val uid = Process.myUid()
                val invertedUid = uid.inv()
                val mixed = androidx.media3.common.a_2.y(
                    (uid or 0xbdf1b6ed.toInt()).inv()
                            or ((0xf67e6fda.toInt() or invertedUid).inv() or (0xefbfdb3f.toInt() or uid).inv()),
                    867,
                    ((0xe63e4b1a.toInt() or uid).inv() or 0x9819025 or (0xb47026c8.toInt() or uid).inv()) * -1734
                            + (((0xb47026c8.toInt() or invertedUid).inv() or (0xe63e4b1a.toInt() or invertedUid).inv()) * -867
                            - 2004494608),
                    16, expectedPid
                )
                hashSlot[0] = scramble(mixed)
            }
            if (clientToken != (result[3] as IntArray)[0]) {
                return result
            }

            val sampledTime: Long = try {
                var method: Any? = ReflectionCache.cachedMethod(-1037446268)
                if (method == null) {
                    val nameKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val nameOffset = 1869 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val nameLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val seed: Byte = 0
                    val seedCopy = seed
                    val decoded = arrayOfNulls<Any>(1)
                    decodeLookupName(seed.toShort(), seedCopy, seedCopy, decoded)
                    method = ReflectionCache.loadMethod(
                        nameKey, nameOffset, nameLength, -1682735590, false, decoded[0] as String,
                        arrayOf<Class<*>>()
                    )
                }
                (method as Method).invoke(null) as Long
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val base = -1768240177L
            val elapsedLow = SystemClock.elapsedRealtime().toInt().toLong()
            val allOnes = -1L
            val invertedTime = sampledTime xor allOnes
            val factor = 676L
            val invertedElapsed = elapsedLow xor allOnes
            val combined = factor * ((((base xor allOnes) or invertedTime) xor allOnes)
                    or ((invertedTime or invertedElapsed) xor allOnes)
                    or ((elapsedLow or (sampledTime or base)) xor allOnes)) +
                    ((((invertedTime or base) xor allOnes) or ((invertedElapsed or base) xor allOnes)) * factor
                            + (-676 * (base or elapsedLow or invertedTime) + (-675 * sampledTime + 677 * base))) +
                    2120622606
            val invertedToken = clientToken.inv()
            val highBits = (combined shr 32).toInt() and ComposeAndStringHelpers.mix(
                (0xaa929162.toInt() or clientToken).inv() or (0xab17c448.toInt() or clientToken).inv(), -1324,
                (0xaa128040.toInt() or invertedToken) * 1324 - 818884594, -288736612
            )
            val maskedToken = (0xc71d5718.toInt() or clientToken).inv()
            val check: Array<Any?>
            if ((highBits or (combined.toInt() and ((maskedToken or 0x7173016e) * 245
                        + (maskedToken * -245 + (((0xc71d5718.toInt() or invertedToken).inv() or 0x880a881) * -245
                        - 2010058462))))) == 1
            ) {
                flowState = (flowResult + 119) % 128
                check = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                check[0] = hashSlot
                check[2] = intArrayOf(clientToken)
                check[3] = intArrayOf(clientToken xor 0xa)
                check[1] = null
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val mixed = androidx.media3.common.a_2.y(
                    (cpuTime or 0x3a07a03c).inv() or (0x2b49ede0 or cpuTime).inv(), -1324,
                    (cpuTime.inv() or 0x2a01a020) * 1324 + 1684804020, -1065527560, expectedPid
                )
                hashSlot[0] = scramble(mixed)
            } else {
                check = arrayOfNulls(4)
                val hashSlot = IntArray(1)
                check[0] = hashSlot
                check[2] = intArrayOf(clientToken)
                check[3] = intArrayOf(clientToken)
                check[1] = null
                val elapsedInverted = SystemClock.elapsedRealtime().toInt().inv()
                val mixed = ComposeAndStringHelpers.mix(
                    (elapsedInverted or 0x4db1fbc9).inv() or 0xa5d19665.toInt(), 494,
                    (0xedf1ffed.toInt() or elapsedInverted) * 494 + 1793153316, expectedPid
                )
                hashSlot[0] = scramble(mixed)
            }
            if (clientToken != (check[3] as IntArray)[0]) {
                return check
            }

            // Keeps the first line of a runtime-named file when it differs from the expected value.
            var marker: String? = null
            readMarker@ do {
                try {
                    val pathOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val pathName = arrayOfNulls<Any>(1)
                    decodeString(null, pathOffset, null, "", pathName)
                    val file = File((pathName[0] as String).intern())
                    if (!file.canRead()) {
                        break@readMarker
                    }
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val firstLine: String?
                    val matches: Boolean
                    try {
                        firstLine = bufferedReader.readLine()
                        val expectedOffset = ImageFormat.getBitsPerPixel(0) + 128
                        val expected = arrayOfNulls<Any>(1)
                        decodeString(null, expectedOffset, null, "", expected)
                        matches = firstLine!! == (expected[0] as String).intern()
                    } catch (t: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw t
                    }
                    if (!matches) {
                        reader.close()
                        bufferedReader.close()
                        marker = firstLine
                        break@readMarker
                    }
                    reader.close()
                    bufferedReader.close()
                } catch (e: Exception) {
                }
                flowState = (flowResult + 79) % 128
            } while (false)

            val primaryMatches = try {
                val pathOffset = ImageFormat.getBitsPerPixel(0) + 128
                val pathName = arrayOfNulls<Any>(1)
                decodeString(null, pathOffset, null, "", pathName)
                val file = File((pathName[0] as String).intern())
                if (!file.canRead()) {
                    false
                } else {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val line = bufferedReader.readLine()
                        val expectedOffset = TextUtils.lastIndexOf("", '0', 0) + 128
                        val expected = arrayOfNulls<Any>(1)
                        decodeString(null, expectedOffset, null, "", expected)
                        line!! == (expected[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                }
            } catch (e: Exception) {
                false
            }
            if (primaryMatches) {
                val secondaryMatches = try {
                    val pathOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val pathName = arrayOfNulls<Any>(1)
                    decodeString(null, pathOffset, null, "", pathName)
                    val file = File((pathName[0] as String).intern())
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        try {
                            val line = bufferedReader.readLine()
                            val expectedOffset = Color.blue(0) + 127
                            val expected = arrayOfNulls<Any>(1)
                            decodeString(null, expectedOffset, null, "", expected)
                            line!! == (expected[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
                if (secondaryMatches) {
                    flowResult = (flowState + 95) % 128
                    if (marker != null) {
                        val settings = arrayOfNulls<Any>(4)
                        val hashSlot = IntArray(1)
                        settings[0] = hashSlot
                        settings[2] = intArrayOf(clientToken)
                        settings[3] = intArrayOf(clientToken xor 0x14)
                        settings[1] = marker
                        val mixed = androidx.media3.common.a_2.y(
                            (clientToken or 0xc2597b85.toInt()).inv() or 0x25a20022 or (invertedToken or 0x3faf8dfa).inv(),
                            521,
                            (0x27ab09a2 or clientToken) * 521
                                    + (((invertedToken or 0x27ab09a2).inv() or 0x3da6847a) * -1042 + 572428212),
                            16, expectedPid
                        )
                        hashSlot[0] = scramble(mixed)
                        return settings
                    }
                }
            }
            val settings = arrayOfNulls<Any>(4)
            val hashSlot = IntArray(1)
            settings[0] = hashSlot
            settings[2] = intArrayOf(clientToken)
            settings[3] = intArrayOf(clientToken)
            settings[1] = null
            val mixed = ComposeAndStringHelpers.mix(
                (invertedToken or 0x61f6bf1d).inv() or 0x9d538e1d.toInt(), 494,
                (0xfdf7bf1d.toInt() or invertedToken) * 494 - 837463020, expectedPid
            )
            hashSlot[0] = scramble(mixed)
            return settings
        }

        // Decodes a string from one of three sources through the reflective character table.
        private
        fun decodeString(
            charSource: String?,
            offset: Int,
            intSource: IntArray?,
            byteSource: String?,
            out: Array<Any?>
        ) {
            val bytes: ByteArray? = if (byteSource != null) {
                val next = decodeCounter + 121
                decodeState = next % 128
                if (next % 2 == 0) {
                    (byteSource as java.lang.String).getBytes("")
                    throw NullPointerException()
                }
                (byteSource as java.lang.String).getBytes("")
            } else {
                null
            }
            val chars: CharArray? = if (charSource != null) {
                decodeState = (decodeCounter + 51) % 128
                charSource.toCharArray()
            } else {
                null
            }
            val cursor = RangeEntry()
            var table = charTable
            val intType: Class<*> = Int::class.java
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val original = table[index]
                    val converted: Char = try {
                        val args = arrayOf<Any?>(original.code)
                        var method: Any? = ReflectionCache.cachedMethod(-1360752554)
                        if (method == null) {
                            val nameKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val nameOffset = ExpandableListView.getPackedPositionType(0L) + 1751
                            val nameLength = 19 - TextUtils.lastIndexOf("", '0', 0)
                            val seed: Byte = 0
                            val seedCopy = seed
                            method = ReflectionCache.loadMethod(
                                nameKey, nameOffset, nameLength, -142721592, false,
                                decodeName(seed, seedCopy.toShort(), (seedCopy + 1).toByte()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    mapped[index] = converted
                }
                table = mapped
            }
            val key = tableKey
            val shift: Int = try {
                val args = arrayOf<Any?>(key)
                val cached: Any? = ReflectionCache.cachedMethod(-378051547)
                ((cached ?: ReflectionCache.loadMethod(
                    (Process.myTid() shr 22).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 2439,
                    15 - TextUtils.lastIndexOf("", '0', 0, 0),
                    -1326593605, false, "", arrayOf<Class<*>>(intType)
                )) as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            if (useByteSource) {
                val decoded = CharArray(bytes!!.size.also { cursor.limit = it })
                cursor.position = 0
                while (true) {
                    val current = cursor.position
                    var end = cursor.limit
                    if (current >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    end--
                    decoded[current] = table!![bytes[end - current] + offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.cachedMethod(-1421955529)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameKey = (13740 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                            val nameOffset = KeyEvent.getDeadChar(0, 0) + 1289
                            val nameLength = 19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val seed: Byte = 0
                            val seedCopy = seed
                            method = ReflectionCache.loadMethod(
                                nameKey, nameOffset, nameLength, -224132183, false,
                                decodeName(seed, seedCopy.toShort(), seedCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            var position = 0
            if (useCharSource) {
                val decoded = CharArray(chars!!.size.also { cursor.limit = it })
                cursor.position = 0
                while (true) {
                    val current = cursor.position
                    var end = cursor.limit
                    if (current >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    end--
                    decoded[current] = table!![chars[end - current].code - offset] - shift
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.cachedMethod(-1421955529)
                        if (method == null) {
                            val nameKey = ((Process.myTid() shr 22) + 13740).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val nameOffset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1289
                            val nameLength = (KeyEvent.getMaxKeyCode() shr 16) + 19
                            val seed: Byte = 0
                            val seedCopy = seed
                            method = ReflectionCache.loadMethod(
                                nameKey, nameOffset, nameLength, -224132183, false,
                                decodeName(seed, seedCopy.toShort(), seedCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            val decoded = CharArray(intSource!!.size.also { cursor.limit = it })
            while (true) {
                cursor.position = position
                position = cursor.position
                var end = cursor.limit
                if (position >= end) {
                    break
                }
                end--
                decoded[position] = table!![intSource[end - position] - offset] - shift
                position++
            }
            out[0] = String(decoded)
        }

        // Rebuilds a name from lookupBytes by running addition over the table.
        private
        fun decodeLookupName(
            startSeed: Short,
            offsetSeed: Byte,
            lengthSeed: Byte,
            out: Array<Any?>
        ) {
            var index = offsetSeed * 3 + 4
            var accumulator = 99 - startSeed * 3
            val source = lookupBytes
            val scaled = lengthSeed * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var written = -1
            if (source == null) {
                accumulator += index
                index++
                written = -1
            }
            while (true) {
                written++
                result[written] = accumulator.toByte()
                if (written == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                accumulator += source!![index]
                index++
            }
        }

        @JvmStatic
        fun initLookupTable() {
            lookupBytes = byteArrayOf()
            lookupSeed = 146
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
            nameSeed = 187
        }
    }
}
