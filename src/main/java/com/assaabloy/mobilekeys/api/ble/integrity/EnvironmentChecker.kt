/*
 * Decides whether the BLE API may run on the current device and logs the result.
 * EnvironmentChecker holds a set of device predicates. evaluateEnvironment passes each one the
 * lower-cased manufacturer, model and product, read once from Build in the companion init, and
 * returns ALLOWED on the first match or DENIED otherwise. Log messages and the fallback value come
 * from the companion's decryptString, which substitutes character pairs over a grid built from
 * charTable and then applies a fixed XOR. The nested EnvironmentProbe runs staged reflective,
 * clock and file checks and packs its verdict, a scrambled number and an optional detail line into
 * an array. Every helper method is looked up through ReflectionCache, trying find before resolve.
 */
package com.assaabloy.mobilekeys.api.ble.integrity

import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.a_2
import com.assaabloy.mobilekeys.api.ble.connection.BleConnectionOptions.BleConnectionListener
import com.assaabloy.mobilekeys.api.filelogger.Log4KeysLogger
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.CountHolder
import com.c.codec.TableEntry
import unnamed.ComposeAndStringHelpers
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import java.util.Locale

/**
 * Runs [block] and rethrows the cause of a failed reflective call instead of its wrapper.
 */
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (thrown: Throwable) {
        // Without this, a failure inside a reflectively called helper would surface as
        // InvocationTargetException; the cause carries the exception the helper actually threw.
        throw thrown.cause ?: thrown
    }

/**
 * The primary constructor is private. Both public constructors pass a one-element set holding
 * DeviceCheckPredicate, so a checker built through them consults exactly that predicate.
 */
