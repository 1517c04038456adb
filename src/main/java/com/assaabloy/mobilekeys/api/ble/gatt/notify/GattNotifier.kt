/*
 * Sends a response to a connected client as a characteristic notification through a
 * BluetoothGattServer and logs the returned status code. The logger is obtained once, at
 * construction, from a factory method that ReflectionCache resolves by id. Each log message is
 * built by the companion's decodeString, which may remap a static character table through
 * reflectively loaded methods. It then derives a key offset and reads its input in reverse to
 * index that table. All decode and counter state lives in the companion, so every instance shares
 * it.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.notify

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.ble.connection3.BleServerHolder
import com.assaabloy.mobilekeys.api.ble.gatt.callback.GattCallbackState
import com.assaabloy.mobilekeys.api.ble.reflect.BleGattEvents
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.handler.InternalContext
import com.c.codec.RangeEntry
import java.lang.reflect.Method

/**
 * TargetApi only silences lint for API S calls; it does not check the device's API level at run
 * time.
 */
@TargetApi(Build.VERSION_CODES.S)
class GattNotifier(
    handler: InternalContext,
    context: Context,
    serverHolder: BleServerHolder,
    gatt: BleGattEvents
) : GattCallbackState(
    handler,
    context,
    serverHolder,
    gatt
) {

    private val logger: Log4KeysLogger

    init {
        // The logger is obtained through a reflectively resolved factory method
        logger = try {
            // The cache is tried by id first, and loadMethod runs only on a miss; the factory is
            // invoked statically with this class as its single argument.
            val loggerFactory = ReflectionCache.getMethod(269471670)
                ?: ReflectionCache.loadMethod(
                    ((ViewConfiguration.getTouchSlop() shr 8) + 61548).toChar(),
                    745 - Gravity.getAbsoluteGravity(0, 0),
                    43 - Color.red(0),
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java)
                )
            (loggerFactory as Method).invoke(null, GattNotifier::class.java) as Log4KeysLogger
        } catch (e: Throwable) {
            // Reflection wraps a failure inside the invoked method in InvocationTargetException,
            // so its cause is rethrown, or the throwable itself when it has none; either way the
            // constructor fails.
            throw e.cause ?: e
        }
    }

    override fun notifyCharacteristic(
        server: BluetoothGattServer,
        device: BluetoothDevice,
        characteristic: BluetoothGattCharacteristic,
        internalResponse: ByteArray
    ): Boolean {
        notifyToggle = (notifyCounter + 117) % 128
        // This overload returns a BluetoothStatusCodes int instead of a boolean, hence the
        // comparison with SUCCESS below.
        val notifyResult = server.notifyCharacteristicChanged(
            device,
            characteristic,
            false, // Notification, not indication
            internalResponse
        )
        val logger = this.logger
        val cpuTime = Process.getElapsedCpuTime()
        // compareTo yields -1, 0 or 1, so offset is 125, 126 or 127; any positive CPU time gives
        // 127, which decodeString adds to each input byte.
        val offset = cpuTime.compareTo(0L) + 126
        // decodeString returns nothing and writes its result into slot 0, which the cast below
        // requires to be a String.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(null, offset, null, "", decoded)
        logger.debug((decoded[0] as String).intern(),
            notifyResult
        )
        // notifyCounter is never written in this class, so it stays 0 and counter is 95; 95 is
        // odd, so a successful notify returns true.
        if (notifyResult == BluetoothStatusCodes.SUCCESS) {
            val counter = notifyCounter + 95
            notifyToggle = counter % 128
            return counter % 2 != 0
        }
        // Any other status code yields false.
        return false
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameTableMarker = 0

        /**
         * Companion initializers run in textual order, so nameTable is set here before the fields
         * below are initialized.
         */
        init {
            initNameTable()
        }

        private var decodeCounter = 0
        private var decodeToggle = 1
        private var notifyCounter = 0
        private var notifyToggle = 1
        /**
         * Its entries are indexed by decoded input; decodeString remaps them into a local copy on
         * each call and never writes this field.
         */
        private var decodeTable: CharArray? = charArrayOf()
        /**
         * A reflective call turns this into keyOffset, which is subtracted from every character
         * read from the table.
         */
        private var decodeKey = -158217422
        /**
         * decodeString reads bytes when decodeFromBytes is set, otherwise chars when this flag is
         * set, otherwise the int array; each path ends with its own return.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true

        fun initNameTable() {
            nameTable = byteArrayOf()
            nameTableMarker = 182
        }

        // Decodes a name from the name table, reading each byte as ISO-8859-1
        private fun decodeName(seed: Short, count: Int, shift: Byte): String {
            // The output holds count * 3 + 1 bytes. The first is 110 - shift * 4, and each next
            // byte is the previous value minus the table byte at the next position, starting at 4
            // - seed * 3. For example, a count of 2 gives 7 bytes and reads 6 table bytes.
            val source = nameTable
            var value = 110 - shift * 4
            var position = 4 - seed * 3
            val last = count * 3
            val result = ByteArray(last + 1)
            var step: Int
            var next: Int
            if (source == null) {
                step = position
                value = last
                next = 0
            } else {
                result[0] = value.toByte()
                next = 1
                // A count of 0 returns the single first byte without reading the table, as every
                // call in decodeString does.
                if (last == 0) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[position].toInt()
            }
            while (true) {
                position++
                value -= step
                val index = next
                result[index] = value.toByte()
                next = index + 1
                if (index == last) {
                    break
                }
                step = source!![position].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string and stores it in out[0]
        private fun decodeString(chars: String?, offset: Int, codes: IntArray?, bytes: String?, out: Array<Any?>) {
            // Bytes are signed, so a char such as code 200 becomes -56 and, plus an offset of 127,
            // indexes the table at 71.
            val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charData = chars?.toCharArray()
            // range carries the loop position and length; the byte and char loops pass it to a
            // reflective method, while the int loop updates its index itself.
            val range = RangeEntry()
            var table = decodeTable
            val intClass = Int::class.java
            // When present, each entry is replaced by the char that a reflectively loaded method
            // returns for its code; that method is fetched from the cache by id and loaded on a
            // miss.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    decodeToggle = (decodeCounter + 39) % 128
                    val entry = table[index]
                    val decodedChar = try {
                        var method = ReflectionCache.getMethod(-1360752554)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val keyChar = (packedPosition.compareTo(0L) + 1).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val start = elapsedRealtime.compareTo(0L) + 1750
                            val size = 20 - (KeyEvent.getMaxKeyCode() shr 16)
                            method = ReflectionCache.loadMethod(keyChar, start, size, -142721592, false,
                                decodeName(0, 0, 1), arrayOf<Class<*>>(intClass))
                        }
                        (method as Method).invoke(null, entry.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            val key = decodeKey
            val keyOffset = try {
                val method = ReflectionCache.getMethod(-378051547)
                    ?: ReflectionCache.loadMethod(KeyEvent.normalizeMetaState(0).toChar(),
                        (Process.myPid() shr 22) + 2439, Color.alpha(0) + 16, -1326593605, false, "",
                        arrayOf<Class<*>>(intClass))
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (decodeFromBytes) {
                // bytes must be non-null on this path, or the !! throws.
                range.length = byteData!!.size
                val decoded = CharArray(range.length)
                range.index = 0
                while (true) {
                    val position = range.index
                    var end = range.length
                    if (position >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    // Input is read back to front: with length 3, position 0 reads byteData[2] and
                    // position 2 reads byteData[0]; each byte plus offset indexes the table.
                    end--
                    decoded[position] = (table!![byteData[end - position] + offset].code - keyOffset).toChar()
                    // No line in this loop changes range.index, so the loop ends only once the
                    // reflective call, given range twice, has moved it to range.length.
                    try {
                        var method = ReflectionCache.getMethod(-1421955529)
                        if (method == null) {
                            val keyChar = (13740 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                            val start = (ViewConfiguration.getTapTimeout() shr 16) + 1289
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val size = packedPosition.compareTo(0L) + 19
                            method = ReflectionCache.loadMethod(keyChar, start, size, -224132183, false,
                                decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, range, range)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (decodeFromChars) {
                // chars must be non-null here; unlike the byte path, offset is subtracted from
                // each char code before it indexes the table.
                range.length = charData!!.size
                val decoded = CharArray(range.length)
                range.index = 0
                while (true) {
                    val position = range.index
                    var end = range.length
                    if (position >= end) {
                        val result = String(decoded)
                        val counter = decodeCounter + 55
                        decodeToggle = counter % 128
                        if (counter % 2 == 0) {
                            throw NullPointerException()
                        }
                        out[0] = result
                        return
                    }
                    decodeToggle = (decodeCounter + 77) % 128
                    end--
                    decoded[position] = (table!![charData[end - position].code - offset].code - keyOffset).toChar()
                    try {
                        var method = ReflectionCache.getMethod(-1421955529)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            val keyChar = (13741 - volumeSign).toChar()
                            val start = 1288 - MotionEvent.axisFromString("")
                            val size = KeyEvent.normalizeMetaState(0) + 19
                            method = ReflectionCache.loadMethod(keyChar, start, size, -224132183, false,
                                decodeName(0, 0, 0), arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, range, range)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Reached only when both flags are false: codes must be non-null, and each value minus
            // offset indexes the table, again read back to front.
            range.length = codes!!.size
            val decoded = CharArray(range.length)
            range.index = 0
            while (true) {
                var position = range.index
                var end = range.length
                if (position >= end) {
                    break
                }
                decodeCounter = (decodeToggle + 49) % 128
                end--
                decoded[position] = (table!![codes[end - position] - offset].code - keyOffset).toChar()
                position++
                range.index = position
            }
            out[0] = String(decoded)
        }
    }
}
