/*
 * Decides whether the current device matches one built-in manufacturer and product pair, and is
 * the predicate the EnvironmentChecker constructors install. invoke hands the call to
 * matchesDevice, which decodes the expected manufacturer and, only when that matches, the expected
 * product, each through decryptStrings. decryptStrings reads a run of characters from charTable,
 * turns each into a Long through helper methods that ReflectionCache looks up, and writes the
 * finished string into a one-element array. All state is held in the object's mutable fields. The
 * init block fills them through initNameBytes and initTables before any decode can run, and the
 * counter pairs move forward on every pass.
 */
package com.assaabloy.mobilekeys.api.ble.integrity

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.OffsetHolder
import java.lang.reflect.Method

/**
 * Runs [block] and rethrows the cause of a failed reflective call instead of its wrapper.
 */
private inline fun <T> unwrapInvocation(block: () -> T): T =
    try {
        block()
    } catch (thrown: Throwable) {
        // Method.invoke wraps an exception thrown by the target method in
        // InvocationTargetException, and its cause holds the real exception, so callers see the
        // original type. A throwable with no cause is rethrown unchanged.
        throw thrown.cause ?: thrown
    }

/**
 * Matches the device's manufacturer and product against decoded values.
 */
internal object DeviceCheckPredicate: (String, String, String) -> Boolean {

    /**
     * Byte source for decodeMethodName. That method reads it only after storing the first output
     * byte, so a one-character name never touches it.
     */
    private var nameBytes: ByteArray? = null
    private var nameSeed = 0
    /**
     * decryptStrings reads this at offset + position, so it must hold at least offset + length
     * characters for every call. Otherwise the read throws ArrayIndexOutOfBoundsException.
     * matchesDevice asks for 6 characters from offset 0 and then 7 from offset 6, which is 13
     * entries in total.
     */
    private var charTable: CharArray? = null
    /**
     * Passed unchanged as the third argument of every per-character value computation in
     * decryptStrings.
     */
    private var tableKey = 0L
    /**
     * Each counter is set to (other counter + constant) % 128, so it stays in 0..127. Wherever a
     * branch is chosen, the parity of the unreduced step decides it.
     */
    private var cipherCounter = 0
    private var cipherCounterStep = 1
    private var initCounter = 0
    private var initCounterStep = 1
    private var matchCounter = 0
    private var matchCounterStep = 1

    /**
     * An object's init block runs once, on first access. initNameBytes and initTables must run
     * here, before the first invoke, because decryptStrings reads charTable with !! and
     * decodeMethodName reads nameBytes.
     */
    init {
        initNameBytes()
        initTables()
        val step = initCounterStep + 33
        initCounter = step % 128
        if (step % 2 != 0) {
            val trap = 96 / 0
        }
    }

    /**
     * Returns true only when the manufacturer and then the product both equal their decoded
     * values. The product is decoded only after the manufacturer matches, so a device from another
     * manufacturer costs one decode.
     */
    private fun matchesDevice(
        manufacturer: String,
        model: String,
        product: String
    ): Boolean {
        matchCounter = (matchCounterStep + 39) % 128
        var matches = false
        // getScrollBarSize() shr 8 is 0 for any size below 256, so the manufacturer starts at
        // table offset 0.
        val offset = ViewConfiguration.getScrollBarSize() shr 8
        val key = (37689 - View.MeasureSpec.getMode(0)).toChar()
        // getKeyRepeatDelay() shr 16 is 0 for any delay under 65536 ms, which gives a length of 6
        // characters.
        val length = 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val expectedManufacturer = arrayOfNulls<Any>(1)
        decryptStrings(offset, key, length, expectedManufacturer)
        // On Kotlin strings, == compares contents. intern() only returns the canonical instance
        // and does not change the outcome.
        if (manufacturer == (expectedManufacturer[0] as String).intern()) {
            matchCounterStep = (matchCounter + 103) % 128
            // TextUtils.indexOf on an empty string finds nothing and returns -1. The product
            // therefore starts at offset 6, right after the six manufacturer characters.
            val productOffset = TextUtils.indexOf("", '0', 0, 0) + 7
            val productKey = TextUtils.indexOf("", "", 0).toChar()
            // getPackedPositionGroup(0L) is 0, so the product is 7 characters long.
            val productLength = 7 - ExpandableListView.getPackedPositionGroup(0L)
            val expectedProduct = arrayOfNulls<Any>(1)
            decryptStrings(productOffset, productKey, productLength, expectedProduct)
            if (product == (expectedProduct[0] as String).intern()) {
                matchCounter = (matchCounterStep + 99) % 128
                matches = true
            }
        }
        return matches
    }