internal class EnvironmentChecker private constructor(
    private val predicates: Set<(String, String, String) -> Boolean>
) {
    /**
     * Assigned once, by createLogger, in the init block at the end of the class. Kotlin runs
     * property initializers and init blocks in textual order, so no initializer above that block
     * may use it.
     */
    private val logger: Log4KeysLogger

    /**
     * Evaluate the environment that the API is operating in.
     */
    fun evaluateEnvironment(): BleConnectionListener {
        val step = evalCounterStep + 23
        evalCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // An empty set skips the loop and falls through to DENIED.
        if (predicates.isNotEmpty()) {
            evalCounterStep = (evalCounter + 109) % 128
            // forEach is inline, so the return inside the lambda is a non-local return from
            // evaluateEnvironment. The first predicate that returns true ends the scan, and later
            // predicates are not called.
            predicates.forEach { predicate ->
                if (predicate(manufacturer, model, product)) {
                    evalCounter = (evalCounterStep + 17) % 128
                    evalCounterStep = (evalCounter + 7) % 128
                    // For a scroll bar size below 256 the shift is 0, making the message 58
                    // characters.
                    val length = (ViewConfiguration.getScrollBarSize() shr 8) + 58
                    val key = (Color.alpha(0) + 44).toByte()
                    val message = arrayOfNulls<Any>(1)
                    decryptString("", length, key, message)
                    logger.debug(
                        (message[0] as String).intern(),
                        manufacturer,
                        model,
                        product
                    )
                    return BleConnectionListener.ALLOWED
                }
            }
        }
        evalCounterStep = (evalCounter + 99) % 128
        // uptimeMillis() is positive once the device has been up for any time, so compareTo gives
        // 1 and the message is 69 characters.
        val length = 70 - SystemClock.uptimeMillis().compareTo(0L)
        val key = (TextUtils.indexOf("", '0', 0, 0) + 105).toByte()
        val message = arrayOfNulls<Any>(1)
        decryptString("", length, key, message)
        logger.debug(
            (message[0] as String).intern(),
            manufacturer,
            model,
            product
        )
        return BleConnectionListener.DENIED
    }

    // The logger is obtained through a reflectively resolved factory method.
    private fun createLogger(): Log4KeysLogger =
        unwrapInvocation {
            // The factory gets EnvironmentChecker's Class object as its only argument, matching
            // the single Class parameter type given to resolve. A result of any other type makes
            // the cast throw ClassCastException.
            val arguments = arrayOf<Any?>(EnvironmentChecker::class.java)
            val cached = ReflectionCache.find(269471670)
            ((cached ?: ReflectionCache.resolve(
                ((ViewConfiguration.getTapTimeout() shr 16) + 61548).toChar(),
                745 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                MotionEvent.axisFromString("") + 44,
                1234526760,
                false,
                "",
                arrayOf<Class<*>>(Class::class.java)
            )) as Method).invoke(null, *arguments) as Log4KeysLogger
        }

    /**
     * All instances share this state. The device strings are read once, when the class is first
     * initialized, and every decryptString call reuses the decoding fields.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * The grid source for decryptString, which maps every entry through a helper on each call
         * before reading it. The number of columns comes from tableKey.
         */
        private var charTable: CharArray? = null
        private var tableKey = '\u0000'
        private var cipherCounter = 0
        private var cipherCounterStep = 1
        private var initCounter = 0
        private var initCounterStep = 1
        private var evalCounter = 0
        private var evalCounterStep = 1

        /**
         * Set once in the companion init. Each of the three device strings below is either a
         * lower-cased Build value or this string.
         */
        private val fallbackValue: String
        private val manufacturer: String
        private val product: String
        private val model: String

        /**
         * initNameBytes and initEncoding must run before the decryptString call below, which reads
         * charTable and decodes helper names from nameBytes. Creating an EnvironmentProbe
         * initializes that class, so its companion's cipher keys are set here rather than on the
         * first probe.
         */
        init {
            initNameBytes()
            initEncoding()
            EnvironmentProbe(0.toByte())
            // For any positive timeout, compareTo gives 1, so the fallback value is 7 characters.
            val length = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 6
            val key = (97 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte()
            val result = arrayOfNulls<Any>(1)
            decryptString("", length, key, result)
            // Used in place of any Build field that is null, so the three device strings passed to
            // the predicates are never null.
            fallbackValue = (result[0] as String).intern()
            val buildManufacturer: String? = Build.MANUFACTURER
            if (buildManufacturer != null) {
                initCounter = (initCounterStep + 93) % 128
                manufacturer = buildManufacturer.lowercase(Locale.ROOT)
            } else {
                initCounterStep = (initCounter + 7) % 128
                manufacturer = fallbackValue
            }
            product = Build.PRODUCT?.lowercase(Locale.ROOT) ?: fallbackValue
            model = Build.MODEL?.lowercase(Locale.ROOT) ?: fallbackValue
        }

        /**
         * Sets the grid and the width key that decryptString reads. It must run before the first
         * decode.
         */
        @JvmStatic
        fun initEncoding() {
            charTable = charArrayOf()
            tableKey = '\uc011'
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 233
        }

        // Builds a method name from the name bytes.
        private fun decodeName(first: Int, second: Int, length: Short): String {
            // Every caller passes the same value as second and length, so position starts at 3 - 4
            // * second. With 0, 0, 0, last is 0 and the loop returns a one-character name on its
            // first pass. With first 1 (nameSeed and 7, for the seed 233) and second 0, it is
            // again one character, from a start value two higher.
            val last = length * 2
            var position = 3 - second * 4
            val bytes = nameBytes
            var value = first * 2 + 119
            val output = ByteArray(last + 1)
            var index = 0
            if (bytes == null) {
                value += -position
            }
            while (true) {
                output[index] = value.toByte()
                position++
                if (index == last) {
                    return java.lang.String(output, 0).toString()
                }
                index++
                value += -bytes!![position]
            }
        }

        /**
         * Decodes a pair-substituted string using the lookup table and writes it to [result].
         */
        private fun decryptString(encoded: String?, length: Int, key: Byte, result: Array<Any?>) {
            // With a null encoded string only length 0 completes, giving an empty result. Any
            // other length reaches an input!! read and throws NullPointerException.
            val input: CharArray?
            if (encoded != null) {
                cipherCounter = (cipherCounterStep + 95) % 128
                input = encoded.toCharArray()
            } else {
                input = null
            }
            val state = TableEntry()
            var table = charTable
            val intType = Int::class.java
            // When charTable is set, each entry is mapped through the helper cached under
            // 2113526596 (Int code in, Char out) into decodedTable. The grid lookups below read
            // that mapped copy, not charTable itself.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = cipherCounter + 89
                    cipherCounterStep = step % 128
                    if (step % 2 == 0) {
                        val tableChar = table[index]
                        val decodedChar = unwrapInvocation {
                            var method = ReflectionCache.find(2113526596)
                            if (method == null) {
                                val seedChar = (Process.getElapsedCpuTime().compareTo(0L) - 1).toChar()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val methodOffset = 2172 -
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                val methodSize = ((Process.getThreadPriority(0) + 20) shr 6) + 19
                                val first: Byte = 0
                                val second: Byte = first
                                method = ReflectionCache.resolve(
                                    seedChar,
                                    methodOffset,
                                    methodSize,
                                    610498266,
                                    false,
                                    decodeName(first.toInt(), second.toInt(), second.toShort()),
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, tableChar.code) as Char
                        }
                        decodedTable[index] = decodedChar
                        index = index shl 1
                        continue
                    }
                    val tableChar = table[index]
                    val decodedChar = unwrapInvocation {
                        var method = ReflectionCache.find(2113526596)
                        if (method == null) {
                            val seedChar = (Process.myPid() shr 22).toChar()
                            val methodOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2172
                            val methodSize = MotionEvent.axisFromString("") + 20
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                seedChar,
                                methodOffset,
                                methodSize,
                                610498266,
                                false,
                                decodeName(first.toInt(), second.toInt(), second.toShort()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, tableChar.code) as Char
                    }
                    decodedTable[index] = decodedChar
                    index++
                }
                table = decodedTable
            }
            // Every lookup below indexes the table as row * tableWidth + column, so this value is
            // the number of columns. It comes from the same char-mapping helper applied to
            // tableKey.
            val tableWidth = unwrapInvocation {
                var method = ReflectionCache.find(2113526596)
                if (method == null) {
                    val seedChar = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val methodOffset =
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2171
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodSize = 19 -
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    val first: Byte = 0
                    val second: Byte = first
                    method = ReflectionCache.resolve(
                        seedChar,
                        methodOffset,
                        methodSize,
                        610498266,
                        false,
                        decodeName(first.toInt(), second.toInt(), second.toShort()),
                        arrayOf<Class<*>>(intType)
                    )
                }
                (method as Method).invoke(null, tableKey.code) as Char
            }.code
            // output holds exactly length characters. An odd length leaves its last character
            // outside the pairs, and it is decoded only by subtracting key. For length 7,
            // pairedLength is 6, index 6 is handled here, and the pairs (0,1), (2,3) and (4,5)
            // follow.
            val output = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input!![pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Lengths 0 and 1 have no pairs, so the grid is never consulted for them.
            if (pairedLength > 1) {
                state.index = 0
                // state carries the pair being decoded: its index and both characters, along with
                // the rows and columns that the locating helper leaves in it.
                while (true) {
                    var position = state.index
                    if (position >= pairedLength) {
                        break
                    }
                    val firstChar = input!![position]
                    state.firstChar = firstChar
                    val secondChar = input[position + 1]
                    state.secondChar = secondChar
                    // A pair of equal characters never touches the grid. Each one is shifted down
                    // by key, like the odd trailing character.
                    if (firstChar == secondChar) {
                        output[position] = (firstChar.code - key).toChar()
                        position++
                        output[position] = (secondChar.code - key).toChar()
                    } else {
                        // The helper cached under 1428310327 gets state and tableWidth in a fixed
                        // 13-argument order and returns an Int, which is compared with
                        // secondColumn below. This method never assigns the rows, so firstRow and
                        // secondRow are whatever state holds after this call.
                        val column = unwrapInvocation {
                            val arguments = arrayOf<Any?>(
                                state, state, tableWidth, state, state, tableWidth,
                                state, state, tableWidth, state, state, tableWidth, state
                            )
                            var method = ReflectionCache.find(1428310327)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val seedChar = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    .toChar()
                                val methodOffset = Color.alpha(0) + 2439
                                val methodSize = TextUtils.indexOf("", '0', 0, 0) + 17
                                val objectType = Any::class.java
                                method = ReflectionCache.resolve(
                                    seedChar,
                                    methodOffset,
                                    methodSize,
                                    213443753,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType,
                                        objectType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        }
                        val secondColumn = state.secondColumn
                        // Same-column case. The first character comes from the index the helper
                        // cached under -624333583 returns, and the second from secondRow *
                        // tableWidth + secondColumn.
                        if (column == secondColumn) {
                            cipherCounter = (cipherCounterStep + 75) % 128
                            val shifted = unwrapInvocation {
                                val arguments = arrayOf<Any?>(
                                    state, state, tableWidth, tableWidth, state, state,
                                    tableWidth, tableWidth, state, tableWidth, state
                                )
                                var method = ReflectionCache.find(-624333583)
                                if (method == null) {
                                    val seedChar = (Color.rgb(0, 0, 0) + 16798250).toChar()
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val methodOffset =
                                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) +
                                            1271
                                    val methodSize = ExpandableListView.getPackedPositionType(0L) + 18
                                    // With the seed 233 set by initNameBytes, nameSeed and 7 is 1,
                                    // so first is 1 and second is 0.
                                    val first = (nameSeed and 7).toByte()
                                    val second = (first - 1).toByte()
                                    val name = decodeName(first.toInt(), second.toInt(), second.toShort())
                                    val objectType = Any::class.java
                                    method = ReflectionCache.resolve(
                                        seedChar,
                                        methodOffset,
                                        methodSize,
                                        -2091662993,
                                        false,
                                        name,
                                        arrayOf<Class<*>>(
                                            objectType, objectType, intType, intType, objectType, objectType,
                                            intType, intType, objectType, intType, objectType
                                        )
                                    )
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            }
                            val target = state.secondRow * tableWidth + state.secondColumn
                            val index = state.index
                            output[index] = table!![shifted]
                            output[index + 1] = table[target]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same-row case. Both columns are replaced through a_2.B with
                            // tableWidth and 1, and written back to state before the lookups, so
                            // each character is read from its own row at its new column.
                            if (firstRow == secondRow) {
                                val firstColumn = a_2.B(state.firstColumn, tableWidth, 1, tableWidth)
                                state.firstColumn = firstColumn
                                val nextSecondColumn = a_2.B(secondColumn, tableWidth, 1, tableWidth)
                                state.secondColumn = nextSecondColumn
                                val index = state.index
                                output[index] = table!![firstRow * tableWidth + firstColumn]
                                output[index + 1] = table[secondRow * tableWidth + nextSecondColumn]
                            } else {
                                // Remaining case: each character keeps its row and takes the
                                // other's column. With tableWidth 5, the first at row 1 column 2
                                // and the second at row 3 column 4, the outputs are table[9] and
                                // table[17].
                                val target = secondRow * tableWidth + state.firstColumn
                                val index = state.index
                                output[index] = table!![firstRow * tableWidth + secondColumn]
                                output[index + 1] = table[target]
                            }
                        }
                    }
                    // Pairs advance by two, and pairedLength is even, so the loop stops exactly at
                    // it.
                    state.index += 2
                }
            }
            // The XOR with 0x359a comes last and covers every output character, including the odd
            // trailing one and the equal-character pairs.
            for (index in 0 until length) {
                cipherCounterStep = (cipherCounter + 121) % 128
                output[index] = (output[index].code xor 0x359a).toChar()
            }
            result[0] = String(output)
        }
    }

    /**
     * Probes the runtime environment and reports the outcome as a status array.
     */
    class EnvironmentProbe private constructor() {

        /**
         * The marker is never read. Creating an instance, as the checker's companion init does,
         * initializes this class and with it the companion's keys.
         */
        constructor(marker: Byte) : this()

        companion object {
            private var nameBytes: ByteArray? = null
            private var nameSeed = 0
            private var methodNameBytes: ByteArray? = null
            private var methodNameSeed = 0
            private var cipherCounter = 0
            private var cipherCounterStep = 1
            private var probeCounter = 0
            private var probeCounterStep = 1
            // The four round keys of decryptString. key2 and key0 go into the mixing terms for the
            // right and left halves, and key3 and key1 are passed to the combining helper for
            // those halves.
            private var key0 = '\u0000'
            private var key1 = '\u0000'
            private var key2 = '\u0000'
            private var key3 = '\u0000'

            // Both name-byte sources are set before the keys are assigned, all within this class's
            // initialization.
            init {
                initMethodNameBytes()
                initNameBytes()
                key0 = '\u46a7'
                key1 = '\u20f8'
                key2 = '\uc67d'
                key3 = '\u9667'
            }

            // Builds a method name from the method name bytes.
            private fun decodeMethodName(first: Byte, second: Int, third: Int): String {
                // The only caller passes 0, 0, 0. scaled and last are then 0, so the output has
                // one byte and the loop returns on its first pass without reading methodNameBytes.
                // A positive second would make 1 - scaled negative, and the ByteArray constructor
                // would throw NegativeArraySizeException.
                val bytes = methodNameBytes
                val scaled = second * 3
                var value = first * 3 + 104
                var position = third * 2 + 4
                val output = ByteArray(1 - scaled)
                val last = 0 - scaled
                var index = -1
                if (bytes == null) {
                    value = last + -position
                    position++
                    index = -1
                }
                while (true) {
                    index++
                    output[index] = value.toByte()
                    if (index == last) {
                        return java.lang.String(output, 0).toString()
                    }
                    value += -bytes!![position]
                    position++
                }
            }

            /**
             * Returns the status array: scrambled code, optional detail, the seed and the status code.
             */
            @JvmStatic
            fun probe(seed: Int, nonce: Int): Array<Any?> {
                // First stage: two method names and a class name are decoded. For each name, the
                // class's public no-argument method is invoked with the Class object as receiver,
                // and its Boolean result is checked. The first true result ends the stage with
                // status seed xor 1. Any exception in the stage, from decoding, class lookup,
                // method lookup or the call itself, is caught below.
                val outcome: Array<Any?> = try {
                    run search@{
                        // myTid() shr 22 is 0 for any thread id below 2^22, giving a 19-character
                        // name. The second name is 18 characters because resolveSize(0, 0) is 0.
                        val firstLength = (Process.myTid() shr 22) + 19
                        val methodNames = arrayOfNulls<String>(2)
                        val firstName = arrayOfNulls<Any>(1)
                        decryptString("", firstLength, firstName)
                        methodNames[0] = (firstName[0] as String).intern()
                        val secondLength = 18 - View.resolveSize(0, 0)
                        val secondName = arrayOfNulls<Any>(1)
                        decryptString("", secondLength, secondName)
                        methodNames[1] = (secondName[0] as String).intern()
                        var index = 0
                        while (index < 2) {
                            val methodName = methodNames[index]
                            val classNameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16
                            val className = arrayOfNulls<Any>(1)
                            decryptString("", classNameLength, className)
                            // The class name is decoded again on every pass of the loop, and
                            // Class.forName(String) also initializes the class it loads.
                            val checkedClass = Class.forName((className[0] as String).intern())
                            if (checkedClass.getMethod(methodName).invoke(checkedClass) as Boolean) {
                                // Only the scrambled value depends on a_2.y. The status is fixed
                                // at seed xor 1.
                                val mixed = a_2.y(
                                    (0xcd6b22d5.toInt() or seed.inv()).inv() or 0x4d08,
                                    -964,
                                    ((0xcd6b22d5.toInt() or seed).inv() or 0xcd434f0d.toInt()) * -964 - 816313032,
                                    16,
                                    nonce
                                )
                                return@search probeResult(mixed, seed, seed xor 1, null)
                            }
                            index++
                        }
                        val inverted = seed.inv()
                        val mixed = ComposeAndStringHelpers.multiplyAddSum(
                            (inverted or 0x3c825ab4).inv() or (seed or 0x28cf3368).inv(),
                            950,
                            ((seed or 0x3c825ab4).inv() or (inverted or 0x28cf3368).inv()) * -950 +
                                (((0xc37da54b.toInt() or inverted).inv() or (0xd730cc97.toInt() or seed).inv()) * 1900 +
                                    1756115508),
                            nonce
                        )
                        // Neither method returned true, so status equals seed and probe goes on to
                        // the clock stage.
                        probeResult(mixed, seed, seed, null)
                    }
                } catch (e: Exception) {
                    // Status seed xor 2 marks an exception in the first stage. The scrambled value
                    // here is built from the process id.
                    val status = seed xor 2
                    val pid = Process.myPid()
                    val invertedPid = pid.inv()
                    val masked = (invertedPid or 0x52384c05).inv()
                    val mixed = a_2.y(
                        masked or 0xacc6b1e8.toInt(),
                        84,
                        ((pid or 0xadc7b3fa.toInt()).inv() or 0x13194217 or masked) * -84 +
                            (((0xece6bde8.toInt() or invertedPid).inv() or 0x12184005 or
                                (0xadc7b3fa.toInt() or invertedPid).inv() or (0x53394e17 or pid).inv()) * -84 -
                                1542181044),
                        16,
                        nonce
                    )
                    probeResult(mixed, seed, status, null)
                }
                // Every result holds the status in element 3 as a one-element IntArray. The status
                // differs from seed only when a stage reported something, and such a result is
                // returned at once. status xor seed then tells the stage: 1, 2, 0xa or 0x14, or 0
                // when nothing was found. For seed 5, a first-stage hit gives status 4, and 4 xor
                // 5 is 1.
                if (seed != (outcome[3] as IntArray)[0]) {
                    return outcome
                }
                // The clock stage reads a Long from a no-argument static method found through
                // ReflectionCache. decodeNameInto builds its name, one character long for the
                // arguments 0, 0, 0.
                val clockValue = unwrapInvocation {
                    var method = ReflectionCache.find(-1037446268)
                    if (method == null) {
                        val seedChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val length = PointF.length(0.0f, 0.0f)
                        val methodOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1869
                        val methodSize = MotionEvent.axisFromString("") + 21
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeNameInto(first.toInt(), second.toShort(), second.toInt(), name)
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            -1682735590,
                            false,
                            name[0] as String,
                            arrayOf<Class<*>>()
                        )
                    }
                    (method as Method).invoke(null) as Long
                }
                val base = -1443826673L
                val factor = -494L
                val allBits = -1L
                val weight = 495L
                // The value is mixed with seed in 64-bit arithmetic, where overflow wraps. Only
                // the two 32-bit halves, each masked, decide the result.
                val masked = base or (seed.toLong() xor allBits)
                val combined = weight * ((((base xor allBits) or (clockValue xor allBits)) xor allBits) or
                    (allBits xor masked)) +
                    (weight * masked + (-495 * ((base or clockValue) xor allBits) +
                        (factor * clockValue + factor * base))) + 1796209102
                val mask = a_2.b(1320061679)
                val cpuTime = Process.getElapsedCpuTime().toInt()
                val high = (combined shr 32).toInt() and
                    ((mask or 0xcfffd4f6.toInt()) * 744 +
                        ((mask.inv() or 0x85aa80b4.toInt()) * 744 +
                            (((0x87bad0f6.toInt() or mask).inv() or 0x30002b09 or
                                (0xcdef84b4.toInt() or mask).inv()) * -744 + 1587634074)))
                val low = combined.toInt() and ComposeAndStringHelpers.multiplyAddSum(
                    (cpuTime or 0xbffabfbe.toInt()).inv(),
                    -1504,
                    ((0x14d293b6 or cpuTime).inv() or 0xab282c08.toInt()) * 1504 + 1320243365,
                    -811488592
                )
                val clockOutcome: Array<Any?>
                // The stage reports only when the two masked halves OR to exactly 1. The status
                // then becomes seed xor 0xa.
                if ((high or low) == 1) {
                    val startTime = Process.getStartElapsedRealtime().toInt()
                    val mixed = a_2.y(
                        (startTime or 0x31a6e79f).inv() or 0x33aaa67d,
                        272,
                        ((0xce591860.toInt() or startTime).inv() or 0x44182) * -272 +
                            (((0xce5d59e2.toInt() or startTime.inv()).inv() or (0x33aee7ff or startTime).inv()) * -272 +
                                1096204860),
                        16,
                        nonce
                    )
                    clockOutcome = probeResult(mixed, seed, seed xor 0xa, null)
                } else {
                    val invertedUid = Process.myUid().inv()
                    val mixed = a_2.y(
                        (0xf4daa5dc.toInt() or invertedUid).inv() or 0xa241221 or
                            (0xa5d3cc06.toInt() or invertedUid).inv(),
                        184,
                        ((invertedUid or 0xaff7de27.toInt()).inv() or (0xfefeb7fd.toInt() or invertedUid).inv()) * -184 -
                            1833735684,
                        -2001658776,
                        nonce
                    )
                    clockOutcome = probeResult(mixed, seed, seed, null)
                }
                // As after the first stage, a changed status returns at once and the file checks
                // are skipped.
                if (seed != (clockOutcome[3] as IntArray)[0]) {
                    probeCounterStep = (probeCounter + 3) % 128
                    return clockOutcome
                }
                // First file: its line is kept when it differs from the expected value.
                val detail: String? = run {
                    // detail is null when the file cannot be read, when its first line equals the
                    // decoded value, or on any exception. For a file with no lines, readLine
                    // returns null and line!! throws, and the outer catch turns that into null.
                    try {
                        val pathLength = 40 - ExpandableListView.getPackedPositionGroup(0L)
                        val path = arrayOfNulls<Any>(1)
                        decryptString("", pathLength, path)
                        val file = File((path[0] as String).intern())
                        if (file.canRead()) {
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            val line: String?
                            val matches: Boolean
                            try {
                                line = bufferedReader.readLine()
                                val expectedLength = 3 - TextUtils.getCapsMode("", 0, 0)
                                val expected = arrayOfNulls<Any>(1)
                                decryptString("", expectedLength, expected)
                                matches = line!! == (expected[0] as String).intern()
                            } catch (thrown: Throwable) {
                                // On failure both readers are closed before the exception goes on
                                // to the outer catch, which maps it to null.
                                reader.close()
                                bufferedReader.close()
                                throw thrown
                            }
                            reader.close()
                            bufferedReader.close()
                            // The line is returned only when it differs, so a non-null detail is
                            // always a first line that did not match.
                            return@run if (matches) null else line
                        }
                    } catch (e: Exception) {
                        return@run null
                    }
                    probeCounterStep = (probeCounter + 49) % 128
                    null
                }
                // The second file counts only when it can be read and its first line equals its
                // decoded value. An exception from decoding, opening or reading gives false.
                val secondMatches: Boolean = run {
                    try {
                        val pathLength = 31 - View.resolveSize(0, 0)
                        val path = arrayOfNulls<Any>(1)
                        decryptString("", pathLength, path)
                        val file = File((path[0] as String).intern())
                        if (file.canRead()) {
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            try {
                                val line = bufferedReader.readLine()
                                val expectedLength = 1 - View.combineMeasuredStates(0, 0)
                                val expected = arrayOfNulls<Any>(1)
                                decryptString("", expectedLength, expected)
                                // finally closes both readers even though the comparison returns
                                // from inside the try.
                                return@run line!! == (expected[0] as String).intern()
                            } finally {
                                reader.close()
                                bufferedReader.close()
                            }
                        }
                    } catch (e: Exception) {
                        return@run false
                    }
                    val step = probeCounterStep + 63
                    probeCounter = step % 128
                    step % 2 != 0
                }
                // The third file is checked only when the second matches. A matching third file
                // together with a non-null detail gives status seed xor 0x14, and that result
                // carries detail in element 1.
                if (secondMatches) {
                    val thirdMatches: Boolean = run {
                        try {
                            // KeyEvent.getMaxKeyCode() is below 65536, so the shift is 0 and the
                            // path is 36 characters.
                            val pathLength = 36 - (KeyEvent.getMaxKeyCode() shr 16)
                            val path = arrayOfNulls<Any>(1)
                            decryptString("", pathLength, path)
                            val file = File((path[0] as String).intern())
                            if (file.canRead()) {
                                val reader: Reader = FileReader(file)
                                val bufferedReader = BufferedReader(reader)
                                try {
                                    val line = bufferedReader.readLine()
                                    // TextUtils.indexOf with an empty needle returns the start
                                    // index 0, so the expected value is 1 character.
                                    val expectedLength = TextUtils.indexOf("", "", 0) + 1
                                    val expected = arrayOfNulls<Any>(1)
                                    decryptString("", expectedLength, expected)
                                    return@run line!! == (expected[0] as String).intern()
                                } finally {
                                    reader.close()
                                    bufferedReader.close()
                                }
                            }
                        } catch (e: Exception) {
                            return@run false
                        }
                        probeCounterStep = (probeCounter + 93) % 128
                        false
                    }
                    if (thirdMatches && detail != null) {
                        val startTime = Process.getStartElapsedRealtime().toInt()
                        val invertedStart = startTime.inv()
                        val mixed = a_2.y(
                            (startTime or 0xebcbeef7.toInt()).inv() or (invertedStart or 0x511d7d14).inv(),
                            333,
                            ((0xebcbeef7.toInt() or invertedStart).inv() or (startTime or 0x511d7d14).inv()) * 333 -
                                1594680571,
                            16,
                            nonce
                        )
                        return probeResult(mixed, seed, seed xor 0x14, detail)
                    }
                }
                // Reached when no stage reported and the file checks did not both succeed. The
                // status equals seed, and the scrambled value is built from elapsedRealtime.
                val elapsed = SystemClock.elapsedRealtime().toInt()
                val invertedElapsed = elapsed.inv()
                val mixed = ComposeAndStringHelpers.multiplyAddSum(
                    (elapsed or 0xfbf3fa7f.toInt()).inv() or ((0x348e25a2 or invertedElapsed).inv() or 0x414858),
                    140,
                    ((0x30c3687a or invertedElapsed).inv() or 0x40c0580) * -280 +
                        ((elapsed or 0x30c3687a) * 140 - 850141884),
                    nonce
                )
                return probeResult(mixed, seed, seed, null)
            }

            // Packs the scrambled code, the detail, the seed and the status code.
            private fun probeResult(mixed: Int, seed: Int, status: Int, detail: String?): Array<Any?> {
                // These three shift-and-xor steps, with shifts 13, 17 and 5, are one round of a
                // 32-bit xorshift. ushr keeps the right shift from copying the sign bit. For mixed
                // 1: 1 xor (1 shl 13) is 8193, the ushr 17 step leaves it at 8193, and 8193 xor
                // (8193 shl 5) is 270369.
                val first = mixed xor (mixed shl 13)
                val second = first xor (first ushr 17)
                return arrayOf<Any?>(
                    intArrayOf(second xor (second shl 5)),
                    detail,
                    intArrayOf(seed),
                    intArrayOf(status)
                )
            }

            /**
             * Decodes a block-enciphered string of [length] characters and writes it to [result].
             */
            private fun decryptString(encoded: String?, length: Int, result: Array<Any?>) {
                val step = cipherCounter + 79
                cipherCounterStep = step % 128
                val input: CharArray?
                if (step % 2 == 0) {
                    val trap = 44 / 0
                    input = encoded?.toCharArray()
                } else {
                    input = encoded?.toCharArray()
                }
                // state.index is the block position. This method only sets it to 0, so the loop
                // moves on through the helper cached under 807485789, which receives state after
                // each block.
                val state = CountHolder()
                // input!! needs a non-null encoded string. output matches the input's size, and
                // only its first length characters become the result. For 20 input characters and
                // length 19, the last decoded character is dropped. A length larger than the input
                // makes the final String constructor throw.
                val output = CharArray(input!!.size)
                state.index = 0
                val block = CharArray(2)
                while (true) {
                    var position = state.index
                    if (position >= input.size) {
                        break
                    }
                    // Characters are taken in pairs, so the input must have an even size, or the
                    // read at position + 1 runs past the end.
                    block[0] = input[position]
                    position++
                    block[1] = input[position]
                    // Each block runs 16 rounds. sum starts at 58224 and drops by 40503 per round,
                    // a fall of 648048 over the 16 rounds.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        cipherCounterStep = (cipherCounter + 73) % 128
                        val right = block[1]
                        val left = block[0]
                        // The right half is updated from the left half. (left + sum) xor ((left
                        // shl 4) + a 16-bit round key) and left ushr 5 are combined with the old
                        // right half and key3 by the helper cached under -333460550. The round key
                        // is key2 xor the 64-bit constant, cut to its low 16 bits by toInt and
                        // toChar.
                        val mixedRight = (left.code + sum) xor
                            ((left.code shl 4) + (key2.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                        val shiftedRight = left.code ushr 5
                        val rightKey = key3
                        val newRight = unwrapInvocation {
                            var method = ReflectionCache.find(-333460550)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                    TextUtils.getTrimmedLength("") + 2439,
                                    16 - (Process.myTid() shr 22),
                                    -1249548764,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, right.code, mixedRight, shiftedRight, rightKey.code) as Char
                        }
                        block[1] = newRight
                        // The left half is then updated the same way from the new right half,
                        // using key0 and key1. The right half must therefore be updated first.
                        val currentLeft = block[0]
                        val mixedLeft = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (key0.code.toLong() xor -0x7b22c0e63b188d23L).toInt().toChar().code)
                        val shiftedLeft = newRight.code ushr 5
                        val leftKey = key1
                        val newLeft = unwrapInvocation {
                            var method = ReflectionCache.find(-333460550)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    AndroidCharacter.getMirror('0').code + 2391,
                                    KeyEvent.getDeadChar(0, 0) + 16,
                                    -1249548764,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, currentLeft.code, mixedLeft, shiftedLeft, leftKey.code) as Char
                        }
                        block[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    val index = state.index
                    // The two decoded halves are stored at state.index and state.index + 1 before
                    // state is advanced.
                    output[index] = block[0]
                    output[index + 1] = block[1]
                    unwrapInvocation {
                        var method = ReflectionCache.find(807485789)
                        if (method == null) {
                            val seedChar = (View.resolveSize(0, 0) + 62864).toChar()
                            val methodOffset = 1161 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            val methodSize = 19 - View.combineMeasuredStates(0, 0)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                seedChar,
                                methodOffset,
                                methodSize,
                                1773923523,
                                false,
                                decodeMethodName(first, second.toInt(), second.toInt()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                result[0] = String(output, 0, length)
            }

            // Builds a class or method name from the name bytes and writes it to [result].
            private fun decodeNameInto(first: Int, second: Short, third: Int, result: Array<Any?>) {
                // Unlike decodeName, later bytes are added to the running value instead of
                // subtracted. The only caller passes 0, 0, 0, so last is 0 and a single character
                // is written to result[0].
                val bytes = nameBytes
                val last = second * 3
                var value = first * 2 + 99
                var position = 3 - third * 4
                val output = ByteArray(last + 1)
                var index = 0
                if (bytes == null) {
                    value += last
                }
                while (true) {
                    output[index] = value.toByte()
                    position++
                    if (index == last) {
                        result[0] = java.lang.String(output, 0).toString()
                        return
                    }
                    index++
                    value += bytes!![position]
                }
            }

            // Called from the companion init, before the keys are assigned. Calling it later
            // replaces the byte source for decodeNameInto.
            @JvmStatic
            fun initNameBytes() {
                nameBytes = byteArrayOf()
                nameSeed = 161
            }

            @JvmStatic
            fun initMethodNameBytes() {
                methodNameBytes = byteArrayOf()
                methodNameSeed = 206
            }
        }
    }

    /**
     * Checks the device with the built-in predicate.
     */
    constructor(marker: Byte) : this(
        setOf(DeviceCheckPredicate)
    )

    /**
     * Builds the same checker as the Byte constructor, one that consults only
     * DeviceCheckPredicate.
     */
    constructor() : this(0.toByte())

    /**
     * This runs after the properties above, so logger is assigned before the first debug call. The
     * companion's manufacturer and product are already set, because class initialization comes
     * before any instance is created. Color.alpha(0) is 0, so the startup message is 16
     * characters.
     */
    init {
        logger = createLogger()
        val length = Color.alpha(0) + 16
        val key = (Color.alpha(0) + 4).toByte()
        val message = arrayOfNulls<Any>(1)
        decryptString("", length, key, message)
        logger.debug(
            (message[0] as String).intern(),
            manufacturer,
            product
        );
    }
}
