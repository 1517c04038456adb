/*
 * Checks, through a chain of reflective calls on a given Context, whether a value taken from each
 * entry of a looked-up array equals one of two expected objects, and reports the outcome in a
 * four-slot array. evaluate drives the chain. Every class, method and field name it uses, and
 * every constructor argument, comes from decryptPairs or decryptIndexed. Those two decode
 * characters using the companion's key fields and encodedChars, through static methods fetched
 * from ReflectionCache. decodeName supplies short names to some of those cache resolves, reading
 * decodeTable, which initTables fills as the very first step of the companion init.
 */
package com.assaabloy.mobilekeys.common.reflect

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CountHolder
import com.c.codec.OffsetHolder
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import unnamed.IntMixer

/**
 * Unchecked exception that carries only a message; all behavior sits in the companion, whose
 * functions need no instance.
 */
class ReflectiveLookupException(message: String) : RuntimeException(message) {

    companion object {
        /**
         * Table that decodeName reads for every output byte after the first; initTables assigns
         * it, so it is null only before initTables runs.
         */
        private var decodeTable: ByteArray? = null
        private var decodeLength = 0
        /**
         * Both counters stay in 0..127 because every update is taken modulo 128; decryptPairs
         * reads the parity of counterA + 105 to choose how a block is loaded.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * key0 and key2 are mixed into the round input for the left and right half in
         * decryptPairs; key1 and key3 are passed as the fourth argument of the matching round
         * call.
         */
        private var key2 = '\u0000'
        private var key3 = '\u0000'
        private var key0 = '\u0000'
        private var key1 = '\u0000'
        /**
         * Source for decryptIndexed; each call reads characters offset through offset + length - 1
         * from it.
         */
        private var encodedChars = CharArray(0)
        /**
         * Passed unchanged as the third argument of the mixing method in decryptIndexed.
         */
        private var charSeed = 0L

        init {
            // Runs before the assignments below, so decodeTable is set before any decode can reach
            // decodeName.
            initTables()
            counterA = 0
            counterB = 1
            key2 = '\ucd13'
            key3 = '\u46ee'
            key0 = '\ud0fd'
            key1 = '\u6bb4'
            encodedChars = charArrayOf()
            charSeed = 5977941279909539959L
        }

        /**
         * Returns 1, 0 or -1. NaN fails both tests and gives -1, and -0.0f equals 0.0f, so it
         * gives 0. Call sites add the result to a constant; for example, signOf(PointF.length(0f,
         * 0f)) is 0, so 16 - 0 gives 16.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Double form of the same rule. CdmaCellLocation.convertQuartSecToDecDegrees(0) gives 0.0,
         * so it yields 0 at its call sites.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Rebuilds a short name from the bytes in decodeTable.
        private fun decodeName(base: Byte, start: Int, half: Byte): String {
            // index starts at 4 - 4 * start; every shown call passes start 0, so table reads would
            // begin at position 4.
            var index = 4 - start * 4
            val doubled = half * 2
            var value = 104 - base
            val table = decodeTable
            // The output holds 1 - 2 * half bytes, so half must be zero or negative; half 0 gives
            // exactly one byte.
            val out = ByteArray(1 - doubled)
            // last equals out.size - 1, the final position written before the loop returns.
            val last = 0 - doubled
            var position = -1
            // Without a table, the first value is lowered by index and index advances. Any later
            // table read still needs a table, so in that case only a one-byte result (half 0)
            // completes.
            if (table == null) {
                value += -index
                index++
                position = -1
            }
            // Worked case for half 0 and base 38: value is 104 - 38 = 66. It is written at
            // position 0, position equals last, and the string returns without touching the table.
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xFF before becoming a Char, so a byte of -1 maps
                    // to character 255, not to a sign-extended 65535.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
                }
                // Each further byte is the previous value minus the next table entry. The
                // subtraction runs in Int, and toByte truncates it on the next write.
                value += -table!![index]
                index++
            }
        }

        /**
         * Builds a four-slot result: [0] a mixed code, [1] unused, [2] the given status,
         * [3] the status, flipped when one of the two reflectively built values matches.
         */
        @JvmStatic
        fun evaluate(context: Context?, status: Int, seed: Int): Array<Any?> {
            // Without a context, no reflective step runs. Slots 2 and 3 both hold status, and slot
            // 0 comes from the uptime-based mix.
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = IntArray(1)
                val statusCopy = IntArray(1)
                result[2] = statusCopy
                val statusEcho = IntArray(1)
                result[3] = statusEcho
                statusCopy[0] = status
                statusEcho[0] = status
                result[1] = null
                // Only the low 32 bits of the uptime are kept. The operands of IntMixer.mix are
                // bitwise mixes of it and its complement with fixed masks, and seed is passed
                // through.
                val uptime = SystemClock.uptimeMillis().toInt()
                val inverted = uptime.inv()
                val mixed = IntMixer.mix(
                    (inverted or 0x3909cf0f).inv(), 886,
                    ((inverted or 0x2c47bf0d).inv() or 0x3909cf0f) * -1772 +
                        (((0xd3b840f2.toInt() or uptime).inv() or 0x28018f0d or (0x3d4fff0f or inverted).inv()) * 886 - 186150158),
                    seed
                )
                // Three xorshift steps (left 13, unsigned right 17, left 5) scramble the mixed
                // value before it is stored. All three exits apply the same steps.
                var shuffled = mixed xor (mixed shl 13)
                shuffled = shuffled xor (shuffled ushr 17)
                (result[0] as IntArray)[0] = shuffled xor (shuffled shl 5)
                return result
            }
            // Any Throwable raised in this block, such as ClassNotFoundException, a missing
            // method, a failed cast or a decode index error, is caught below and leads to the
            // default result.
            try {
                val arrayType = arrayOfNulls<Any>(1)
                // View.MeasureSpec.getSize(0) is 0, so the decoded length is 38. The decoded name
                // is loaded with Class.forName and becomes the component type of a two-slot array.
                decryptPairs("", 38 - View.MeasureSpec.getSize(0), arrayType)
                val expected = java.lang.reflect.Array.newInstance(
                    Class.forName((arrayType[0] as String).intern()), 2
                ) as Array<Any?>
                // currentThreadTimeMillis is never below zero, so compareTo(-1L) is 1 and
                // firstOffset is 0.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val firstOffset = threadTime.compareTo(-1L) - 1
                val firstSeed = KeyEvent.normalizeMetaState(0).toChar()
                val firstLength = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 32

                val firstText = arrayOfNulls<Any>(1)
                decryptIndexed(firstOffset, firstSeed, firstLength, firstText)
                val firstArgument = (firstText[0] as String).intern()
                val firstType = arrayOfNulls<Any>(1)
                decryptPairs("", KeyEvent.getDeadChar(0, 0) + 38, firstType)
                // The first expected value comes from the class's one-String constructor.
                // getDeclaredConstructor also finds non-public constructors, but newInstance still
                // enforces access.
                expected[0] = Class.forName((firstType[0] as String).intern())
                    .getDeclaredConstructor(String::class.java)
                    .newInstance(firstArgument)

                // Color.red(0) is 0 and elapsedRealtime is positive, so this decode reads 31
                // characters starting at offset 31.
                val secondText = arrayOfNulls<Any>(1)
                decryptIndexed(
                    31 - Color.red(0),
                    (signOf(AudioTrack.getMinVolume()) + 50814).toChar(),
                    32 - SystemClock.elapsedRealtime().compareTo(0L),
                    secondText
                )
                val secondArgument = (secondText[0] as String).intern()
                val secondType = arrayOfNulls<Any>(1)
                decryptPairs("", 38 - Color.green(0), secondType)
                // Color.green(0) is 0, so this type name also uses length 38. Both expected slots
                // are filled before any entry is examined.
                expected[1] = Class.forName((secondType[0] as String).intern())
                    .getDeclaredConstructor(String::class.java)
                    .newInstance(secondArgument)

                val firstOwner = arrayOfNulls<Any>(1)
                decryptIndexed(
                    62 - (ViewConfiguration.getTapTimeout() shr 16),
                    (63022 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                    signOf(ViewConfiguration.getScrollFriction()) + 22,
                    firstOwner
                )
                val firstOwnerClass = Class.forName((firstOwner[0] as String).intern())
                val firstGetter = arrayOfNulls<Any>(1)
                decryptPairs("", 17 - TextUtils.getOffsetAfter("", 0), firstGetter)
                // getMethod finds only public methods; the getter is invoked with no arguments on
                // context.
                val firstContextValue = firstOwnerClass.getMethod((firstGetter[0] as String).intern()).invoke(context)

                val secondOwner = arrayOfNulls<Any>(1)
                // uptimeMillis is positive, so compareTo(0L) is 1 and the offset is 62.
                decryptIndexed(
                    63 - SystemClock.uptimeMillis().compareTo(0L),
                    (63023 - signOf(AudioTrack.getMinVolume())).toChar(),
                    22 - TextUtils.indexOf("", '0', 0),
                    secondOwner
                )
                val secondOwnerClass = Class.forName((secondOwner[0] as String).intern())
                val secondGetter = arrayOfNulls<Any>(1)
                decryptIndexed(
                    84 - TextUtils.indexOf("", '0'),
                    (13601 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 14,
                    secondGetter
                )
                val secondContextValue = secondOwnerClass.getMethod((secondGetter[0] as String).intern()).invoke(context)

                val lookupOwner = arrayOfNulls<Any>(1)
                decryptPairs("", 32 - TextUtils.indexOf("", '0', 0, 0), lookupOwner)
                val lookupOwnerClass = Class.forName((lookupOwner[0] as String).intern())
                val lookupName = arrayOfNulls<Any>(1)
                decryptIndexed(
                    Color.alpha(0) + 99,
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    View.combineMeasuredStates(0, 0) + 14,
                    lookupName
                )
                // The lookup method takes a String and an int. It is called on the first context
                // value with the second context value and the flag 64, and its result is read
                // below through a public field.
                val lookupResult = lookupOwnerClass
                    .getMethod((lookupName[0] as String).intern(), String::class.java, Int::class.java)
                    .invoke(firstContextValue, secondContextValue, 64)

                val resultOwner = arrayOfNulls<Any>(1)
                // PointF.length(0f, 0f) is 0.0f and currentThreadTimeMillis compared with -1L is
                // 1, so the offset is 113 and the seed is 3703.
                decryptIndexed(
                    113 - signOf(PointF.length(0.0f, 0.0f)),
                    (3704 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                    29 - android.os.Process.getGidForName(""),
                    resultOwner
                )
                val resultOwnerClass = Class.forName((resultOwner[0] as String).intern())
                val fieldName = arrayOfNulls<Any>(1)
                decryptPairs("", signOf(AudioTrack.getMaxVolume()) + 9, fieldName)
                // The field must hold an array; null or any other type fails the cast and routes
                // to the default result. Entries are examined in order, and the first match
                // returns.
                for (entry in resultOwnerClass.getField((fieldName[0] as String).intern()).get(lookupResult) as Array<*>) {
                    val factoryArgument = arrayOfNulls<Any>(1)
                    // elapsedRealtime is positive, so the offset here is 143.
                    decryptIndexed(
                        144 - SystemClock.elapsedRealtime().compareTo(0L),
                        (TextUtils.getOffsetBefore("", 0) + 30639).toChar(),
                        KeyEvent.keyCodeFromString("") + 5,
                        factoryArgument
                    )
                    val factoryKey = (factoryArgument[0] as String).intern()
                    val factoryOwner = arrayOfNulls<Any>(1)
                    decryptPairs("", (ViewConfiguration.getTapTimeout() shr 16) + 37, factoryOwner)
                    val factoryOwnerClass = Class.forName((factoryOwner[0] as String).intern())
                    val factoryMethod = arrayOfNulls<Any>(1)
                    decryptIndexed(
                        android.os.Process.getGidForName("") + 149,
                        Color.argb(0, 0, 0, 0).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 11,
                        factoryMethod
                    )
                    // A null receiver means the factory method must be static; it receives the
                    // decoded key as its only String argument.
                    val factory = factoryOwnerClass
                        .getMethod((factoryMethod[0] as String).intern(), String::class.java)
                        .invoke(null, factoryKey)

                    val entryOwner = arrayOfNulls<Any>(1)
                    decryptPairs("", ExpandableListView.getPackedPositionGroup(0L) + 28, entryOwner)
                    val entryOwnerClass = Class.forName((entryOwner[0] as String).intern())
                    val entryGetter = arrayOfNulls<Any>(1)
                    decryptPairs("", 11 - (ViewConfiguration.getEdgeSlop() shr 16), entryGetter)
                    // The entry's public no-argument getter must return a ByteArray.
                    // ByteArrayInputStream reads that array directly rather than a copy.
                    val bytes = entryOwnerClass.getMethod((entryGetter[0] as String).intern()).invoke(entry) as ByteArray
                    val stream = ByteArrayInputStream(bytes)

                    val parserOwner = arrayOfNulls<Any>(1)
                    decryptPairs("", 37 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)), parserOwner)
                    val parserOwnerClass = Class.forName((parserOwner[0] as String).intern())
                    val parserMethod = arrayOfNulls<Any>(1)
                    decryptIndexed(
                        signOf(AudioTrack.getMaxVolume()) + 158,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        (android.os.Process.myTid() shr 22) + 19,
                        parserMethod
                    )
                    // The parse method is invoked on the factory object with the stream, so it is
                    // an instance method that takes an InputStream.
                    val parsed = parserOwnerClass
                        .getMethod((parserMethod[0] as String).intern(), InputStream::class.java)
                        .invoke(factory, stream)

                    // For each parsed entry, both expected values are tried in slot order.
                    for (index in 0 until 2) {
                        val candidate = expected[index]
                        val valueOwner = arrayOfNulls<Any>(1)
                        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the length here
                        // is -16777182 + 16777216 = 34.
                        decryptPairs("", -16777182 - Color.rgb(0, 0, 0), valueOwner)
                        val valueOwnerClass = Class.forName((valueOwner[0] as String).intern())
                        val valueGetter = arrayOfNulls<Any>(1)
                        // AudioTrack.getMaxVolume() is positive, so this length is 24 - 1 = 23,
                        // and the field-name length above is 1 + 9 = 10.
                        decryptPairs("", 24 - signOf(AudioTrack.getMaxVolume()), valueGetter)
                        val actual = valueOwnerClass.getMethod((valueGetter[0] as String).intern()).invoke(parsed)
                        // Kotlin == calls equals and is false when only one side is null, so a
                        // null from the getter never matches a built object.
                        if (candidate == actual) {
                            val result = arrayOfNulls<Any>(4)
                            result[0] = IntArray(1)
                            val statusCopy = IntArray(1)
                            result[2] = statusCopy
                            val statusFlipped = IntArray(1)
                            result[3] = statusFlipped
                            statusCopy[0] = status
                            // Only on a match does slot 3 differ from slot 2: its lowest bit is
                            // flipped. For example, status 4 gives 5, and status 5 gives 4.
                            statusFlipped[0] = status xor 1
                            result[1] = null
                            // This exit mixes with a_2.y, using operands built from the low 32
                            // bits of the runtime's maximum heap size.
                            val inverted = Runtime.getRuntime().maxMemory().toInt().inv()
                            val mixed = a_2.y(
                                (inverted or 0xdbdeff7d.toInt()).inv() or 0x40886118, 241,
                                ((0xdb8ae93c.toInt() or inverted).inv() or 0x541641) * -241 - 199812683, 16,
                                seed
                            )
                            var shuffled = mixed xor (mixed shl 13)
                            shuffled = shuffled xor (shuffled ushr 17)
                            (result[0] as IntArray)[0] = shuffled xor (shuffled shl 5)
                            return result
                        }
                    }
                }
            } catch (e: Throwable) {
                // Any failure falls through to the default result below.
            }
            // Default result, reached when nothing matches or a failure is caught. Slots 2 and 3
            // both hold status, and slot 0 is mixed from the process uid.
            val result = arrayOfNulls<Any>(4)
            result[0] = IntArray(1)
            val statusCopy = IntArray(1)
            result[2] = statusCopy
            val statusEcho = IntArray(1)
            result[3] = statusEcho
            statusCopy[0] = status
            statusEcho[0] = status
            result[1] = null
            // Unlike the uptime operands of the null-context exit, these operands come from myUid,
            // which is the same on every call within the process.
            val myUid = android.os.Process.myUid()
            val invertedUid = myUid.inv()
            val mixed = IntMixer.mix(
                (myUid or 0x2dfac0ac).inv() or ((invertedUid or 0xc8a9328f.toInt()).inv() or (0x3756cd70 or myUid).inv()), 831,
                (0xf757ff73.toInt() or myUid).inv() * -1662 +
                    (((0xd2053f53.toInt() or invertedUid).inv() or (0x3ffecdfc or myUid).inv()) * -831 + 58990048),
                seed
            )
            var shuffled = mixed xor (mixed shl 13)
            shuffled = shuffled xor (shuffled ushr 17)
            (result[0] as IntArray)[0] = shuffled xor (shuffled shl 5)
            return result
        }

        // Decodes source two characters at a time with a 16-round Feistel network.
        private fun decryptPairs(source: String, length: Int, out: Array<Any?>) {
            // Only counterA + 105 affects the output, through its parity. The other counter
            // updates change no decoded character.
            counterB = (counterA + 109) % 128
            val input = source.toCharArray()
            // The cursor position marks the start of the next pair. Only the reflectively resolved
            // advance method moves it.
            val cursor = OffsetHolder()
            // Output is as long as the input. The final string takes its first length characters,
            // so length must not exceed the input size, or the String constructor throws.
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            counterA = (counterB + 13) % 128
            val intType = Int::class.java
            while (true) {
                var index = cursor.position
                if (index >= input.size) {
                    break
                }
                // When counterA + 105 is odd, two source characters are loaded and rounds 0
                // through 15 run. This reads index + 1, so each pair start needs a following
                // character.
                val parity = counterA + 105
                counterB = parity % 128
                var round: Int
                if (parity % 2 == 0) {
                    block[1] = input[index]
                    block[1] = input[index]
                    round = 1
                } else {
                    block[0] = input[index]
                    index++
                    block[1] = input[index]
                    round = 0
                }
                // sum starts at 58224 and falls by 40503 each round: it is 17721 after round 0 and
                // -22782 after round 1, and it keeps falling in Int.
                var sum = 58224
                try {
                    while (round < 16) {
                        val right = block[1]
                        val left = block[0]
                        // The left half is combined with sum and with key0 xored against a 64-bit
                        // mask. toInt and then toChar keep only the low 16 bits, so that term is
                        // in 0..65535.
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (key0.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val firstArgs = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, key1.code)
                        // Both half-rounds fetch the same cached method id. They differ only in
                        // the half, the mix and the key they pass, and each result replaces the
                        // opposite half.
                        var firstRound = ReflectionCache.lookup(-333460550)
                        if (firstRound == null) {
                            firstRound = ReflectionCache.resolve(
                                signOf(AudioTrack.getMinVolume()).toChar(),
                                android.os.Process.getElapsedCpuTime().compareTo(0L) + 2438,
                                16 - signOf(PointF.length(0.0f, 0.0f)),
                                -1249548764, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        // The round method is static and must return a boxed Char, or the cast
                        // throws.
                        val firstValue = (firstRound as Method).invoke(null, *firstArgs) as Char
                        block[1] = firstValue
                        val other = block[0]
                        val mixedRight = (firstValue.code + sum) xor
                            ((firstValue.code shl 4) + (key2.code.toLong() xor 0x84dd3f19c4e772ddUL.toLong()).toInt().toChar().code)
                        val shiftedRight = firstValue.code ushr 5
                        val secondArgs = arrayOf<Any?>(other.code, mixedRight, shiftedRight, key3.code)
                        var secondRound = ReflectionCache.lookup(-333460550)
                        if (secondRound == null) {
                            secondRound = ReflectionCache.resolve(
                                Color.green(0).toChar(),
                                View.getDefaultSize(0, 0) + 2439,
                                15 - MotionEvent.axisFromString(""),
                                -1249548764, false, "",
                                arrayOf<Class<*>>(intType, intType, intType, intType)
                            )
                        }
                        val secondValue = (secondRound as Method).invoke(null, *secondArgs) as Char
                        block[0] = secondValue
                        sum -= 40503
                        round++
                    }
                    // Each finished pair goes to the cursor position and the slot after it, so
                    // output fills pairwise in step with the input.
                    val position = cursor.position
                    output[position] = block[0]
                    output[position + 1] = block[1]
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advance = ReflectionCache.lookup(807485789)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            (62864 - Color.alpha(0)).toChar(),
                            1160 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            20 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            1773923523, false, decodeName(0, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    // Errors thrown inside a reflectively invoked method arrive wrapped in
                    // InvocationTargetException. Rethrowing the cause when present lets the
                    // underlying error reach the caller.
                    throw e.cause ?: e
                }
            }
            out[0] = String(output, 0, length)
        }

        // Decodes length characters of encodedChars starting at offset.
        private fun decryptIndexed(offset: Int, seed: Char, length: Int, out: Array<Any?>) {
            // Two passes share one cursor: the first fills values from encodedChars, the second
            // turns each value into a character. The cursor is reset to 0 between the passes.
            val cursor = CountHolder()
            val values = LongArray(length)
            cursor.position = 0
            counterB = (counterA + 89) % 128
            val intType = Int::class.java
            try {
                while (true) {
                    val index = cursor.position
                    if (index >= length) {
                        break
                    }
                    // Reads encodedChars at offset + index, so offset + length must not exceed its
                    // size. An out-of-range read has no cause and is rethrown as itself.
                    val encoded = encodedChars[offset + index]
                    val charArgs = arrayOf<Any?>(encoded.code)
                    var widen = ReflectionCache.lookup(-664509302)
                    if (widen == null) {
                        widen = ReflectionCache.resolve(
                            signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
                            1345 - KeyEvent.keyCodeFromString(""),
                            19 - Gravity.getAbsoluteGravity(0, 0),
                            -2114008812, false, decodeName(38, 0, 0),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    // The widen method takes the character code as an int and returns a Long. The
                    // mix method then combines that Long with the position, charSeed and the
                    // caller's seed.
                    val widened = (widen as Method).invoke(null, *charArgs) as Long
                    val step = index.toLong()
                    val mixArgs = arrayOf<Any?>(widened, step, charSeed, seed.code)
                    var mix = ReflectionCache.lookup(2033785773)
                    if (mix == null) {
                        val longType = Long::class.java
                        mix = ReflectionCache.resolve(
                            (signOf(AudioTrack.getMinVolume()) + 50032).toChar(),
                            964 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            16 - TextUtils.lastIndexOf("", '0'),
                            547599923, false, "",
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    values[index] = (mix as Method).invoke(null, *mixArgs) as Long
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advance = ReflectionCache.lookup(-1243096413)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            2191 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            signOf(TypedValue.complexToFloat(0)) + 20,
                            -327321795, false, decodeName(37, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                    // counterB is recomputed after each character but never feeds into values.
                    counterB = (counterA + 77) % 128
                }
                val chars = CharArray(length)
                cursor.position = 0
                while (true) {
                    val index = cursor.position
                    if (index >= length) {
                        // Stores the result in out[0] and returns once the cursor reaches length.
                        // A length of 0 yields an empty string without any reflective call.
                        out[0] = String(chars)
                        return
                    }
                    // toInt and then toChar keep the low 16 bits of each mixed Long; for example,
                    // 0x10041 becomes 0x0041.
                    chars[index] = values[index].toInt().toChar()
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var advance = ReflectionCache.lookup(-1243096413)
                    if (advance == null) {
                        advance = ReflectionCache.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2191,
                            21 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                            -327321795, false, decodeName(37, 0, 0),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        @JvmStatic
        fun initTables() {
            decodeTable = byteArrayOf()
            decodeLength = 211
        }
    }
}
