/*
 * Supplies BLE connection and GATT settings, most of them as fixed values, and builds reader
 * options from two of them. Most getters also step two counters, branchState and branchToggle,
 * which live in the companion and wrap modulo 128, and the parity of each step chooses between
 * alternative results. The identifier, end-of-transmission payload, description and fragment
 * timeout go through dispatch instead. Dispatch folds a key, a mask and four probe samples into a
 * selector that picks one of four result branches. Text results come from decode, which resolves
 * helper methods through ReflectionCache and combines key, seed and data characters into a string.
 */
package com.assaabloy.mobilekeys.api.ble.session

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions
import com.assaabloy.mobilekeys.api.ble.connection.settings.BleProfile
import com.assaabloy.mobilekeys.api.ble.reflect.BleGattEvents
import com.assaabloy.mobilekeys.api.ble.codec2.ReaderOptions
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.assaabloy.mobilekeys.api.internal.statistics.StatisticsProbe
import com.c.codec.Marker
import java.lang.reflect.Method
import java.util.UUID

/**
 * The codes list is kept as given, and getCodes returns it unchanged.
 */
class BleConfig(private val codes: List<Int>) : BleConnectionOptions, BleGattEvents {

    override fun getIdentifier(): String {
        // Four probe samples are taken and passed to dispatch in the reverse of their capture
        // order as the noise arguments. The key 559111560 and the mask -559111560 sum to zero, so
        // key + mask adds nothing to the mixed term.
        val args = arrayOf<Any?>(this)
        val sampleA = StatisticsProbe.sample()
        val sampleB = StatisticsProbe.sample()
        val sampleC = StatisticsProbe.sample()
        return dispatch(559111560, StatisticsProbe.sample(), sampleC, sampleB, sampleA, args, -559111560) as String
    }

    override fun getEotPayload(): ByteArray {
        val args = arrayOf<Any?>(this)
        val sampleA = StatisticsProbe.sample()
        val sampleB = StatisticsProbe.sample()
        val sampleC = StatisticsProbe.sample()
        // The cast to ByteArray fits only dispatch's first branch. Key and mask sum to 1 here.
        return dispatch(-1883765166, StatisticsProbe.sample(), sampleC, sampleB, sampleA, args, 1883765167) as ByteArray
    }

    override fun getConnectionTimeout(): Int {
        // An odd branchToggle + 29 gives 22613 and an even one gives 2000. From the starting
        // branchToggle of 1, step is 30, which is even, so the timeout is 2000 and branchState
        // becomes 30.
        var toggle = branchToggle
        val step = toggle + 29
        branchState = step % 128
        val timeout = if (step % 2 != 0) 22613 else 2000
        toggle += 19
        branchState = toggle % 128
        if (toggle % 2 != 0) {
            40 / 0
        }
        return timeout
    }

    override fun physicalFlags(): Int {
        // Sets branchToggle from branchState + 63 and then branchState from branchToggle + 103,
        // both modulo 128. The only value this returns is 0.
        branchToggle = (branchState + 63) % 128
        val step = branchToggle + 103
        branchState = step % 128
        if (step % 2 != 0) {
            3 / 0
        }
        return 0
    }

    override fun getScanMode(): Int {
        // From the starting branchState of 0, step is 103, which is odd, so scan mode 2 is
        // returned. An even step returns 4.
        val step = branchState + 103
        branchToggle = step % 128
        if (step % 2 == 0) {
            return 4
        }
        return 2
    }