    /**
     * Each call replaces charTable and tableKey, and every later decode reads the values set here.
     */
    @JvmStatic
    fun initTables() {
        charTable = charArrayOf()
        tableKey = -2558126014008851602L
    }

    @JvmStatic
    fun initNameBytes() {
        nameBytes = byteArrayOf()
        nameSeed = 255
    }

    // Builds a method name from the name bytes.
    private fun decodeMethodName(first: Int, second: Int, length: Byte): String {
        // last is the final output index, so the name has length * 2 + 1 bytes. Every caller
        // passes 0 for all three arguments. last is then 0, and the loop stores the starting value
        // and returns a one-character name on its first pass.
        val last = length * 2
        var value = 67 - second
        val bytes = nameBytes
        var position = 4 - first * 4
        val output = ByteArray(last + 1)
        var index = -1
        if (bytes == null) {
            value = -value + last
            position++
            index = -1
        }
        while (true) {
            index++
            output[index] = value.toByte()
            if (index == last) {
                // The String(byte[], hibyte) constructor builds each char as (hibyte shl 8) or (b
                // and 0xff). With hibyte 0, every character lies in 0..255.
                return java.lang.String(output, 0).toString()
            }
            // Each later byte is the running value minus the next name byte, reading nameBytes
            // forward from position.
            value = -bytes!![position] + value
            position++
        }
    }

