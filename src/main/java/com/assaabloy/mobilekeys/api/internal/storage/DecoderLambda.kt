/*
 * Holds a singleton function object whose counters, four key chars and byte table are set in its
 * init block before any call. decode turns a char string into plain chars two at a time. Each pair
 * goes through 16 rounds, and each round updates one char and then the other through the same
 * method resolved by reflection. A second reflective step then moves the shared position holder on
 * to the next pair. decodeName builds the name string for that step from a running byte sum.
 * invoke calls compute, which returns false.
 */
package com.assaabloy.mobilekeys.api.internal.storage

import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CountHolder
import java.lang.reflect.Method

internal object DecoderLambda : Function0<Any?> {
    /**
     * Read by decodeName as successive deltas added to a running byte value. initTable sets it to
     * an empty array.
     */
    private var nameTable: ByteArray? = null
    private var nameTableSeed: Int = 0
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    /**
     * Counter pairs for decode, init and invoke. Each update stores (previous + constant) % 128,
     * so stored values stay in 0..127.
     */
    private var decodeState: Int = 0
    private var decodeStateNext: Int = 0
    private var initState: Int = 0
    private var initStateNext: Int = 0
    private var invokeState: Int = 0
    private var invokeStateNext: Int = 0

    /**
     * The table and keys are assigned here, before decode or decodeName can read them.
     */
    init {
        initTable()
        decodeState = 0
        decodeStateNext = 1
        initState = 0
        initStateNext = 1
        invokeState = 0
        invokeStateNext = 1
        initKeys()
        initStateNext = (initState + 27) % 128
    }

    /**
     * Produces length*2+1 chars. The first is 104 - 2*base, or that plus start+4 when the table is
     * null. Each later char k adds table[start+4+k] to the running value, and only its low 8 bits
     * are kept. Example: a length of 0 returns one char and reads no table entry.
     */
    private fun decodeName(length: Byte, start: Short, base: Byte): String {
        val last = length * 2
        val table = nameTable
        var value = 104 - base * 2
        var index = start + 4
        val bytes = ByteArray(last + 1)
        var pos = 0
        if (table == null) {
            value = index + value
        }
        while (true) {
            index++
            bytes[pos] = value.toByte()
            if (pos == last) {
                // Each byte becomes the char with the same low 8 bits (high byte zero)
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            pos++
            value += table!![index]
        }
    }

    private fun compute(): Boolean {
        return false
    }

    /**
     * key0 and key2 feed the mixing terms of the first and second half-round. key1 and key3 are
     * passed as the last argument of each reflective step.
     */
    @JvmStatic
    fun initKeys() {
        key2 = '\uaa7d'
        key3 = '\ud33b'
        key0 = '\u01ed'
        key1 = '\u7704'
    }

    // Decodes pairs of chars over 16 rounds; each round step is a reflectively resolved method.
    private fun decode(encoded: String?, length: Int, out: Array<Any?>) {
        val next = decodeState + 61
        decodeStateNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // encoded must have an even length, because each pair reads chars[pos] and chars[pos+1].
        val chars = encoded!!.toCharArray()
        // position is both the read and the write cursor. Only the reflective step at the end of
        // each pair advances it, so the outer loop depends on that step to move forward.
        val holder = CountHolder()
        val result = CharArray(chars.size)
        holder.position = 0
        val pair = CharArray(2)
        val intType: Class<Int> = Int::class.java
        while (true) {
            var pos = holder.position
            if (pos >= chars.size) {
                break
            }
            pair[0] = chars[pos]
            pos++
            pair[1] = chars[pos]
            decodeState = (decodeStateNext + 121) % 128
            // sum starts at 58224 and drops by 40503 each round. After 16 rounds it is 58224 -
            // 648048 = -589824.
            var sum = 58224
            var round = 0
            while (round < 16) {
                decodeState = (decodeStateNext + 31) % 128
                val right = pair[1]
                val left = pair[0]
                // Mixes left + sum with left shifted by 4, plus a char derived from key0 XOR a
                // fixed long and truncated to 16 bits.
                val mixed = (left.code + sum) xor
                    ((left.code shl 4) + (key0.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                val shifted = left.code ushr 5
                val tailKey = key1
                val newRight: Char
                try {
                    val args = arrayOf<Any?>(right.code, mixed, shifted, tailKey.code)
                    // The step method is resolved through ReflectionCache by id and reused. The
                    // same id serves both half-rounds.
                    var method = ReflectionCache.lookup(-333460550)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            Color.argb(0, 0, 0, 0).toChar(),
                            2438 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16, -1249548764, false, "",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    newRight = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Rethrows the cause so errors raised inside the invoked method surface
                    // unwrapped, not as an InvocationTargetException.
                    throw t.cause ?: t
                }
                // The right char is replaced before newLeft is computed, so the second half-round
                // uses the updated right char.
                pair[1] = newRight
                val left2 = pair[0]
                val mixed2 = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (key2.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                val shifted2 = newRight.code ushr 5
                val tailKey2 = key3
                val newLeft: Char
                try {
                    val args = arrayOf<Any?>(left2.code, mixed2, shifted2, tailKey2.code)
                    var method = ReflectionCache.lookup(-333460550)
                    if (method == null) {
                        method = ReflectionCache.resolve(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            2439 - TextUtils.getOffsetAfter("", 0),
                            MotionEvent.axisFromString("") + 17, -1249548764, false, "",
                            arrayOf<Class<*>>(intType, intType, intType, intType)
                        )
                    }
                    newLeft = (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                pair[0] = newLeft
                sum -= 40503
                round++
                decodeState = (decodeStateNext + 101) % 128
            }
            val pos2 = holder.position
            // Stores the transformed pair at the current cursor before the holder step moves it.
            result[pos2] = pair[0]
            result[pos2 + 1] = pair[1]
            try {
                val args = arrayOf<Any?>(holder, holder)
                var method = ReflectionCache.lookup(807485789)
                if (method == null) {
                    val first = (62864 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                    val second = View.combineMeasuredStates(0, 0) + 1160
                    val third = 19 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    method = ReflectionCache.resolve(
                        first, second, third, 1773923523, false,
                        decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte()),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                // Step method applied to the holder before the next pair is read
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // Keeps only the first length chars, so length must not exceed the encoded size. The
        // result is passed back through out[0].
        out[0] = String(result, 0, length)
    }

    @JvmStatic
    fun initTable() {
        nameTable = byteArrayOf()
        nameTableSeed = 247
    }

    override fun invoke(): Any? {
        val next = invokeState + 87
        invokeStateNext = next % 128
        if (next % 2 == 0) {
            compute()
            throw NullPointerException()
        }
        return compute()
    }
}