    override fun autoConnect(): Boolean {
        // From branchState 0, branchToggle becomes 81 and step becomes 180, which is even, so
        // false is returned.
        branchToggle = (branchState + 81) % 128
        val step = branchToggle + 99
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    override fun transportFlags(): Int {
        // Only branchState changes here, and 0 is the result.
        branchState = (branchToggle + 97) % 128
        return 0
    }

    override fun getTxPowerLevel(): Int {
        // Two parity checks use the same starting state. From branchState 0, step 79 is odd, which
        // selects -39. Then state + 103 = 103 is also odd, so -39 is returned.
        var state = branchState
        val step = state + 79
        branchToggle = step % 128
        val power = if (step % 2 == 0) 121 else -39
        state += 103
        branchToggle = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return power
    }

    override fun getCodes(): List<Int> {
        // From branchState 0, both sums (15 and 97) are odd, so the constructor's list comes back.
        var state = branchState
        val step = state + 15
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val result = codes
        state += 97
        branchToggle = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun getAdvertiseMode(): Int {
        // From branchToggle 1, step is 110, which is even, so advertise mode 2 is returned.
        val step = branchToggle + 109
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return 2
    }

    override fun getDescription(): String {
        val args = arrayOf<Any?>(this)
        val sampleA = StatisticsProbe.sample()
        val sampleB = StatisticsProbe.sample()
        val sampleC = StatisticsProbe.sample()
        return dispatch(1110129679, StatisticsProbe.sample(), sampleC, sampleB, sampleA, args, -1110129676) as String
    }

    override fun getApduFragmentTimeout(): Int {
        val args = arrayOf<Any?>(this)
        val sampleA = StatisticsProbe.sample()
        val sampleB = StatisticsProbe.sample()
        val sampleC = StatisticsProbe.sample()
        return dispatch(-1740585020, StatisticsProbe.sample(), sampleC, sampleB, sampleA, args, 1740585022) as Int
    }

    override fun getMaxPayload(): Int {
        // From branchState 0, branchToggle becomes 59 and step 136 is even, so 302 is returned.
        branchToggle = (branchState + 59) % 128
        val step = branchToggle + 77
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return 302
    }

    override fun getApduTimeout(): Int {
        // From branchState 0, branchToggle becomes 91 and step 156 is even, so 500 is returned.
        branchToggle = (branchState + 91) % 128
        val step = branchToggle + 65
        branchState = step % 128
        if (step % 2 != 0) {
            6 / 0
        }
        return 500
    }

    override fun getRetryDelay(): Long {
        // From branchState 0, step 75 is odd, so the 1000 ms delay is returned.
        val step = branchState + 75
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return 1000L
    }

    override fun shouldNegotiateMtu(): Boolean {
        // The result is the parity of branchToggle + 91. From branchToggle 1, step 92 is even, so
        // negotiation is requested. branchState becomes 92 and branchToggle becomes (92 + 103) %
        // 128 = 67.
        val step = branchToggle + 91
        var state = step % 128
        branchState = state
        val negotiate = step % 2 == 0
        state += 103
        branchToggle = state % 128
        return negotiate
    }

    override fun getConnectionPriority(): Int {
        // An even branchState + 23 gives priority 1 and an odd one gives 0. From branchState 0,
        // step 23 is odd, so the result is 0.
        val step = branchState + 23
        branchToggle = step % 128
        if (step % 2 == 0) {
            return 1
        }
        return 0
    }

    fun createBeacon(): ReaderOptions {
        // The transmit power and opening types are read through their getters, so building a
        // beacon also steps the shared counters. The remaining profile arguments are fixed: 1,
        // -65, -65, -75, five false flags and four nulls.
        val profile = BleProfile(
            1, getTxPowerLevel(), -65, -65, -75,
            false, false, false, false, false,
            null, null, null, null,
            getOpeningTypes()
        )
        // A new random UUID is generated on every call, so two beacons from the same config differ
        // in that first argument.
        val options = ReaderOptions(UUID.randomUUID(), profile, "", 0)
        branchState = (branchToggle + 75) % 128
        return options
    }

    override fun getDisconnectionTimeout(): Int {
        // From branchState 0, step 121 is odd, so 5000 is returned.
        val step = branchState + 121
        branchToggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return 5000
    }

    override fun getSecondaryName(): String? {
        // Moves branchToggle and always returns null.
        branchToggle = (branchState + 77) % 128
        return null
    }

    override fun getOpeningTypes(): Set<OpeningType> {
        // From branchToggle 1, step 68 is even, so the result is a set holding only PROXIMITY.
        val step = branchToggle + 67
        branchState = step % 128
        if (step % 2 != 0) {
            setOf(OpeningType.PROXIMITY)
            throw NullPointerException()
        }
        return setOf(OpeningType.PROXIMITY)
    }

    override fun getTapLabel(): String {
        // The decode shift comes from the double-tap timeout shifted right by 16 bits, and the
        // mask comes from KeyEvent.getDeadChar(0, 0). The decoded string is interned, so equal
        // labels share one instance.
        branchState = (branchToggle + 31) % 128
        val shift = ViewConfiguration.getDoubleTapTimeout() shr 16
        val mask = KeyEvent.getDeadChar(0, 0).toChar()
        val out = arrayOfNulls<Any>(1)
        decode("", "\u0000\u0000\u0000\u0000", "", shift, mask, out)
        val label = (out[0] as String).intern()
        branchToggle = (branchState + 53) % 128
        return label
    }

    companion object {
        /**
         * Every companion field is shared by all BleConfig instances, so a call on any instance
         * moves the same counters that every other instance reads.
         */
        private var nameTable: ByteArray? = null
        private var nameShift = 0
        /**
         * decode reads decodeState and writes decodeToggle. No other method touches these two
         * fields.
         */
        private var decodeState = 0
        private var decodeToggle = 0
        /**
         * The getters read and write these two counters, always storing values modulo 128.
         */
        private var branchState = 0
        private var branchToggle = 0
        /**
         * In decode each of these three values is xored with the same 64-bit constant and then
         * mixed into every output character.
         */
        private var cipherKey = 0L
        private var cipherSalt = 0
        private var cipherChar = '\u0000'

        init {
            // initStatics runs before the counters are assigned. After this block branchState
            // starts at 0 and branchToggle at 1, and the worked values in the getters begin from
            // those starting numbers.
            initStatics()
            decodeState = 0
            decodeToggle = 1
            branchState = 0
            branchToggle = 1
            cipherKey = 174782361367089599L
            cipherSalt = -1303768641
            cipherChar = '\uadf5'
        }

        @JvmStatic
        fun initStatics() {
            // methodName reads nameTable when it builds names for decode's helper lookups.
            nameTable = byteArrayOf()
            nameShift = 22
        }

        // Mixes key, noise and mask into a selector that picks one of the hidden getters.
        @JvmStatic
        fun dispatch(key: Int, noise1: Int, noise2: Int, noise3: Int, noise4: Int, args: Array<Any?>, mask: Int): Any {
            // termA through termD are bitwise blends of key, mask and the last noise value. They
            // feed the long linear sums passed to a_2.A.
            val notKey = key.inv()
            val termA = (noise4 or notKey).inv()
            val termB = (mask.inv() or notKey).inv() or termA
            val termC = termA or mask
            val termD = (notKey or mask).inv()
            // mixed is produced by a_2.c from the first noise value, a constant, and a weighted
            // sum of the second noise value, the third noise value, the key and the mask.
            val mixed = a_2.c(noise1, 977123338, 1577873432 * noise2 + (key + mask + noise3))
            val selector = a_2.A(
                mixed, 70909952,
                noise1 * -1884272278 + (noise2 * 1546282648 + (noise3 * -1177406223
                        + (termD * 503 + (termC * -503 + (termB * 503 + (mask * -1177405720 + (key * -1177406726 + 1326046462))))))),
                451280896,
                -539361280 * mixed + (1290797056 * noise1 + (-767557632 * noise2 + (-837287936 * noise3 + (189531495 * termD
                        + (-189531495 * termC + (termB * 189531495 + (-647756440 * mask + (-1026819430 * key - 865599488))))))))
            )
            // Selectors 1, 2 and 3 pick fixed branches, and any other value falls to the last
            // branch, which returns decoded text. Every branch reads args[0] as a BleConfig? and
            // steps the shared counters.
            return when (selector) {
                1 -> {
                    args[0] as BleConfig?
                    val step = branchState + 37
                    branchToggle = step % 128
                    // An even branchState + 37 yields a one-byte array and an odd one yields an
                    // empty array. From branchState 0, step 37 is odd, so the array is empty.
                    if (step % 2 == 0) ByteArray(1) else ByteArray(0)
                }
                2 -> {
                    args[0] as BleConfig?
                    branchToggle = (branchState + 3) % 128
                    // This 100 is the only Int that dispatch returns, and getApduFragmentTimeout
                    // depends on it.
                    100
                }
                3 -> describe(args)
                else -> {
                    args[0] as BleConfig?
                    val step = branchState + 101
                    branchToggle = step % 128
                    // The parity of branchState + 101 chooses which MeasureSpec size and TextUtils
                    // offset form the decode shift and mask.
                    if (step % 2 == 0) {
                        val size = View.MeasureSpec.getSize(1)
                        val mask2 = (43972 / TextUtils.getOffsetBefore("", 1)).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decode("", "\u0000\u0000\u0000\u0000", "", size, mask2, out)
                        (out[0] as String).intern()
                    } else {
                        val size = View.MeasureSpec.getSize(0)
                        val mask2 = (TextUtils.getOffsetBefore("", 0) + 43972).toChar()
                        val out = arrayOfNulls<Any>(1)
                        decode("", "\u0000\u0000\u0000\u0000", "", size, mask2, out)
                        (out[0] as String).intern()
                    }
                }
            }
        }

        /**
         * Produces the text for selector 3. It moves branchToggle from branchState + 11 before
         * decoding and moves branchState from branchToggle + 19 afterwards.
         */
        private fun describe(args: Array<Any?>): Any {
            args[0] as BleConfig?
            branchToggle = (branchState + 11) % 128
            val shift = ViewConfiguration.getDoubleTapTimeout() shr 16
            val mask = (View.getDefaultSize(0, 0) + 40176).toChar()
            val out = arrayOfNulls<Any>(1)
            decode("", "\u0000\u0000\u0000\u0000", "", shift, mask, out)
            val text = (out[0] as String).intern()
            val step = branchToggle + 19
            branchState = step % 128
            if (step % 2 != 0) {
                58 / 0
            }
            return text
        }

        // Builds a reflective method name from the name table.
        private fun methodName(seed: Short, start: Int, offset: Int): String {
            // The output length is 1 - 3 * seed, so a seed of 0 gives one byte. Every call in
            // decode passes seed 0.
            val scaled = seed * 3
            val table = nameTable
            // position starts at 3 - 2 * offset and is incremented before each table read.
            var position = 3 - offset * 2
            var value = start * 2 + 114
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (table == null) {
                // Without a table the running value is first shifted by last, which is 0 when the
                // seed is 0.
                value = last + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // When the seed is 0, last is 0, so the loop returns right after storing its first
                // byte and never reads the table.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each later byte adds the next table entry to the running value, so the table
                // holds differences between successive bytes.
                value += table!![position]
                index = next
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decode(key: String, seed: String, data: String, shift: Int, mask: Char, out: Array<Any?>) {
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            // decodeState is never changed after init, so step is 17, which is odd, and the first
            // branch is skipped.
            val step = decodeState + 17
            decodeToggle = step % 128
            if (step % 2 == 0) {
                key.toCharArray()
                throw NullPointerException()
            }
            val keyChars = key.toCharArray()
            val state = Marker()
            val keyLength = keyChars.size
            // The working copies change every round. Before the loop starts, keyCopy[0] is xored
            // with mask and seedCopy[2] is raised by shift.
            val keyCopy = CharArray(keyLength)
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + shift).toChar()
            val dataLength = dataChars.size
            val result = CharArray(dataLength)
            state.index = 0
            // Each round turns one data character into one output character. The Marker state
            // carries the index and the current character between the helper calls.
            while (state.index < dataLength) {
                decodeToggle = (decodeState + 1) % 128
                val first = try {
                    // Each helper Method is looked up in ReflectionCache by a fixed id, and
                    // ReflectionCache.resolve is called only when find returns null.
                    var lookup = ReflectionCache.find(-1988545390)
                    if (lookup == null) {
                        val nameChar = TextUtils.indexOf("", "", 0).toChar()
                        val nameId = TextUtils.lastIndexOf("", '0') + 1693
                        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 20
                        val seedByte: Byte = 0
                        val startByte = (seedByte + 1).toByte()
                        lookup = ReflectionCache.resolve(
                            nameChar, nameId, nameLength, -790390516, false,
                            methodName(seedByte.toShort(), startByte.toInt(), (startByte - 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    throw e.cause ?: e
                }
                val second = try {
                    var lookup = ReflectionCache.find(356103640)
                    if (lookup == null) {
                        val nameChar = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val nameId = View.getDefaultSize(0, 0) + 1889
                        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 20
                        val seedByte: Byte = 0
                        val startByte = seedByte
                        lookup = ReflectionCache.resolve(
                            nameChar, nameId, nameLength, 1285756998, false,
                            methodName(seedByte.toShort(), startByte.toInt(), startByte.toInt()),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    (lookup as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyProduct comes from the key character at the round index modulo 4, multiplied
                // by 32718.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[first]
                val intType = Int::class.java
                try {
                    val updateArgs = arrayOfNulls<Any>(3)
                    updateArgs[2] = seedChar.code
                    updateArgs[1] = keyProduct
                    updateArgs[0] = state
                    var update = ReflectionCache.find(189158079)
                    if (update == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val nameChar = (46170 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        val nameId = 532 - TextUtils.getCapsMode("", 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        update = ReflectionCache.resolve(
                            nameChar, nameId,
                            56 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1), 1390214945, false,
                            "", arrayOf<Class<*>>(Any::class.java, intType, intType)
                        )
                    }
                    (update as Method).invoke(null, *updateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixProduct = keyCopy[second].code * 32718
                val mixChar = seedCopy[first]
                // The mix helper turns a product of a key character and a seed character into a
                // single Char.
                val mixed = try {
                    val mixArgs = arrayOfNulls<Any>(2)
                    mixArgs[1] = mixChar.code
                    mixArgs[0] = mixProduct
                    var mix = ReflectionCache.find(504721296)
                    if (mix == null) {
                        val nameChar = (46224 - (android.os.Process.myPid() shr 22)).toChar()
                        val nameId = 1123 - (android.os.Process.myPid() shr 22)
                        val nameLength = View.MeasureSpec.getMode(0) + 19
                        val seedByte: Byte = 0
                        val startByte = (seedByte + 3).toByte()
                        mix = ReflectionCache.resolve(
                            nameChar, nameId, nameLength, 1200603662, false,
                            methodName(seedByte.toShort(), startByte.toInt(), (startByte - 3).toByte().toInt()),
                            arrayOf<Class<*>>(intType, intType)
                        )
                    }
                    (mix as Method).invoke(null, *mixArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed character replaces seedCopy[second], and state.current replaces
                // keyCopy[second]. This is how each round's output feeds into the next round.
                seedCopy[second] = mixed
                val current = state.current
                keyCopy[second] = current
                val index = state.index
                // The output character is the low 16 bits of state.current xored with the data
                // character and the three cipher values. cipherSalt is narrowed to 32 bits and
                // cipherChar to 16 bits before the xor.
                result[index] = (current.code.toLong() xor dataChars[index].code.toLong()
                        xor (cipherKey xor 0x26cf3a1b24a11bfL)
                        xor (cipherSalt.toLong() xor 0x26cf3a1b24a11bfL).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x26cf3a1b24a11bfL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            // Callers read out[0] as a String and intern it.
            out[0] = String(result)
        }
    }
}