    /**
     * Decodes [length] characters starting at [offset] of the table and writes the string to [result].
     */
    private fun decryptStrings(offset: Int, key: Char, length: Int, result: Array<Any?>) {
        // state.index is the position for both passes. This method only ever sets it to 0, so the
        // loops move on only through the helper cached under -1243096413, which receives state
        // after each character.
        val state = OffsetHolder()
        // Holds one Long per output character between the first pass, which computes the values,
        // and the second, which turns them into characters.
        val values = LongArray(length)
        state.index = 0
        while (true) {
            val position = state.index
            // The first pass has finished all positions. The second pass restarts state.index at 0
            // and converts each value.
            if (position >= length) {
                val output = CharArray(length)
                state.index = 0
                while (true) {
                    val outputPosition = state.index
                    if (outputPosition >= length) {
                        // Callers pass a one-element array and read the string back from element
                        // 0, casting it to String.
                        result[0] = String(output)
                        return
                    }
                    val step = cipherCounter + 95
                    cipherCounterStep = step % 128
                    if (step % 2 == 0) {
                        output[outputPosition] = values[outputPosition].toInt().toChar()
                        unwrapInvocation {
                            var method = ReflectionCache.find(-1243096413)
                            if (method == null) {
                                val seedChar = View.combineMeasuredStates(0, 0).toChar()
                                val methodOffset = View.resolveSize(0, 0) + 2191
                                val methodSize = 19 - TextUtils.lastIndexOf("", '0', 0)
                                val first: Byte = 0
                                val second: Byte = first
                                method = ReflectionCache.resolve(
                                    seedChar,
                                    methodOffset,
                                    methodSize,
                                    -327321795,
                                    false,
                                    decodeMethodName(first.toInt(), second.toInt(), second),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, state, state)
                        }
                        throw NullPointerException()
                    }
                    // toInt keeps the low 32 bits and toChar the low 16. For example, 0x10041L
                    // becomes the character with code 0x41.
                    output[outputPosition] = values[outputPosition].toInt().toChar()
                    unwrapInvocation {
                        var method = ReflectionCache.find(-1243096413)
                        if (method == null) {
                            val seedChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val methodOffset = 2191 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            val methodSize = 20 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            val first: Byte = 0
                            val second: Byte = first
                            method = ReflectionCache.resolve(
                                seedChar,
                                methodOffset,
                                methodSize,
                                -327321795,
                                false,
                                decodeMethodName(first.toInt(), second.toInt(), second),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
            }
            // Both parity branches below make the same three calls, with the same cache ids and
            // parameter types. They map the table character to a Long, combine it with the
            // position, tableKey and key, and then advance state. They differ only in how the
            // resolve arguments are worked out.
            val step = cipherCounterStep + 61
            cipherCounter = step % 128
            val parity = step % 2
            val intType = Int::class.java
            if (parity != 0) {
                // offset + position must fall inside charTable, or this read throws before any
                // helper is called.
                val tableChar = charTable!![offset + position]
                // The character's code goes in as an Int and comes back as a Long. find is tried
                // first, and resolve runs only when the cache has no entry.
                val code = unwrapInvocation {
                    var method = ReflectionCache.find(-664509302)
                    if (method == null) {
                        val seedChar = (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar()
                        val methodOffset = ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 1345
                        val methodSize = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 18
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            -2114008812,
                            false,
                            decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte()),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                }
                val index = position.toLong()
                val seed = tableKey
                // The arguments follow the declared order (long, long, long, int): mapped code,
                // position as a Long, tableKey, then the key's char code.
                val value = unwrapInvocation {
                    var method = ReflectionCache.find(2033785773)
                    if (method == null) {
                        val seedChar = (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 50032).toChar()
                        val methodOffset = 964 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val methodSize = View.resolveSizeAndState(0, 0, 0) + 17
                        val longType = Long::class.java
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            547599923,
                            false,
                            "",
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (method as Method).invoke(null, code, index, seed, key.code) as Long
                }
                values[position] = value
                // Moves state forward before the next iteration reads state.index again.
                unwrapInvocation {
                    var method = ReflectionCache.find(-1243096413)
                    if (method == null) {
                        val seedChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val methodOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2191
                        val methodSize = 19 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            -327321795,
                            false,
                            decodeMethodName(first.toInt(), second.toInt(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            } else {
                val tableChar = charTable!![offset + position]
                val code = unwrapInvocation {
                    var method = ReflectionCache.find(-664509302)
                    if (method == null) {
                        val seedChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val methodOffset = 1345 - (Process.myPid() shr 22)
                        val methodSize = TextUtils.lastIndexOf("", '0', 0, 0) + 20
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            -2114008812,
                            false,
                            decodeMethodName(first.toInt(), second.toInt(), (second - 1).toByte()),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                }
                val index = position.toLong()
                val seed = tableKey
                val value = unwrapInvocation {
                    var method = ReflectionCache.find(2033785773)
                    if (method == null) {
                        val seedChar = (50032 - Color.blue(0)).toChar()
                        val methodOffset = TextUtils.indexOf("", "", 0, 0) + 964
                        val methodSize = 17 - Color.blue(0)
                        val longType = Long::class.java
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            547599923,
                            false,
                            "",
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (method as Method).invoke(null, code, index, seed, key.code) as Long
                }
                values[position] = value
                unwrapInvocation {
                    var method = ReflectionCache.find(-1243096413)
                    if (method == null) {
                        val seedChar = (Process.myTid() shr 22).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val methodOffset =
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2190
                        val methodSize = 19 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                        val first: Byte = 0
                        val second: Byte = first
                        method = ReflectionCache.resolve(
                            seedChar,
                            methodOffset,
                            methodSize,
                            -327321795,
                            false,
                            decodeMethodName(first.toInt(), second.toInt(), second),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
        }
    }

    /**
     * Called when the object is used as a (String, String, String) -> Boolean predicate. The
     * result is whatever matchesDevice returns for the same three values.
     */
    override fun invoke(
            manufacturer: String,
            model: String,
            product: String
    ): Boolean {
        val step = matchCounterStep + 41
        matchCounter = step % 128
        val result: Boolean
        if (step % 2 != 0) {
            result = matchesDevice(manufacturer, model, product)
            val trap = 89 / 0
        } else {
            result = matchesDevice(manufacturer, model, product)
        }
        matchCounter = (matchCounterStep + 53) % 128
        return result
    }
}
