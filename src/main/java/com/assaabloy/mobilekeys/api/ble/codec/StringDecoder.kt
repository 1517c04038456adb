/*
 * Keeps byte tables, a character table and rolling counters in one singleton, and the init block
 * fills them before any method runs. generateSeed is the public entry point. It decodes names,
 * paths and expected values with decode, then runs three stages of checks: static boolean methods
 * found by reflection, a reflected long counter mixed with process ids, and the first lines of
 * files. Each stage returns a four-element result, and the last IntArray holds the input marker
 * XORed with 1, 2, 0xa or 0x14 when a check ends the run early. decode resolves its helper methods
 * through ReflectionCache and builds their names with twiddle. The counters are rewritten on every
 * call and read back to choose branches, so all callers share them.
 */
package com.assaabloy.mobilekeys.api.ble.codec

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.media3.common.HashMixer
import com.assaabloy.mobilekeys.api.internal.ReflectionCache
import com.c.codec.TableEntry
import unnamed.ComposeAndStringHelpers
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method

object StringDecoder {
    /**
     * Read only by decodeLaneCIntoVararg and assigned by initTableA; its offset field is set
     * alongside it.
     */
    private var tableA: ByteArray? = null
    private var tableAOffset = 0
    /**
     * slotA and slotB are rolling counters kept in 0..127 by "% 128". decode rewrites them on each
     * pass, and the parity of the sums picks which branch runs next.
     */
    private var slotA = 0

    /**
     * Read by twiddle as its byte source; decode also uses its element at index 3 as the seed for
     * every reflected-method name it builds.
     */
    private var tableB: ByteArray? = null
    private var tableBOffset = 0
    private var slotB = 0

    /**
     * When non-null, every character is mapped through a reflected method before decode uses it as
     * the lookup grid.
     */
    private var charTable: CharArray? = null
    /**
     * Passed through the same reflected char-mapping method to produce the grid's row width in
     * decode.
     */
    private var pivotChar = '\u0000'
    /**
     * Counters used only by generateSeed; their parity decides one early exit, so they persist
     * across calls.
     */
    private var stateA = 0
    private var stateD = 0

    /**
     * initTableB must run before initTableA here only in the sense that both tables must exist
     * before twiddle or decodeLaneCIntoVararg index into them.
     */
    init {
        initTableB()
        slotA = 0
        slotB = 1
        initTableA()
        stateA = 0
        stateD = 1
        charTable = charArrayOf()
        pivotChar = '\uc012'
    }

