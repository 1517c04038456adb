/*
 * Opens a GATT link for the base BLE connector, then makes a reflective call on the returned GATT
 * object, logs status and failure codes, and answers no to every retry check. Warning texts and
 * the reflected method name are built at run time by two companion decoders. decodePairs runs a
 * 16-round cipher over pairs of chars, and decodeStream mixes each char after a four-char header
 * with that header. Both decoders call helpers found through ReflectionCache, which are looked up
 * by integer key before being resolved. primaryState and secondaryState, and the two decoder
 * counters, are companion fields shared by every instance; most calls reset them modulo 128 and
 * read their parity to choose a branch.
 */
package com.assaabloy.mobilekeys.api.ble.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.ble.connection2.BaseBleConnector
import com.assaabloy.mobilekeys.api.ble.connection2.BleConnectionConfig
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.handler.Context2
import com.c.codec.BitPermuter
import com.c.codec.CountHolder
import java.lang.reflect.Method
import java.util.UUID

/**
 * Passes all six constructor arguments unchanged to BaseBleConnector and adds only the logger,
 * overriding connect, logStatus, shouldRetry and onConnectFailed.
 */
open class GattConnection(
    context: Context,
    context2: Context2,
    scanParams: Map<UUID, UUID>,
    connectionConfig: BleConnectionConfig,
    connectionOptions: BleConnectionOptions,
    listener: BleConnectionOptions.BleConnectionListener
) : BaseBleConnector(context, context2, scanParams, connectionConfig, connectionOptions, listener)
{

    /**
     * Set once in init and used for every warning written by logStatus, onConnectFailed and
     * invokeHiddenGattMethod.
     */
    private val logger: Log4KeysLogger

    init {
        // The logger factory is looked up by reflection and called with this class
        logger = try {
            // The cache is checked under a fixed key first, so resolve is reached only when lookup
            // yields null.
            var method = ReflectionCache.lookup(269471670)
            if (method == null) {
                method = ReflectionCache.resolve(
                    (MotionEvent.axisFromString("") + 61549).toChar(),
                    745 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    43 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    1234526760,
                    false,
                    "",
                    arrayOf<Class<*>>(Class::class.java)
                )
            }
            (method as Method).invoke(null, GattConnection::class.java) as Log4KeysLogger
        } catch (thrown: Throwable) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown to surface the factory's own error; a throwable with no cause is rethrown
            // as is.
            throw thrown.cause ?: thrown
        }
    }

    /**
     * Opens the client with the base class context and the autoConnect flag from connectionConfig,
     * then hands the new GATT to invokeHiddenGattMethod before returning it; an Exception from
     * that reflective call is caught and logged there, so the caller still receives the GATT
     * object.
     */
    override fun connect(bluetoothDevice: BluetoothDevice, bluetoothGattCallback: BluetoothGattCallback): BluetoothGatt? {
        // Reset from secondaryState: for example, secondaryState 1 gives (1 + 11) % 128 = 12.
        primaryState = (secondaryState + 11) % 128
        val gatt: BluetoothGatt = bluetoothDevice.connectGatt(context, connectionConfig.autoConnect(), bluetoothGattCallback)
        invokeHiddenGattMethod(gatt)
        primaryState = (secondaryState + 11) % 128
        return gatt
    }

    /**
     * The warning is a decoded prefix followed by the status and a closing parenthesis, so status
     * 8 ends the text with "8)".
     */
    override fun logStatus(status: Int) {
        val builder = StringBuilder()
        val length = MotionEvent.axisFromString("") + 50
        val out = arrayOfNulls<Any>(1)
        decodePairs("", length, out)
        logger.warn(builder.append((out[0] as String).intern()).append(status).append(')').toString())
        // Moves secondaryState on from primaryState: with primaryState 12, state is 85 and
        // secondaryState becomes 85.
        val state = primaryState + 73
        secondaryState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns false for every gatt, whatever its state. Its only effect is leaving secondaryState
     * at (primaryState + 99) % 128, so primaryState 12 leaves 111.
     */
    override fun shouldRetry(bluetoothGatt: BluetoothGatt): Boolean {
        val state = primaryState + 27
        secondaryState = state % 128
        secondaryState = (primaryState + 99) % 128
        return false
    }

    /**
     * A status of -1 logs nothing. Any other status logs one decoded message, and that message
     * does not include the status value.
     */
    override fun onConnectFailed(gatt: BluetoothGatt, status: Int)
    {
        val state = primaryState + 43
        secondaryState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        if (status != -1) {
            // The parity of primaryState + 37 picks the branch; both branches decode one message
            // and differ only in the threshold that minVolume is compared against.
            val next = primaryState + 37
            secondaryState = next % 128
            val message: Any?
            if (next % 2 == 0) {
                val minVolume = AudioTrack.getMinVolume()
                // Three-way comparison of the platform minimum volume with 1.0, giving 1, 0 or -1
                // as the decode length.
                val length = if (minVolume > 1.0f) 1 else if (minVolume == 1.0f) 0 else -1
                val out = arrayOfNulls<Any>(1)
                decodeStream("", length, out)
                message = out[0]
            } else {
                val minVolume = AudioTrack.getMinVolume()
                // The same three-way comparison, here against 0.0.
                val length = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val out = arrayOfNulls<Any>(1)
                decodeStream("", length, out)
                message = out[0]
            }
            // intern returns the canonical pooled instance of the decoded text.
            logger.warn((message as String).intern())
        }
    }

    // Calls a parameterless method of the GATT object, found by name through reflection
    private fun invokeHiddenGattMethod(gatt: BluetoothGatt) {
        // Both parity branches take the same steps, so the parity only affects which value
        // primaryState ends with.
        val state = secondaryState + 73
        primaryState = state % 128
        val parity = state % 2
        try {
            val type: Class<*>
            val name: String
            if (parity != 0) {
                type = gatt.javaClass
                val length = TextUtils.indexOf("", "", 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeStream("", length, out)
                name = (out[0] as String).intern()
            } else {
                type = gatt.javaClass
                val length = TextUtils.indexOf("", "", 0, 0)
                val out = arrayOfNulls<Any>(1)
                decodeStream("", length, out)
                name = (out[0] as String).intern()
            }
            // getMethod finds only public methods, inherited ones included, that take no
            // parameters. The call passes no arguments and discards the result. A missing method,
            // an access failure or an exception inside the call all land in the catch below.
            type.getMethod(name).invoke(gatt)
        } catch (e: Exception) {
            // Logs a decoded warning and returns early, so the secondaryState update below runs
            // only after a successful call.
            val length = ViewConfiguration.getPressedStateDuration() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeStream("", length, out)
            logger.warn((out[0] as String).intern())
            return
        }
        // Runs only on the success path: primaryState 12 gives 51, so secondaryState becomes 51.
        val next = primaryState + 39
        secondaryState = next % 128
        if (next % 2 == 0) {
            val trap = 76 / 0
        }
    }

    /**
     * Holds the name table, the shared counters and the cipher keys; all of them are static state
     * shared by every GattConnection.
     */
    companion object {
        /**
         * Read by decodeName and filled only by initTables.
         */
        private var nameTable: ByteArray? = null
        private var nameTableMarker: Int = 0

        /**
         * Companion initializers run in textual order, so this runs before the fields declared
         * below get their start values; initTables touches only the two fields declared above it.
         */
        init {
            initTables()
        }

        /**
         * Counters used by the two decoders, kept separate from the connection counters below.
         */
        private var decodePrimaryState: Int = 0
        private var decodeSecondaryState: Int = 1
        private var primaryState: Int = 0
        private var secondaryState: Int = 1
        /**
         * Before use, each key char is widened to Long, XORed with the same 64-bit constant and
         * cut to 16 bits through toInt().toChar().
         */
        private var secondRoundKey: Char = '\ueef1'
        private var secondRoundMask: Char = '\ub93f'
        private var firstRoundKey: Char = '\uffc3'
        private var firstRoundMask: Char = '\uc768'
        /**
         * XORed with a second constant to seed BitPermuter.permute, and also passed unchanged to
         * the per-char helper in decodeStream.
         */
        private var streamSeed: Long = 5330357632194119252L

        /**
         * JvmStatic also exposes this as a static method on GattConnection for Java callers.
         */
        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameTableMarker = 238
        }

        // Builds a short name from the byte table
        private fun decodeName(length: Byte, base: Int, start: Short): String {
            // The first output byte is base * 3 + 65; base 2 gives 71.
            var value = base * 3 + 65
            val size = length * 2
            // Each later byte takes its step from the table, two entries per unit of start past a
            // four-byte offset.
            var position = start * 2 + 4
            val table = nameTable
            // With length 0, size and last are both 0, so output holds one byte and the loop
            // returns on its first pass without reading the table.
            val output = ByteArray(1 - size)
            val last = 0 - size
            var index: Int
            if (table == null) {
                val previous = position
                index = 0
                position++
                value = previous + -last
            } else {
                index = 0
            }
            while (true) {
                output[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(output, Charsets.ISO_8859_1)
                }
                // Each further byte is the previous value minus the next table byte, so the table
                // must hold at least length * -2 bytes past position.
                index++
                val step = -table!![position]
                position++
                value += step
            }
        }

        // Deciphers the input two chars at a time in 16 rounds
        private fun decodePairs(encoded: String?, length: Int, out: Array<Any?>) {
            decodeSecondaryState = (decodePrimaryState + 105) % 128
            val source: CharArray?
            if (encoded != null) {
                source = encoded.toCharArray()
                decodeSecondaryState = (decodePrimaryState + 105) % 128
            } else {
                source = null
            }
            // A null input reaches this cast and throws.
            val chars = source as CharArray
            val holder = CountHolder()
            val decoded = CharArray(chars.size)
            holder.index = 0
            val pair = CharArray(2)
            while (true) {
                var position = holder.index
                if (position >= chars.size) {
                    break
                }
                pair[0] = chars[position]
                position++
                pair[1] = chars[position]
                // sum is an Int and is not cut to 16 bits. It runs 58224, 17721, -22782 and so on,
                // ending at 58224 - 16 * 40503 = -589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Mixes the left half with sum and with the left half shifted left by four
                    // plus the 16-bit first key; left 1 and sum 58224 give 58225 xor (16 + key).
                    val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val intType = Integer.TYPE
                    // The reflected helper takes the right half, both mixes of the left half and
                    // the first mask as four ints, and returns the new right half as a Char.
                    val newRight: Char = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, firstRoundMask.code)
                        var method = ReflectionCache.lookup(-333460550)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                2438 - TextUtils.indexOf("", '0', 0, 0),
                                16 - View.combineMeasuredStates(0, 0),
                                -1249548764,
                                false,
                                "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        // Unwraps the invoked helper's own exception, as in init.
                        throw thrown.cause ?: thrown
                    }
                    pair[1] = newRight
                    val nextLeft = pair[0]
                    // The second half-round mixes the right half just produced, so the two
                    // half-rounds must stay in this order.
                    val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char = try {
                        val args = arrayOf<Any?>(nextLeft.code, mixedRight, shiftedRight, secondRoundMask.code)
                        var method = ReflectionCache.lookup(-333460550)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2439,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                -1249548764,
                                false,
                                "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (thrown: Throwable) {
                        throw thrown.cause ?: thrown
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Both deciphered halves go back at the pair's own index, so output positions
                // match input positions.
                val index = holder.index
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                // The helper receives the holder twice and its result is ignored; the outer loop
                // ends only once this call moves holder.index to the end of the input.
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.lookup(807485789)
                    if (method == null) {
                        val key = (TextUtils.lastIndexOf("", '0') + 62865).toChar()
                        val offset = 16778376 + Color.rgb(0, 0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The method size argument is 18 plus a three-way comparison of the
                        // maximum volume with 0.
                        val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            key, offset, size, 1773923523, false,
                            decodeName(zero, (zero.toInt() or 0xd).toByte().toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // length must lie between 0 and the input size, otherwise the String constructor
            // throws.
            out[0] = String(decoded, 0, length)
        }

        // Deciphers the input char by char after the first four
        private fun decodeStream(encoded: String?, length: Int, out: Array<Any?>) {
            val state = decodeSecondaryState + 85
            decodePrimaryState = state % 128
            val source: CharArray?
            if (state % 2 != 0) {
                val trap = 0 / 0
                if (encoded == null) {
                    source = null
                } else {
                    source = encoded.toCharArray()
                }
            } else if (encoded == null) {
                source = null
            } else {
                source = encoded.toCharArray()
            }
            // This instance serves only as the loop counter; permute is called on the class.
            val permuter = BitPermuter()
            val decoded = BitPermuter.permute(streamSeed xor 0xda40ad9ce5062414UL.toLong(), source, length)
            // The loop starts past the key chars, so indices 0 to 3 are never rewritten and every
            // i % 4 lookup sees the original key.
            permuter.index = 4
            decodePrimaryState = (decodeSecondaryState + 21) % 128
            while (true) {
                val index = permuter.index
                if (index >= decoded.size) {
                    break
                }
                decodeSecondaryState = (decodePrimaryState + 85) % 128
                val offset = index - 4
                permuter.offset = offset
                // The XOR is widened to Long to match the helper's three long parameters.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = offset.toLong()
                val seed = streamSeed
                val value: Char = try {
                    val args = arrayOf<Any?>(mixed, position, seed)
                    var method = ReflectionCache.lookup(-452635307)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val key = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
                        val methodOffset = 1869 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val size = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 19
                        val zero: Byte = 0
                        val name = decodeName(zero, (zero.toInt() or 0x13).toByte().toInt(), zero.toShort())
                        val longType = java.lang.Long.TYPE
                        method = ReflectionCache.resolve(
                            key, methodOffset, size, -1130366773, false, name,
                            arrayOf<Class<*>>(longType, longType, longType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
                // Writing in place is safe, because later steps read only the four unchanged key
                // chars.
                decoded[index] = value
                try {
                    // The loop ends only once this call advances permuter.index to decoded.size.
                    val args = arrayOf<Any?>(permuter, permuter)
                    var method = ReflectionCache.lookup(-232675929)
                    if (method == null) {
                        val key = (17149 - KeyEvent.keyCodeFromString("")).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val methodOffset = 1180 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val size = 19 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        method = ReflectionCache.resolve(
                            key, methodOffset, size, -1413806023, false,
                            decodeName(zero, zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (thrown: Throwable) {
                    throw thrown.cause ?: thrown
                }
            }
            // Drops the four key chars, so decoded must hold at least four chars.
            val result = String(decoded, 4, decoded.size - 4)
            val finalState = decodeSecondaryState + 19
            decodePrimaryState = finalState % 128
            if (finalState % 2 != 0) {
                throw NullPointerException()
            }
            // Returned through out[0]; every caller casts that slot to String.
            out[0] = result
        }
    }
}