    /**
     * Builds an ISO-8859-1 string one byte at a time: the first byte is 121 - 2*second, and each
     * later byte adds the next tableB byte read from position 4 - 2*offset onward.
     */
    private fun twiddle(first: Byte, second: Byte, offset: Short): String {
        var value = 121 - second * 2
        val source = tableB
        val scaled = first * 3
        var position = 4 - offset * 2
        // Output length is 1 - 3*first. For example, first = 0 gives a single byte, and first = -1
        // gives 4 bytes.
        val out = ByteArray(1 - scaled)
        val last = 0 - scaled
        var index = -1
        if (source == null) {
            position++
            value += last
        }
        while (true) {
            index++
            out[index] = value.toByte()
            // last equals the final index (length - 1), so the loop returns right after writing
            // the last byte and never reads past what it needs.
            if (index == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            val step = source!![position]
            position++
            value += step
        }
    }

    // Decodes a digraph-encoded string; the character table and its row width are first resolved through reflection.
    private fun decode(source: String?, length: Int, key: Byte, out: Array<Any?>) {
        // A null source leaves chars null; the pair loop below dereferences it with "!!", so
        // callers must pass a string whenever length > 0.
        val chars = source?.toCharArray()
        val entry = TableEntry()
        var table = charTable
        val intType = Int::class.java
        // The grid is remapped into a fresh array on every call; the charTable field itself is
        // never replaced, so the mapping is repeated each time.
        if (table != null) {
            // Worked trace from the init values slotA = 0: slotB becomes 103, then step = 136,
            // slotA = 8, and 136 is even, so the second branch handles that cell.
            val turn = slotA + 103
            slotB = turn % 128
            val size = table.size
            val decoded = CharArray(size)
            var index = 0
            while (index < size) {
                val step = slotB + 33
                slotA = step % 128
                if (step % 2 != 0) {
                    val value = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // A cached Method is reused; only on a cache miss are owner, modifiers and
                        // kind derived from framework calls with empty or zero arguments and
                        // passed to ReflectionCache.resolve.
                        var method = ReflectionCache.get(2113526596)
                        if (method == null) {
                            val owner = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                            val modifiers = (android.os.Process.myPid() shr 22) + 2172
                            val kind = 18 - TextUtils.indexOf("", '0', 0)
                            val seed = tableB!![3]
                            method = ReflectionCache.resolve(
                                owner, modifiers, kind, 610498266, false,
                                twiddle((seed - 1).toByte(), seed, (seed - 1).toByte().toShort()),
                                arrayOf<Class<*>>(intType)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so the cause
                        // is rethrown and callers see the underlying exception instead of the
                        // wrapper.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    continue
                }
                val value = try {
                    val args = arrayOf<Any?>(table[index].code)
                    var method = ReflectionCache.get(2113526596)
                    if (method == null) {
                        val owner = KeyEvent.keyCodeFromString("").toChar()
                        val modifiers = 2172 - (KeyEvent.getMaxKeyCode() shr 16)
                        val kind = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
                        val seed = tableB!![3]
                        method = ReflectionCache.resolve(
                            owner, modifiers, kind, 610498266, false,
                            twiddle((seed - 1).toByte(), seed, (seed - 1).toByte().toShort()),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index++
            }
            table = decoded
        }
        // The row width is a char returned by the reflected mapping. Its code is used as the
        // column count for every row*width + column index below.
        val widthSource = pivotChar
        val width = try {
            val args = arrayOf<Any?>(widthSource.code)
            var method = ReflectionCache.get(2113526596)
            if (method == null) {
                val owner = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val modifiers = 2172 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val kind = 19 - View.resolveSizeAndState(0, 0, 0)
                val seed = tableB!![3]
                method = ReflectionCache.resolve(
                    owner, modifiers, kind, 610498266, false,
                    twiddle((seed - 1).toByte(), seed, (seed - 1).toByte().toShort()),
                    arrayOf<Class<*>>(intType)
                )
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val evenLength: Int
        // An odd length leaves one trailing character outside the pairs; it is decoded alone by
        // subtracting the key. For example, length 5 handles pairs at 0 and 2 and decodes index 4
        // alone.
        if (length % 2 != 0) {
            evenLength = length - 1
            result[evenLength] = (chars!![evenLength].code - key).toChar()
        } else {
            evenLength = length
        }
        // Pairs are processed two characters at a time from entry.index. A length of 0 or 1 skips
        // the loop, leaving only the possible trailing character and the final XOR.
        if (evenLength > 1) {
            slotA = (slotB + 99) % 128
            entry.index = 0
            while (true) {
                val position = entry.index
                if (position >= evenLength) {
                    break
                }
                var counter = slotB
                val turn = counter + 109
                slotA = turn % 128
                entry.firstChar = chars!![position]
                // When turn is odd, the second character is taken from the same position as the
                // first, so the pair counts as equal and falls into the subtract-key branch.
                entry.secondChar = if (turn % 2 != 0) chars[position] else chars[position + 1]
                // Equal characters bypass the grid: each is shifted down by key. For example, with
                // key 3, code 0x41 becomes 0x3e before the final XOR.
                if (entry.firstChar == entry.secondChar) {
                    counter += 95
                    slotA = counter % 128
                    result[position] = (entry.firstChar.code - key).toChar()
                    result[position + 1] = (entry.secondChar.code - key).toChar()
                } else {
                    // The reflected call receives entry and the width several times and returns an
                    // int. The branches below then read row and column fields of entry that decode
                    // does not set itself.
                    val found = try {
                        val args = arrayOf<Any?>(
                            entry, entry, width.code, entry, entry, width.code, entry,
                            entry, width.code, entry, entry, width.code, entry
                        )
                        var method = ReflectionCache.get(1428310327)
                        if (method == null) {
                            val owner = TextUtils.getCapsMode("", 0, 0).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val modifiers =
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2438
                            val kind = TextUtils.indexOf("", '0', 0, 0) + 17
                            val objectType = Any::class.java
                            method = ReflectionCache.resolve(
                                owner, modifiers, kind, 213443753, false, "",
                                arrayOf<Class<*>>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = entry.secondColumn
                    // A match with secondColumn sends the first character through a second
                    // reflected lookup (target). The second character is read at secondRow * width
                    // + secondColumn.
                    if (found == secondColumn) {
                        val target = try {
                            val args = arrayOf<Any?>(
                                entry, entry, width.code, width.code, entry, entry,
                                width.code, width.code, entry, width.code, entry
                            )
                            var method = ReflectionCache.get(-624333583)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner =
                                    (21034 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                                val modifiers = 1271 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val kind = 18 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                val seed = (tableB!![3] - 1).toByte()
                                val name = twiddle(seed, seed, seed.toShort())
                                val objectType = Any::class.java
                                method = ReflectionCache.resolve(
                                    owner, modifiers, kind, -2091662993, false, name,
                                    arrayOf<Class<*>>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val next = entry.secondRow * width.code + entry.secondColumn
                        val pairStart = entry.index
                        result[pairStart] = table!![target]
                        result[pairStart + 1] = table[next]
                    } else {
                        val firstRow = entry.firstRow
                        val secondRow = entry.secondRow
                        // Same row: both columns advance through HashMixer.step with the width and
                        // 1, and the stepped columns are also stored back into entry before
                        // indexing that row.
                        if (firstRow == secondRow) {
                            val firstColumn = HashMixer.step(entry.firstColumn, width.code, 1, width.code)
                            entry.firstColumn = firstColumn
                            val movedSecond = HashMixer.step(secondColumn, width.code, 1, width.code)
                            entry.secondColumn = movedSecond
                            val pairStart = entry.index
                            result[pairStart] = table!![firstRow * width.code + firstColumn]
                            result[pairStart + 1] = table[secondRow * width.code + movedSecond]
                        } else {
                            val next = secondRow * width.code + entry.firstColumn
                            val pairStart = entry.index
                            result[pairStart] = table!![firstRow * width.code + secondColumn]
                            result[pairStart + 1] = table[next]
                        }
                    }
                }
                // Advances to the next pair; slotA is refreshed from slotB, so the next pass
                // starts from a new parity.
                entry.index += 2
                slotA = (slotB + 87) % 128
            }
        }
        // Every output character, including those from the grid, is XORed with 0x359a as the last
        // step. For example, code 0x359b becomes 0x0001.
        for (index in 0 until length) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        // The result is returned through out[0] rather than as a return value, matching how every
        // caller reads it back.
        out[0] = String(result)
    }

    // Returns [token, detected value or null, input marker, result marker]; the result marker differs
    // from the input marker when a check ends the run early.
    @JvmStatic
    fun generateSeed(marker: Int, salt: Int): Array<Any?> {
        // Stays null if anything in the try block throws; the fallback at firstResult then turns
        // that into the marker XOR 2 result.
        var result: Array<Any?>? = null
        try {
            val names = arrayOfNulls<String>(2)
            // Both names are decoded before any check runs, so a decoding failure skips both
            // checks and lands in the catch.
            val firstLength = 19 - TextUtils.indexOf("", "", 0)
            val firstKey = (94 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte()
            val firstName = arrayOfNulls<Any>(1)
            decode("", firstLength, firstKey, firstName)
            names[0] = firstName[0] as String
            val secondLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key depends on the sign of the scroll friction: positive gives 67, zero gives 68
            // and negative gives 69.
            val secondKey =
                (68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
            val secondName = arrayOfNulls<Any>(1)
            decode("", secondLength, secondKey, secondName)
            names[1] = secondName[0] as String
            var index = 0
            // Tries each of the two names in order. The first one whose method returns true ends
            // the stage, and reaching index 2 means neither did.
            while (true) {
                if (index >= 2) {
                    // Neither check fired: the marker is returned unchanged in element 3, so
                    // generateSeed goes on to the next stage.
                    val token = IntArray(1)
                    val input = IntArray(1)
                    val marked = IntArray(1)
                    input[0] = marker
                    marked[0] = marker
                    val inverted = marker.inv()
                    var mixed = ComposeAndStringHelpers.scramble(
                        (inverted or 0xed2b4a66.toInt()).inv() or (0xad83277c.toInt() or marker).inv() or
                                (marker or 0x12d4b599).inv(),
                        959,
                        ((inverted or 0x12d4b599).inv() or ((0xad83277c.toInt() or inverted).inv() or
                                (0xed2b4a66.toInt() or marker).inv())) * 959 - 1165476196,
                        salt
                    )
                    // The 13/17/5 shift-xor sequence of a 32-bit xorshift finishes every token in
                    // this method, whichever mixer produced the input.
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    token[0] = mixed xor (mixed shl 5)
                    result = arrayOf(token, null, input, marked)
                    break
                }
                val name = names[index]
                val classLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16
                val alpha = Color.argb(0, 0, 0, 0)
                val className = arrayOfNulls<Any>(1)
                // Color.argb(0, 0, 0, 0) is 0, so the key is 70. The class name is decoded again
                // for each name tried.
                decode("", classLength, (70 - alpha).toByte(), className)
                val probeClass = Class.forName(className[0] as String)
                // Looks up a public no-argument method by the decoded name and invokes it with the
                // Class object as receiver. For a static method the receiver is ignored, and the
                // result must be a Boolean or the cast throws.
                if (probeClass.getMethod(name).invoke(probeClass) as Boolean) {
                    val token = IntArray(1)
                    val input = IntArray(1)
                    val marked = IntArray(1)
                    input[0] = marker
                    // XOR with 1 marks that the first stage ended on a positive check.
                    marked[0] = marker xor 1
                    val memory = Runtime.getRuntime().totalMemory().toInt().inv()
                    var mixed = HashMixer.mix(
                        (memory or 0xf7fffe2f.toInt()).inv() or 0x522d0002,
                        241,
                        ((0xf26db80a.toInt() or memory).inv() or 0x5924625) * -241 + 1202230543,
                        16,
                        salt
                    )
                    mixed = mixed xor (mixed shl 13)
                    mixed = mixed xor (mixed ushr 17)
                    token[0] = mixed xor (mixed shl 5)
                    result = arrayOf(token, null, input, marked)
                    break
                }
                index++
            }
        } catch (e: Exception) {
        }
        // Reached only when result is still null, that is, when the first stage threw; XOR with 2
        // records that case.
        val firstResult: Array<Any?> = result ?: run {
            val token = IntArray(1)
            val input = IntArray(1)
            val marked = IntArray(1)
            input[0] = marker
            marked[0] = marker xor 2
            val current = HashMixer.nextInt()
            val masked = (current or 0x38facb05).inv()
            var mixed = HashMixer.mix(
                masked,
                880,
                ((0xc70534fa.toInt() or current.inv()).inv() or 0x2c56c317 or masked) * -880 +
                        (((0xc70534fa.toInt() or current).inv() or 0x2852c305 or
                                (0xd3a93ce8.toInt() or current).inv()) * -880 - 1381364132),
                16,
                salt
            )
            mixed = mixed xor (mixed shl 13)
            mixed = mixed xor (mixed ushr 17)
            token[0] = mixed xor (mixed shl 5)
            arrayOf<Any?>(token, null, input, marked)
        }
        // Any marker change from the first stage ends the run here; only an unchanged marker
        // continues to the counter check.
        if (marker != (firstResult[3] as IntArray)[0]) {
            return firstResult
        }
        val counterValue = try {
            // Resolves a static no-argument method returning Long, using the same get-then-resolve
            // caching as decode.
            var method = ReflectionCache.get(-1037446268)
            if (method == null) {
                val owner = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                val modifiers = View.MeasureSpec.getSize(0) + 1869
                val length = PointF.length(0.0f, 0.0f)
                // PointF.length(0, 0) is 0, so kind is 20.
                val kind = 20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // With all-zero arguments the name array has size 3*0 + 1, so only one byte is
                // written.
                decodeLaneCIntoVararg(zero, zero, zero, name)
                method = ReflectionCache.resolve(
                    owner, modifiers, kind, -1682735590, false, name[0] as String, arrayOf<Class<*>>()
                )
            }
            (method as Method).invoke(null) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Combines the reflected counter, a fixed base and the process id through bitwise terms
        // with multipliers of 722, -1444, 1444 and -721 into one long.
        val base = -125089702L
        val myPid = android.os.Process.myPid()
        val factor = -721L
        val pid = myPid.toLong()
        val allBits = -1L
        val notBase = base xor allBits
        val notValue = counterValue xor allBits
        val notEither = (base or counterValue) xor allBits
        val mixedTime = 722 * ((allBits xor (notValue or base)) or ((notBase or counterValue) xor allBits)) +
                (-1444 * (notEither or ((base or pid) xor allBits) or ((counterValue or pid) xor allBits)) +
                        (1444 * ((pid xor allBits) or ((notBase or notValue) xor allBits) or notEither) +
                                (factor * counterValue + factor * base))) + 477472131
        val myTid = android.os.Process.myTid()
        val tidMask = (myTid or 0x8bd12f6e.toInt()).inv()
        val myPid1 = android.os.Process.myPid()
        val notPid = myPid1.inv()
        // Takes the high 32 bits of mixedTime masked by a thread-id-derived value, ORed with the
        // low 32 bits masked by a pid-derived value. Only a result of exactly 1 counts as a hit.
        val check = ((mixedTime shr 32).toInt() and (tidMask * 880 +
                (((0x742ed091 or myTid.inv()).inv() or 0xc9d9263c.toInt() or tidMask) * -880 +
                        (((0x742ed091 or myTid).inv() or 0x89d1262c.toInt() or (0x3626d9c3 or myTid).inv()) * -880 -
                                818885110)))) or
                (mixedTime.toInt() and (((notPid or 0x79eda7ef).inv() or (0xcf97fd99.toInt() or notPid).inv()) * 614 +
                        (((0xce12dd98.toInt() or notPid).inv() or 0x1852001 or (0x786887ee or notPid).inv()) * -1228 +
                                ((0x4985a589 or myPid1) * 614 - 1637865333))))
        val secondResult: Array<Any?>
        if (check == 1) {
            val token = IntArray(1)
            val input = IntArray(1)
            val marked = IntArray(1)
            input[0] = marker
            // XOR with 0xa marks a hit in the counter stage.
            marked[0] = marker xor 0xa
            val memory = Runtime.getRuntime().maxMemory().toInt()
            val masked = (0xec68618c.toInt() or memory).inv() or 0x11918e21
            var mixed = HashMixer.mix(
                memory or 0x51b9efa9,
                496,
                (masked or (memory.inv() or 0x53bffffb).inv()) * -496 + (masked * 992 + 391002076),
                16,
                salt
            )
            mixed = mixed xor (mixed shl 13)
            mixed = mixed xor (mixed ushr 17)
            token[0] = mixed xor (mixed shl 5)
            secondResult = arrayOf(token, null, input, marked)
        } else {
            val token = IntArray(1)
            val input = IntArray(1)
            val marked = IntArray(1)
            input[0] = marker
            marked[0] = marker
            var mixed = ComposeAndStringHelpers.scramble(
                0x2bff4582 or marker,
                104,
                (marker.inv() or 0x3bff4d9a).inv() * -104 +
                        (((0xc6adb765.toInt() or marker).inv() or 0x29524082) * 104 + 1009767100),
                salt
            )
            mixed = mixed xor (mixed shl 13)
            mixed = mixed xor (mixed ushr 17)
            token[0] = mixed xor (mixed shl 5)
            secondResult = arrayOf(token, null, input, marked)
        }
        if (marker != (secondResult[3] as IntArray)[0]) {
            // When this stage changed the marker, stateD is updated from stateA. An even sum
            // throws NullPointerException instead of returning secondResult.
            val turn = stateA + 51
            stateD = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
            return secondResult
        }
        // First line of the first file, kept only when it differs from the expected value.
        var line: String? = null
        try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // A positive scroll friction makes the path length 40; zero gives 39.
            val pathLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // The key follows the sign of the packed position: negative gives 2, zero gives 1 and
            // positive gives 0.
            val pathKey =
                (1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toByte()
            val path = arrayOfNulls<Any>(1)
            decode("", pathLength, pathKey, path)
            val file = File(path[0] as String)
            // An unreadable file is not an error: line stays null, and stateD is advanced in that
            // branch.
            if (file.canRead()) {
                val reader: Reader = FileReader(file)
                val bufferedReader = BufferedReader(reader)
                var firstLine: String? = null
                var equals = false
                // On a read failure both readers are closed before rethrowing; the outer catch
                // then sets line to null.
                try {
                    firstLine = bufferedReader.readLine()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val expectedLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2
                    val expectedKey = (TextUtils.lastIndexOf("", '0') + 108).toByte()
                    val expected = arrayOfNulls<Any>(1)
                    decode("", expectedLength, expectedKey, expected)
                    equals = firstLine == expected[0] as String
                } catch (e: Throwable) {
                    reader.close()
                    bufferedReader.close()
                    throw e
                }
                reader.close()
                bufferedReader.close()
                // The first line is kept only when it differs from the decoded expected value, so
                // null means equal, unreadable or failed.
                line = if (equals) null else firstLine
            } else {
                stateD = (stateA + 41) % 128
                line = null
            }
        } catch (e: Exception) {
            line = null
        }
        var equals = false
        try {
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A positive zoom-controls timeout gives length 31; zero gives 32.
            val pathLength = 32 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
            // Thread priority plus 20 lies in 0..39, and shifting right by 6 gives 0, so the key
            // is 123.
            val pathKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 123).toByte()
            val path = arrayOfNulls<Any>(1)
            decode("", pathLength, pathKey, path)
            val file = File(path[0] as String)
            if (file.canRead()) {
                val reader: Reader = FileReader(file)
                val bufferedReader = BufferedReader(reader)
                try {
                    val value = bufferedReader.readLine()
                    // The jump-tap timeout shifted right by 16 is 0 for any value under 65536,
                    // giving length 1.
                    val expectedLength = 1 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    val expectedKey = (Color.blue(0) + 58).toByte()
                    val expected = arrayOfNulls<Any>(1)
                    decode("", expectedLength, expectedKey, expected)
                    // A null first line (empty file) compares unequal, so equals stays false.
                    equals = value == expected[0] as String
                } finally {
                    reader.close()
                    bufferedReader.close()
                }
            } else {
                equals = false
            }
        } catch (e: Exception) {
            equals = false
        }
        // The third file is read only when the second file's first line matched.
        if (equals) {
            var matches = false
            try {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // complexToFraction of zero data is 0, so the length is 36. By the same priority
                // shift as above, the key is 69.
                val pathLength = 36 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val pathKey = (69 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                val path = arrayOfNulls<Any>(1)
                decode("", pathLength, pathKey, path)
                val file = File(path[0] as String)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    try {
                        val value = bufferedReader.readLine()
                        // '0' has no mirror, so getMirror returns '0' (code 48) and the length is
                        // 1.
                        val expectedLength = 49 - AndroidCharacter.getMirror('0').code
                        // Color.rgb(0, 0, 0) is -16777216, so the key is 58.
                        val expectedKey = (-16777158 - Color.rgb(0, 0, 0)).toByte()
                        val expected = arrayOfNulls<Any>(1)
                        decode("", expectedLength, expectedKey, expected)
                        matches = value == expected[0] as String
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                } else {
                    stateD = (stateA + 101) % 128
                    matches = false
                }
            } catch (e: Exception) {
                matches = false
            }
            // This is the only exit that returns a non-null element 1. It requires both file
            // matches plus a first-file line that differed from its expected value, and XOR with
            // 0x14 marks it.
            if (matches && line != null) {
                stateA = (stateD + 43) % 128
                val token = IntArray(1)
                val input = IntArray(1)
                val marked = IntArray(1)
                input[0] = marker
                marked[0] = marker xor 0x14
                val memory = Runtime.getRuntime().maxMemory().toInt()
                var mixed = HashMixer.mix(
                    (memory or 0xfb4f9274.toInt()).inv() or 0x60a12091,
                    376,
                    ((memory.inv() or 0x4b06d8b).inv() or 0x9b4e9264.toInt()) * -376 +
                            ((0x9beeb2e5.toInt() or memory) * 376 - 1786194692),
                    16,
                    salt
                )
                mixed = mixed xor (mixed shl 13)
                mixed = mixed xor (mixed ushr 17)
                token[0] = mixed xor (mixed shl 5)
                return arrayOf(token, line, input, marked)
            }
        }
        // No stage ended the run: the marker is unchanged, and the token is derived from the app's
        // uid.
        val token = IntArray(1)
        val input = IntArray(1)
        val marked = IntArray(1)
        input[0] = marker
        marked[0] = marker
        val myUid = android.os.Process.myUid()
        var mixed = ComposeAndStringHelpers.scramble(
            (myUid or 0x4f016a).inv() or 0x65028cb2,
            272,
            ((0xffb0fe95.toInt() or myUid).inv() or 0x4d0148) * -272 +
                    (((0xfffdffdd.toInt() or myUid.inv()).inv() or (0x654f8dfa or myUid).inv()) * -272 + 1720553884),
            salt
        )
        mixed = mixed xor (mixed shl 13)
        mixed = mixed xor (mixed ushr 17)
        token[0] = mixed xor (mixed shl 5)
        return arrayOf(token, null, input, marked)
    }

    /**
     * Builds an ISO-8859-1 string of 3*count + 1 bytes. The first byte is 4*second + 99, and each
     * later byte subtracts the next tableA byte, read from position 4*first + 4 onward.
     */
    private fun decodeLaneCIntoVararg(first: Byte, second: Byte, count: Byte, out: Array<Any?>) {
        var position = first * 4 + 4
        val source = tableA
        var value = second * 4 + 99
        val size = count * 3 + 1
        val bytes = ByteArray(size)
        run fill@{
            var step: Int
            var index: Int
            // Without a table the fill starts at index 0 with step equal to size; otherwise the
            // first byte is written up front, and a one-byte result returns before any table read.
            if (source == null) {
                step = size
                index = 0
            } else {
                bytes[0] = value.toByte()
                index = 1
                if (index == size) {
                    return@fill
                }
                step = source[position].toInt()
            }
            // Each pass subtracts the current step, stores the byte and loads the next step,
            // stopping as soon as index reaches size.
            while (true) {
                position++
                value += -step
                bytes[index] = value.toByte()
                index++
                if (index == size) {
                    break
                }
                step = source!![position].toInt()
            }
        }
        out[0] = String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Assigns tableA and its offset; init calls this, and it must run before decodeLaneCIntoVararg
     * reads tableA.
     */
    @JvmStatic
    fun initTableA() {
        tableA = byteArrayOf()
        tableAOffset = 39
    }

    /**
     * Assigns tableB and its offset; init calls this first, and twiddle and decode's seed lookups
     * depend on it.
     */
    @JvmStatic
    fun initTableB() {
        tableB = byteArrayOf()
        tableBOffset = 10
    }
}
